/*
 * Lists the membership packages in a three-column grid and pays for the chosen one through Alipay.
 * afterViews asks the server for the packages once and fills the adapter. Tapping a price view
 * records the selection. The pay button calls aliPay only after a package is chosen; aliPay posts
 * the user id and package id to create an order. payV2 passes the returned order string to PayTask
 * on a worker thread. The result comes back on the UI thread as a toast and an EventBus event, and
 * a successful payment also closes the screen.
 */
package com.xm.study_english.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.study_english.R;
import com.xm.study_english.adpater.MemberCenterAdapter;
import com.xm.study_english.bean.MemberCenterBean;
import com.xm.study_english.databinding.ActivityMemberCenterBinding;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** 会员中心 */
public class MemberCenterActivity extends BaseActivity implements View.OnClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    /**
     * afterViews relies on this being set already by getViewBinding.
     */
    private ActivityMemberCenterBinding memberBinding;
    private MemberCenterAdapter mAdapter;
    /** The tapped package; null until one is tapped, which blocks paying. */
    private MemberCenterBean.DataBean selected;

    public static void startAct(Activity act) {
        act.startActivity(new Intent(act, MemberCenterActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        memberBinding = ActivityMemberCenterBinding.inflate(getLayoutInflater());
        return memberBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        memberBinding.baseTitle.tvTitle.setText("会员中心");
        memberBinding.baseTitle.imgBack.setOnClickListener(this);
        memberBinding.pay.setOnClickListener(this);
        // Starts empty; getPackages replaces the data when the server answers.
        mAdapter = new MemberCenterAdapter(R.layout.item_member_price, new ArrayList<>());
        // Three per row: five packages fill one row of three and a second row of two.
        memberBinding.mRcy.setLayoutManager(new GridLayoutManager(this, 3));
        memberBinding.mRcy.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        getPackages();
    }

    /** 会员套餐 */
    private void getPackages() {
        RxhttpUtil.getInstance().postFrom(HttpApi.PAY_PACKAGE, new HashMap<>(), this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String str) {
                if (null == str) {
                    return;
                }
                try {
                    MemberCenterBean bean = GsonUtils.fromJson(str, MemberCenterBean.class);
                    // Only code 1 with data updates the grid. Any other answer, like a parse error
                    // caught below, leaves it empty without a message.
                    if (bean.getCode() == 1 && bean.getData() != null) {
                        mAdapter.replaceData(bean.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String str) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /** 支付宝下单 */
    private void aliPay() {
        HashMap<String, Object> params = new HashMap<>();
        // Sends -1 when no user id is stored.
        params.put("userid", MMKVUtils.getInt("user_id", -1));
        // selected is non-null here because onClick checks it before calling aliPay.
        params.put("setmealid", selected.getId());
        RxhttpUtil.getInstance().postFrom(HttpApi.ALI_PAY, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                // The progress bar shows from the request's start until onFinish, whatever the
                // result.
                showPb();
            }

            @Override
            public void onSuccess(String str) {
                if (null == str) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(str);
                    // getInt throws if "code" is missing. That lands in the catch below with no
                    // toast, so the user sees only the progress bar go away.
                    if (object.getInt("code") == 1) {
                        // "data" is passed to the Alipay SDK unchanged as the order string.
                        payV2(object.getString("data"));
                    } else {
                        ToastMaker.showShortToast("下单失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String str) {
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    /** PayTask blocks, so it runs off the main thread; only resultStatus 9000 counts as paid. */
    private void payV2(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The second argument, true, asks the SDK to show its own loading screen.
                final Map<String, String> result = new PayTask(MemberCenterActivity.this).payV2(orderInfo, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A missing resultStatus gives null, which the literal-first equals treats
                        // as a failure.
                        if ("9000".equals(result.get("resultStatus"))) {
                            ToastMaker.showShortToast("支付成功");
                            EventBus.getDefault().post(new MessageEvent(EventConstant.PAY_SUCCESS, ""));
                            // The screen closes only on success. On failure it stays open with the
                            // same package chosen, so the user can tap pay again.
                            finish();
                        } else {
                            ToastMaker.showShortToast("支付失败");
                            EventBus.getDefault().post(new MessageEvent(EventConstant.PAYMENT_FAILURE, ""));
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.pay:
                if (selected == null) {
                    ToastMaker.showShortToast("请选择套餐");
                } else {
                    aliPay();
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iten_money) {
            mAdapter.setPosition(position);
            // selected is read from the adapter's data at the tapped position, so it matches the
            // grid as currently filled.
            selected = mAdapter.getData().get(position);
        }
    }
}
