/*
 * Shows the current user's invite QR code and invite code. init sets a full-screen status bar with
 * white text and then posts to the invite-info endpoint. On success, the invite link is saved to
 * url, drawn as a QR bitmap into mIvZxing, and the code is written to mTvCode. The save button
 * passes mLlCenter to ScreenShotsUtils, so only that area is captured. toActivity launches the
 * screen from the application context.
 */
package com.tallerix.chat.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.common.ZxingBitmapUtils;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.home.InviteInfoBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.utils.ScreenShotsUtils;
import com.tallerix.chat.utils.StatusBarUtils;

import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

public class AuchorInviteActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_zxing)
    ImageView mIvZxing;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.ll_center)
    LinearLayout mLlCenter;

    /**
     * Stays null until the invite response arrives; createZxing does nothing while it is empty.
     */
    private String url;

    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), AuchorInviteActivity.class);
        // The application context is not an Activity, so starting an activity from it needs
        // NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auchor_invite;
    }

    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        getData();
    }

    private void createZxing() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // If QR generation fails, the error is only logged and the image view keeps its previous
        // content.
        try {
            Bitmap qrcode = ZxingBitmapUtils.create2DCode(url);
            mIvZxing.setImageBitmap(qrcode);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("  Exception = " + e.toString());
        }
    }

    private void getData() {
        ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(ApiUrls.INVITE_INFO)
                .tag(this))
                .execute(new JsonCallback<LzyResponse<InviteInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<InviteInfoBean>> response) {
                        // Does nothing when the response carries no data, leaving the QR image and
                        // code text unchanged.
                        if (null != response && null != response.body().data) {
                            // The reply can arrive after the user has left, so views are only
                            // touched while the activity is still alive.
                            if (null != mContext && !mContext.isFinishing() && !isDestroyed()) {
                                InviteInfoBean mInfoBean = response.body().data;
                                url = mInfoBean.getInvite_link();
                                createZxing();
                                mTvCode.setText("邀请码:" + mInfoBean.getInvite_code());
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Captures only the mLlCenter area, not the whole window.
                ScreenShotsUtils.screenShots(mContext, mLlCenter);
                break;
            default:
                break;
        }
    }
}
