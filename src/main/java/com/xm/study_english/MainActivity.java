/*
 * Hosts the three bottom tabs and, once its views are ready, refreshes the stored user record and
 * asks the server whether a newer build exists. afterViews runs these steps in order: the
 * fragments are built and the first one is shown, the radio group is bound to tab switching, then
 * two separate POST requests go out through RxhttpUtil. The user response writes VIP status into
 * MMKVUtils and may rewrite three of the ad flags that SplashActivity stored. The update response
 * can open a dialog that leads to a storage-permission check and then to a download-and-install
 * task.
 */
package com.xm.study_english;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.google.gson.stream.MalformedJsonException;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.utils.VersionsUtils;
import com.hx.lib_common.widget.CaiNiaoRadioGroup;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.xm.study_english.bean.UserLoginBean;
import com.xm.study_english.bean.VersionBean;
import com.xm.study_english.databinding.ActivityMainBinding;
import com.xm.study_english.ui.fragment.ClassifyFragment;
import com.xm.study_english.ui.fragment.HomeFragment;
import com.xm.study_english.ui.fragment.MineFragment;
import com.xm.study_english.update.UpdateDialog;
import com.xm.study_english.update.download.DownloadInstaller;
import com.xm.study_english.update.download.DownloadProgressCallBack;

import java.util.HashMap;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding mainBinding = null;
    private FragmentManager fm;
    /**
     * Starts as a plain Fragment that was never added. Afterwards it holds the tab last passed to
     * switchFragment, and that tab is hidden on the next switch.
     */
    private Fragment currentFragment = new Fragment();
    private Fragment f1;
    private Fragment f2;
    private Fragment f3;
    FragmentTransaction ft;

    /**
     * Requested before an update download, but only on API 23 and above.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        return mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // The fragments must exist before initListener binds the radio group, because its listener
        // switches to f1, f2 or f3 directly.
        initView();
        initListener();
        initGetInfo();
        checkUpdates();
    }

    private void initView() {
        fm = getSupportFragmentManager();
        f1 = HomeFragment.createFragment();
        f2 = ClassifyFragment.createFragment();
        f3 = MineFragment.createFragment();
        ft = fm.beginTransaction();
        // The first tab is added and committed at once, so it is visible before any radio button
        // is checked.
        switchFragment(f1).commit();
    }

    private void initListener() {
        mainBinding.rg.setOnCheckedChangeListener(new CaiNiaoRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CaiNiaoRadioGroup group, int checkedId) {
                // Each checked id maps to one tab. Only the first tab commits with state loss
                // allowed, and only the second resets the title background. Any other id switches
                // nothing but still runs the animation below.
                if(checkedId == R.id.rb_1){
                    switchFragment(f1).commitAllowingStateLoss();
                }else if(checkedId == R.id.rb_3){
                    switchFragment(f3).commit();
                }else if(checkedId == R.id.rb_2){
                    setTitleBackground(BG_BLACK);
                    switchFragment(f2).commit();
                }
                // Both axes go 1 → 1.3 → 0.7 → 1 over 500 ms at constant speed, so the checked
                // button swells, shrinks below its normal size and then returns to it.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(group.findViewById(checkedId), "scaleX", 1f, 1.3f, 0.7f, 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(group.findViewById(checkedId), "scaleY", 1f, 1.3f, 0.7f, 1f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(500);
                animatorSet.playTogether(scaleX, scaleY);
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.start();
            }
        });
    }
    /**
     * Builds a transaction but does not commit it, so each caller chooses commit or
     * commitAllowingStateLoss. A tab is added with its class name as tag the first time it is
     * shown, and is hidden or shown on later visits. Fragments are therefore kept rather than
     * recreated on each switch.
     */
    private FragmentTransaction switchFragment(Fragment fragmentTo) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!fragmentTo.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.add(R.id.container, fragmentTo, fragmentTo.getClass().getName());
        } else {
            ft.hide(currentFragment).show(fragmentTo);
        }
        // Recorded before the caller commits, so the next call hides this tab even if the earlier
        // transaction has not executed yet.
        currentFragment = fragmentTo;
        return ft;
    }

    private void initGetInfo(){
        HashMap<String, Object> map = new HashMap<>();
        // Sends the stored user id, or 0 when none has been stored yet.
        map.put("id", MMKVUtils.getInt("user_id",0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, map,this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String msg) {
                if(msg == null) return;
                try{
                    UserLoginBean bean = GsonUtils.fromJson(msg,UserLoginBean.class);
                    // Only code 1 counts as success. Any other code leaves every stored value
                    // unchanged.
                    if(bean.getCode() != 1) return ;
                    MMKVUtils.put("user_id",bean.getUser().getId());
                    MMKVUtils.put("user_Telephone",bean.getUser().getUserTelephone());
                    MMKVUtils.put("user_number",bean.getUser().getUserNumber());
                    int vip = bean.getUser().getVip();
                    MMKVUtils.put("user_vip",vip);
                    // VIP users get banner, plugInScreen and motivationalvideo stored as 0. For
                    // other users these are set to 1 only when the editiongg value stored by
                    // SplashActivity is 1. When it is 0, the values SplashActivity wrote stay as
                    // they are.
                    if(vip == 1){//会员
                        MMKVUtils.put("plugInScreen",0);
                        MMKVUtils.put("motivationalvideo",0);
                        MMKVUtils.put("banner",0);
                    }else {//不是会员
                        int fgg = MMKVUtils.getInt("editiongg",0);
                        if(fgg == 1){
                            MMKVUtils.put("plugInScreen",1);
                            MMKVUtils.put("motivationalvideo",1);
                            MMKVUtils.put("banner",1);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }
    //检查版本更新
    private void checkUpdates(){
        HashMap<String, Object> params = new HashMap<>();
        // The server decides from the installed version code, and the response code then selects
        // the action.
        params.put("editionNumber", VersionsUtils.getVersionCode(this));
        RxhttpUtil.getInstance().postFrom(HttpApi.CHECK_UPDATES,params,this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                if(s == null) return;
                try{
                    VersionBean bean = GsonUtils.fromJson(s,VersionBean.class);
                    String code = bean.getCode();
                    // Code "1" means no update is needed and "2" shows the prompt. Any other code
                    // is ignored as well.
                    if("1".equals(code)){
                        return;
                    }else if("2".equals(code)){//提示更新
                        String versionName = bean.getEditionName();
                        String updateTips = bean.getEditionContent();
                        UpdateDialog updateDialog = new UpdateDialog(MainActivity.this,versionName,updateTips);
                        // Touch-outside and back are both disabled, so the dialog closes only
                        // through its own confirm handling.
                        updateDialog.setCanceledOnTouchOutside(false);
                        updateDialog.setCancelable(false);
                        updateDialog.show();
                        updateDialog.setOnConfirmListener(new UpdateDialog.OnConfirmListener() {
                            @Override
                            public void update() {
                                // The address comes from the same response that opened the dialog.
                                // When it is empty, a toast is shown and nothing downloads;
                                // otherwise the permission step decides whether the download
                                // starts.
                                String versionAddress = bean.getAddress();
                                updateDialog.dismiss();
                                if(TextUtils.isEmpty(versionAddress)){
                                    ToastMaker.showShortToast("暂无下载地址");
                                    return;
                                }
                                permission(versionAddress);
                            }
                        });
                    }
                }catch (MalformedJsonException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });


    }
    /**
     * 权限申请
     */
    private void permission(String url){
        // Below API 23 storage permissions are granted at install time, so the download starts
        // without a runtime request.
        if(Build.VERSION.SDK_INT>=23){
            SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(needPermissions), new CheckRequestPermissionsListener() {
                @Override
                public void onAllPermissionOk(Permission[] allPermissions) {
                    goDownloadInstall(url);
                }

                @Override
                public void onPermissionDenied(Permission[] refusedPermissions) {
                    // On refusal only a toast is shown, and the update is not retried until the
                    // next checkUpdates run.
                    ToastMaker.showShortToast("暂无存储权限,无法更新");
                }
            });
        }else {
            goDownloadInstall(url);
        }
    }
    /**
     * DownloadInstaller receives the activity and the URL. This callback only logs progress and
     * prints exceptions; it does not update any view.
     */
    private void goDownloadInstall(final String downloadUrl){
        //开始下载
        DownloadInstaller downloadTask = new DownloadInstaller(this, downloadUrl,
                new DownloadProgressCallBack() {
                    @Override
                    public void downloadProgress(int currentLength) {
                        Log.e("PROGRESS", "Progress" + currentLength);
                    }

                    @Override
                    public void onInstallStart() {

                    }

                    @Override
                    public void downloadException(Exception exception) {
                        exception.printStackTrace();
                    }
                });
        downloadTask.start();
    }
}
