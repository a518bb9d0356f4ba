/*
 * Copies the three entries of an Alipay result map into fields for later reading.
 */
package com.tallerix.chat.bean.me;

import java.util.Map;

/**
 * Result map of an Alipay payment: resultStatus ("9000" is paid), result and memo.
 */
public class ZhiFuBaoPayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public ZhiFuBaoPayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, and a map without one of the keys leaves that
        // field null too.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
