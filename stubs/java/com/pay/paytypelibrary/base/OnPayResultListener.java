// Stand-in for the Sand pay cashier's com.pay.paytypelibrary.base.OnPayResultListener: told the
// order to pay through the chosen channel, or why there is none.
package com.pay.paytypelibrary.base;

public interface OnPayResultListener {

    void onSuccess(OrderInfo orderInfo);

    void onError(String msg);
}
