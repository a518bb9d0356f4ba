/*
 * Screen that binds a phone number using a verification code. Two text watchers keep the send-code
 * button enabled only while the phone field holds 11 characters. They mark the submit button
 * selected only when that holds and the code field also holds 4. The click handler checks the same
 * lengths again before acting. Sending a code posts to SEND_CODE and, on success, starts a
 * 60-second countdown on the send-code button. Submitting posts phone and code to BIND_PHONE and
 * closes the screen on success. The countdown is cancelled when the phone stops being 11
 * characters and in onDestroy.
 */
package com.tallerix.chat.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.InputMethodUtil;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.ToastUtil;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;
    @BindView(R.id.mTvLogin)
    TextView mTvLogin;
    @BindView(R.id.mTvVerify)
    EditText mTvVerify;
    @BindView(R.id.iv_back)
    AppCompatImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Current countdown, or null when none runs. startCountDown and stopCountDown keep at most one
     * alive.
     */
    private CountDownTimer mCodeTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void init() {
        StatusBarUtils.setWindowStatusFullWithBlackFont(this);
        Intent intent = getIntent();
        if(intent != null){
            // The title extra is optional; without it the layout's own title text stays.
            // BindOtherAccountActivity passes it only from its change-number entry.
            if(intent.hasExtra("title") && tvTitle != null){
                String title = intent.getStringExtra("title");
                tvTitle.setText(""+title);
            }
        }

        // Both controls start off because both fields start empty. The watchers turn them on as
        // input grows.
        setCodeView(false);
        setLoginBtn(false);
        InputMethodUtil.showSoftInput(ed_phone);
        ed_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                // The clear icon tracks whether any character, even a space, is in the phone
                // field.
                if (s.length() > 0) {
                    ivDel.setVisibility(View.VISIBLE);
                } else {
                    ivDel.setVisibility(View.GONE);
                }

                // Length here counts raw characters, while the click checks use trimmed text. An
                // 11-character value that contains spaces can pass this step and still be rejected
                // on click.
                if (s.length() == 11) {
                    setCodeView(true);
                    if (mTvVerify.getText().toString().trim().length() == 4) {
                        setLoginBtn(true);
                    } else {
                        setLoginBtn(false);
                    }
                } else {
                    // Any edit away from 11 characters cancels a running countdown and restores
                    // the send-code label, so no wait carries over to a changed number.
                    setCodeView(false);
                    setLoginBtn(false);
                    stopCountDown();
                    tv_send_code.setText("获取验证码");
                }

            }
        });

        mTvVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() == 4) {

                    // Mirrors the phone watcher so the submit state is right whichever field is
                    // typed last. For example, the code may be finished after the phone already
                    // has 11 characters.
                    if (ed_phone.getText().toString().trim().length() == 11) {
                        setLoginBtn(true);
                    } else {
                        setLoginBtn(false);

                    }
                } else {
                    setLoginBtn(false);
                }

            }
        });

    }

    private void setCodeView(boolean enable) {
        if (tv_send_code == null) {
            return;
        }

        tv_send_code.setEnabled(enable);
        // The disabled state is shown at half opacity.
        tv_send_code.setAlpha(enable ? 1.0f : 0.5f);

    }

    private void setLoginBtn(boolean enable) {
        if (mTvLogin == null) {
            return;
        }

        // Selection only changes the look and the button stays clickable, which is why the click
        // handler validates both fields again.
        mTvLogin.setSelected(enable);

    }

    @OnClick({R.id.iv_back,  R.id.tv_send_code, R.id.iv_del, R.id.mTvLogin})
    public void onClick(View view) {
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_del:
                if (ed_phone != null && ed_phone.getText().toString().trim().length() != 0) {
                    ed_phone.setText("");
                }
                break;
            case R.id.tv_send_code:

                // Even with the button enabled, the trimmed phone must be 11 characters before a
                // request goes out. After the request, the keyboard moves to the code field.
                if (ed_phone.getText().toString().trim().length() == 11) {

                    getCode();
                    ivDel.setVisibility(View.GONE);

                    InputMethodUtil.showSoftInput(mTvVerify);
                } else {
                    ToastUtil.showToast("请输入正确的手机号");
                }
                break;

            case R.id.mTvLogin:
                // Each field is checked against its exact length. A null view skips only its own
                // check.
                if (ed_phone != null && ed_phone.getText().toString().trim().length() != 11) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }

                if (mTvVerify != null && mTvVerify.getText().toString().trim().length() != 4) {
                    ToastUtil.showToast("请输入正确的验证码");
                    return;
                }

                bindPhone(ed_phone.getText().toString().trim(), mTvVerify.getText().toString().trim());
                break;
        }
    }
    private void getCode() {
        OkGo.<LzyResponse<LoginBean>>post(ApiUrls.SEND_CODE).params("phone", ed_phone.getText().toString().trim()).tag(this).
                execute(new JsonCallback<LzyResponse<LoginBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button usable for a retry.
                        ToastUtil.showToast("已发送验证码至您的手机~");


                        startCountDown();
                    }
                });
    }

    private void bindPhone(String phone, String captcha) {
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.BIND_PHONE).params("phone", phone).
                params("captcha", captcha).tag(this).
                execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        // Finishing returns to the previous screen. BindOtherAccountActivity then
                        // reloads the phone state in its onResume.
                        finish();

                    }

                    // onStart and onFinish bracket the request, so the loading dialog closes after
                    // success and after error alike.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onStart(Request<LzyResponse<CommonBean>, ? extends Request> request) {
                        super.onStart(request);
                        showLoadingDialog();
                    }

                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer from updating the button after the screen is gone.
        stopCountDown();
    }

    /**
     * 开启验证码倒计时
     */
    private void startCountDown() {
        stopCountDown();
        // Runs 60000 ms with 1000 ms ticks. Each tick shows whole seconds left, so 42500 ms shows
        // 42S, and keeps the button disabled. onFinish then restores the label and enables the
        // button.
        mCodeTime = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_send_code.setText((millisUntilFinished / 1000) + "S");
                tv_send_code.setEnabled(false);
            }

            @Override
            public void onFinish() {
                tv_send_code.setText("获取验证码");
                tv_send_code.setEnabled(true);
            }
        }.start();
    }

    /**
     * 结束验证码倒计时
     */
    private void stopCountDown() {
        // With no timer this does nothing, so callers need not check first.
        if (mCodeTime != null) {
            mCodeTime.cancel();
            mCodeTime = null;
        }
    }
}
