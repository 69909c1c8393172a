/*
 * Builds the "about" screen. getViewBinding inflates the layout and sets a black title bar.
 * afterViews then wires the clicks and fills in the title, the version name, the app name and the
 * current cache size. One onClick serves the wired rows: back closes the screen, the two agreement
 * rows open AgreementActivity with a title and an HttpApi address, and the cache row asks for
 * confirmation before clearing.
 */
package com.xm.study_english.ui.activity.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.DialogCustom;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.CleanDataUtils;
import com.hx.lib_common.utils.VersionsUtils;
import com.xm.study_english.R;
import com.xm.study_english.databinding.ActivityAboutBinding;
import com.xm.study_english.ui.activity.agreement.AgreementActivity;

/** 关于我们 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAboutBinding aboutBinding;

    public static void startAct(Activity act) {
        act.startActivity(new Intent(act, AboutActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        // This is the only place aboutBinding is assigned; afterViews, onClick and the dialog
        // callback all read it.
        aboutBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        return aboutBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        initLister();
        aboutBinding.title.tvTitle.setText("关于我们");
        aboutBinding.tvVersion.setText("版本号：" + VersionsUtils.getVersionName(this));
        aboutBinding.appName.setText(R.string.app_name);
        // An exception while measuring the cache is only logged. cacheTv keeps the layout's text
        // and the screen still opens.
        try {
            aboutBinding.cacheTv.setText(CleanDataUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLister() {
        aboutBinding.title.imgBack.setOnClickListener(this);
        aboutBinding.userAgreement.setOnClickListener(this);
        aboutBinding.privacyAgreement.setOnClickListener(this);
        aboutBinding.checkForUpdates.setOnClickListener(this);
        aboutBinding.clearCacheRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each tap is routed by view id, and an id with no case here does nothing.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.user_agreement:
                AgreementActivity.startAct(this, "用户协议", HttpApi.USER_AGREEMENT);
                break;
            case R.id.privacy_agreement:
                AgreementActivity.startAct(this, "隐私协议", HttpApi.PRIVACY_AGREEMENT);
                break;
            case R.id.clear_cache_rl:
                // The left button only dismisses the dialog. The right button clears all cache and
                // writes the recomputed size back into cacheTv, so the row shows the result at
                // once.
                new DialogCustom(this)
                        .setMsg("确认清理吗？")
                        .setActionLister(new DialogCustom.ActionLister() {
                            @Override
                            public void onLeftClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(Dialog dialog) {
                                // A failure while clearing or re-measuring is caught and logged,
                                // so cacheTv keeps its previous value.
                                try {
                                    CleanDataUtils.clearAllCache(AboutActivity.this);
                                    aboutBinding.cacheTv.setText(CleanDataUtils.getTotalCacheSize(AboutActivity.this));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .show();
                break;
        }
    }

}
