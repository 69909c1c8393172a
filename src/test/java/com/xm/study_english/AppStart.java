package com.xm.study_english;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: the host's part only. Robolectric creates the manifest's MyApp and
 * launches SplashActivity against the stand-in server; on first run the privacy dialog is agreed to;
 * the app is followed to the screen it reaches, whose texts are printed.
 */
public class AppStart extends AppTestBase {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("[" + screen.getLocalClassName() + " dialog] " + texts(consent.getWindow().getDecorView()));
            consent.findViewById(R.id.tv_sure).performClick();
        }
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        {
            Class<Activity> cls = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(cls, next).setup().get();
            Thread.sleep(1500);
            idle();
        }
        System.out.println("[" + screen.getLocalClassName() + "] " + texts(screen.getWindow().getDecorView()));
    }
}
