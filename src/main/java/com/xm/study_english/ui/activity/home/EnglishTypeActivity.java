/*
 * Shows the sub-categories of one parent id as swipeable tabs, with each page a
 * ClassifySubsetFragment for one child id. startAct passes the parent id, a header name and the
 * tab to open. afterViews sets the header and calls getTitleData, which posts pid. On a code-1
 * reply with a non-empty list, it stores the list and builds the pager. FragmentListAdapter reads
 * that shared list for every page count, fragment and tab title.
 */
package com.xm.study_english.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.xm.study_english.bean.EnglishTypeBean;
import com.xm.study_english.databinding.ActivityEnglishTypeBinding;
import com.xm.study_english.ui.fragment.ClassifySubsetFragment;

import java.util.HashMap;
import java.util.List;

/**
 * 点击类型
 */
public class EnglishTypeActivity extends BaseActivity {
    private ActivityEnglishTypeBinding englishTypeBinding;
    private int id,pos;
    private String name;
    private FragmentListAdapter mAdapter;
    private List<EnglishTypeBean.ListBean> list;
    public static void startAct(Activity act,int id,String name,int pos){
        Intent intent = new Intent(act,EnglishTypeActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("name",name);
        intent.putExtra("pos",pos);
        act.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // id is -1 when the extra is absent and is sent as pid unchanged. pos defaults to 0, the
        // first tab.
        id = getIntent().getIntExtra("id",-1);
        name = getIntent().getStringExtra("name");
        pos = getIntent().getIntExtra("pos",0);
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        englishTypeBinding = ActivityEnglishTypeBinding.inflate(getLayoutInflater());
        return englishTypeBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        englishTypeBinding.baseTitle.tvTitle.setText(name);
        englishTypeBinding.baseTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getTitleData();
    }

    private void getTitleData() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("pid",id);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_TITLE_LIST, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String string) {
                if (string == null){
                    return;
                }
                try {
                    EnglishTypeBean englishTypeBean = GsonUtils.fromJson(string,EnglishTypeBean.class);
                    int code = englishTypeBean.getCode();
                    if (code == 1){
                        list = englishTypeBean.getList();
                        // The pager is built only when at least one entry arrives. An empty or
                        // null list leaves just the header, and the adapter never sees a null
                        // list.
                        if (list != null && list.size() > 0){
                            initTab();
                        }
                    }
                }catch (Exception e){
                    // A reply that fails to parse is only logged, and no tabs are built.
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

    //初始化tab
    private void initTab(){
        // The adapter is set before the tab strip is attached, so the strip can read the page
        // count and titles. setCurrentItem comes last, so pos 2 opens the third tab.
        mAdapter = new FragmentListAdapter(getSupportFragmentManager());
        englishTypeBinding.viewPager.setAdapter(mAdapter);
        englishTypeBinding.tabLayout.setViewPager(englishTypeBinding.viewPager);
        englishTypeBinding.viewPager.setCurrentItem(pos);

    }

    /**
     * Pages map one to one onto list entries. Position n builds a fragment for entry n's id and
     * uses its endName as the tab title. FragmentPagerAdapter calls getItem only when a page's
     * fragment is first needed.
     */
    class FragmentListAdapter extends FragmentPagerAdapter {

        public FragmentListAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return ClassifySubsetFragment.createFragment(list.get(position).getId());
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getEndName();
        }
    }
}
