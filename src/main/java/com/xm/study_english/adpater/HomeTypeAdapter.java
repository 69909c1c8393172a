/*
 * Builds the home page grid of English categories. Each cell shows the category name and picks a
 * bundled icon by matching that name against eight fixed titles, then loads it through GlideUtil
 * into the icon view, which is also registered for child clicks.
 */
package com.xm.study_english.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.glide.GlideUtil;
import com.xm.study_english.R;
import com.xm.study_english.bean.EnglishTypeBean;

public class HomeTypeAdapter extends BaseQuickAdapter<EnglishTypeBean.ListBean,BaseViewHolder> {
    public HomeTypeAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, EnglishTypeBean.ListBean item) {
        helper.addOnClickListener(R.id.icon);
        helper.setText(R.id.item_name,item.getEndName());
        // The match is on exact display text, so a category name with no case loads no icon into
        // that cell, and a null name makes the switch throw NullPointerException.
        switch (item.getEndName()){
            case "行业词表":
                GlideUtil.loadImage(mContext,R.mipmap.icon_hycb_1,helper.getView(R.id.icon));
                break;
            case "能力提升":
                GlideUtil.loadImage(mContext, R.mipmap.icon_nlts_2,helper.getView(R.id.icon));
                break;
            case "优质生活":
                GlideUtil.loadImage(mContext,R.mipmap.icon_yzsh_3,helper.getView(R.id.icon));
                break;
            case "考试词表":
                GlideUtil.loadImage(mContext,R.mipmap.icon_kscb_4,helper.getView(R.id.icon));
                break;
            case "大学英语":
                GlideUtil.loadImage(mContext,R.mipmap.icon_dxyy_5,helper.getView(R.id.icon));
                break;
            case "初中英语":
                GlideUtil.loadImage(mContext,R.mipmap.icon_czyy_6,helper.getView(R.id.icon));
                break;
            case "小学":
                GlideUtil.loadImage(mContext,R.mipmap.icon_xxyy_7,helper.getView(R.id.icon));
                break;
            case "高中英语":
                GlideUtil.loadImage(mContext,R.mipmap.icon_gzyy,helper.getView(R.id.icon));
                break;
        }
    }
}
