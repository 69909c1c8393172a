/*
 * Gives activities a fixed startup order: beforeViews, then the content view from getViewBinding,
 * then afterViews. Each activity is registered with the default EventBus from onCreate until
 * onDestroy. Subclasses override onMessageEvent to react to MessageEvent posts. A progress dialog
 * is created lazily and reused by showPb and dismissPb. It is dismissed on destroy so it does not
 * outlive the activity.
 */
package com.hx.lib_common.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity base: beforeViews, content from getViewBinding, afterViews; receives EventBus events
 * in onMessageEvent from onCreate to onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** White status bar with dark icons. */
    public static final int BG_BLACK = 1;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so window settings such as setTitleBackground are in place
        // before the content appears.
        beforeViews();
        setContentView(getViewBinding().getRoot());
        // The check stops a second register call for the same activity, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        afterViews();
    }

    protected abstract ViewBinding getViewBinding();

    protected void beforeViews() {
    }

    protected void afterViews() {
    }

    /**
     * Status bar look; may be called before the content is set.
     */
    protected void setTitleBackground(int type) {
        Window window = getWindow();
        // Without this flag the window does not paint the status bar colour set below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // BG_BLACK gives a white bar with dark icons. Any other value gives a black bar and clears
        // the light flag so the icons turn light.
        if (type == BG_BLACK) {
            window.setStatusBarColor(Color.WHITE);
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            window.setStatusBarColor(Color.BLACK);
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    public void showPb() {
        // A dialog cannot attach to an activity that is finishing or destroyed, so the call does
        // nothing then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissPb() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        // Unregistering and dismissing happen before super.onDestroy so no event or dialog reaches
        // the activity after it dies.
        EventBus.getDefault().unregister(this);
        dismissPb();
        super.onDestroy();
    }
}
