/*
 * Renders each lesson of a course as a row titled by its lesson number and showing its word count,
 * and hides the layout's third text field.
 */
package com.xm.study_english.adpater;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.study_english.R;
import com.xm.study_english.bean.CourseBean;

/**
 * 课程列表
 */
public class CourseAdapter extends BaseQuickAdapter<CourseBean.ListBean,BaseViewHolder> {
    public CourseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.ListBean item) {
        helper.addOnClickListener(R.id.item_click);
        // A getKsNum of 3 gives the title 第3课, lesson 3.
        helper.setText(R.id.course_title,"第"+item.getKsNum()+"课");
        helper.setText(R.id.number_course,item.getKscsNum()+"个单词");
        // GONE rather than INVISIBLE, so the unused field takes up no space in the row.
        helper.getView(R.id.number_words).setVisibility(View.GONE);
    }
}
