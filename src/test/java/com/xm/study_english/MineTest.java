/*
 * Tests for the mine tab and the about screen. login() creates a user on the stub server and
 * writes the same keys the app stores after sign-in, so screens open as that user. list() runs
 * measure and layout by hand so rows exist as children before they are read by index. The tests
 * check the header, copy rows, navigation rows, redraws on events 104 and 106, logout and account
 * deletion, and cache size and clearing. Actions that ask for confirmation go through confirm(),
 * which presses the right-hand button of the open custom dialogs.
 */
package com.xm.study_english;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.DialogCustom;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.study_english.ui.activity.agreement.AgreementActivity;
import com.xm.study_english.ui.activity.home.TranslateActivity;
import com.xm.study_english.ui.activity.my.*;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class MineTest extends AppTestBase {
    /**
     * Copies id, vip, invite code and invite count from the server's JSON into MMKV; the JSON is
     * returned for further checks.
     */
    static JSONObject login(String phone) throws Exception {
        JSONObject u = user(phone);
        MMKVUtils.put("user_id", u.getInt("id"));
        MMKVUtils.put("user_Telephone", phone);
        MMKVUtils.put("user_vip", u.getInt("vip"));
        MMKVUtils.put("MY_INV_CODE", u.getString("myInvCode"));
        MMKVUtils.put("INV_CODE_NUMBER", u.getInt("invCodeCount"));
        return u;
    }

    static Activity openMine() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_3).performClick();
        idle();
        return main;
    }

    /**
     * A RecyclerView creates child rows only during layout, so a fixed 480 by 2000 pass ensures
     * getChildAt finds rows.
     */
    static RecyclerView list(Activity a, int id) {
        RecyclerView r = a.findViewById(id);
        r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 480, 2000);
        return r;
    }

    static View row(Activity a, int rv, int i) {
        return list(a, rv).getChildAt(i);
    }

    static void opens(View v, Class<?> c) {
        v.performClick();
        assertEquals(c.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    static void confirm() {
        // Clicks dialog_right on every showing DialogCustom, then idles so the confirmed work
        // runs.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof DialogCustom && d.isShowing()) d.findViewById(R.id.dialog_right).performClick();
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // J17: header, copy rows, rows open their screens, events 104/106 redraw
    @Test
    public void mine() throws Exception {
        int id = login("13900000011").getInt("id");
        // The avatar URL points at a file on the stub server.
        MMKVUtils.put("head_portraits", "http://127.0.0.1:" + server.getPort() + "/files/a.png");
        Activity m = openMine();
        // A loaded image has no resource id (-1), so this waits until the placeholder has been
        // replaced.
        waitFor(() -> shadowOf(((ImageView) m.findViewById(R.id.head_portrait)).getDrawable()).getCreatedFromResId() == -1);
        assertEquals("13900000011", text(m, R.id.nickname));
        assertEquals("用户ID：" + id, text(m, R.id.signature));
        assertEquals("开通VIP", text(m, R.id.tv_open));
        // The non-VIP card uses bg_credit_card; event 106 below switches it to
        // bg_established_member.
        assertEquals(R.mipmap.bg_credit_card, shadowOf(m.findViewById(R.id.vip_layout).getBackground()).getCreatedFromResId());
        assertEquals(List.of("客服电话", "13800000000", "客服QQ", "10000000", "免费领取VIP", "填写邀请码"), texts(list(m, R.id.mRcyServe)));
        row(m, R.id.mRcyServe, 0).performClick();
        ClipboardManager cm = m.getSystemService(ClipboardManager.class);
        assertEquals("13800000000", cm.getPrimaryClip().getItemAt(0).getText());
        assertEquals("复制客服电话成功", lastToast());
        row(m, R.id.mRcyServe, 1).performClick();
        assertEquals("10000000", cm.getPrimaryClip().getItemAt(0).getText());
        assertEquals("复制客服QQ号成功", lastToast());
        opens(row(m, R.id.mRcyServe, 2), InvitationActivity.class);
        opens(row(m, R.id.mRcyServe, 3), FillInvitationCodeActivity.class);
        opens(row(m, R.id.mRcyFunction, 0), FeedbackActivity.class);
        opens(row(m, R.id.mRcyFunction, 1), AboutActivity.class);
        opens(m.findViewById(R.id.collect_words), CollectListActivity.class);
        opens(m.findViewById(R.id.translate), TranslateActivity.class);
        opens(m.findViewById(R.id.to_open), MemberCenterActivity.class);
        // Event 106 redraws the header as VIP without changing the stored user.
        EventBus.getDefault().post(new MessageEvent(106, ""));
        assertEquals("续费VIP", text(m, R.id.tv_open));
        assertEquals(R.mipmap.bg_established_member, shadowOf(m.findViewById(R.id.vip_layout).getBackground()).getCreatedFromResId());
        MMKVUtils.put("user_Telephone", "13900000012");
        // Event 104 rereads the stored user, taking the new phone and reverting to the non-VIP
        // text.
        EventBus.getDefault().post(new MessageEvent(104, ""));
        assertEquals("13900000012", text(m, R.id.nickname));
        assertEquals("开通VIP", text(m, R.id.tv_open));
    }

    // J17: 退出登录 and 注销账号 (LOG_OUT) clear the stored user after the confirm
    @Test
    public void mineLogout() throws Exception {
        login("13900000013");
        Activity m = openMine();
        // Function row 3 logs out and row 2 deletes the account; both wait for confirm().
        row(m, R.id.mRcyFunction, 3).performClick();
        confirm();
        assertEquals(-1, MMKVUtils.getInt("user_id", -1));
        assertEquals("点击登录", text(m, R.id.nickname));
        int id = login("13900000013").getInt("id");
        // Posts 104 so the header picks up the re-stored user before deletion.
        EventBus.getDefault().post(new MessageEvent(104, ""));
        row(m, R.id.mRcyFunction, 2).performClick();
        confirm();
        // Deletion goes through the server, so the stored id clears only after its reply.
        waitFor(() -> MMKVUtils.getInt("user_id", -1) == -1);
        assertEquals("点击登录", text(m, R.id.nickname));
        // The server no longer finds the deleted id and answers code 0.
        assertEquals(0, post("appUser/getAppUserId", "id=" + id).getInt("code"));
    }

    // J21: version, app name, agreements, cache size and clearing after the confirm
    @Test
    public void about() throws Exception {
        login("13900000014");
        Activity m = openMine();
        File f = new File(m.getCacheDir(), "c.bin");
        // 2048 bytes in the cache directory shows as "2.0KB".
        Files.write(f.toPath(), new byte[2048]);
        row(m, R.id.mRcyFunction, 1).performClick();
        Activity a = follow(m, AboutActivity.class);
        assertEquals("版本号：1.0.1", text(a, R.id.tv_version));
        assertEquals("英语单词", text(a, R.id.app_name));
        assertEquals("2.0KB", text(a, R.id.cache_tv));
        opens(a.findViewById(R.id.user_agreement), AgreementActivity.class);
        a.findViewById(R.id.privacy_agreement).performClick();
        Activity g = follow(a, AgreementActivity.class);
        assertEquals("隐私协议", g.getIntent().getStringExtra("title"));
        a.findViewById(R.id.clear_cache_rl).performClick();
        // Clicking clear only opens the confirmation; the size stays until confirm().
        assertEquals("2.0KB", text(a, R.id.cache_tv));
        confirm();
        assertEquals("0B", text(a, R.id.cache_tv));
        // Clearing deletes the cache file and shows "0B".
        assertFalse(f.exists());
    }
}
