/*
 * Fills the "mine" settings list. Every row shows its item name, the first two rows also show a
 * text value in place of the right arrow, and the remaining rows show only the arrow.
 */
package com.xm.study_english.adpater;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.MineBean;
import com.xm.study_english.R;

import java.util.List;

/**
 * 我的
 */
public class MineAdapter extends BaseQuickAdapter< MineBean,BaseViewHolder> {
    private final List data;

    public MineAdapter(int layoutResId, List data) {
        super(layoutResId,data);
        this.data = data;
    }
    @Override
    protected void convert(BaseViewHolder helper, MineBean items) {
        helper.addOnClickListener(R.id.item_click);
        helper.setText(R.id.tv_item,items.itemName);
        // The non-short-circuit | evaluates both comparisons and gives the same result as || here,
        // so position 1 yields true and position 2 yields false.
        boolean isContent = helper.getAdapterPosition()==0|helper.getAdapterPosition()==1;
        if(isContent){
            helper.getView(R.id.icon_right).setVisibility(View.GONE);
            helper.getView(R.id.tv_con).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_con,items.getItemContent());
        }else {
            helper.getView(R.id.icon_right).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_con).setVisibility(View.GONE);
        }
    }
}
