/*
 * Gives fragments a fixed start: the view comes from getViewBinding, then intiView and loadData
 * run once the view exists. The fragment is registered with the default EventBus in onCreate and
 * unregistered in onDestroy. Events can therefore arrive between onDestroyView and onDestroy, when
 * no view exists. The progress dialog is created lazily on the host activity and dropped with each
 * view.
 */
package com.hx.lib_common.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment base: view from getViewBinding(inflater), then intiView and loadData; receives
 * EventBus events in onMessageEvent from onCreate to onDestroy (also while hidden).
 */
public abstract class BaseFragment extends Fragment {

    private ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return getViewBinding(inflater).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // intiView runs before loadData so views are ready when data arrives.
        intiView();
        loadData();
    }

    protected abstract ViewBinding getViewBinding(LayoutInflater inflater);

    protected abstract void intiView();

    protected abstract void loadData();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    public void showPb() {
        FragmentActivity activity = getActivity();
        // A dialog needs the host activity as its window owner. Without an activity, or while it
        // finishes, nothing is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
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

    @Override
    public void onDestroyView() {
        dismissPb();
        // Clearing the field makes the next view build a fresh dialog instead of reusing one from
        // the old view.
        progressDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
