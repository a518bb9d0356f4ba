/*
 * Sets a four-digit teen-mode password in two steps on one input: the user first enters it, then
 * confirms it. mType drives the step, 1 for first entry and 4 for confirmation, and initView
 * redraws the title and button from it. When both entries match, setTeenager posts the password
 * with type 2 if the "modify" extra was true, otherwise type 1. On success it finishes any open
 * TeenagerActivity, starts a new one and finishes itself.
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
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.BaseEmptyBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.view.VerCodeInputView;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;

public class TeenagerCodeOpenActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mTvButton)
    TextView mTvButton;
    @BindView(R.id.viv_code)
    VerCodeInputView viv_code;
    /**
     * Only 1 and 4 are used; once onClick moves it to 4, it stays 4 for the life of the activity.
     */
    private int mType = 1;//1=第一次输入，4第二次确定密码
    /**
     * The first entry, compared against the confirmation in step 4.
     */
    private String mInputCode;
    /**
     * From the "modify" extra, false by default; chooses type 2 over 1 in setTeenager.
     */
    private boolean mModify;

    public static void launch(Context context, boolean modify) {
        Intent intent = new Intent(context, TeenagerCodeOpenActivity.class);
        intent.putExtra("modify", modify);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        mInputCode = "";
        mModify = getIntent().getBooleanExtra("modify", false);
        initView();
        viv_code.setOnCompleteListener(new VerCodeInputView.OnCompleteListener() {
            @Override
            public void onComplete(String str) {
                // Both steps react the same way: a completed entry enables the button.
                if (mType == 1) {
                    mTvButton.setSelected(false);
                    mTvButton.setEnabled(true);
                } else if (mType == 4) {
                    mTvButton.setSelected(false);
                    mTvButton.setEnabled(true);
                }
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
                // Any length other than 4 disables the button, so the button is live only with a
                // full entry.
                if (s.length() != 4) {
                    mTvButton.setSelected(true);
                    mTvButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teenager_code_open_activity;
    }

    @SuppressLint("SetTextI18n")
    public void initView() {
        if (mType == 1) {
            tv_title.setText("设置操作密码");
            mTvButton.setText("下一步");
            mTvButton.setSelected(true);
            mTvButton.setEnabled(false);
        } else if (mType == 4) {
            tv_title.setText("确认操作密码");
            mTvButton.setText("确定");
            mTvButton.setSelected(true);
            mTvButton.setEnabled(false);
        }
    }

    @Override
    @OnClick({R.id.ivback, R.id.mTvButton})
    public void onClick(View v) {
        if (ClickUtils.noClick()) return;
        switch (v.getId()) {
            case R.id.ivback:
                finish();
                break;
            case R.id.mTvButton:
                if (mType == 1) {
                    // Clearing the input triggers afterTextChanged with length 0, which disables
                    // the button before initView shows the confirm title.
                    mInputCode = viv_code.getEditContent();
                    mType = 4;
                    viv_code.getEditText().setText("");
                    initView();
                } else if (mType == 4) {
                    if (TextUtils.isEmpty(viv_code.getEditContent())) {
                        ToastUtil.showToast("请输入密码哦~");
                        return;
                    }
                    // For example, a first entry of 1234 and a confirmation of 1243 shows the
                    // toast and stays on step 4 with the input kept.
                    if (!viv_code.getEditContent().equals(mInputCode)) {
                        ToastUtil.showToast("请输入正确的密码哦~");
                        return;
                    }
                    if (mModify) {
                        setTeenager(2, viv_code.getEditContent());
                    } else {
                        setTeenager(1, viv_code.getEditContent());
                    }
                }
                break;
        }
    }


    /**
     * Posts type and password to SET_TEENAGER with NO_CACHE; on error only the base handling runs,
     * so tapping again resends.
     */
    public void setTeenager(int type, String password) {
        com.lzy.okgo.OkGo.<LzyResponse<BaseEmptyBean>>post(ApiUrls.SET_TEENAGER)
                .cacheMode(CacheMode.NO_CACHE)
                .params("type", type)
                .params("password", password)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<BaseEmptyBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<BaseEmptyBean>> response) {
                        // Closes any existing TeenagerActivity and starts a new one, so that
                        // screen is rebuilt rather than resumed.
                        ActivityUtils.finishActivity(TeenagerActivity.class);
                        ActivityUtils.startActivity(TeenagerActivity.class);
                        TeenagerCodeOpenActivity.this.finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<BaseEmptyBean>> response) {
                        super.onError(response);
                    }
                });
    }
}
