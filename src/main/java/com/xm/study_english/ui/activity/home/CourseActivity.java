/*
 * Lists the lessons under one parent id as a paged, pull-to-refresh list, and opens a lesson's
 * word list when its row is tapped. afterViews wires the refresh layout, and its autoRefresh
 * drives onRefresh, which resets page to 1 and calls getCourse. getCourse posts pid, page and
 * limit. On a code-1 reply it replaces the rows for page 1 or appends them otherwise, then
 * advances page. onLoadMore compares page with the server's maxPage to stop paging. Interstitial
 * and banner ads load only when stored flags equal 1.
 */
package com.xm.study_english.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
import com.xm.study_english.adpater.CourseAdapter;
import com.xm.study_english.advertising.CSJAdvHelper;
import com.xm.study_english.advertising.OnSuccessListener;
import com.xm.study_english.bean.CourseBean;
import com.xm.study_english.databinding.ActivityCourseBinding;

import java.util.HashMap;
import java.util.List;

/**
 * 课程列表
 */
public class CourseActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    private ActivityCourseBinding courseBinding;
    private CourseAdapter mAdapter;
    /**
     * page is the next page to request, starting at 1. maxPage stays 0 until a successful reply
     * sets it. limit is the fixed page size sent with every request.
     */
    private int id,page = 1,limit = 30,maxPage;
    private String name;

    public static void startAct(Activity act,int id,String name){
        Intent intent = new Intent(act,CourseActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("name",name);
        act.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // id is -1 when the extra is absent, and it is sent as pid unchanged.
        id = getIntent().getIntExtra("id",-1);
        name = getIntent().getStringExtra("name");
        //插屏广告
        int plugInScreen = MMKVUtils.getInt("plugInScreen",0);
        LogUtils.e(plugInScreen);
        // The stored flag defaults to 0, and only the value 1 loads the interstitial. Both
        // callbacks are empty, so the ad's outcome never affects this screen.
        if (plugInScreen == 1){
            CSJAdvHelper.loadCSJCPAdv(this, "947309549", 0, new OnSuccessListener() {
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
        courseBinding = ActivityCourseBinding.inflate(getLayoutInflater());
        return courseBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        ads();
        courseBinding.baseTitle.tvTitle.setText(name);
        courseBinding.baseTitle.imgBack.setOnClickListener(this);
        courseBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // The first load comes from this call, since autoRefresh drives onRefresh, which fetches
        // page 1.
        courseBinding.refreshLayout.autoRefresh();
        mAdapter = new CourseAdapter(R.layout.item_classify_subset);
        courseBinding.mRcy.setLayoutManager(new LinearLayoutManager(this));
        courseBinding.mRcy.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                List<CourseBean.ListBean> data = adapter.getData();
                // Only taps on the item_click child open the word list. Its title is built from
                // the row's ksNum, so ksNum 3 gives "第3课".
                if (view.getId() == R.id.item_click){
                    int id = data.get(position).getId();
                    int num = data.get(position).getKsNum();
                    WordsListActivity.startAct(ActivityUtils.getTopActivity(),id,"第" + num + "课","",1);
                }
            }
        });

    }

    //banner广告
    private void ads(){
        int banner = MMKVUtils.getInt("banner",0);
        // The banner loads only when the stored flag is 1. Its container is made visible before
        // the load; otherwise it keeps its layout visibility.
        if (banner == 1){
            courseBinding.expressContainer.setVisibility(View.VISIBLE);
            CSJAdvHelper.loadCSJBannerAdv(ActivityUtils.getTopActivity(), "947309595",1080,140, courseBinding.expressContainer, new OnSuccessListener() {
                @Override
                public void onComplete(int type, int code, boolean shown) {

                }

                @Override
                public void onFail(int code) {

                }
            });
        }
    }

    //获取课程列表
    private void getCourse(){
        HashMap<String,Object> map = new HashMap<>();
        map.put("pid",id);
        map.put("page",page);
        map.put("limit",limit);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_KS_LIST, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String string) {
                // The refresh and load-more indicators are stopped here as well as in onFinish, so
                // both end once a reply arrives.
                if (courseBinding.refreshLayout != null){
                    courseBinding.refreshLayout.finishRefresh();
                    courseBinding.refreshLayout.finishLoadMore();
                }
                if (string == null){
                    return;
                }
                try {
                    CourseBean courseBean = GsonUtils.fromJson(string,CourseBean.class);
                    int code = courseBean.getCode();
                    // Only code 1 counts as success. Any other code leaves the rows, page and
                    // maxPage unchanged. A null list still advances page.
                    if (code == 1){
                        maxPage = courseBean.getMaxpage();
                        List<CourseBean.ListBean> list = courseBean.getList();
                        if (list != null){
                            // Page 1 replaces the rows, so a refresh drops old ones, and later
                            // pages append. After page 1 loads, page becomes 2, and the next
                            // load-more appends page 2's rows.
                            if (page == 1){
                                mAdapter.replaceData(list);
                            }else {
                                mAdapter.addData(list);
                            }
                        }
                        page++;
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onFinish() {
                if (courseBinding.refreshLayout != null){
                    courseBinding.refreshLayout.finishRefresh();
                    courseBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page already holds the next page to fetch, so loading stops once it exceeds maxPage.
        // With maxPage 3, pages 1 to 3 load and the attempt at page 4 shows no more data. Before
        // any success maxPage is 0, so load-more ends at once.
        if (page > maxPage){
            courseBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            getCourse();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset makes getCourse request the first page, and its success handler then replaces
        // the rows instead of appending.
        page = 1;
        getCourse();
    }
}
