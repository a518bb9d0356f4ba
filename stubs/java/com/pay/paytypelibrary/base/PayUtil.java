// Stand-in for the Sand pay cashier's com.pay.paytypelibrary.base.PayUtil. The cashier is a paid
// vendor service that cannot be reached from here, so no order is ever handed back: every payment
// ends unpaid through onError.
package com.pay.paytypelibrary.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PayUtil {

    public static void CashierPaySingle(Activity activity, String orderJson, final OnPayResultListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError("收银台不可用，未支付");
            }
        });
    }
}
