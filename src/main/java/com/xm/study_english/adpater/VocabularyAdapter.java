/*
 * Fills one grid cell per vocabulary subcategory with its name; TopClassAdapter builds the nested
 * grid and handles the tv_vocabulary child clicks.
 */
package com.xm.study_english.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.study_english.R;
import com.xm.study_english.bean.CourseResult;

import java.util.List;

public class VocabularyAdapter extends BaseQuickAdapter<CourseResult.ListBean.TitleListBean,BaseViewHolder> {
    public VocabularyAdapter(int layoutResId, List<CourseResult.ListBean.TitleListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CourseResult.ListBean.TitleListBean item) {
        // The text view itself is the click target.
        helper.addOnClickListener(R.id.tv_vocabulary);
        helper.setText(R.id.tv_vocabulary,item.getEndName());
    }
}
