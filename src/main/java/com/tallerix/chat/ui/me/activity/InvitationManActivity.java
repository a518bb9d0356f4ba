/*
 * Screen for binding an inviter by code. The launcher may pass an InvitationBindInfoBean, whose
 * expired text and rules replace the two note texts when they are non-empty. Confirming reads the
 * typed code, rejects an empty one with a toast, and posts it. On success the activity shows a
 * toast and closes; on error it only logs.
 */
package com.tallerix.chat.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.invitationMan.InvitationBindBean;
import com.tallerix.chat.bean.invitationMan.InvitationBindInfoBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ToastUtil;

import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

public class InvitationManActivity extends BaseActivity {

    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_note)
    TextView mTvNote;
    @BindView(R.id.tv_note2)
    TextView mTvNote2;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Null when toActivity was given no bean, in which case the notes keep their layout text.
     */
    private InvitationBindInfoBean mBindInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_man;
    }

    @Override
    protected void init() {
        super.init();
        getIntentData();
        iniUI();
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read back under the same "bean" key that toActivity writes.
            mBindInfoBean = (InvitationBindInfoBean) bundle.get("bean");
        }
    }

    private void iniUI() {
        if (mBindInfoBean != null) {
            // Each text is set only when non-empty, so a blank server value never erases the
            // layout default.
            if (!TextUtils.isEmpty(mBindInfoBean.getExpired_text())) {
                mTvNote.setText(mBindInfoBean.getExpired_text());
            }
            if (!TextUtils.isEmpty(mBindInfoBean.getRules())) {
                mTvNote2.setText(mBindInfoBean.getRules());
            }
        }
    }

    @OnClick({R.id.tv_sure, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // When ClickUtils.noClick returns true, the tap is ignored and no request is sent.
                if (ClickUtils.noClick()) {
                    return;
                }
                toInvitation();
                break;

            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void toInvitation() {
        String code = edCode.getText().toString();
        // Only an empty string is rejected; whitespace or any other text is sent as the
        // invite_code parameter unchanged.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请填写邀请人ID");
            return;
        }

        ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(ApiUrls.INVITATION_BIND)
                .params("invite_code", code)
                .tag(this))
                .execute(new JsonCallback<LzyResponse<InvitationBindBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<InvitationBindBean>> response) {
                        super.onError(response);
                        Logger.d(" onError ");
                    }

                    // Success closes this screen, so the caller regains focus after a bind.
                    @Override
                    public void onSuccess(Response<LzyResponse<InvitationBindBean>> response) {
                        Logger.d(" onSuccess ");
                        ToastUtil.showToast("绑定成功");
                        InvitationManActivity.this.finish();
                    }
                });
    }

    /**
     * The extras bundle is added only for a non-null bean, which leaves getExtras in getIntentData
     * returning null in that case.
     */
    public static void toActivity(Context context, InvitationBindInfoBean bindInfoBean) {
        Intent intent = new Intent(context, InvitationManActivity.class);
        if (bindInfoBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bindInfoBean);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
