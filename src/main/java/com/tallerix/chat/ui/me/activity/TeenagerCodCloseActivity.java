/*
 * Asks the user for the teen-mode password to turn the mode off, and offers a recovery path
 * through the forget link. The confirm button starts disabled and stays so until the code input
 * reports completion; any later edit that leaves a length other than 4 disables it again. A
 * successful submit restarts TeenagerActivity so it reloads the status, and the forget link sends
 * the user to bind a phone or to the recovery screen depending on whether a phone number is on
 * file.
 */
package com.tallerix.chat.ui.me.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.identity.IdentityBean;
import com.tallerix.chat.bean.me.BaseEmptyBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.login.BindPhoneActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.view.VerCodeInputView;

public class TeenagerCodCloseActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mTvButton)
    TextView mTvButton;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.viv_code)
    VerCodeInputView viv_code;
    @BindView(R.id.mTvForget)
    TextView mTvForget;

    /**
     * Looks up the user's identity. An empty phone number opens phone binding; otherwise the
     * number is passed to the recovery screen. Either way this screen then closes.
     */
    private void getPhone() {
        PostRequest<LzyResponse<IdentityBean>> httpRequest = OkGo
                .<LzyResponse<IdentityBean>>post(ApiUrls.USER_IDENTITY)
                .cacheMode(CacheMode.NO_CACHE);
        httpRequest.tag(this);
        httpRequest.execute(new JsonCallback<LzyResponse<IdentityBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<IdentityBean>> response) {
                // Stops the callback from launching screens after the user has already left this
                // one.
                if (isFinishing() || isDestroyed()) return;
                if (TextUtils.isEmpty(response.body().data.getPhone())) {
                    ActivityUtils.startActivity(BindPhoneActivity.class);
                } else {
                    TeenagerCodForgetActivity.launch(TeenagerCodCloseActivity.this, response.body().data.getPhone());
                }
                finish();
            }

            @Override
            public void onError(Response<LzyResponse<IdentityBean>> response) {
                super.onError(response);
            }
        });
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, TeenagerCodCloseActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teenager_code_activity;
    }

    @Override
    protected void init() {
        initView();

        // Completion re-enables the button. Only this listener turns it back on, and
        // setSelected(false) switches it to its active look.
        viv_code.setOnCompleteListener(new VerCodeInputView.OnCompleteListener() {
            @Override
            public void onComplete(String content) {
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
                int length = s.length();
                // For example, deleting one digit from a completed 4-digit code leaves length 3,
                // which disables the button until completion fires again.
                if (length != 4) {
                    mTvButton.setSelected(true);
                    mTvButton.setEnabled(false);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void initView() {
        mTvForget.setVisibility(View.VISIBLE);
        tv_title.setText("输入密码");
        mTvButton.setText("确定");
        mTvButton.setSelected(true);
        mTvButton.setEnabled(false);
    }

    @OnClick({R.id.ivback, R.id.mTvButton, R.id.mTvForget})
    @Override
    public void onClick(View view) {
        if (ClickUtils.noClick()) return;
        switch (view.getId()) {
            case R.id.ivback:
                finish();
                break;
            case R.id.mTvButton:
                // The button is normally disabled until completion, but this check still blocks an
                // empty code with a toast.
                if (TextUtils.isEmpty(viv_code.getEditContent())) {
                    ToastUtil.showToast("请输入密码哦~");
                    return;
                }
                // The type value is sent as-is with the entered code to the teen-mode setting
                // endpoint.
                setTeenager(3, viv_code.getEditContent());

                break;
            case R.id.mTvForget:
                //忘记密码
                getPhone();
                break;
        }
    }

    public void setTeenager(int type, String password) {
        PostRequest<LzyResponse<BaseEmptyBean>> httpRequest = OkGo.<LzyResponse<BaseEmptyBean>>post(ApiUrls.SET_TEENAGER)
                .cacheMode(CacheMode.NO_CACHE)
                .params("type", type)
                .params("password", password);
        httpRequest.tag(this);
        httpRequest.execute(new JsonCallback<LzyResponse<BaseEmptyBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<BaseEmptyBean>> response) {
                // Finishing and restarting TeenagerActivity makes it load the new status. This
                // screen then closes, so back returns past it.
                ActivityUtils.finishActivity(TeenagerActivity.class);
                ActivityUtils.startActivity(TeenagerActivity.class);
                finish();
            }

            @Override
            public void onError(Response<LzyResponse<BaseEmptyBean>> response) {
                super.onError(response);
            }
        });
    }
}
