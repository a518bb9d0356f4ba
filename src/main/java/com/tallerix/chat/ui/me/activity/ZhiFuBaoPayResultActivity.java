/*
 * Shows a payment result page with a fixed payment-method label and the amount taken from the
 * intent. Leaving by the OK button or the back key posts a pay-success event and then finishes.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.utils.StatusBarUtils;

public class ZhiFuBaoPayResultActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.pay_result;
    }

    @Override
    protected void init() {
        // When the intent carries no "money" extra, the amount shown is 1.
        float money = getIntent().getFloatExtra("money",1);
        StatusBarUtils.setWindowStatusBarColor(this,R.color.white);

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed, so the OK button also sends the event.
                onBackPressed();
            }
        });

        TextView tv_mode = findViewById(R.id.tv_mode);
        tv_mode.setText("支付宝");
        TextView tv_pay_money = findViewById(R.id.tv_pay_money);
        // Float concatenation prints the decimal form, so an amount of 30f shows as "30.0".
        tv_pay_money.setText(money+"");
    }

    @Override
    public void onBackPressed() {
        EventBean eventBean = new EventBean();
        eventBean.setPay_success(true);
        // The event is posted with pay_success set to true on every exit, with no check made here.
        MessageEvent.getInstance().sendEventBean(eventBean);

        finish();
    }
}
