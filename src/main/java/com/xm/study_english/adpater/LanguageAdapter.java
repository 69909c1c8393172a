/*
 * Lists the available languages by name, one row each, with the name view registered as the
 * child-click target.
 */
package com.xm.study_english.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.LanguageBean;
import com.xm.study_english.R;

import java.util.List;

/**
 * 语言列表
 */
public class LanguageAdapter  extends BaseQuickAdapter<LanguageBean,BaseViewHolder> {

    /**
     * The list passed in is handed to the base adapter as its initial data.
     */
    public LanguageAdapter(int layoutResId, List<LanguageBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        helper.addOnClickListener(R.id.item_name);
        helper.setText(R.id.item_name,item.getName());

    }
}
