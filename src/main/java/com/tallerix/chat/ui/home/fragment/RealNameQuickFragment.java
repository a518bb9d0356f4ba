/*
 * Runs a quick identity check through face verification. After it validates the entered name and
 * ID-card number, it asks the server for a verification token, starts RPVerify with that token
 * and, on a passed result, reports the outcome back to the server. The token response is kept in
 * data because refreshResult later sends its biz_no, so refreshResult depends on an earlier
 * successful token request. Other RPVerify results only show a toast, and showErrorMsg turns the
 * code of an unfinished attempt into a message. A confirmed result closes the activity and posts
 * GetUserInfoEvent on EventBus.
 */
package com.tallerix.chat.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.IdentityTokenBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.event.GetUserInfoEvent;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.IdCardUtils;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.ToastUtil;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 实名认证
 */

public class RealNameQuickFragment extends BaseFragment {
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_card)
    EditText edCard;

    /**
     * Set by each successful token response. refreshResult reads it and sends an empty biz_no when
     * it is null.
     */
    private IdentityTokenBean data;

    public static RealNameQuickFragment newInstance() {
        Bundle args = new Bundle();
        RealNameQuickFragment fragment = new RealNameQuickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_real_name_quick, null);
    }

    @Override
    public void init() {

    }

    @OnClick(R.id.tv_next)
    public void onViewClick(View view) {
        // Ignores the tap when ClickUtils.noClick() returns true.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_next:
                checkInfo();
                break;
        }
    }

    /**
     * Stops at the first failing check with a toast: empty name, empty card number, then a card
     * number that IdCardUtils rejects.
     */
    private void checkInfo() {
        String name = edName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入名字");
            return;
        }
        String card = edCard.getText().toString();
        if (TextUtils.isEmpty(card)) {
            ToastUtil.showToast("请输入身份证号");
            return;
        }
        if (!IdCardUtils.isIdCardNum(card)) {
            ToastUtil.showToast("请输入正确的身份证号");
            return;
        }

        // Exceptions thrown while hiding the keyboard or setting up the request are logged and
        // swallowed, so the tap goes no further and the app does not crash.
        try {
            hideKeyboard();//隐藏键盘
            getToken(name, card);
        } catch (Exception e) {
            Logger.d("  Exception = " + e.getMessage());
        }
    }

    private void getToken(String name, String card) {
        LoadingDialogUtil.getInstance().showLoadingDialog(mActivity, "");
        OkGo.<LzyResponse<IdentityTokenBean>>post(ApiUrls.REAL_NAME_TOKEN)
                .params("real_name", name)
                .params("id_card", card)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<IdentityTokenBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<IdentityTokenBean>> response) {
                        // Returns before closing the loading dialog when the activity is gone or
                        // finishing, so nothing runs against it.
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }

                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        if (response == null || response.body() == null) {
                            return;
                        }

                        // A null data gives a failure toast. A non-null data with an empty token
                        // ends silently and starts no verification.
                        data = response.body().data;
                        if (data != null) {
                            String token = data.getVerfy_token();
                            if (!TextUtils.isEmpty(token)) {
                                toIdentity(token);
                            }

                        } else {
                            ToastUtil.showToast(" 获取token失败! ");
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<IdentityTokenBean>> response) {
                        super.onError(response);
                        LoadingDialogUtil.getInstance().closeLoadingDialog();


                        // A MyServerException carries the server's message, which is shown; any
                        // other failure gets a generic toast.
                        if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
                            MyServerException exception = (MyServerException) response.getException();
                            ToastUtil.showToast("" + exception.getMsg());
                        } else {
                            ToastUtil.showToast(" onError ");
                        }
                    }
                });
    }

    /**
     * 跳转人脸识别
     *
     * @param token 需要从服务端获取
     */
    private void toIdentity(String token) {
        ToastUtil.showToast("正在打开认证界面，请稍等");
        // RPVerify reports back through onFinish with an RPResult, a code and a message. Only
        // AUDIT_PASS leads to a server call.
        RPVerify.startByNative(mActivity, token, new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String code, String msg) {
                if (auditResult == RPResult.AUDIT_PASS) {
                    //认证通过
                    ToastUtil.showToast("认证通过");
                    // After verification passes on the device, refreshResult confirms it with the
                    // server before the screen closes.
                    refreshResult();
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    //认证不通过
                    ToastUtil.showToast("认证不通过,请重试");

                } else if (auditResult == RPResult.AUDIT_NOT) {
                    //未认证(用户取消):未完成认证，需重新认证
                    showErrorMsg(code);


                } else if (auditResult == RPResult.AUDIT_EXCEPTION) {
                    //系统异常
                    ToastUtil.showToast(" 客户端异常 ");
                }
            }
        });
    }

    private void refreshResult() {
        // Posts the biz_no from the token response to REAL_NAME_RESULT. Only success or failure is
        // used; the response body is not read.
        OkGo.<LzyResponse>post(ApiUrls.REAL_NAME_RESULT)
                .params("biz_no", data == null ? "" : data.getBiz_no())
                .tag(this)
                .execute(new JsonCallback<LzyResponse>() {
                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        // On success the activity is finished first, then GetUserInfoEvent is
                        // posted on EventBus.
                        mActivity.finish();
                        EventBus.getDefault().post(new GetUserInfoEvent());
                    }

                    @Override
                    public void onError(Response<LzyResponse> response) {
                        super.onError(response);
                        // Server errors show the message from MyServerException, and other
                        // failures show a generic retry toast. The screen stays open in both
                        // cases.
                        if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
                            MyServerException exception = (MyServerException) response.getException();
                            if (exception != null) {
                                ToastUtil.showToast(exception.getMsg());
                            } else {
                                ToastUtil.showToast("认证失败，请重试");
                            }
                        } else {
                            ToastUtil.showToast("认证失败，请重试");
                        }

                    }
                });
    }

    /**
     * Turns the code from an AUDIT_NOT result into a toast. An empty code gives a generic
     * unfinished message and each listed code has its own text. Any other code is included in the
     * message, so "9999" gives "未完成认证, 错误码 code= 9999".
     */
    private void showErrorMsg(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("未完成认证, 请重试 ");
            return;
        }

        // TextUtils.isEmpty above has already excluded null, so code.equals can be called here.
        if (code.equals("3001")) {
            ToastUtil.showToast("认证token无效或已过期");
        } else if (code.equals("3101")) {
            ToastUtil.showToast("用户姓名身份证实名校验不匹配");
        } else if (code.equals("3102")) {
            ToastUtil.showToast("实名校验身份证号不存在");
        } else if (code.equals("3103")) {
            ToastUtil.showToast("实名校验身份证号不合法");
        } else if (code.equals("3104")) {
            ToastUtil.showToast("认证已通过，重复提交");
        } else if (code.equals("3203")) {
            ToastUtil.showToast("设备不支持刷脸");
        } else if (code.equals("3204") || code.equals("3206")) {
            ToastUtil.showToast("非本人操作");
        } else if (code.equals("-50")) {
            ToastUtil.showToast("用户活体失败次数超过限制");
        } else {
            ToastUtil.showToast("未完成认证, 错误码 code= " + code);
        }
    }


    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Returns early when there is no activity, no focused view or no window token, because
        // hideSoftInputFromWindow needs the token of the focused window.
        if (mActivity == null || mActivity.getCurrentFocus() == null) {
            return;
        }
        IBinder ibinder = mActivity.getCurrentFocus().getWindowToken();
        if (ibinder == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ibinder, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
