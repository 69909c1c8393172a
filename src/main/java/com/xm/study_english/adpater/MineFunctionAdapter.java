/*
 * Lists the "mine" function entries by name, with each row's click area registered as the
 * child-click target.
 */
package com.xm.study_english.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.MineBean;
import com.xm.study_english.R;

import java.util.List;

/**
 * 功能
 */
public class MineFunctionAdapter extends BaseQuickAdapter< MineBean,BaseViewHolder> {
    public MineFunctionAdapter(int layoutResId, List<MineBean> data) {
        super(layoutResId,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MineBean items) {
        // Unlike the settings list, this adapter does no value or arrow toggling.
        helper.addOnClickListener(R.id.item_click);
        helper.setText(R.id.tv_item,items.itemName);

    }
}
