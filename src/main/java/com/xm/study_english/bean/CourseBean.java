package com.xm.study_english.bean;

import java.util.List;

/**
 * One page of a book's lessons. maxpage is the number of pages; each lesson has its number
 * (ksNum) and its word count (kscsNum).
 */
public class CourseBean {

    private int code;
    private int maxpage;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public int getMaxpage() {
        return maxpage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private int ksNum;
        private int kscsNum;

        public int getId() {
            return id;
        }

        public int getKsNum() {
            return ksNum;
        }

        public int getKscsNum() {
            return kscsNum;
        }
    }
}
