/*
 * Collects the server endpoints the app calls. Two fields hold complete addresses of the privacy
 * and user agreement texts. Every other field holds a path beginning with "fuzhu_web/" with no
 * scheme or host, so it must be joined to a base URL before a request is made. The fields are
 * public, static and not final, so any code may reassign one at runtime, and every later reader
 * sees the new value.
 */
package com.hx.lib_common.config;

/**
 * No instance state; callers read the strings through the class name. Each path string is used
 * exactly as written, so its spelling, for example "getTitelList" or "getWoidCon", has to be kept
 * as it is even where it differs from the constant's name.
 */
public class HttpApi {

    //隐私协议
    public static String PRIVACY_AGREEMENT = "http://ewm.app.example/ykyyys/ysxyykyy.txt";

    //用户协议
    public static String USER_AGREEMENT = "http://bsq.app.example/ys/yhxy.txt";

    //微信登录
    public static String APP_WX_LOGIN="fuzhu_web/appUser/insertWXUser.action";

    //是否开启
    public static String WHETHER_OPEN="fuzhu_web/edition/getGG.action";

    //登板是否领取了体验VIP
    public static String UP_VIP_USER_NUMBER="fuzhu_web/appUser/upVipUseNumber.action";

    //获取域名
    public static String GET_BANG_URL_ALL="fuzhu_web/appBangUrl/getBangUrlAll.action";

    //获取bhz_eng_title列表
    public static String GET_TITLE_LIST="fuzhu_web/eng/getTitelList.action";

    //提交意见反馈
    public static String INSERT_FEEDBACK="fuzhu_web/feedback/insertfeedback.action";

    //根据titleid获取单词列表
    public static String GET_WORD_LIST="fuzhu_web/eng/getConList.action";

    //获取KS列表
    public static String GET_KS_LIST="fuzhu_web/eng/getKSList.action";

    //通过关键字搜索单词列表
    public static String SEARCH_WORD_LIST="fuzhu_web/eng/getWordList.action";

    //单词测试列表
    public static String GET_TITLE_NAME_LIST="fuzhu_web/eng/getTitleNameList.action";

    //单词测试题目
    public static String GET_TITLE_RAND="fuzhu_web/eng/getTitleRand.action";

    //获取课程列表
    public static String GET_WOID_CON="fuzhu_web/eng/getWoidCon.action";

    //获取收藏列表
    public static String GET_COLLECTION="fuzhu_web/eng/getEndDcConList.action";

    //获取问题答案反馈
    public static String GET_ANSWER="fuzhu_web/feedback/getAnswer.action";

    //插入收藏
    public static String INSERTEMO_CONTENT="fuzhu_web/eng/intEndDcCon.action";

    //pc客户端登录提交code和uuid数据
    public static String GET_CODE="fuzhu_web/appRwmaUser/sampleTest.action";

    //app根据id获取Appuser数据
    public static String GET_APPUSER="fuzhu_web/appUser/getAppUserId.action";

    //app用户登录码获取邀请码
    public static String GET_APPINV_CODE="fuzhu_web/app/getAppInvCode.action";

    //app用户退出账号
    public static String LOG_OUT="fuzhu_web/appUser/appDelUserId.action";

    //支付宝支付
    public static String ALI_PAY="fuzhu_web/aliPay/toPay.action";

    //更新用户码数量
    public static String UP_USER_CODE_NUMBER="fuzhu_web/appUser/upUserCodeNumber.action";

    //app获取套餐数据
    public static String PAY_PACKAGE="fuzhu_web/setmeal/getAppSetmeal.action";

    //app用户登录
    public static String APP_USER_LOGIN="fuzhu_web/appUser/appUserLogin.action";

    //微信支付
    public static String WXWRAP_PAY="fuzhu_web/wxPayXX/toWXWrapPayXX.action";

    //检查版本更新
    public static String CHECK_UPDATES="fuzhu_web/edition/getApk.action";

    //翻译
    public static String TRANSLATE="fuzhu_web/eng/translate.action";
}
