/*
 * Binds each word of a word list to a row that shows the word and its notes as the paraphrase, and
 * exposes the play button and the row as child-click targets.
 */
package com.xm.study_english.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.study_english.R;
import com.xm.study_english.bean.WordsListBean;

/**
 * 单词列表
 */
public class WordsListAdapter  extends BaseQuickAdapter<WordsListBean.ListBean,BaseViewHolder> {
    public WordsListAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, WordsListBean.ListBean items) {
        // Callers tell the two targets apart by view id.
        helper.addOnClickListener(R.id.play);
        helper.addOnClickListener(R.id.item_word);
        helper.setText(R.id.tv_word,items.getWord());
        helper.setText(R.id.tv_paraphrase,items.getNotes());
    }
}
