/*
 * Shows the user's saved words as a paged list with pull-to-refresh and load-more. onRefresh
 * resets page to 1 and onLoadMore asks for the next page until page passes maxPage; both go
 * through getCollectionList. Each response is parsed twice: into CollectListBean for the
 * collection entries kept in collectList, and into WordsListBean for the rows the adapter shows.
 * Both lists are filled the same way, so a tapped position indexes both, giving the audio to play
 * or the collection id to pass to word details.
 */
package com.xm.study_english.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xm.study_english.R;
import com.xm.study_english.adpater.CollectListAdapter;
import com.xm.study_english.advertising.CSJAdvHelper;
import com.xm.study_english.advertising.OnSuccessListener;
import com.xm.study_english.bean.CollectListBean;
import com.xm.study_english.bean.WordsListBean;
import com.xm.study_english.databinding.ActivityCourseBinding;
import com.xm.study_english.ui.activity.home.WordDetailsActivity;
import com.xm.study_english.utils.PlayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** 单词收藏 */
public class CollectListActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {
    private ActivityCourseBinding collectBinding;
    private CollectListAdapter mAdapter;
    /**
     * This is the next page to request. It starts at 1 and rises by one after every response whose
     * code is 1.
     */
    private int page = 1;
    private int userId;
    /**
     * This is the last page reported by the server, and onLoadMore stops asking once page exceeds
     * it. It is 0 until a response arrives.
     */
    private int maxPage;
    /**
     * Page size, sent to the server as "limit".
     */
    private int limit = 30;

    /**
     * Collection entries kept index-for-index with the adapter's rows; onItemChildClick reads
     * conid from here at the tapped position.
     */
    private List<CollectListBean.ListBean> collectList = new ArrayList<>();


    public static void startAct(Activity act) {
        act.startActivity(new Intent(act, CollectListActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        collectBinding = ActivityCourseBinding.inflate(getLayoutInflater());
        return collectBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        ads();
        // When no user id is stored this is -1, and it is still sent as "userid".
        userId = MMKVUtils.getInt("user_id", -1);
        collectBinding.baseTitle.tvTitle.setText("单词收藏");
        collectBinding.baseTitle.imgBack.setOnClickListener(this);
        collectBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        collectBinding.refreshLayout.autoRefresh();
        mAdapter = new CollectListAdapter(R.layout.item_words_list);
        collectBinding.mRcy.setLayoutManager(new LinearLayoutManager(this));
        collectBinding.mRcy.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }

    private void ads() {
        // The banner loads only when the stored "banner" flag equals 1. Any other value, including
        // the default 0, leaves the container as the layout sets it.
        int banner = MMKVUtils.getInt("banner", 0);
        if (banner == 1) {
            collectBinding.expressContainer.setVisibility(View.VISIBLE);
            CSJAdvHelper.loadCSJBannerAdv(ActivityUtils.getTopActivity(),"CSJ_BANNER_CODE_ID",1080,140,collectBinding.expressContainer, new OnSuccessListener() {
                @Override
                public void onFail(int resultCode) {
                }

                @Override
                public void onComplete(int type, int code, boolean shown) {

                }
            });
        }
    }

    private void getCollectionList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("limit", limit);
        params.put("page", page);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_COLLECTION, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String str) {
                // Both indicators are stopped so that whichever of refresh or load-more started
                // the request ends; onFinish repeats this.
                if (collectBinding.refreshLayout != null) {
                    collectBinding.refreshLayout.finishRefresh();
                    collectBinding.refreshLayout.finishLoadMore();
                }
                if (null == str) {
                    return;
                }
                try {
                    CollectListBean listBean = GsonUtils.fromJson(str, CollectListBean.class);
                    // The same JSON fills two bean types. listBean provides the collection
                    // entries, and bean provides the code, maxpage and the word rows handed to the
                    // adapter.
                    WordsListBean bean = GsonUtils.fromJson(str, WordsListBean.class);
                    if (bean.getCode() == 1) {
                        maxPage = bean.getMaxpage();
                        List<WordsListBean.ListBean> list = bean.getList();
                        if (null != list) {
                            // Page 1 clears and replaces both lists; later pages append to both,
                            // keeping positions matched. Example: page 1 returns 30 items and page
                            // 2 returns 12, so both lists hold 42.
                            if (page == 1){
                                if (collectList != null){
                                    collectList.clear();
                                }
                                collectList.addAll(listBean.getList());
                                mAdapter.replaceData(list);
                            }else {
                                mAdapter.addData(list);
                                collectList.addAll(listBean.getList());
                            }
                        }
                        // page advances on any code-1 response, even one whose list is null.
                        ++page;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String str) {
            }

            @Override
            public void onFinish() {
                if (collectBinding.refreshLayout != null) {
                    collectBinding.refreshLayout.finishRefresh();
                    collectBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with maxPage 3, page reaches 4 after three successful loads, so the next pull
        // shows no-more-data instead of sending a request.
        if (page > maxPage) {
            collectBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getCollectionList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting page to 1 makes the response handler replace the lists instead of appending to
        // them.
        page = 1;
        getCollectionList();
    }


    /** 条目子控件点击事件 */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<WordsListBean.ListBean> data = adapter.getData();
        WordsListBean.ListBean listBean = data.get(position);
        // conid comes from collectList at the same position as the word row, so this depends on
        // both lists staying aligned.
        int conid = collectList.get(position).getConid();
        String symbolsmp3 = data.get(position).getSymbolsmp3();
        // The play icon plays the word's mp3 address; a tap on the word opens WordDetailsActivity
        // with the row's bean and its conid.
        if (view.getId() == R.id.play) {//播放
            PlayUtils.playAudio(this, symbolsmp3);
        }else if (view.getId() == R.id.item_word) {
            WordDetailsActivity.startAct(this, "一刻单词", listBean, 2, conid);
        }
    }
}
