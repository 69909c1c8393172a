package com.xm.study_english.bean;

import java.util.List;

/**
 * Server banners: picture address (ingurl) and the link a tap opens (apkurl).
 */
public class BannerBean {

    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String ingurl;
        private String apkurl;

        public String getIngurl() {
            return ingurl;
        }

        public String getApkurl() {
            return apkurl;
        }
    }
}
