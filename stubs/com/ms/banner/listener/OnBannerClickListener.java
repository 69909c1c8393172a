/*
 * Small working replacement for ms banner (com.ms.banner.listener.OnBannerClickListener), which no
 * registry here serves. Written from the app's callers.
 */
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {

    /** datas is the list given to Banner.setPages; position is the tapped page. */
    void onBannerClick(List datas, int position);
}
