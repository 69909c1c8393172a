/*
 * Sends form-encoded POST requests to the app's server and reports the outcome through
 * RxHttpCallBack. postFrom builds the URL and signals onStart, then hands the request to a shared
 * pool of four daemon threads. post encodes the parameters and writes the body. It treats any
 * non-2xx status as an IOException and returns the response text. The outcome is posted back to
 * the main looper as onSuccess or onError, always followed by onFinish.
 */
package com.hx.lib_common.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hx.lib_common.R;
import com.hx.lib_common.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Form POSTs to the app's server: R.string.server_url joined with the path. The request runs on
 * a background thread; every callback runs on the main thread, onStart first and onFinish last.
 */
public class RxhttpUtil {

    /**
     * The value is in milliseconds. It applies separately to connecting and to each read of the
     * response.
     */
    private static final int TIMEOUT = 15000;
    private static RxhttpUtil instance;

    /**
     * At most four requests run at once and later ones queue. The threads are daemons, so they
     * never keep the process alive.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread thread = new Thread(r, "RxhttpUtil");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized RxhttpUtil getInstance() {
        if (instance == null) {
            instance = new RxhttpUtil();
        }
        return instance;
    }

    /**
     * @param owner the screen the request belongs to (an Activity, or a Fragment's activity)
     */
    public void postFrom(String path, Map<String, Object> params, Context owner, RxHttpCallBack callBack) {
        // The context is used only to read server_url. A null owner falls back to the application
        // context.
        Context context = owner != null ? owner : BaseApplication.getContext();
        String url = context.getString(R.string.server_url) + path;
        Handler handler = new Handler(Looper.getMainLooper());
        // On the main thread onStart runs at once. Elsewhere it is posted to the same handler as
        // the result, and that handler's queue keeps onStart ahead of onSuccess or onError.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callBack.onStart();
        } else {
            handler.post(callBack::onStart);
        }
        executor.execute(() -> {
            String body = null;
            String error = null;
            try {
                body = post(url, params);
            } catch (Exception e) {
                // The message falls back to toString so it is never null. That matters because a
                // null message is what marks success below.
                error = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            // Final copies let the posted lambda capture the outcome.
            String result = body;
            String message = error;
            handler.post(() -> {
                if (message == null) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onError(message);
                }
                callBack.onFinish();
            });
        });
    }

    private static String post(String url, Map<String, Object> params) throws IOException {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Null keys and values are skipped. For example, q="a b", n=2 becomes q=a+b&n=2,
                // because URLEncoder turns a space into +. Pair order follows the map's iteration
                // order.
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        byte[] data = form.toString().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // Fixed-length mode sends the exact Content-Length and streams the body without
            // buffering it. It must be set before the output stream is opened.
            conn.setFixedLengthStreamingMode(data.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(data);
            }
            int code = conn.getResponseCode();
            // Any status outside 200–299 becomes a failure. A 404, for example, reaches onError as
            // "HTTP 404".
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // The connection is released whether the request succeeds or throws.
            conn.disconnect();
        }
    }

    public interface RxHttpCallBack {
        void onStart();

        void onSuccess(String s);

        void onError(String e);

        void onFinish();
    }
}
