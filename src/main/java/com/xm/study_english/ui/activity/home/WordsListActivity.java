/*
 * Shows a paged list of words, taken either from a category (type 1, sending id as pid) or from a
 * search (type 2, sending word), loading 30 items per page into a RecyclerView with
 * pull-to-refresh and load-more. afterViews starts an automatic refresh. onRefresh resets page to
 * 1 and calls the fetch that matches the type. Each successful reply records maxPage, replaces the
 * list on page 1 or appends on later pages, and advances page. onLoadMore stops with "no more
 * data" once page passes maxPage. Tapping a row's play button plays its audio, and tapping the
 * word opens WordDetailsActivity.
 */
package com.xm.study_english.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xm.study_english.R;
import com.xm.study_english.adpater.WordsListAdapter;
import com.xm.study_english.advertising.CSJAdvHelper;
import com.xm.study_english.advertising.OnSuccessListener;
import com.xm.study_english.bean.WordsListBean;
import com.xm.study_english.databinding.ActivityCourseBinding;
import com.xm.study_english.utils.PlayUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单词列表
 */
public class WordsListActivity extends BaseActivity implements OnRefreshLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    private ActivityCourseBinding wordBinding;
    private WordsListAdapter wordsListAdapter;

    private int id;
    private String name;

    /**
     * Sent only by getSearchWords, that is, when type is 2.
     */
    private String word;//搜索的内容

    /**
     * text becomes the screen title and is also passed on as the title of the details screen.
     */
    public static void startAct(Activity activity, int id, String text, String word, int type) {
        Intent intent = new Intent(activity, WordsListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", text);
        intent.putExtra("word", word);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * The next page to request, counted from 1; after page 1 loads it holds 2.
     */
    private int page = 1;
    private int limit = 30;
    /**
     * Stays 0 until the first successful reply sets it.
     */
    private int maxPage;

    /**
     * With any value other than 1 or 2, both refresh and load-more fetch nothing.
     */
    private int type;//1:单词分类 2:搜索

    @Override
    protected void beforeViews() {
        super.beforeViews();
        id = getIntent().getIntExtra("id", -1);
        name = getIntent().getStringExtra("name");
        word = getIntent().getStringExtra("word");
        type = getIntent().getIntExtra("type", 1);
        int plugInScreen = MMKVUtils.getInt("plugInScreen", 0);
        LogUtils.e(plugInScreen);
        if (plugInScreen == 1) {
            CSJAdvHelper.loadCSJCPAdv(this,"CSJ_INTERSTITIAL_AD_ID", 0, new OnSuccessListener() {
                @Override
                public void onComplete(int type, int code, boolean shown) {

                }

                @Override
                public void onFail(int code) {

                }
            });
        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        wordBinding = ActivityCourseBinding.inflate(getLayoutInflater());
        return wordBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        ads();
        wordBinding.baseTitle.tvTitle.setText(name);
        wordBinding.baseTitle.imgBack.setOnClickListener(this);
        wordBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // The first load comes from this call through onRefresh, so afterViews makes no direct
        // fetch.
        wordBinding.refreshLayout.autoRefresh();

        wordsListAdapter = new WordsListAdapter(R.layout.item_words_list);
        wordBinding.mRcy.setLayoutManager(new LinearLayoutManager(this));
        wordBinding.mRcy.setAdapter(wordsListAdapter);
        // Clicks on child views inside rows go to onItemChildClick.
        wordsListAdapter.setOnItemChildClickListener(this);
    }

    private void ads(){

        if (MMKVUtils.getInt("banner", 0) == 1) {
            wordBinding.expressContainer.setVisibility(View.VISIBLE);
            CSJAdvHelper.loadCSJBannerAdv(ActivityUtils.getTopActivity(), "CSJ_BANNER_AD_ID", 1080, 140
                    , wordBinding.expressContainer, new OnSuccessListener() {
                        @Override
                        public void onComplete(int type, int code, boolean shown) {

                        }

                        @Override
                        public void onFail(int code) {

                        }
                    });
        }

    }



    /**
     * 单词列表
     */
    private void getWordData() {
        // Loads one page of a word category, with id sent as pid.
        Map<String, Object> postFrom = new HashMap<>();
        postFrom.put("pid", id);
        postFrom.put("page", page);
        postFrom.put("limit", limit);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_WORD_LIST, postFrom, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                // The refresh and load-more indicators are stopped before parsing, so they also
                // stop when the response is null or fails to parse; onFinish repeats this.
                if (wordBinding.refreshLayout != null) {
                    wordBinding.refreshLayout.finishRefresh();
                    wordBinding.refreshLayout.finishLoadMore();
                }
                if (response == null) return;
                try {
                    WordsListBean listBean = GsonUtils.fromJson(response, WordsListBean.class);
                    // When the code is not 1, the adapter data, page and maxPage stay as they
                    // were.
                    if (listBean.getCode() == 1) {
                        maxPage = listBean.getMaxpage();
                        List<WordsListBean.ListBean> list = listBean.getList();
                        if (list != null) {
                            // Page 1 replaces the data, so a refresh drops earlier items. For
                            // example, the first reply puts 30 rows in and page becomes 2, and the
                            // next load-more appends the rows of page 2.
                            if (page == 1) {
                                wordsListAdapter.replaceData(list);
                            } else {
                                wordsListAdapter.addData(list);
                            }
                        }
                        // page advances even when the list is null, so the next load-more asks for
                        // the following page.
                        page++;
                    }
                } catch (Exception e) {
                    // Any parse or field error is only printed, leaving state unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorInfo) {

            }

            @Override
            public void onFinish() {
                // Also stops the indicators on the error path, where onSuccess is not called.
                if (wordBinding.refreshLayout != null) {
                    wordBinding.refreshLayout.finishRefresh();
                    wordBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }



    /**
     * 搜索单词
     */
    private void getSearchWords() {
        // Works like getWordData but sends the search word instead of pid, and it shares page,
        // maxPage and the adapter with it.
        Map<String, Object> postFrom = new HashMap<>();
        postFrom.put("word", word);
        postFrom.put("page", page);
        postFrom.put("limit", limit);
        RxhttpUtil.getInstance().postFrom(HttpApi.SEARCH_WORD_LIST, postFrom, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                if (wordBinding.refreshLayout != null) {
                    wordBinding.refreshLayout.finishRefresh();
                    wordBinding.refreshLayout.finishLoadMore();
                }
                if (response == null) return;
                try {
                    WordsListBean listBean = GsonUtils.fromJson(response, WordsListBean.class);
                    if (listBean.getCode() == 1) {
                        maxPage = listBean.getMaxpage();
                        List<WordsListBean.ListBean> list = listBean.getList();
                        if (list != null) {
                            if (page == 1) {
                                wordsListAdapter.replaceData(list);
                            } else {
                                wordsListAdapter.addData(list);
                            }
                        }
                        page++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorInfo) {

            }

            @Override
            public void onFinish() {
                if (wordBinding.refreshLayout != null) {
                    wordBinding.refreshLayout.finishRefresh();
                    wordBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, with maxPage 3, once page 3 has loaded page is 4, and since 4 > 3 the
        // layout shows no more data and no request is made.
        if (page > maxPage) {
            wordBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        if (type == 1) {
            getWordData();
        } else if (type == 2) {
            getSearchWords();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page makes the reply replace the list rather than append to it.
        page = 1;
        if (type == 1) {
            getWordData();
        } else if (type == 2) {
            getSearchWords();
        }
    }




    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        List<WordsListBean.ListBean> data = adapter.getData();
        // position indexes the adapter's current data list.
        WordsListBean.ListBean listBean = data.get(position);
        String symbolsmp3 = data.get(position).getSymbolsmp3();
        if (view.getId() == R.id.play) {
            PlayUtils.playAudio(this, symbolsmp3);
        } else if (view.getId() == R.id.item_word) {
            // Passes type 1 and conid 0, so the details screen queries the collection status by
            // the word's own id.
            WordDetailsActivity.startAct(this, name, listBean, 1,0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Closes the list and returns to the previous screen.
                finish();
                break;
        }
    }
}
