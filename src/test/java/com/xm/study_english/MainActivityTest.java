/*
 * Tests for MainActivity's tab switching and user refresh, the update dialog and APK download,
 * ad-flag gating, and a failed download. update() waits for an UpdateDialog to show, and shown()
 * returns the class of the single visible fragment in the container. One test takes the shared
 * stub server down, serves the version endpoint from a minimal HttpServer on the same port, and
 * restarts the stub server in finally so later tests find it there.
 */
package com.xm.study_english;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.hx.lib_common.utils.MMKVUtils;
import com.sun.net.httpserver.HttpServer;
import com.xm.study_english.advertising.CSJAdvHelper;
import com.xm.study_english.advertising.OnSuccessListener;
import com.xm.study_english.ui.activity.home.CourseActivity;
import com.xm.study_english.ui.fragment.ClassifyFragment;
import com.xm.study_english.ui.fragment.HomeFragment;
import com.xm.study_english.ui.fragment.MineFragment;
import com.xm.study_english.update.UpdateDialog;
import com.xm.study_english.update.download.DownloadInstaller;
import com.xm.study_english.update.download.DownloadProgressCallBack;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

public class MainActivityTest extends AppTestBase {
    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Dialog update() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Only fragments in R.id.container count. assertNull fails if a second visible one appears, so
     * exactly one tab fragment may show; the result is null if none is visible.
     */
    private static Class<?> shown(MainActivity m) {
        Class<?> c = null;
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) {
                assertNull(c);
                c = f.getClass();
            }
        }
        return c;
    }

    @Test // J2: tabs show one fragment each with one button checked; GET_APPUSER refreshes user and VIP flags
    public void tabsAndUser() throws Exception {
        // user() creates an account on the stub server; storing its id makes the app fetch that
        // user on start.
        int id = user("13900000001").getInt("id");
        MMKVUtils.put("user_id", id);
        MMKVUtils.put("editiongg", 1);
        MainActivity m = main();
        // Waits until the fetched telephone is stored, so the other keys below have been refreshed
        // too.
        waitFor(() -> "13900000001".equals(MMKVUtils.getString("user_Telephone", "")));
        assertEquals(String.format("%08d", id), MMKVUtils.getString("user_number", ""));
        assertEquals(0, MMKVUtils.getInt("user_vip", -1));
        // The product is 1 only when both banner and plugInScreen are stored as 1.
        assertEquals(1, MMKVUtils.getInt("banner", 0) * MMKVUtils.getInt("plugInScreen", 0));
        assertEquals(HomeFragment.class, shown(m));
        // Clicking rb_2, rb_3 and then rb_1 changes the tab on every step and ends back on home.
        int[] rb = {R.id.rb_2, R.id.rb_3, R.id.rb_1};
        Class<?>[] tab = {ClassifyFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < 3; i++) {
            m.findViewById(rb[i]).performClick();
            idle();
            assertEquals(tab[i], shown(m));
            // Exactly button i may be checked after the click.
            for (int j = 0; j < 3; j++) assertEquals(i == j, ((RadioButton) m.findViewById(rb[j])).isChecked());
        }
    }

    @Test // J3: server says "2": dialog with version and notes; 立即更新 with permission downloads and starts the installer
    public void updateDownloads() {
        // With storage permissions already granted, update_now goes straight to downloading.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        main();
        Dialog d = update();
        assertTrue(texts(d.getWindow().getDecorView()).containsAll(Arrays.asList("1.0.2", "1. 新增单词收藏分页\n2. 优化翻译速度\n3. 修复已知问题")));
        d.findViewById(R.id.update_now).performClick();
        assertFalse(d.isShowing());
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("application/vnd.android.package-archive", i.getType());
        // The first PROGRESS log entry must report 100.
        assertEquals("Progress100", ShadowLog.getLogsForTag("PROGRESS").get(0).msg);
    }

    @Test // J3 no address toasts 暂无下载地址; GsonUtils: a malformed answer shows no dialog and no crash
    public void noAddressAndMalformed() throws Exception {
        // Reuses the stub server's port so the app reaches this server at its usual address. The
        // stub server is stopped first to free the port.
        int port = server.getPort();
        // An array so the handler lambda reads whatever answer the test sets between launches. The
        // first answer is truncated JSON.
        String[] answer = {"{\"code\":\"2\","};
        AtomicInteger hits = new AtomicInteger();
        server.stop();
        HttpServer tiny = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        tiny.createContext("/fuzhu_web/edition/getApk.action", ex -> {
            byte[] b = answer[0].getBytes(UTF_8);
            // Content length must be the UTF-8 byte count, not the character count.
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
            hits.incrementAndGet();
        });
        tiny.start();
        try {
            main();
            // Waits until the malformed answer has been served once before the second launch.
            waitFor(() -> hits.get() == 1);
            answer[0] = "{\"code\":\"2\",\"editionName\":\"9.9\",\"editionContent\":\"x\",\"address\":\"\"}";
            main();
            Dialog d = update();
            // A count of 1 shows the malformed answer added no dialog, only the second launch did.
            assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(x -> x instanceof UpdateDialog).count());
            assertTrue(texts(d.getWindow().getDecorView()).contains("9.9"));
            d.findViewById(R.id.update_now).performClick();
            assertEquals("暂无下载地址", lastToast());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            tiny.stop(0);
            // Reassigns the shared server field so later tests use the restarted stub server.
            server = StubServer.start(port);
        }
    }

    @Test // J23: banner and interstitial load only when their flag is 1, the splash load always; no ad answered, CourseActivity's banner slot hidden
    public void adFlags() {
        MainActivity m = main();
        List<Integer> codes = new ArrayList<>();
        OnSuccessListener l = new OnSuccessListener() {
            public void onComplete(int type, int code, boolean shown) {
                codes.add(0);
            }

            public void onFail(int c) {
                codes.add(c);
            }
        };
        // Runs all three loads once with every flag 0 and once with every flag 1.
        for (int on = 0; on < 2; on++) {
            for (String k : new String[]{"openScreen", "banner", "plugInScreen"}) MMKVUtils.put(k, on);
            CSJAdvHelper.loadCSJKPAdv(m, new FrameLayout(m), "s", 0, l);
            CSJAdvHelper.loadCSJBannerAdv(m, "b", 1, 1, new FrameLayout(m), l);
            CSJAdvHelper.loadCSJCPAdv(m, "c", 0, l);
            idle();
        }
        // With flags at 0 the splash load still reports 20001 while banner and interstitial report
        // -1. With flags at 1 all three report 20001.
        assertEquals(Arrays.asList(20001, -1, -1, 20001, 20001, 20001), codes);
        CourseActivity.startAct(m, 1226, "x");
        // With no ad answered, CourseActivity's banner container is hidden.
        assertEquals(View.GONE, follow(m, CourseActivity.class).findViewById(R.id.express_container).getVisibility());
    }

    @Test // J3: a download that fails reaches downloadException and starts no installer
    public void downloadFailure() {
        Exception[] error = {null};
        // Points at a file the stub server lacks, so the download must fail.
        new DownloadInstaller(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.getPort() + "/files/missing.bin",
                new DownloadProgressCallBack() {
                    public void downloadProgress(int p) {
                    }

                    public void onInstallStart() {
                        // Reaching the installer would mean a failed download was treated as
                        // complete.
                        fail();
                    }

                    public void downloadException(Exception e) {
                        error[0] = e;
                    }
                }).start();
        waitFor(() -> error[0] != null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
