/*
 * Keeps a saved list of up to ten recent search words and shows them as tappable rows. A search
 * can start from the button, the keyboard's search action or a history row. All three go through
 * search, which trims the text and moves it to the front of the saved history. It then refreshes
 * the list and opens WordsListActivity with the word. search reads the history back from MMKV each
 * time, so the saved string, not the adapter, holds the list.
 */
package com.xm.study_english.ui.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.study_english.R;
import com.xm.study_english.databinding.ActivitySearchBinding;
import com.xm.study_english.ui.activity.home.WordsListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 搜索 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {
    /** Recent searches, newest first, joined by "\n" under one key; the input is single line. */
    private static final String HISTORY = "search_history";
    private ActivitySearchBinding searchBinding;
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    public static void startAct(Activity act) {
        act.startActivity(new Intent(act, SearchActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        searchBinding = ActivitySearchBinding.inflate(getLayoutInflater());
        return searchBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        searchBinding.baseTitle.tvTitle.setText("搜索");
        searchBinding.baseTitle.imgBack.setOnClickListener(this);
        searchBinding.search.setOnClickListener(this);
        searchBinding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled and consumed. Other editor actions
                // return false and get their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(searchBinding.searchEt.getText().toString());
                    return true;
                }
                return false;
            }
        });
        // The adapter starts with the saved history at screen creation.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_view, getHistory()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.search_history, item);
                // Registers the row text as a clickable child; without this the item child
                // listener below would never fire.
                helper.addOnClickListener(R.id.search_history);
            }
        };
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Searching from a history row moves that word to the front of the list.
                search(mAdapter.getData().get(position));
            }
        });
        searchBinding.mRcy.setLayoutManager(new LinearLayoutManager(this));
        searchBinding.mRcy.setAdapter(mAdapter);
    }

    private List<String> getHistory() {
        List<String> list = new ArrayList<>();
        String history = MMKVUtils.getString(HISTORY, "");
        if (!TextUtils.isEmpty(history)) {
            // For example, the stored "cat\ndog" becomes [cat, dog]. split drops trailing empty
            // pieces.
            list.addAll(Arrays.asList(history.split("\n")));
        }
        return list;
    }

    /** Stores the word first in the recent searches (no repeats, at most 10) and lists its words. */
    private void search(String text) {
        // Trimming makes " cat " and "cat" the same history entry.
        String word = text.trim();
        if (TextUtils.isEmpty(word)) {
            ToastMaker.showShortToast("请输入要搜索的单词");
            return;
        }
        List<String> list = getHistory();
        // Drops the earlier copy, so the word appears once: searching cat in [dog, cat, bird]
        // gives [cat, dog, bird].
        list.remove(word);
        list.add(0, word);
        // A new word added to ten entries makes eleven, and removing index 10 drops the oldest.
        while (list.size() > 10) {
            list.remove(10);
        }
        // The joined list is saved and shown before WordsListActivity opens.
        MMKVUtils.put(HISTORY, TextUtils.join("\n", list));
        mAdapter.replaceData(list);
        WordsListActivity.startAct(this, -1, "搜索", word, 2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.search:
                search(searchBinding.searchEt.getText().toString());
                break;
        }
    }
}
