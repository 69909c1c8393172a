/*
 * Small working replacement for ms banner (com.ms.banner.holder.BannerViewHolder), which no registry
 * here serves. Written from the app's callers: makes the view of one banner page.
 */
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {

    /** The view of page position, showing data (one item of the list given to Banner.setPages). */
    View createView(Context context, int position, T data);
}
