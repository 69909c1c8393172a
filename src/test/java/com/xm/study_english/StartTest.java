/*
 * Checks the splash screen under Robolectric: the privacy consent dialog on the first run,
 * agreeing and disagreeing, and moving on to the main screen when the ad SDK has no ad, when the
 * server sends a page that is not JSON, or when no server is listening. SplashAnswers is a
 * Robolectric shadow that passes each splash load to the real TTAdNative code and records each
 * error code on its way to the app's listener. The server-failure tests take over the shared
 * server's port and restart StubServer in finally, so later tests find it again.
 */
package com.xm.study_english;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Dialog;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.study_english.dialog.PrivacyPolicyDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * instrumentedPackages makes Robolectric instrument the ad SDK package, which the SplashAnswers
 * shadow needs in order to apply to TTAdNative.
 */
@Config(instrumentedPackages = "com.bytedance.sdk.openadsdk", shadows = StartTest.SplashAnswers.class)
public class StartTest extends AppTestBase {
    /** Lets the ad SDK stand-in answer splash loads as it does, recording each answer on its way to the app. */
    @Implements(TTAdNative.class)
    public static class SplashAnswers {
        /**
         * Static, so the codes outlive each shadow instance; the test that reads the list clears
         * it first.
         */
        static final List<Integer> codes = new ArrayList<>();
        @RealObject
        TTAdNative real;

        @Implementation
        protected void loadSplashAd(AdSlot slot, TTAdNative.SplashAdListener listener, int timeout) {
            // reflector with the @Direct interface calls the real loadSplashAd without going
            // through this shadow again, so the SDK's behaviour is kept and only the listener is
            // wrapped.
            reflector(RealLoads.class, real).loadSplashAd(slot, new TTAdNative.SplashAdListener() {
                public void onError(int code, String message) {
                    codes.add(code);
                    listener.onError(code, message);
                }

                // Successful loads are passed on unchanged and are not recorded.
                public void onSplashAdLoad(View view) {
                    listener.onSplashAdLoad(view);
                }
            }, timeout);
        }

        @ForType(TTAdNative.class)
        interface RealLoads {
            @Direct
            void loadSplashAd(AdSlot slot, TTAdNative.SplashAdListener listener, int timeout);
        }
    }

    private static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Fails the test unless the latest dialog is a PrivacyPolicyDialog that is showing.
     */
    private static Dialog consent() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof PrivacyPolicyDialog && d.isShowing());
        return d;
    }

    private static MainActivity toMain(SplashActivity s) {
        // peekNextStartedActivity leaves the queued start in place, so follow can still pick it up
        // after the splash is seen to be finishing.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(s.isFinishing());
        return follow(s, MainActivity.class);
    }

    @Test // J1 + J23 splash: agree stores isFirst and ad flags, both splash loads get the SDK's "no ad" and go on to main; later runs skip the dialog
    public void agreeThenLaterRun() {
        SplashAnswers.codes.clear();
        SplashActivity s = splash();
        consent().findViewById(R.id.tv_sure).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(MMKVUtils.getBoolean("isFirst", true));
        toMain(s);
        // Two NO_AD answers show that both splash loads reached the SDK and the app went on
        // anyway.
        assertEquals(Arrays.asList(TTAdNative.NO_AD, TTAdNative.NO_AD), SplashAnswers.codes);
        assertEquals(1, MMKVUtils.getInt("openScreen", 0));
        assertEquals(1, MMKVUtils.getInt("editiongg", 0));
        assertEquals(1, MMKVUtils.getInt("plugInScreen", 0));
        // The second run goes straight to main; the count of shown PrivacyPolicyDialogs over the
        // whole test shows the dialog appeared only once.
        toMain(splash());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PrivacyPolicyDialog).count());
    }

    @Test // J1: disagree closes the app
    public void disagree() {
        SplashActivity s = splash();
        consent().findViewById(R.id.tv_cacel).performClick();
        idle();
        assertTrue(s.isFinishing());
        // isFirst is still true after disagreeing, so the dialog comes up again on the next run,
        // and no activity was started.
        assertTrue(MMKVUtils.getBoolean("isFirst", true));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test // an answer that is no JSON (a proxy's error page): splash still goes on to main
    public void unreadableAnswer() throws Exception {
        // The old server's port is reused so that the app's configured address reaches the
        // replacement HttpServer.
        int port = server.getPort();
        server.stop();
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        page.createContext("/", x -> {
            // A 200 status with an HTML body, so the failure comes from reading the body and not
            // from the HTTP status.
            byte[] b = "<html>502 Bad Gateway</html>".getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        page.start();
        try {
            // Setting isFirst to false skips the consent dialog, so the run goes straight to the
            // network request.
            MMKVUtils.put("isFirst", false);
            toMain(splash());
        } finally {
            page.stop(0);
            // A new StubServer is started on the same port because the old one was stopped.
            server = StubServer.start(port);
        }
    }

    @Test // RxhttpUtil onError: server down, splash still goes on to main
    public void serverDown() {
        int port = server.getPort();
        // With the server stopped, connections to the port are refused and the request takes its
        // error path.
        server.stop();
        try {
            MMKVUtils.put("isFirst", false);
            toMain(splash());
        } finally {
            server = StubServer.start(port);
        }
    }
}
