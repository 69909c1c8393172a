/*
 * Builds the top-level course category list, where each row holds a coloured category title and a
 * nested three-column grid of its vocabulary subcategories. Each bound row gets a fresh
 * VocabularyAdapter. Its child clicks check the stored login id, then either send the user to
 * login or open EnglishTypeActivity with the chosen subcategory's pid, name and index.
 */
package com.xm.study_english.adpater;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.study_english.R;
import com.xm.study_english.bean.CourseResult;
import com.xm.study_english.ui.activity.home.EnglishTypeActivity;
import com.xm.study_english.ui.activity.login.ThirdLoginActivity;

import java.util.List;

public class TopClassAdapter extends BaseQuickAdapter<CourseResult.ListBean, BaseViewHolder> {
    public TopClassAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, CourseResult.ListBean item) {
        helper.addOnClickListener(R.id.item_click);
        TextView tv_top_title=helper.getView(R.id.tv_top_title);
        helper.setText(R.id.tv_top_title,item.getTitle().getEndName());
        // The colour comes from AppDataSourse.getColour keyed by adapter position, and it must be
        // a colour resource id because getResources().getColor resolves it.
        tv_top_title.setTextColor(mContext.getResources().getColor(AppDataSourse.getColour(helper.getAdapterPosition())));

        List<CourseResult.ListBean.TitleListBean> titleListBean=item.getTitleList();
        RecyclerView classify_list=helper.getView(R.id.classify_list);
        // The adapter and layout manager are rebuilt on every bind, so a recycled row shows only
        // this item's title list.
        VocabularyAdapter vocabularyAdapter=new VocabularyAdapter(R.layout.item_vocabulary,titleListBean);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        classify_list.setLayoutManager(gridLayoutManager);
        classify_list.setAdapter(vocabularyAdapter);

        vocabularyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A missing user_id falls back to -1, which counts as not logged in.
                int userId = MMKVUtils.getInt("user_id", -1);
                if (userId == -1) {
                    ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
                } else {
                    List<CourseResult.ListBean.TitleListBean> titleListBeans = adapter.getData();
                    int pid = titleListBeans.get(position).getPid();
                    String endName=titleListBeans.get(position).getEndName();
                    final int id = view.getId();
                    // VocabularyAdapter registers only tv_vocabulary, so every click that reaches
                    // here passes this check; position is the index within this category.
                    if (id == R.id.tv_vocabulary) {
                        EnglishTypeActivity.startAct(ActivityUtils.getTopActivity(),pid,endName,position);
                    }
                }
            }
        });
    }
}
