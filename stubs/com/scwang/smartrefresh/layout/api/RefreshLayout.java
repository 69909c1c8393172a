/*
 * Small working replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout),
 * which no registry here serves. Written from the app's callers: only the members the app calls.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Shows the refresh indicator and asks the listener to refresh. */
    boolean autoRefresh();

    /** Ends a refresh; load-more is asked for again after it. */
    RefreshLayout finishRefresh();

    /** Ends a load-more, so the next scroll to the end may ask again. */
    RefreshLayout finishLoadMore();

    /** Ends a load-more and asks for no more until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
