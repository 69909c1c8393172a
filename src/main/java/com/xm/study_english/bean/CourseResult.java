package com.xm.study_english.bean;

import java.util.List;

/**
 * The groups with their categories: each ListBean holds the group (title) and its categories
 * (titleList), as in AppDataSourse.getCourseData().
 */
public class CourseResult {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private TitleBean title;
        private List<TitleListBean> titleList;

        public TitleBean getTitle() {
            return title;
        }

        public List<TitleListBean> getTitleList() {
            return titleList;
        }

        public static class TitleBean {

            private int id;
            private String endName;

            public int getId() {
                return id;
            }

            public String getEndName() {
                return endName;
            }
        }

        /**
         * A category; pid is the id of its group.
         */
        public static class TitleListBean {

            private int id;
            private int pid;
            private String endName;

            public int getId() {
                return id;
            }

            public int getPid() {
                return pid;
            }

            public String getEndName() {
                return endName;
            }
        }
    }
}
