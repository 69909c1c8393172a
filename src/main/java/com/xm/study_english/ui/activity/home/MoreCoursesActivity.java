/*
 * Lists all top-level course groups and opens a group's tabbed sub-category screen when its row is
 * tapped, but only for a logged-in user. afterViews loads the banner if enabled, sets the header
 * and wires the list adapter. It then calls getMoreCourses, which posts pid 0 and replaces the
 * adapter's data with the reply's list. Each tap first checks the stored user id and sends a user
 * without one to the login screen.
 */
package com.xm.study_english.ui.activity.home;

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
import com.xm.study_english.R;
import com.xm.study_english.adpater.TopClassAdapter;
import com.xm.study_english.advertising.CSJAdvHelper;
import com.xm.study_english.advertising.OnSuccessListener;
import com.xm.study_english.bean.CourseResult;
import com.xm.study_english.databinding.ActivityMoreCoursesBinding;
import com.xm.study_english.ui.activity.login.ThirdLoginActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 更多课程
 */
public class MoreCoursesActivity extends BaseActivity {
    private TopClassAdapter topClassAdapter;
    private ActivityMoreCoursesBinding coursesBinding;
    public static void startAct(Activity act){
        Intent intent = new Intent(act, MoreCoursesActivity.class);
        act.startActivity(intent);
    }
    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        coursesBinding = ActivityMoreCoursesBinding.inflate(getLayoutInflater());
        return coursesBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        //banner广告位
        ads();
        coursesBinding.baseTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        coursesBinding.baseTitle.tvTitle.setText("更多课程");

        topClassAdapter = new TopClassAdapter(R.layout.item_top_class);
        coursesBinding.topClassRcy.setLayoutManager(new LinearLayoutManager(this));
        coursesBinding.topClassRcy.setAdapter(topClassAdapter);
        topClassAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //先判断是否登录
                int u_id = MMKVUtils.getInt("user_id",-1);
                if (u_id == -1){
                    ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
                    return;
                }

                List<CourseResult.ListBean> data = adapter.getData();
                // Both values come from the row's title object. Its id becomes the next screen's
                // parent id and its endName that screen's header. They are read for any child tap,
                // but only item_click navigates.
                int pid = data.get(position).getTitle().getId();
                String name = data.get(position).getTitle().getEndName();
                if (view.getId() == R.id.item_click){
                    // The sub-category screen opens on its first tab, index 0.
                    EnglishTypeActivity.startAct(ActivityUtils.getTopActivity(),pid,name,0);
                }
            }
        });
        getMoreCourses();
    }

    //banner广告
    private void ads(){
        int banner = MMKVUtils.getInt("banner",0);
        // The banner loads only when the stored flag equals 1. Its container is made visible
        // first; otherwise it keeps its layout visibility.
        if (banner == 1){
            coursesBinding.expressContainer.setVisibility(View.VISIBLE);
            CSJAdvHelper.loadCSJBannerAdv(ActivityUtils.getTopActivity(), "947309595",1080,140, coursesBinding.expressContainer, new OnSuccessListener() {
                @Override
                public void onComplete(int type, int code, boolean shown) {

                }

                @Override
                public void onFail(int code) {

                }
            });
        }
    }
    //更多课程列表
    private void getMoreCourses() {
        HashMap<String,Object> map = new HashMap<>();
        // pid is fixed at 0 here, while the other screens send the id from their launching Intent.
        map.put("pid",0);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_TITLE_NAME_LIST, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String string) {
                if (string == null){
                    return;
                }
                try {
                    // No reply code is checked here, and the parsed list goes straight to
                    // replaceData. A reply that fails to parse is only logged, so the rows stay as
                    // they were.
                    CourseResult courseResult = GsonUtils.fromJson(string,CourseResult.class);

                    List<CourseResult.ListBean> list = courseResult.getList();
                    if (topClassAdapter != null){
                        topClassAdapter.replaceData(list);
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

            }
        });
    }
}
