package com.xm.study_english.bean;

import java.util.List;

/**
 * A list of titles (groups, categories or books) with their lesson count (endks) and word count
 * (endcs).
 */
public class EnglishTypeBean {

    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String endName;
        private int endks;
        private int endcs;

        public int getId() {
            return id;
        }

        public String getEndName() {
            return endName;
        }

        public int getEndks() {
            return endks;
        }

        public int getEndcs() {
            return endcs;
        }
    }
}
