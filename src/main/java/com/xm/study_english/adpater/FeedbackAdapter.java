/*
 * Shows one feedback entry per row as a user message block and a service reply block, each shown
 * only when its text is non-empty.
 */
package com.xm.study_english.adpater;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.study_english.R;
import com.xm.study_english.bean.FeedbackBean;

public class FeedbackAdapter extends BaseQuickAdapter<FeedbackBean.DatasBean, BaseViewHolder> {
    public FeedbackAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, FeedbackBean.DatasBean item) {

        String user = item.getDescription();
        // TextUtils.isEmpty treats null and an empty string alike, so a missing or blank
        // description hides the whole user block; both branches set visibility because
        // RecyclerView reuses row views.
        if(TextUtils.isEmpty(user)){
            helper.getView(R.id.user_ll).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.user_ll).setVisibility(View.VISIBLE);
            helper.setText(R.id.user,user);
        }

        String service = item.getAnswer();
        // The reply follows the same rule, so an entry with no answer yet shows only the user's
        // text.
        if(TextUtils.isEmpty(service)){
            helper.getView(R.id.service_rl).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.service_rl).setVisibility(View.VISIBLE);
            helper.setText(R.id.service,service);
        }

    }

}
