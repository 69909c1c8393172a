package com.xm.study_english;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.study_english.dialog.PrivacyPolicyDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

public class StartTest extends AppTestBase {
    private static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static Dialog consent() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof PrivacyPolicyDialog && d.isShowing());
        return d;
    }

    private static MainActivity toMain(SplashActivity s) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(s.isFinishing());
        return follow(s, MainActivity.class);
    }

    @Test // J1 + J23 splash: agree stores isFirst and ad flags, splash ad (none) goes on to main; later runs skip the dialog
    public void agreeThenLaterRun() {
        SplashActivity s = splash();
        consent().findViewById(R.id.tv_sure).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(MMKVUtils.getBoolean("isFirst", true));
        toMain(s);
        assertEquals(1, MMKVUtils.getInt("openScreen", 0));
        assertEquals(1, MMKVUtils.getInt("editiongg", 0));
        assertEquals(1, MMKVUtils.getInt("plugInScreen", 0));
        toMain(splash());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PrivacyPolicyDialog).count());
    }

    @Test // J1: disagree closes the app
    public void disagree() {
        SplashActivity s = splash();
        consent().findViewById(R.id.tv_cacel).performClick();
        idle();
        assertTrue(s.isFinishing());
        assertTrue(MMKVUtils.getBoolean("isFirst", true));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test // RxhttpUtil onError: server down, splash still goes on to main
    public void serverDown() {
        int port = server.getPort();
        server.stop();
        try {
            MMKVUtils.put("isFirst", false);
            toMain(splash());
        } finally {
            server = StubServer.start(port);
        }
    }
}
