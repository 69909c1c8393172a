/*
 * Shows the top-level category list: on a notched screen it sizes a spacer to the status-bar
 * height, fetches categories with parent id 0 into a vertical list, and routes taps to a category
 * screen or to search. Every tap first reads the stored user id, and when none is stored (default
 * -1) the user is sent to login instead.
 */
package com.xm.study_english.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.study_english.R;
import com.xm.study_english.adpater.TopClassAdapter;
import com.xm.study_english.bean.CourseResult;
import com.xm.study_english.databinding.ClassifyFragmentBinding;
import com.xm.study_english.ui.activity.home.EnglishTypeActivity;
import com.xm.study_english.ui.activity.login.ThirdLoginActivity;
import com.xm.study_english.ui.activity.search.SearchActivity;
import com.xm.study_english.utils.BarsUtils;

import java.util.HashMap;
import java.util.List;

public class ClassifyFragment extends BaseFragment implements View.OnClickListener {

    private ClassifyFragmentBinding mBinding;
    private TopClassAdapter topClassAdapter;

    public static ClassifyFragment createFragment(){
        ClassifyFragment fragment = new ClassifyFragment();
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        // Kept in a field because intiView and the click listeners reach the views through it.
        mBinding = ClassifyFragmentBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void intiView() {
        // The spacer is resized only on notched screens; elsewhere it keeps its layout height. The
        // cast below assumes notificationLl sits inside a LinearLayout, otherwise it throws
        // ClassCastException.
        if (BarsUtils.hasNotchInScreen(ActivityUtils.getTopActivity())) {
            int statusBarHeight = BarUtils.getStatusBarHeight();
            //获取当前view的LayoutParams
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.notificationLl.getLayoutParams();
            //更新高度值
            layoutParams.height = statusBarHeight;
            //设置新的高度
            mBinding.notificationLl.setLayoutParams(layoutParams);
        }

        mBinding.search.setOnClickListener(this);

        topClassAdapter = new TopClassAdapter(R.layout.item_top_class);
        mBinding.topClassRcy.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.topClassRcy.setAdapter(topClassAdapter);
        topClassAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // -1 is the default when no user id is stored, so it means not logged in. The
                // check runs before the view id test, so any child click while logged out opens
                // login.
                int user_id = MMKVUtils.getInt("user_id", -1);
                if (user_id==-1){
                    ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
                    return;
                }

                List<CourseResult.ListBean> data = adapter.getData();
                // Each row wraps its category in getTitle(), and the id and name come from there;
                // for example, tapping row 2 passes data.get(2).getTitle().getId().
                int id = data.get(position).getTitle().getId();
                String name = data.get(position).getTitle().getEndName();
                if (view.getId() == R.id.item_click) {
                    EnglishTypeActivity.startAct(ActivityUtils.getTopActivity(), id, name, 0);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        HashMap<String, Object> param = new HashMap<>();
        // Parent id 0 asks for the top-level categories.
        param.put("pid", 0);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_TITLE_NAME_LIST, param, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                // A null body leaves the list as it is. Parse errors are caught and printed, so
                // the previous rows also stay shown.
                if (null==json){
                    return;
                }

                try {
                    CourseResult courseResult = GsonUtils.fromJson(json, CourseResult.class);
                    List<CourseResult.ListBean> list = courseResult.getList();
                    // Covers a response that arrives while the adapter field is still unset.
                    if (null!=topClassAdapter){
                        topClassAdapter.replaceData(list);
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
        // The same login gate as the item clicks; only the search view is registered with this
        // listener.
        int user_id = MMKVUtils.getInt("user_id", -1);
        if (user_id==-1){
            ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
            return;
        }

        switch (v.getId()) {
            case R.id.search:
                SearchActivity.startAct(ActivityUtils.getTopActivity());
                break;
        }
    }
}
