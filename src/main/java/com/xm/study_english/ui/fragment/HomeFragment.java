/*
 * Builds the home screen from three separate requests: a banner carousel, a four-column grid of
 * top-level categories and a list of related entries. loadData picks the banner source from the
 * stored "editiongg" flag: 1 loads remote images with links, and anything else shows two bundled
 * drawables. Grid taps, list taps and the search, VIP and more buttons all check the stored user
 * id first and open login when it is -1. Responses replace adapter data only when their code is 1
 * and the list is present.
 */
package com.xm.study_english.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.ms.banner.listener.OnBannerClickListener;
import com.xm.study_english.R;
import com.xm.study_english.adpater.ClassifySubsetAdapter;
import com.xm.study_english.adpater.HomeTypeAdapter;
import com.xm.study_english.bean.BannerBean;
import com.xm.study_english.bean.EnglishTypeBean;
import com.xm.study_english.databinding.HomeFragmentBinding;
import com.xm.study_english.ui.activity.home.CourseActivity;
import com.xm.study_english.ui.activity.home.EnglishTypeActivity;
import com.xm.study_english.ui.activity.home.MoreCoursesActivity;
import com.xm.study_english.ui.activity.login.ThirdLoginActivity;
import com.xm.study_english.ui.activity.my.MemberCenterActivity;
import com.xm.study_english.ui.activity.search.SearchActivity;
import com.xm.study_english.utils.CustomViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    private HomeFragmentBinding homeBinding;
    private HomeTypeAdapter homeTypeAdapter;
    private ClassifySubsetAdapter subsetAdapter;

    /**
     * Drawable ids for the bundled banner pages; initBanner clears and refills this list.
     */
    List<Integer> bannerList = new ArrayList<>();
    /**
     * Link URLs for the remote banner, kept in the same order as the image URLs so that a page's
     * position indexes its link.
     */
    List<String> bannerList2 = new ArrayList<>();

    public static HomeFragment createFragment() {
        HomeFragment homeFragment = new HomeFragment();
        return homeFragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        homeBinding = HomeFragmentBinding.inflate(inflater);
        return homeBinding;
    }

    @Override
    protected void intiView() {
        homeBinding.search.setOnClickListener(this);
        homeBinding.openVip.setOnClickListener(this);
        homeBinding.more.setOnClickListener(this);

        homeTypeAdapter = new HomeTypeAdapter(R.layout.item_home_type);
        homeBinding.rcyType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        homeBinding.rcyType.setAdapter(homeTypeAdapter);
        homeTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The login check runs before the view id test, so tapping any child view while
                // logged out opens login. Only the icon opens the category screen.
                int user_id = MMKVUtils.getInt("user_id", -1);
                if (user_id==-1){
                    ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
                    return;
                }

                if (view.getId() == R.id.icon) {
                    List<EnglishTypeBean.ListBean> data = adapter.getData();
                    int id = data.get(position).getId();
                    String name = data.get(position).getEndName();

                    EnglishTypeActivity.startAct(ActivityUtils.getTopActivity(), id, name, 0);
                }
            }
        });

        subsetAdapter = new ClassifySubsetAdapter(R.layout.item_classify_subset);
        homeBinding.rcyRelated.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeBinding.rcyRelated.setAdapter(subsetAdapter);
        subsetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same gate as the grid. A logged-in tap on item_click opens the course with
                // the row's own id and name.
                int user_id = MMKVUtils.getInt("user_id", -1);
                if (user_id==-1){
                    ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
                    return;
                }

                List<EnglishTypeBean.ListBean> data = adapter.getData();
                int id = data.get(position).getId();
                String name = data.get(position).getEndName();

                if (view.getId() == R.id.item_click) {
                    CourseActivity.startAct(ActivityUtils.getTopActivity(),id,name);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // The default -1 covers a missing flag, which, like any value other than 1, falls back to
        // the bundled banner.
        int bang = MMKVUtils.getInt("editiongg", -1);
        if (bang==1){
            initBanner2();
        }else {
            initBanner();
        }

        // Each request fills only its own view, so the order of their responses does not matter.
        getCategoryLabel();//获取分类标签
        Related();
    }

    private void initBanner2() {
        HashMap<String, Object> param = new HashMap<>();
        // Sends an empty parameter map; each returned entry carries an image URL and a link URL.
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_BANG_URL_ALL, param, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                try {
                    BannerBean bannerBean = GsonUtils.fromJson(json, BannerBean.class);
                    int code = bannerBean.getCode();
                    if (code==1){
                        List<BannerBean.DatasBean> datas = bannerBean.getDatas();
                        // A null or empty list keeps the current banner and links.
                        if (datas!=null&& datas.size()>0){
                            List<String> datasBeans =new ArrayList<>();
                            // Clearing before the loop keeps links aligned with the new pages on a
                            // repeated load. For example, two entries give images [a, b] and links
                            // [la, lb] instead of being appended after older links.
                            if (null!=bannerList2) {
                                bannerList2.clear();
                            }

                            for (int i = 0; i < datas.size(); i++) {
                                datasBeans.add(datas.get(i).getIngurl());
                                bannerList2.add(datas.get(i).getApkurl());
                            }
                            setBanner(datasBeans);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {

            }

            @Override
            public void onFinish() {

            }
        });
    }



    private void initBanner() {
        // Clearing first keeps the page count at two if loadData runs again.
        bannerList.clear();
        bannerList.add(R.drawable.bg_banner1);
        bannerList.add(R.drawable.bg_banner2);
        homeBinding.banner.setAutoPlay(true)
                .setPages(bannerList, new CustomViewHolder())
                .start();
    }

    private void setBanner(List<String> datas) {
        bannerList.add(R.drawable.bg_banner1);
        bannerList.add(R.drawable.bg_banner2);

        homeBinding.banner.setAutoPlay(true);//设置自动播放
        homeBinding.banner.setPages(datas, new CustomViewHolder())
                .start();

        // Only the remote banner gets a click listener. A tap opens bannerList2 at the same
        // position with ACTION_VIEW, so position 1 opens the second link.
        homeBinding.banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int position) {
                String str = bannerList2.get(position);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(str);
                intent.setData(content_url);
                startActivity(intent);
            }
        });

    }

    /**
     * 获取分类标签
     */
    private void getCategoryLabel() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pid", 0);
        // Parent id 0 requests the top-level categories for the grid.
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_TITLE_LIST, param, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                // Only this request shows the progress indicator, and onFinish hides it again.
                showPb();
            }

            @Override
            public void onSuccess(String json) {
                try {
                    EnglishTypeBean englishTypeBean = GsonUtils.fromJson(json, EnglishTypeBean.class);
                    if (englishTypeBean.getCode() == 1) {
                        List<EnglishTypeBean.ListBean> list = englishTypeBean.getList();
                        if (list != null) {
                            homeTypeAdapter.replaceData(list);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {

            }

            @Override
            public void onFinish() {
                dismissPb();
            }


        });
    }

    /**
     * 获取相关
     */
    private void Related() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pid", 0);
        // Fills the related list from GET_TITLE_RAND with parent id 0; a null body is ignored, and
        // a parse error is caught and printed.
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_TITLE_RAND, param, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                if (json == null) {
                    return;
                }

                try {
                    EnglishTypeBean englishTypeBean = GsonUtils.fromJson(json, EnglishTypeBean.class);
                    if (englishTypeBean.getCode() == 1) {
                        List<EnglishTypeBean.ListBean> list = englishTypeBean.getList();
                        if (list != null) {
                            subsetAdapter.replaceData(list);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {

            }

            @Override
            public void onFinish() {

            }


        });
    }


    @Override
    public void onClick(View v) {
        // All three buttons share this gate, so a logged-out user reaches login from search, VIP
        // or more alike.
        int user_id = MMKVUtils.getInt("user_id", -1);
        if (user_id==-1){
            ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
            return;
        }

        switch (v.getId()) {
            case R.id.search:
                SearchActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case R.id.open_vip:
                MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case R.id.more:
                MoreCoursesActivity.startAct(ActivityUtils.getTopActivity());
                break;
        }

    }


}
