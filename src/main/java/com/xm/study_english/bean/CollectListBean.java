package com.xm.study_english.bean;

import java.util.List;

/**
 * The collected-words answer read a second time for conid only (the words themselves are read as
 * WordsListBean).
 */
public class CollectListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /** 收藏内容id */
        private int conid;

        public int getConid() {
            return conid;
        }
    }
}
