/*
 * Drives the screens opened from the mine page under Robolectric (invitation, filling in an
 * invitation code, feedback and member center) and checks their texts, toasts, clipboard contents
 * and server-side effects. The open helper clicks either the to_open view or a row of a list on a
 * fresh page from openMine, then hands back what follow gives for the expected activity class, so
 * each test starts from a new mine page. Server state is set up and read back with login and post.
 * Answers that arrive asynchronously are awaited with waitFor. Events gathers EventBus codes so
 * that memberCenter can wait for the payment outcome.
 */
package com.xm.study_english;

import static com.xm.study_english.MineTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTaskTestHook;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.study_english.ui.activity.my.*;
import com.xm.study_english.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MyPagesTest extends AppTestBase {
    /**
     * An rv of 0 picks the to_open view instead of a list row, and row is then ignored;
     * memberCenter calls open(0, 0, ...) for that reason.
     */
    static Activity open(int rv, int row, Class<? extends Activity> c) {
        Activity m = openMine();
        (rv == 0 ? m.findViewById(R.id.to_open) : row(m, rv, row)).performClick();
        return follow(m, c);
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Reads the text of the first item of the primary clip, so call it only after a copy click has
     * set a clip.
     */
    static String clip(Activity a) {
        return a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    // J18: own code and count, rule texts with the server's numbers, copy link and code
    @Test
    public void invitation() throws Exception {
        // The code is taken from the login answer, so the screen is checked against what the
        // server issued rather than a fixed string.
        String code = login("13900000021").getString("myInvCode");
        // The count is stored before the screen opens, so the 2 it shows comes from this stored
        // value.
        MMKVUtils.put("INV_CODE_NUMBER", 2);
        Activity a = open(R.id.mRcyServe, 2, InvitationActivity.class);
        assertEquals(code, text(a, R.id.invitation_code));
        assertEquals("2", text(a, R.id.code_number));
        assertEquals(UIUtils.getString(R.string.rule_1_1) + "英语单词" + UIUtils.getString(R.string.rule_1_2), text(a, R.id.tv_rule1));
        // Awaited rather than asserted at once, because this rule text holds numbers that reach
        // the screen only after it opens.
        waitFor(() -> text(a, R.id.tv_rule3).equals("3. 每成功邀请3位好友，即可免费获得7天VIP会员。"));
        // The download link points at the local server, so the expected URL is built from its port
        // at run time.
        String url = "http://127.0.0.1:" + server.getPort() + "/files/study_english_1.0.2.apk";
        assertEquals(url, text(a, R.id.app_url));
        a.findViewById(R.id.copy_link).performClick();
        assertEquals(url, clip(a));
        assertEquals("下载地址复制成功", lastToast());
        a.findViewById(R.id.copy_code).performClick();
        assertEquals(code, clip(a));
        assertEquals("邀请码复制成功", lastToast());
    }

    /**
     * Submits the code and waits until the given text is the latest toast, because the answer
     * comes back from the server.
     */
    static void fill(Activity a, String code, String toast) {
        type(a, R.id.code_et, code);
        a.findViewById(R.id.submit).performClick();
        waitFor(() -> toast.equals(lastToast()));
    }

    // J19 rule: UP_USER_CODE_NUMBER answers 0 unknown, 2 own code, 1 done (closes, owner counted), 3 already filled
    @Test
    public void fillInvitationCode() throws Exception {
        // Two accounts are used: owner's code is the valid one to fill in, and the second account,
        // logged in last, does the filling, so its own code gets the own-code refusal.
        JSONObject owner = login("13900000022");
        String own = login("13900000023").getString("myInvCode");
        Activity a = open(R.id.mRcyServe, 3, FillInvitationCodeActivity.class);
        // The first attempt uses a code no account is expected to hold, which gives the
        // unknown-code toast and leaves the screen open.
        fill(a, "000000", "邀请码不存在");
        fill(a, own, "不能填写自己的邀请码");
        assertFalse(a.isFinishing());
        fill(a, owner.getString("myInvCode"), "填写成功");
        assertTrue(a.isFinishing());
        // The owner's invCodeCount is read back from the server, and one successful fill has
        // raised it to 1.
        assertEquals(1, post("appUser/getAppUserId", "id=" + owner.getInt("id")).getJSONObject("user").getInt("invCodeCount"));
        // A new screen is opened because the last one finished; a second fill by the same user is
        // refused as already done.
        a = open(R.id.mRcyServe, 3, FillInvitationCodeActivity.class);
        fill(a, owner.getString("myInvCode"), "你已填写过邀请码");
    }

    // J20 + rule: earlier feedback and replies, counter, checks content/phone/email in order, submit
    @Test
    public void feedback() throws Exception {
        int id = login("13900000024").getInt("id");
        // An earlier feedback entry is stored through the server first, so the list has exactly
        // one row with its automatic reply when the screen opens.
        post("feedback/insertfeedback", "userid=" + id + "&description=earlier&telephone=13900000024&email=a@b.c");
        Activity a = open(R.id.mRcyFunction, 0, FeedbackActivity.class);
        RecyclerView rv = a.findViewById(R.id.mRcy);
        waitFor(() -> list(a, R.id.mRcy).getChildCount() == 1);
        assertEquals(List.of("earlier", "（自动回复）已收到您的反馈，我们会尽快处理。"), texts(rv.getChildAt(0)));
        // Each row holds content, phone, email and the expected toast. The order shows that
        // content is checked before phone and phone before email, and each submit stops at the
        // first field that fails.
        String[][] steps = {{"", "", "", "请输入反馈内容"}, {"more", "123", "", "手机号格式错误"}, {"more", "13900000024", "", "请输入邮箱地址"}};
        for (String[] s : steps) {
            type(a, R.id.id_editor_detail, s[0]);
            type(a, R.id.mobile_et, s[1]);
            type(a, R.id.mailbox_et, s[2]);
            a.findViewById(R.id.submit).performClick();
            assertEquals(s[3], lastToast());
        }
        // After the loop the detail field holds "more", so the counter reads 4 of the 99 allowed
        // characters.
        assertEquals("4/99", text(a, R.id.id_editor_detail_font_count));
        // Only the email changes; the content and phone left by the last step stay in place and
        // are now valid.
        type(a, R.id.mailbox_et, "x@y.z");
        a.findViewById(R.id.submit).performClick();
        waitFor(() -> "反馈成功".equals(lastToast()));
        assertTrue(a.isFinishing());
        // The new entry comes first in the server's answer list, ahead of the earlier one.
        assertEquals("more", post("feedback/getAnswer", "userid=" + id).getJSONArray("datas").getJSONObject(0).getString("description"));
        // Once the user is deleted, the next submit fails on the server, so the screen shows the
        // failure toast and stays open.
        post("appUser/appDelUserId", "userid=" + id);
        Activity b = open(R.id.mRcyFunction, 0, FeedbackActivity.class);
        type(b, R.id.id_editor_detail, "again");
        type(b, R.id.mobile_et, "13900000024");
        type(b, R.id.mailbox_et, "x@y.z");
        b.findViewById(R.id.submit).performClick();
        waitFor(() -> "反馈失败".equals(lastToast()));
        assertFalse(b.isFinishing());
    }

    /**
     * Records the code of each MessageEvent it receives, in the order they arrive, while it is
     * registered on the default bus.
     */
    public static class Events {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent e) {
            codes.add(e.getCode());
        }
    }

    // J22 + rule: packages, first recommended, tap selects; unpaid -> 支付失败 + 107, test-only paid -> 106
    @Test
    public void memberCenter() throws Exception {
        login("13900000025");
        Activity a = open(0, 0, MemberCenterActivity.class);
        RecyclerView rv = a.findViewById(R.id.mRcy);
        // Three packages arrive; only the first row carries the recommended tag, which gives its
        // text list a fifth entry.
        waitFor(() -> rv.getChildCount() == 3);
        assertEquals(List.of("1个月VIP", "¥", "18.0", "¥30.0", "推荐"), texts(rv.getChildAt(0)));
        assertEquals(List.of("3个月VIP", "¥", "45.0", "¥90.0"), texts(rv.getChildAt(1)));
        rv.getChildAt(1).findViewById(R.id.iten_money).performClick();
        // Pending work runs before the backgrounds are read, so the effect of the click is in
        // place.
        idle();
        int[] bg = new int[3];
        // getCreatedFromResId tells which drawable each package's background came from; only the
        // tapped second row should use the selected shape.
        for (int i = 0; i < 3; i++) bg[i] = shadowOf(rv.getChildAt(i).findViewById(R.id.iten_money).getBackground()).getCreatedFromResId();
        assertArrayEquals(new int[]{R.drawable.shape_bg_goods, R.drawable.shape_select_goods, R.drawable.shape_bg_goods}, bg);
        Events ev = new Events();
        // Registered before paying so that neither outcome event is missed; the finally block
        // unregisters it and sets the hook back to 6001, so later tests get unpaid answers again.
        EventBus.getDefault().register(ev);
        try {
            a.findViewById(R.id.pay).performClick();
            // With payV2's default resultStatus of 6001 the payment fails, giving event code 107
            // and the failure toast.
            waitFor(() -> ev.codes.contains(107));
            assertEquals("支付失败", lastToast());
            // With 9000 the next payV2 reports paid, which gives code 106, the success toast and a
            // finishing screen.
            PayTaskTestHook.answer("9000");
            a.findViewById(R.id.pay).performClick();
            waitFor(() -> ev.codes.contains(106));
            assertEquals("支付成功", lastToast());
            assertTrue(a.isFinishing());
        } finally {
            PayTaskTestHook.answer("6001");
            EventBus.getDefault().unregister(ev);
        }
    }
}
