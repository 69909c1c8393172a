/*
 * Downloads a file on a named background thread to one fixed path per package. Once the file is
 * complete, it moves to the main thread to give the file to the system installer. All progress and
 * errors go through one Handler on the main looper, so callback methods run on the main thread in
 * the order they were posted. Each start() call begins a new thread that writes to the same file.
 */
package com.xm.study_english.update.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载安装包并调起系统安装
 * start() downloads url on a background thread into the app's external files (Download) folder,
 * or its internal files folder when there is no external storage, reports the percentage, then
 * opens the file with the system installer through the app's FileProvider.
 */
public class DownloadInstaller {

    private static final String APK_MIME = "application/vnd.android.package-archive";
    /**
     * In milliseconds: 15 seconds to connect and 30 seconds of waiting for each read.
     */
    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;

    private final Context context;
    private final String downloadUrl;
    private final DownloadProgressCallBack callBack;
    /**
     * Bound to the main looper, so callbacks reach the main thread whatever thread posts them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadInstaller(Context context, String downloadUrl, DownloadProgressCallBack callBack) {
        this.context = context;
        this.downloadUrl = downloadUrl;
        this.callBack = callBack;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // install is posted only when download returns normally. Any exception,
                    // including a bad HTTP status, goes to postException instead.
                    File apk = download();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            install(apk);
                        }
                    });
                } catch (Exception e) {
                    postException(e);
                }
            }
        }, "apk-download").start();
    }

    private File download() throws IOException {
        // getExternalFilesDir returns null when external storage isn't available, hence the
        // internal fallback.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // A fixed name such as com.xm.study_english.apk, so each download overwrites the last.
        File apk = new File(dir, context.getPackageName() + ".apk");

        HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
        try {
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setInstanceFollowRedirects(true);
            int code = conn.getResponseCode();
            // Only 200 counts: a 206 or 304 is reported as an IOException.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + downloadUrl);
            }
            // This is -1 when the server sends no length. Then no percentages are posted while
            // reading, only the final 100.
            long total = conn.getContentLengthLong();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    if (total > 0) {
                        // Multiplied in long arithmetic and truncated: 5,000,000 of 20,000,000
                        // bytes gives 25, and 199 of 200 gives 99.
                        int percent = (int) (done * 100 / total);
                        // Posting only on change caps progress updates at 101, whatever the buffer
                        // count.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            postProgress(percent);
                        }
                    }
                }
            } catch (IOException e) {
                // The partial file is removed before rethrowing, so no half-written APK is left
                // behind.
                apk.delete();
                throw e;
            }
            // This catches a stream that ended early: the length was known but fewer bytes
            // arrived.
            if (total > 0 && done != total) {
                apk.delete();
                throw new IOException("download incomplete: " + done + " of " + total + " bytes");
            }
            // Makes sure listeners get 100 exactly once, including when the length was unknown.
            if (lastPercent != 100) {
                postProgress(100);
            }
        } finally {
            // Runs whether the download succeeded or threw.
            conn.disconnect();
        }
        return apk;
    }

    /** Runs on the main thread. */
    private void install(File apk) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, APK_MIME);
            // NEW_TASK is needed because context may not be an Activity. The read grant lets the
            // installer open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // This fires once the installer is launched, not when installation finishes.
            callBack.onInstallStart();
        } catch (Exception e) {
            // A launch failure, such as no matching activity or a FileProvider path that doesn't
            // cover the file, goes to the same error callback as download failures.
            callBack.downloadException(e);
        }
    }

    private void postProgress(int percent) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.downloadProgress(percent);
            }
        });
    }

    private void postException(Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.downloadException(e);
            }
        });
    }
}
