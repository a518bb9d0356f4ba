/*
 * Asks for an SMS code for the phone passed to launch, then checks the typed code with the server
 * before opening TeenagerCodeOpenActivity to set a new password. On start it requests a code, and
 * on success runs a 60-second countdown that keeps mTvButton disabled; when the countdown ends,
 * the button offers a resend. Completing the code input stops the countdown and sets
 * mVerifyFinish, so the same button then submits the code instead of requesting one. A failed
 * check clears mVerifyFinish and returns the button to resend.
 */
package com.tallerix.chat.ui.me.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.me.BaseEmptyBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.view.VerCodeInputView;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;

public class TeenagerCodForgetActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.mTvButton)
    TextView mTvButton;
    /**
     * Read from the "phone" extra in init and sent with both the send and the check requests;
     * getStringExtra gives null if launch was bypassed.
     */
    private String mPhone = "";
    @BindView(R.id.viv_code)
    VerCodeInputView viv_code;
    @BindView(R.id.mTvPhone)
    TextView mTvPhone;

    /**
     * Stores the phone under the "phone" key that init reads back.
     */
    public static void launch(Context context, String phone) {
        Intent intent = new Intent(context, TeenagerCodForgetActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    /**
     * The one running countdown, or null when none runs; startCountDown and stopCountDown keep it
     * to at most one.
     */
    private CountDownTimer mCodeTime;

    private void startCountDown() {
        // Cancels any earlier timer first, so a resend never leaves two timers writing to the
        // button.
        stopCountDown();
        // Runs 60,000 ms and ticks every 1,000 ms; with 42,500 ms left, integer division shows 42
        // seconds.
        mCodeTime = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvButton.setText(String.format("输入验证码(%1ss)", millisUntilFinished/1000));
                // Selected plus disabled is the waiting look; onFinish reverses both, and because
                // mVerifyFinish is still false, the next tap calls getVerifyCode.
                mTvButton.setSelected(true);
                mTvButton.setEnabled(false);
            }

            @Override
            public void onFinish() {
                mTvButton.setText("重新发送");
                mTvButton.setSelected(false);
                mTvButton.setEnabled(true);
            }
        };
        mCodeTime.start();
    }

    private void stopCountDown() {
        if (mCodeTime != null) {
            mCodeTime.cancel();
            mCodeTime = null;
        }
    }

    /**
     * Chooses what mTvButton does: true submits the typed code, false requests a new one; only a
     * failed check sets it back to false.
     */
    private boolean mVerifyFinish = false;
    @Override
    protected void init() {
        // initView sets the waiting state at once; the countdown started by a successful send then
        // takes over the button text on each tick.
        mPhone = getIntent().getStringExtra("phone");
        getVerifyCode();
        initView();
        viv_code.setOnCompleteListener(new VerCodeInputView.OnCompleteListener() {
            @Override
            public void onComplete(String str) {
                // Stops the countdown so a later onTick or onFinish cannot overwrite the verify
                // label or disable the button again.
                stopCountDown();
                mVerifyFinish = true;
                mTvButton.setText("验证");
                mTvButton.setSelected(false);
                mTvButton.setEnabled(true);
            }
        });
        viv_code.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any length other than 4 greys out and disables the button, for example after
                // deleting one digit; mVerifyFinish stays true, so completing the code again
                // re-enables it as verify.
                if (s.length() != 4) {
                    mTvButton.setSelected(true);
                    mTvButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Posts the phone to SEND_VERIFY_CODE, tagged with this activity; the countdown starts only on
     * success, and an error leaves the button as it was.
     */
    public void getVerifyCode() {
        com.lzy.okgo.OkGo.<LzyResponse<LoginBean>>post(ApiUrls.SEND_VERIFY_CODE)
                .params("phone", mPhone)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        ToastUtil.showToast("已发送验证码至您的手机~");
                        startCountDown();
                    }

                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teenager_code_forget_activity;
    }

    @SuppressLint("SetTextI18n")
    public void initView() {
        mTvPhone.setText("验证码已发送至" + mPhone);
        mTvButton.setText("输入验证码(60s)");
        mTvButton.setSelected(true);
        mTvButton.setEnabled(false);
    }

    @Override
    @OnClick({R.id.ivback, R.id.mTvButton})
    public void onClick(View v) {
        // When ClickUtils.noClick() reports true, the click is dropped before any action.
        if (ClickUtils.noClick()) return;
        switch (v.getId()) {
            case R.id.ivback:
                finish();
                break;
            case R.id.mTvButton:
                // The same button either submits the code or requests a new one, depending on
                // mVerifyFinish.
                if (mVerifyFinish) {
                    if (TextUtils.isEmpty(viv_code.getEditContent())) {
                        ToastUtil.showToast("请输入密码哦~");
                        return;
                    }
                    verifyCode(viv_code.getEditContent());
                } else {
                    getVerifyCode();
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so its callbacks stop touching views of a destroyed activity.
        stopCountDown();
    }

    /**
     * Posts phone and captcha to CHECK_VERIFY_CODE with NO_CACHE, so each check reaches the
     * server.
     */
    public void verifyCode(String code) {
        com.lzy.okgo.OkGo.<LzyResponse<BaseEmptyBean>>post(ApiUrls.CHECK_VERIFY_CODE)
                .cacheMode(CacheMode.NO_CACHE)
                .params("phone", mPhone)
                .params("captcha", code)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<BaseEmptyBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<BaseEmptyBean>> response) {
                        ToastUtil.showToast("验证成功");
                        // Passes modify=true so the next screen sends type 2 to SET_TEENAGER;
                        // finishing removes this screen from the back stack.
                        TeenagerCodeOpenActivity.launch(TeenagerCodForgetActivity.this, true);
                        TeenagerCodForgetActivity.this.finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<BaseEmptyBean>> response) {
                        super.onError(response);
                        // After a rejected code, the next tap requests a fresh code rather than
                        // resubmitting.
                        mVerifyFinish = false;
                        mTvButton.setText("重新发送");
                        mTvButton.setSelected(false);
                        mTvButton.setEnabled(true);
                    }
                });
    }
}
