/*
 * Shows the signed-in user's profile card (phone, ID, VIP look, avatar) above two tappable lists
 * of service and function entries, and routes each tap to another screen, a clipboard copy or a
 * confirmation dialog. setInformation reads the stored account values and redraws the card. It
 * runs when the view is set up, after clearData, and on a personal-center update event. The userId
 * field it fills is the shared gate: while it is -1, each click handler opens the login screen
 * instead. Account cancellation and local sign-out both end in clearData, which wipes the stored
 * keys and broadcasts the logout event.
 */
package com.xm.study_english.ui.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.hx.lib_common.DialogCustom;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.bean.MineBean;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.study_english.R;
import com.xm.study_english.adpater.MineAdapter;
import com.xm.study_english.adpater.MineFunctionAdapter;
import com.xm.study_english.databinding.MineFragmentBinding;
import com.xm.study_english.ui.activity.home.TranslateActivity;
import com.xm.study_english.ui.activity.login.ThirdLoginActivity;
import com.xm.study_english.ui.activity.my.AboutActivity;
import com.xm.study_english.ui.activity.my.CollectListActivity;
import com.xm.study_english.ui.activity.my.FeedbackActivity;
import com.xm.study_english.ui.activity.my.FillInvitationCodeActivity;
import com.xm.study_english.ui.activity.my.InvitationActivity;
import com.xm.study_english.ui.activity.my.MemberCenterActivity;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in getViewBinding and read by every other method here to reach the card and list
     * views.
     */
    private MineFragmentBinding mineFragmentBinding;
    private ClipboardManager clipboardManager;
    private ClipData mClipData;

    /**
     * Copy of the stored user_id as of the last setInformation call; -1 is the default when the
     * key is absent and means signed out to all three click handlers.
     */
    private int userId;

    public static MineFragment createFragment() {
        return new MineFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater layoutInflater) {
        mineFragmentBinding = MineFragmentBinding.inflate(layoutInflater);
        return mineFragmentBinding;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void intiView() {
        // An empty URL makes setInformation fall back to the stored head_portraits value for the
        // avatar.
        setInformation("");
        mineFragmentBinding.toOpen.setOnClickListener(this);
        mineFragmentBinding.nickname.setOnClickListener(this);
        mineFragmentBinding.collectWords.setOnClickListener(this);
        mineFragmentBinding.translate.setOnClickListener(this);

        // Both lists use the same item layout but separate adapters and handlers; an entry's
        // position picks the action, so the order AppDataSourse returns must match the switch
        // cases in onChildClick and onChildClick2.
        List<MineBean> minne = AppDataSourse.getMinne();
        MineAdapter mineAdapter = new MineAdapter(R.layout.item_mine, minne);
        mineFragmentBinding.mRcyServe.setAdapter(mineAdapter);
        mineFragmentBinding.mRcyServe.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only child-view clicks inside an item are wired, and the view is passed on but only the
        // position is used.
        mineAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(position, view));

        List<MineBean> minne2 = AppDataSourse.getMinne2();
        MineFunctionAdapter mineAdapter2 = new MineFunctionAdapter(R.layout.item_mine, minne2);
        mineFragmentBinding.mRcyFunction.setAdapter(mineAdapter2);
        mineFragmentBinding.mRcyFunction.setLayoutManager(new LinearLayoutManager(getContext()));
        mineAdapter2.setOnItemChildClickListener((adapter, view, position) -> onChildClick2(position, view));
    }

    /**
     * Redraws the card from storage: a positive user_id shows the stored phone and "用户ID：" plus
     * the ID, otherwise the login prompt; user_vip equal to 1 picks the lit crown, member
     * background and renew label. A non-empty imgUrl is loaded in place of the stored avatar URL.
     */
    private void setInformation(String imgUrl) {
        // Reassigns the shared gate, so clicks after this call see the refreshed login state.
        userId = MMKVUtils.getInt("user_id", -1);
        if (userId > 0) {
            mineFragmentBinding.nickname.setText(MMKVUtils.getString("user_Telephone", ""));
            mineFragmentBinding.signature.setText("用户ID：" + userId);
        } else {
            mineFragmentBinding.nickname.setText("点击登录");
            mineFragmentBinding.signature.setText("");
        }
        if (1 == MMKVUtils.getInt("user_vip", 0)) {
            mineFragmentBinding.icVip.setBackgroundResource(R.mipmap.ic_crown_light);
            mineFragmentBinding.vipLayout.setBackgroundResource(R.mipmap.bg_established_member);
            mineFragmentBinding.tvOpen.setText("续费VIP");
        } else {
            mineFragmentBinding.icVip.setBackgroundResource(R.mipmap.ic_crown_not_light);
            mineFragmentBinding.vipLayout.setBackgroundResource(R.mipmap.bg_credit_card);
            mineFragmentBinding.tvOpen.setText("开通VIP");
        }


        // Read in both cases but loaded only when imgUrl is empty.
        String string = MMKVUtils.getString("head_portraits", "");
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(getContext())
                    .load(imgUrl)
                    .placeholder(R.mipmap.default_picture_product)
                    .into(mineFragmentBinding.headPortrait);
        } else {
            Glide.with(getContext())
                    .load(string)
                    .placeholder(R.mipmap.default_picture_product)
                    .into(mineFragmentBinding.headPortrait);
        }
    }

    /**
     * Service list actions: positions 0 and 1 copy a fixed contact value to the clipboard and
     * toast, 2 opens the invitation screen, 3 opens the code entry screen; any other position does
     * nothing.
     */
    private void onChildClick(int position, View view) {
        if (userId == -1) {
            ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
            return;
        }
        switch (position) {
            case 0:
                // The clipboard service is looked up from the top activity each time and kept in a
                // field, with the clip itself.
                clipboardManager = (ClipboardManager) ActivityUtils.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                //创建一个新的文本clip对象
                mClipData = ClipData.newPlainText("客服电话", "13800000000");
                //把clip对象放在剪贴板中
                clipboardManager.setPrimaryClip(mClipData);
                ToastMaker.showShortToast("复制客服电话成功");
                break;
            case 1:
                clipboardManager = (ClipboardManager) ActivityUtils.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                //创建一个新的文本clip对象
                mClipData = ClipData.newPlainText("QQ号", "10000000");
                //把clip对象放在剪贴板中
                clipboardManager.setPrimaryClip(mClipData);
                ToastMaker.showShortToast("复制客服QQ号成功");
                break;
            case 2:
                InvitationActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 3:
                FillInvitationCodeActivity.startAct(ActivityUtils.getTopActivity());
                break;
        }
    }

    /**
     * Function list actions: 0 opens feedback, 1 opens about, 2 confirms account cancellation
     * through the server, 3 confirms a local-only sign-out; other positions do nothing.
     */
    private void onChildClick2(int position, View view) {
        if (userId == -1) {
            ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
            return;
        }
        switch (position) {
            case 0:
                FeedbackActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 1:
                AboutActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 2:
                // Only the right button acts; the left one just closes the dialog.
                new DialogCustom(ActivityUtils.getTopActivity())
                        .setTitle("温馨提示").setMsg("确认注销账号吗？")
                        .setActionLister(new DialogCustom.ActionLister() {
                            @Override
                            public void onLeftClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(Dialog dialog) {
                                // logOut returns before the server replies, so the dialog closes
                                // at once and the card changes later, only if the request
                                // succeeds.
                                logOut();
                                dialog.dismiss();
                            }
                        }).show();

                break;
            case 3:
                new DialogCustom(ActivityUtils.getTopActivity())
                        .setTitle("温馨提示").setMsg("确认退出登录吗？")
                        .setActionLister(new DialogCustom.ActionLister() {
                            @Override
                            public void onLeftClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(Dialog dialog) {
                                //退出登录
                                clearData();
                                dialog.dismiss();
                            }
                        }).show();
                break;
        }
    }

    /**
     * Sends the stored user id to the LOG_OUT endpoint; clearData runs only when the JSON reply
     * has code 1. A null reply, another code, a parse failure or an onError leave the user signed
     * in with no message.
     */
    private void logOut() {
        HashMap<String, Object> params = new HashMap<>();
        // Re-read from storage rather than taken from the userId field; a missing key sends -1.
        params.put("userid", MMKVUtils.getInt("user_id", -1));

        RxhttpUtil.getInstance().postFrom(HttpApi.LOG_OUT, params, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    return;
                }
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // getInt throws JSONException when code is missing or not a number, which the
                    // catch below treats like any other failure.
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        clearData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {

            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Removes every stored account key, then broadcasts LOG_OUT_SUCCESS and redraws. setInformation
     * re-reads user_id, so userId becomes -1 and later taps lead to login.
     */
    private void clearData() {
        MMKVUtils.remove("user_id");
        MMKVUtils.remove("user_Telephone");
        MMKVUtils.remove("user_number");
        MMKVUtils.remove("user_vip");
        MMKVUtils.remove("head_portraits");

        // Posted before the redraw so listeners learn of the sign-out even if they read storage,
        // which is already empty at this point.
        EventBus.getDefault().post(new MessageEvent(EventConstant.LOG_OUT_SUCCESS, ""));
        setInformation("");
    }

    /**
     * Handles the four card views; the gate below sends signed-out users to login whichever of
     * them was tapped.
     */
    @Override
    public void onClick(View view) {
        if (userId == -1) {
            ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.to_open:
                MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case R.id.nickname:
                if (userId == -1) {
                    ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
                }
                break;
            case R.id.collect_words:
                CollectListActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case R.id.translate:
                TranslateActivity.startAct(ActivityUtils.getTopActivity());
                break;
        }

    }

    /**
     * UPDATE_PERSONAL_CENTER passes its msg as the avatar URL. PAY_SUCCESS switches the card to the
     * VIP look without writing user_vip, so the next setInformation call shows whatever user_vip
     * holds.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Other codes are passed to the base class above and otherwise ignored here.
        if (event.getCode() == EventConstant.UPDATE_PERSONAL_CENTER) {
            setInformation(event.getMsg());
        } else if (event.getCode() == EventConstant.PAY_SUCCESS) {
            mineFragmentBinding.icVip.setBackgroundResource(R.mipmap.ic_crown_light);
            mineFragmentBinding.vipLayout.setBackgroundResource(R.mipmap.bg_established_member);
            mineFragmentBinding.tvOpen.setText("续费VIP");
        }
    }
}
