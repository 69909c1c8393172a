package com.alipay.sdk.app;

/** Test only: sets what the Alipay stand-in's payV2 answers ("9000" paid, "6001" unpaid). */
public class PayTaskTestHook {
    public static void answer(String status) {
        PayTask.answer = status;
    }
}
