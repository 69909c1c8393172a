/*
 * Small working replacement for SmartRefreshLayout 1.x
 * (com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener), which no registry here serves.
 * Written from the app's callers.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
