// Stand-in for Alipay's PayTask: no Alipay here, so a payment is never made; it answers
// "6001" (cancelled) unless a test's own call sets another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String answer = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payments answer ("9000" = paid). */
    public static void answerForTest(String resultStatus) {
        answer = resultStatus;
    }

    /**
     * orderInfo is ignored and the map holds only resultStatus, while the real payV2 also returns
     * result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer);
        return result;
    }
}
