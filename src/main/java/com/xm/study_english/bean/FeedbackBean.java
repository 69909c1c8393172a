package com.xm.study_english.bean;

import java.util.List;

/**
 * The user's earlier feedback; answer is empty while there is no reply.
 */
public class FeedbackBean {

    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String description;
        private String answer;

        public String getDescription() {
            return description;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
