package com.velnovan.smart.teacher.activity.utils;

import java.util.Map;

/**
 * The result map the Alipay SDK hands back from a payment: resultStatus ("9000" is paid) and
 * result, the signed text to verify.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
