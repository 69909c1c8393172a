/*
 * Plain stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), which no registry here serves and
 * whose payment service is not rebuilt. It opens nothing and charges nothing: payV2 answers
 * "unpaid, cancelled by the user" (resultStatus 6001). Only test code may make it answer paid: the
 * package-private field answer can be set to "9000" from a test helper in this package
 * (src/test/java/com/alipay/sdk/app/); no code of the app sets it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** resultStatus of every payV2; "6001" unless a test sets "9000". */
    static volatile String answer = "6001";

    public PayTask(Activity activity) {
    }

    /** Returns the result map: "resultStatus", "memo" and "result". */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = answer;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
