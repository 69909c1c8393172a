/*
 * Binds each subcategory entry of an English type list to a row that shows its name as the title
 * and its course and word counts.
 */
package com.xm.study_english.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.study_english.R;
import com.xm.study_english.bean.EnglishTypeBean;

public class ClassifySubsetAdapter extends BaseQuickAdapter<EnglishTypeBean.ListBean,BaseViewHolder> {
    public ClassifySubsetAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, EnglishTypeBean.ListBean item) {
        helper.addOnClickListener(R.id.item_click);
        helper.setText(R.id.course_title,item.getEndName());
        // Counts get Chinese labels, so a getEndks of 12 renders as 课程数：12.
        helper.setText(R.id.number_course,"课程数："+item.getEndks());
        helper.setText(R.id.number_words,"单词数："+item.getEndcs());
    }
}
