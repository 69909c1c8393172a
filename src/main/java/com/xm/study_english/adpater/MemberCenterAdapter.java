/*
 * Renders membership plans as selectable price cards. Each card shows the plan name, the actual
 * price and a struck-through reference price, and the first card carries a recommend badge. The
 * card whose layout position equals the stored position gets a highlighted background. Callers
 * change the selection through setPosition, which redraws every card.
 */
package com.xm.study_english.adpater;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.study_english.R;
import com.xm.study_english.bean.MemberCenterBean;

import java.util.List;

public class MemberCenterAdapter extends BaseQuickAdapter<MemberCenterBean.DataBean, BaseViewHolder> {

    /**
     * Selected card position; -1 matches no row, so no card is highlighted until setPosition is
     * called.
     */
    private int position=-1;
    public MemberCenterAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MemberCenterBean.DataBean item) {
        helper.addOnClickListener(R.id.iten_money);
        TextView recommend=helper.getView(R.id.recommend);
       // Position 0 gets the recommend badge, and every other row hides it explicitly because card
       // views are recycled.
       if(helper.getAdapterPosition()==0){
           recommend.setVisibility(View.VISIBLE);
       }else {
           recommend.setVisibility(View.GONE);
       }
       helper.setText(R.id.opening_time,item.getSetmealName());
        helper.setText(R.id.current_price,String.valueOf(item.getSjPrice()));
        helper.setText(R.id.original_price,"¥"+item.getCkPrice());
        TextView textView = helper.getView(R.id.original_price);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        LinearLayout MoneyLayout = helper.getView(R.id.iten_money);

        if (helper.getLayoutPosition() == position) {
            MoneyLayout.setBackgroundResource(R.drawable.shape_select_goods);
        } else {
            MoneyLayout.setBackgroundResource(R.drawable.shape_bg_goods);
        }
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
