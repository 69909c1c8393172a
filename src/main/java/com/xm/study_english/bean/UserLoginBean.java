/*
 * Models a login reply as a result string, a status code and a nested user record that holds the
 * account's profile, membership and invitation fields. Both levels are plain getter and setter
 * holders with no checks, so whatever is set is returned unchanged and unset fields read as 0, 0L
 * or null.
 */
package com.xm.study_english.bean;

public class UserLoginBean {

    private String result;
    private int code;
    /**
     * Null until setUser is called, so code that reads user fields through getUser must handle a
     * reply that carried no user.
     */
    private UserBean user;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Declared static, so an instance can be created and used without an enclosing UserLoginBean,
     * for example new UserLoginBean.UserBean().
     */
    public static class UserBean {

        /**
         * Every int field here reads 0 until set, so 0 cannot tell an absent value from a real
         * zero.
         */
        private int id;
        private String imgurl;
        private int usertype;
        private int appid;
        /**
         * Kept as a long, the only such field, so values beyond the int range, such as 3000000000,
         * are held without overflow.
         */
        private long zcTime;
        private int vipType;
        /**
         * userNumber, userTelephone, equipment, imgurl and myInvCode are strings that read null
         * until set, so string methods on them need a null check first.
         */
        private String userNumber;
        private String userTelephone;
        private int vipUseNumber;
        private String equipment;
        private int limit;
        private int vip;
        private int page;
        private int channelid;
        /**
         * invCodeCount and invCodeNumber are two separate ints with no link enforced between them;
         * setting one leaves the other unchanged.
         */
        private int invCodeCount;
        private int invCodeNumber;
        private String myInvCode;

        /**
         * Accessor order differs from field order, so look members up by name rather than by
         * position.
         */
        public int getInvCodeCount() {
            return invCodeCount;
        }

        public void setInvCodeCount(int invCodeCount) {
            this.invCodeCount = invCodeCount;
        }

        public String getUserTelephone() {
            return userTelephone;
        }

        public void setUserTelephone(String userTelephone) {
            this.userTelephone = userTelephone;
        }

        public String getEquipment() {
            return equipment;
        }

        public void setEquipment(String equipment) {
            this.equipment = equipment;
        }

        public int getUsertype() {
            return usertype;
        }

        public void setUsertype(int usertype) {
            this.usertype = usertype;
        }

        public int getVipType() {
            return vipType;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        public int getInvCodeNumber() {
            return invCodeNumber;
        }

        public void setInvCodeNumber(int invCodeNumber) {
            this.invCodeNumber = invCodeNumber;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getAppid() {
            return appid;
        }

        public void setAppid(int appid) {
            this.appid = appid;
        }

        public int getVipUseNumber() {
            return vipUseNumber;
        }

        public void setVipUseNumber(int vipUseNumber) {
            this.vipUseNumber = vipUseNumber;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public long getZcTime() {
            return zcTime;
        }

        public void setZcTime(long zcTime) {
            this.zcTime = zcTime;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public void setUserNumber(String userNumber) {
            this.userNumber = userNumber;
        }

        public int getChannelid() {
            return channelid;
        }

        public void setChannelid(int channelid) {
            this.channelid = channelid;
        }

        public String getMyInvCode() {
            return myInvCode;
        }

        public void setMyInvCode(String myInvCode) {
            this.myInvCode = myInvCode;
        }
    }
}
