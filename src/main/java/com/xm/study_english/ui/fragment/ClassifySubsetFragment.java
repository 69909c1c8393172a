/*
 * Lists the subcategories of one parent category given at creation and opens the course screen for
 * a tapped row. When a stored flag allows it, a banner ad is shown above the list. The parent id
 * travels through the fragment arguments into the id field in intiView, and loadData sends it as
 * pid, so intiView has to run before loadData for the right id to be requested.
 */
package com.xm.study_english.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.study_english.R;
import com.xm.study_english.adpater.ClassifySubsetAdapter;
import com.xm.study_english.advertising.CSJAdvHelper;
import com.xm.study_english.advertising.OnSuccessListener;
import com.xm.study_english.bean.EnglishTypeBean;
import com.xm.study_english.databinding.FragClassifySubsetBinding;
import com.xm.study_english.ui.activity.home.CourseActivity;

import java.util.HashMap;
import java.util.List;

public class ClassifySubsetFragment extends BaseFragment{

    private FragClassifySubsetBinding subsetBinding;
    private ClassifySubsetAdapter subsetAdapter;
    private int id;

    public static ClassifySubsetFragment createFragment(int id){
        ClassifySubsetFragment subsetFragment = new ClassifySubsetFragment();
        Bundle bundle = new Bundle();
        // Stored in the arguments under "id" so the value survives fragment recreation; intiView
        // reads it back.
        bundle.putInt("id",id);
        subsetFragment.setArguments(bundle);
        return subsetFragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflate) {
        subsetBinding = FragClassifySubsetBinding.inflate(inflate);
        return subsetBinding;
    }

    @Override
    protected void intiView() {
        // Without arguments, id stays 0, and loadData would request parent id 0, the same pid used
        // for the top-level list.
        if (null!= getArguments()){
            id = getArguments().getInt("id");
        }

        ads();

        subsetAdapter = new ClassifySubsetAdapter(R.layout.item_classify_subset);
        subsetBinding.mRcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        subsetBinding.mRcy.setAdapter(subsetAdapter);
        subsetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<EnglishTypeBean.ListBean> data = adapter.getData();
                // This local id is the tapped row's own id, and it shadows the fragment's parent
                // id field.
                int id = data.get(position).getId();
                String name = data.get(position).getEndName();

                if (view.getId() == R.id.item_click) {
                    CourseActivity.startAct(ActivityUtils.getTopActivity(),id,name);
                }
            }
        });
    }

    private void ads() {
        // Only a stored value of exactly 1 shows the ad. A missing flag (default 0) or any other
        // value hides the container.
        int banner = MMKVUtils.getInt("banner", 0);
        if (banner==1){
            subsetBinding.expressContainer.setVisibility(View.VISIBLE);
            CSJAdvHelper.loadCSJBannerAdv(ActivityUtils.getTopActivity(), "YOUR_CSJ_BANNER_CODE_ID", 1080, 140, subsetBinding.expressContainer, new OnSuccessListener() {
                @Override
                public void onFail(int code) {
                    // A failed load hides the container again so no empty space is left above the
                    // list.
                    subsetBinding.expressContainer.setVisibility(View.GONE);
                }

                @Override
                public void onComplete(int type, int code, boolean shown) {

                }
            });
        }else {
            subsetBinding.expressContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        HashMap<String,Object> param = new HashMap<>();
        param.put("pid",id);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_TITLE_LIST, param, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                if (null==json){
                    return;
                }

                try {
                    EnglishTypeBean englishTypeBean = GsonUtils.fromJson(json, EnglishTypeBean.class);
                    // Only code 1 updates the list. Any other code, a null body or a parse error
                    // keeps the current rows.
                    if (englishTypeBean.getCode()==1){
                        List<EnglishTypeBean.ListBean> list = englishTypeBean.getList();
                        subsetAdapter.replaceData(list);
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
}
