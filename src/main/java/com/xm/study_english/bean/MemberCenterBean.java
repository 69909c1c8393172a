package com.xm.study_english.bean;

import java.util.List;

/**
 * The VIP packages. id is what paying sends as setmealid; sjPrice is the price to pay, ckPrice
 * the former price.
 */
public class MemberCenterBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String setmealName;
        private double sjPrice;
        private double ckPrice;

        public int getId() {
            return id;
        }

        public String getSetmealName() {
            return setmealName;
        }

        public double getSjPrice() {
            return sjPrice;
        }

        public double getCkPrice() {
            return ckPrice;
        }
    }
}
