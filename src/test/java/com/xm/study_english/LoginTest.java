/*
 * Tests for the login screens: third-party sign-in, phone sign-in with an SMS code, the review
 * account, the agreement links and the agreement-tick gate. An EventBus subscriber is registered
 * before each test and removed after it, collecting every MessageEvent as "code:msg" so tests can
 * check that 104 and 105 were posted. third() opens the mine tab through rb_3 and taps translate;
 * with no stored user that leads to ThirdLoginActivity. click resets the shadow toasts, clicks and
 * asserts the toast that click produced.
 */
package com.xm.study_english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.study_english.ui.activity.agreement.AgreementActivity;
import com.xm.study_english.ui.activity.login.LoginActivity;
import com.xm.study_english.ui.activity.login.ThirdLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginTest extends AppTestBase {
    public static class Events {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent e) {
            got.add(e.getCode() + ":" + e.getMsg());
        }
    }

    /**
     * JUnit builds a new test instance per test method, so each test starts with an empty list.
     */
    final Events events = new Events();

    @Before
    public void listen() {
        EventBus.getDefault().register(events);
    }

    @After
    public void stopListening() {
        // EventBus.getDefault() is a process-wide singleton, so the subscriber is removed to keep
        // events from later tests out of this list.
        EventBus.getDefault().unregister(events);
    }

    private static ThirdLoginActivity third() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_3).performClick();
        idle();
        main.findViewById(R.id.translate).performClick();
        return follow(main, ThirdLoginActivity.class);
    }

    /**
     * Resetting first means a toast from an earlier step cannot satisfy the assertion.
     */
    private static void click(android.app.Activity a, int id, String toast) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        assertEquals(toast, lastToast());
    }

    // J14: phone row hidden for editiongg=1; missing clients toast; WeChat sign-in stores the user, posts 104, closes
    @Test
    public void thirdPartyLogin() throws Exception {
        MMKVUtils.put("editiongg", 1);
        ThirdLoginActivity a = third();
        assertEquals(View.GONE, a.findViewById(R.id.login_phone_layout).getVisibility());
        // The agreement must be ticked before any login button acts; agreementTickGate checks the
        // unticked case.
        a.findViewById(R.id.is_agree_iv).performClick();
        // Robolectric's package manager starts with neither client installed, so both buttons only
        // toast.
        click(a, R.id.login_qq, "请安装QQ客户端");
        click(a, R.id.login_wechat, "请安装微信客户端");
        // Registers a launcher activity under that client's package name so the app finds the
        // client installed and the next click signs in.
        ComponentName wx = new ComponentName("com.tencent.mm", "com.tencent.mm.Main");
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(wx);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(wx, f);
        a.findViewById(R.id.login_wechat).performClick();
        waitFor(a::isFinishing);
        int id = MMKVUtils.getInt("user_id", -1);
        // user_number is the id zero-padded to eight digits; for example id 42 gives "00000042".
        assertEquals(String.format("%08d", id), MMKVUtils.getString("user_number", null));
        assertTrue(MMKVUtils.getString("MY_INV_CODE", "").matches("[A-Z0-9]{6}"));
        assertEquals("", MMKVUtils.getString("head_portraits", null));
        assertTrue(events.got.contains("104:"));
    }

    // J15: phone row opens LoginActivity; code by SMS with countdown; bad phone, wrong code; login stores user, 104+105, main
    @Test
    public void phoneLogin() throws Exception {
        ThirdLoginActivity third = third();
        View row = third.findViewById(R.id.login_phone_layout);
        assertEquals(View.VISIBLE, row.getVisibility());
        third.findViewById(R.id.is_agree_iv).performClick();
        row.performClick();
        LoginActivity a = follow(third, LoginActivity.class);
        EditText phone = a.findViewById(R.id.edit_phone), code = a.findViewById(R.id.edit_code);
        // A seven-digit number is rejected before any request; the eleven-digit one below passes.
        phone.setText("1390000");
        click(a, R.id.get_code, "手机号格式错误");
        phone.setText("13900000123");
        // System.out is captured while the code is requested so the sent code can be read back
        // with the pattern below. It is restored in finally even if the wait fails.
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            a.findViewById(R.id.get_code).performClick();
            waitFor(() -> "验证码发送成功".equals(lastToast()));
        } finally {
            System.setOut(out);
        }
        // After sending, the button shows a countdown such as "60s".
        assertTrue(((TextView) a.findViewById(R.id.get_code)).getText().toString().matches("\\d+s"));
        Matcher m = Pattern.compile("13900000123: 验证码 (\\d+)").matcher(sms.toString());
        assertTrue(m.find());
        code.setText("000000");
        click(a, R.id.register, "验证码错误");
        // Calls the login endpoint directly with only the phone to show the server itself refuses
        // a missing code with the same message.
        assertEquals("验证码错误", post("appUser/appUserLogin", "userTelephone=13900000123").getString("result"));
        code.setText(m.group(1));
        a.findViewById(R.id.register).performClick();
        waitFor(a::isFinishing);
        assertEquals("13900000123", MMKVUtils.getString("user_Telephone", null));
        assertTrue(MMKVUtils.getInt("user_id", -1) > 0);
        assertTrue(events.got.containsAll(List.of("104:", "105:")));
        // A successful phone login finishes the third-party screen as well, then starts
        // MainActivity.
        assertTrue(third.isFinishing());
        follow(a, MainActivity.class);
    }

    // the review account logs in with its fixed code, without an SMS
    @Test
    public void reviewAccount() {
        // Started directly, without the SMS step; the fixed phone and code must log in on their
        // own.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edit_phone)).setText("17123456789");
        ((EditText) a.findViewById(R.id.edit_code)).setText("666666");
        a.findViewById(R.id.register).performClick();
        waitFor(a::isFinishing);
        assertEquals("17123456789", MMKVUtils.getString("user_Telephone", null));
    }

    // J16 (and J14's links): each agreement link opens AgreementActivity with its title and page
    @Test
    public void agreements() {
        ThirdLoginActivity a = third();
        TextView terms = a.findViewById(R.id.termsService);
        // Reads the ClickableSpans in the terms text; the first must lead to the user agreement
        // and the second to the privacy agreement.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        String[][] want = {{"用户协议", HttpApi.USER_AGREEMENT}, {"隐私协议", HttpApi.PRIVACY_AGREEMENT}};
        for (int i = 0; i < 2; i++) {
            // Calls each span's onClick with the text view, then follows the started Intent.
            links[i].onClick(terms);
            AgreementActivity g = follow(a, AgreementActivity.class);
            assertEquals(want[i][0], ((TextView) g.findViewById(R.id.tv_title)).getText().toString());
            // The WebView shadow records the last URL it was asked to load.
            assertEquals(want[i][1], shadowOf((WebView) g.findViewById(R.id.mWebView)).getLastLoadedUrl());
        }
    }

    // J14 rule: without the agreement tick (never or unticked) every button only toasts
    @Test
    public void agreementTickGate() {
        ThirdLoginActivity a = third();
        // On the first pass the box was never ticked; two clicks tick and untick it, so the second
        // pass runs unticked.
        for (int i = 0; i < 2; i++) {
            for (int id : new int[] {R.id.login_qq, R.id.login_wechat, R.id.login_phone_layout}) {
                click(a, id, "请先同意用户协议、隐私政策");
            }
            a.findViewById(R.id.is_agree_iv).performClick();
            a.findViewById(R.id.is_agree_iv).performClick();
        }
        // With no tick, none of the six clicks may start an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
