/*
 * Lets the user replace their avatar and run face verification against it, sharing one cached user
 * record (myInfo) between the two flows. Avatar flow: ImagePicker returns chosen paths to
 * onActivityResult, compressImages shrinks each with Luban, undateImage uploads it through
 * OssUtils, and undateHead posts the URL to UPDATE_AVATAR, then writes the new avatar and status 1
 * back to TxUserControl. Verification flow: the verify tap checks myInfo's avatar status, getToken
 * fetches a token into tokenBean, toIdentity starts RPVerify, and a pass makes refreshResult
 * report biz_no and open IdentityHeadStatusActivity. Because undateHead sets status 1, a verify
 * tap after an upload in this same screen shows the under-review toast instead of starting
 * verification.
 */
package com.tallerix.chat.ui.identity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.lcw.library.imagepicker.ImagePicker;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.base.IdentityTokenBean;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.GlideLoader;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.OssUtils;
import com.tallerix.chat.utils.SpUtilsTagKey;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class IdentityHeadActivity extends BaseActivity {
    /**
     * Passed to the picker and matched again in onActivityResult to route the returned paths to
     * compression.
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE_MORE = 0x66;

    @BindView(R.id.tv_to_identity_head)
    TextView tvToIdentHead;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_undate_head)
    TextView tvUndateHead;
    /**
     * Filled by getToken and read later by refreshResult for biz_no, so a verification pass relies
     * on the token request having stored it.
     */
    private IdentityTokenBean tokenBean;
    private LoginBean.UserInfoBean myInfo;

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, IdentityHeadActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_head;
    }


    @Override
    protected void init() {
        super.init();
        // Read once here and then shared by the click checks and undateHead; it is dereferenced
        // directly, so a logged-in user record is assumed.
        myInfo = TxUserControl.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(myInfo.getAvatar())) {
            ImageLoadeUtils.loadCornerImage(this, myInfo.getAvatar(), 8, ivHead);
        }
        tvToIdentHead.setOnClickListener(v -> {
            /**
             1:审核中
             2:审核失败
             */
            if (ClickUtils.noClick()) return;
            // Status 1 and status 2 each stop with a toast; every other status value goes on to
            // request a token.
            if (myInfo.getAvatar_status() == 1) {
                ToastUtil.showToast("您的头像正在审核中，请等待人工审核通过后再认证");
                return;
            }
            if (myInfo.getAvatar_status() == 2) {
                ToastUtil.showToast("您的头像审核不通过，请重新提交头像再认证");
                return;
            }
            getToken();
        });
        ivBack.setOnClickListener(v -> finish());
        tvUndateHead.setOnClickListener(v -> {
            if (ClickUtils.noClick()) return;
            getImage();
        });
    }


    /*打开图片选择*/
    private void getImage() {
        ImagePicker
                .getInstance()
                .setTitle("图片")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setSingleType(true)//设置图片视频不能同时选择
                .setMaxCount(0)//设置最大选择图片数目
                .setShowOriginal(false)//设置前台不显示原图选项
                .setImageLoader(new GlideLoader())
                .start(mContext, REQUEST_CODE_CHOOSE_IMAGE_MORE);
    }


    private void getToken() {
        LoadingDialogUtil.getInstance().showLoadingDialog(mContext, "");
        // The same vrfy_type value "2" is sent again in refreshResult, so the two requests must
        // stay in step.
        com.lzy.okgo.request.PostRequest<LzyResponse<IdentityTokenBean>> request = com.lzy.okgo.OkGo.<LzyResponse<IdentityTokenBean>>post(ApiUrls.IDENTITY_TOKEN)
                .params("vrfy_type", "2")
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<IdentityTokenBean>>() {
            @Override
            public void onError(Response<LzyResponse<IdentityTokenBean>> response) {
                super.onError(response);
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                // A server-side error shows the server's own message; any other failure shows a
                // generic message.
                if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
                    ToastUtil.showToast("" + ((MyServerException) response.getException()).getMsg());
                } else {
                    ToastUtil.showToast("认证异常");
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<IdentityTokenBean>> response) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                // A null body shows nothing; null data shows the token-failure toast; an empty
                // token string silently does nothing.
                if (response != null && response.body() != null) {
                    tokenBean = response.body().data;
                    if (tokenBean != null) {
                        String token = tokenBean.getVerfy_token();
                        if (!TextUtils.isEmpty(token)) {
                            toIdentity(token);
                        }
                    } else {
                        ToastUtil.showToast(" 获取token失败! ");
                    }
                }
            }
        });
    }

    private void toIdentity(String token) {
        ToastUtil.showToast("正在打开认证界面，请稍等");
        RPVerify.startByNative(this, token,
                new RPEventListener() {

                    /**
                     * 认证结束回调。
                     * @param auditResult 认证结果
                     * @param failReason 未完成认证时的错误码
                     * @param failDesc 未完成原因
                     */
                    @Override
                    public void onFinish(RPResult auditResult, String failReason, String failDesc) {
                        // Only AUDIT_PASS reports back to the server; failure, not-finished and
                        // exception each end in a toast, with not-finished detailed by
                        // showErrorMsg.
                        if (auditResult == RPResult.AUDIT_PASS) {
                            ToastUtil.showToast("认证通过");
                            refreshResult();
                        } else if (auditResult == RPResult.AUDIT_FAIL) {
                            ToastUtil.showToast("认证不通过,请重试");
                        } else if (auditResult == RPResult.AUDIT_NOT) {
                            showErrorMsg(failReason);
                        } else if (auditResult == RPResult.AUDIT_EXCEPTION) {
                            ToastUtil.showToast(" 客户端异常 ");
                        }
                    }
                });
    }

    private void showErrorMsg(String failReason) {
        // Maps failReason codes to messages. An empty reason gets the generic retry text, "3204"
        // and "3206" share one message, and any unlisted code, say "9999", is shown as is after
        // the code= label.
        if (TextUtils.isEmpty(failReason)) {
            ToastUtil.showToast("未完成认证, 请重试 ");
        } else if (failReason.equals("3001")) {
            ToastUtil.showToast("认证token无效或已过期");
        } else if (failReason.equals("3101")) {
            ToastUtil.showToast("用户姓名身份证实名校验不匹配");
        } else if (failReason.equals("3102")) {
            ToastUtil.showToast("实名校验身份证号不存在");
        } else if (failReason.equals("3103")) {
            ToastUtil.showToast("实名校验身份证号不合法");
        } else if (failReason.equals("3104")) {
            ToastUtil.showToast("认证已通过，重复提交");
        } else if (failReason.equals("3203")) {
            ToastUtil.showToast("设备不支持刷脸");
        } else if (failReason.equals("3204") || failReason.equals("3206")) {
            ToastUtil.showToast("非本人操作");
        } else if (failReason.equals("-50")) {
            ToastUtil.showToast("用户活体失败次数超过限制");
        } else {
            ToastUtil.showToast("未完成认证, 错误码 code= " + failReason);
        }
    }

    /*刷新结果*/
    private void refreshResult() {
        // Sends the biz_no kept from getToken, or an empty string if tokenBean is null.
        com.lzy.okgo.request.PostRequest<LzyResponse> request = com.lzy.okgo.OkGo.<LzyResponse>post(ApiUrls.IDENTITY_RESULT)
                .params("vrfy_type", "2")
                .params("biz_no", tokenBean == null ? "" : tokenBean.getBiz_no())
                .tag(this);
        request.execute(new JsonCallback<LzyResponse>() {
            @Override
            public void onError(Response<LzyResponse> response) {
                super.onError(response);
                // Either outcome leaves this screen: a failure opens the status page with
                // STATUS_FAIL, and a success with STATUS_SUCCESS.
                IdentityHeadStatusActivity.toActivity(mContext, IdentityHeadStatusActivity.STATUS_FAIL);
                finish();
            }

            @Override
            public void onSuccess(Response<LzyResponse> response) {
                IdentityHeadStatusActivity.toActivity(mContext, IdentityHeadStatusActivity.STATUS_SUCCESS);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-empty "selectItems" list reaches compression; cancelled or
        // empty picks return silently.
        switch (resultCode) {
            case RESULT_OK:
                if (data == null) {
                    return;
                }
                List<String> result = data.getStringArrayListExtra("selectItems");
                if (result == null || result.size() == 0) {
                    return;
                }
                switch (requestCode) {
                    case REQUEST_CODE_CHOOSE_IMAGE_MORE:
                        compressImages(result);
                        break;
                }
                break;
        }
    }


    /*压缩图片*/
    private void compressImages(List<String> imagePath) {
        // Each path starts its own compress, upload and avatar-update chain, so every selected
        // image ends in its own UPDATE_AVATAR request.
        for (int i = 0; i < imagePath.size(); i++) {
            Luban.with(this)
                    .load(imagePath.get(i))
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and .gif files fail the predicate, so Luban skips
                            // compressing them.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // A file is uploaded only if Luban produced one that exists on disk.
                            if (file != null && file.exists()) {
                                undateImage(file.getPath());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showToast("图片上传失败~");
                        }
                    }).launch();
        }
    }

    private void undateImage(String filePath) {
        OssUtils.putOnePhoto(mContext, filePath, new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String photoUrl) {
                // The uploaded file's URL is passed straight to undateHead, chaining the upload to
                // the server-side avatar update.
                undateHead(photoUrl);
            }

            @Override
            public void onError(String status) {
                ToastUtil.showToast("图片上传失败~");
            }
        });
    }

    /*更新头像*/
    private void undateHead(String photoUrl) {
        com.lzy.okgo.request.PostRequest<LzyResponse<CommonBean>> request = com.lzy.okgo.OkGo.<LzyResponse<CommonBean>>post(ApiUrls.UPDATE_AVATAR)
                .params("poster", photoUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<CommonBean>>() {
            @Override
            public void onError(Response<LzyResponse<CommonBean>> response) {
                // Only defers to JsonCallback.onError; myInfo and the shown image stay unchanged.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
                    return;
                }
                // The server gets photoUrl as returned by the upload, while the cached avatar gets
                // it prefixed with getOssPhotoPath(); with prefix P and photoUrl "a.jpg", the
                // stored avatar is P + "a.jpg".
                String oosPicPath = SpUtilsTagKey.getOssPhotoPath() + photoUrl;
                myInfo.setAvatar(oosPicPath);
                // Status 1 is the under-review value that the verify tap rejects.
                myInfo.setAvatar_status(1);
                TxUserControl.getInstance().setUserInfo(myInfo);
                // Posted to the UI thread before loading the image into ivHead.
                runOnUiThread(() -> {
                    ImageLoadeUtils.loadCornerImage(mContext, oosPicPath, 16, ivHead);
                });
            }
        });
    }
}
