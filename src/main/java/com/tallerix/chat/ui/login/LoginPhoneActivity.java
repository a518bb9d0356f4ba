/*
 * Runs the phone-number login screen: the user types an 11-character number, requests a
 * 4-character code, and signs in with both. The text watchers set up in init() enable the
 * send-code and login buttons from the field lengths, and onClick validates again before any
 * request goes out. Sending a code chains phone_check into getCode, and a successful send starts a
 * 60-second countdown held in mCodeTime. On login, tokens and user info are stored and the screen
 * opens the main or registration page, then finishes.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.login.PhoneCheckBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.main.MainActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.InputMethodUtil;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.SharedsOtherInfo;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.UmEvent;
import com.tallerix.chat.view.KeyboardLayout;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * @description 手机号登录
 */
public class LoginPhoneActivity extends BaseActivity {


    /**
     * Reports keyboard show/hide with a height; init() uses it only to cache the keyboard height.
     */
    @BindView(R.id.keyboard_layout)
    KeyboardLayout keyboard_layout;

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


    /**
     * The running resend countdown, or null when none runs; startCountDown and stopCountDown keep
     * at most one alive, and onDestroy cancels it.
     */
    private CountDownTimer mCodeTime;

    /**
     * Reads the label resource id from the app's own package info and resolves it; any failure,
     * such as a literal label giving labelRes 0 so getString throws, is caught and "" is returned.
     */
    public static String getAppName() {
        //应用的键名称
        String app_Name = "";
        try {
            //获取AndroidManifest.xml中的application标签中的android:label内容
            int stringId = MyApplication.getInstance().getPackageManager()
                    .getPackageInfo(MyApplication.getInstance().getPackageName(), 0)
                    .applicationInfo
                    .labelRes;
            app_Name = MyApplication.getInstance().getResources()
                    .getString(stringId);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return app_Name;
    }

    /**
     * 获取验证码
     */

    private void getCode() {
        // Called only from phone_check's success path; onError just delegates to super, so a
        // failed send starts no countdown and the button stays usable for a retry.
        com.lzy.okgo.OkGo.<LzyResponse<LoginBean>>post(ApiUrls.SEND_CODE)
                .params("phone", ed_phone.getText().toString().trim())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<LoginBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        ToastUtil.showToast("已发送验证码至您的手机~");
                        startCountDown();
                    }
                });
    }

    /**
     * 手机号登录
     */
    private void login(String phone, String captcha) {
        // Records a "login_phone" event through UmEvent before the request is sent, whatever its
        // outcome.
        UmEvent.onEventObject("login_phone", "手机号登录", "登录");
        com.lzy.okgo.OkGo.<LzyResponse<LoginBean>>post(ApiUrls.LOGIN_PHONE)
                .params("phone", phone)
                .params("captcha", captcha)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {
                    // Paired with onStart: the loading dialog is shown for the whole request and
                    // closed whether it succeeds or fails.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onStart(Request<LzyResponse<LoginBean>, ? extends Request> request) {
                        super.onStart(request);
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        // The response can arrive after the user has left; nothing is stored and
                        // no navigation happens for a dead or finishing activity.
                        if (mContext == null || isDestroyed() || isFinishing())
                            return;
                        if (null == response || null == response.body().data) {
                            ToastUtil.showToast("获取不到数据");
                            return;
                        }

                        // A missing im_info stores empty strings for both the IM token and the IM
                        // account instead of skipping the write.
                        Shareds.getInstance().setIm_Token(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_token() : "");

                        Shareds.getInstance().setImAccount(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_account() : "");

                        // Session token and user id are persisted before navigating, so the next
                        // screen can read them.
                        Shareds.getInstance().setToken(response.body().data.getToken());

                        Shareds.getInstance().setUserId(response.body().data.getUser_info().getUser_id());

                        TxUserControl.getInstance().setUserInfo(response.body().data.getUser_info());

                        //邀请码显示控制
                        Shareds.getInstance().setShowInviteCode(response.body().data.getShow_invitecode());
                        //老用户，直接进入首页 新用户，进入注册页面
                        if (response.body().data.getFix_profile() == 0) {
                            //登录成功
                            UmEvent.onEventObject("login_success", "登录成功", "登录成功");
                            // Reached when fix_profile is 0; any other value takes the else branch
                            // to LoginRegisterActivity.
                            MainActivity.toActivity();
                        } else {
                            UmEvent.onEventObject("login_register", "进入注册页", "进入注册页");
                            Intent intent = new Intent(mContext, LoginRegisterActivity.class);
                            startActivity(intent);
                        }
                        // Both branches close this screen, so back does not return to the login
                        // form.
                        finish();
                    }
                });
    }

    /**
     * 手机号合法检测
     */

    private void phone_check() {
        // The dialog opens before the request and is closed in both onError and onSuccess; only
        // success chains into getCode, so a code is requested only after the number check passes.
        showLoadingDialog();
        com.lzy.okgo.OkGo.<LzyResponse<PhoneCheckBean>>post(ApiUrls.PHONE_CHECK)
                .params("phone", ed_phone.getText().toString().trim())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<PhoneCheckBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<PhoneCheckBean>> response) {
                        super.onError(response);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<PhoneCheckBean>> response) {
                        closeLoadingDialog();
                        getCode();
                    }
                });
    }

    /**
     * Disabled state is also shown by half opacity; returns early when the view is not bound.
     */
    private void setCodeView(boolean isSelected) {
        if (tv_send_code == null) return;
        tv_send_code.setEnabled(isSelected);
        tv_send_code.setAlpha(isSelected ? 1.0f : 0.5f);
    }

    /**
     * Sets only the selected look, not enabled, so the login click still fires and onClick
     * re-checks both lengths itself.
     */
    private void setLoginBtn(boolean isSelected) {
        if (mTvLogin == null) return;
        mTvLogin.setSelected(isSelected);
    }

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // Cancels any earlier timer first, so two timers never write to the button at once.
        stopCountDown();
        // 60000 ms total with a tick every 1000 ms; for example 42500 ms left shows "42S".
        mCodeTime = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_send_code.setText((millisUntilFinished / 1000 + "S"));
                // Disabled again on every tick because the phone watcher re-enables the button
                // whenever the number has 11 characters.
                tv_send_code.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // When time runs out the label returns and the user may request another code.
                tv_send_code.setText("获取验证码");
                tv_send_code.setEnabled(true);
            }
        }.start();
    }

    /**
     * Does nothing when no timer exists; clearing the field lets a later start begin fresh.
     */
    private void stopCountDown() {
        if (mCodeTime != null) {
            mCodeTime.cancel();
            mCodeTime = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void init() {
        StatusBarUtils.setWindowStatusFullWithBlackFont(this);

        //接收键盘的高度
        keyboard_layout.setKeyboardListener((shown, height) -> {
            // Heights of 0 and unchanged heights are ignored, so the stored value keeps the last
            // non-zero height seen.
            if (height != 0 && height != SharedsOtherInfo.getInstance().getKeyboardHeight()) {
                SharedsOtherInfo.getInstance().setKeyboardHeight(height);
            }
        });


        // Both buttons start off until the number has 11 characters and, for login, the code has
        // 4.
        tv_send_code.setText("获取验证码");
        setCodeView(false);
        setLoginBtn(false);

        //获取焦点，弹出软键盘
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
                // The clear icon is visible only while the field holds any text.
                if (s.length() > 0) {
                    ivDel.setVisibility(View.VISIBLE);
                } else {
                    ivDel.setVisibility(View.GONE);
                }
                // Checks the raw, untrimmed length; login also needs a 4-character code in
                // mTvVerify.
                if (s.length() == 11) {
                    setCodeView(true);
                    if (mTvVerify.getText().toString().trim().length() == 4) {
                        setLoginBtn(true);
                    } else {
                        setLoginBtn(false);
                    }
                } else {
                    // Any other length disables both buttons and cancels the countdown, so after
                    // the number is edited a new code can be sent at once.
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
                // Mirrors the phone watcher: login is enabled only with a 4-character code and a
                // trimmed 11-character number.
                if (s.length() == 4) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to UMShareAPI so activity results for flows it started reach it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its ticks no longer update this screen's button after it is
        // destroyed.
        stopCountDown();
    }

    @OnClick({R.id.iv_back, R.id.mTvLogin, R.id.iv_del, R.id.tv_send_code})
    public void onClick(View v) {
        // When ClickUtils.noClick() returns true the click is dropped for every button.
        if (ClickUtils.noClick()) return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_del:
                // Clears only a non-blank field; the resulting text change hides the clear icon
                // and resets the send-code button through the phone watcher.
                if (ed_phone != null && ed_phone.getText().toString().trim().length() != 0)
                    ed_phone.setText("");
                break;
            case R.id.tv_send_code:
                if (ed_phone.getText().toString().trim().length() == 11) {
                    phone_check();
                    // Hides the clear icon while the code is requested; the phone watcher shows it
                    // again on the next edit.
                    ivDel.setVisibility(View.GONE);
                    //获取焦点，弹出软键盘
                    InputMethodUtil.showSoftInput(mTvVerify);
                } else {
                    ToastUtil.showToast("请输入正确的手机号");
                }
                break;
            case R.id.mTvLogin:
                // Lengths are re-validated here because the login button is clickable whatever its
                // selected state.
                if (ed_phone != null && ed_phone.getText().toString().trim().length() != 11) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }
                if (mTvVerify != null && mTvVerify.getText().toString().trim().length() != 4) {
                    ToastUtil.showToast("请输入正确的验证码");
                    return;
                }
                //收起软键盘
                InputMethodUtil.hideSoftInput(mTvVerify);
                // Both values are trimmed, matching the length checks above.
                login(ed_phone.getText().toString().trim(), mTvVerify.getText().toString().trim());
                break;
            default:
                break;
        }
    }
}
