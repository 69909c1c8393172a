/*
 * Holds a translation answer read only through getters; each translated text sits two levels down,
 * reached by getData().getTrans_result() and then getDst() on each entry.
 */
package com.xm.study_english.bean;

import java.util.List;

/**
 * Translation answer: data.trans_result holds source (src) and result (dst) pairs.
 */
public class TranslateBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays null unless the answer supplies the list, so callers must check before iterating.
         */
        private List<TransResultBean> trans_result;

        public List<TransResultBean> getTrans_result() {
            return trans_result;
        }

        public static class TransResultBean {

            private String dst;

            public String getDst() {
                return dst;
            }
        }
    }
}
