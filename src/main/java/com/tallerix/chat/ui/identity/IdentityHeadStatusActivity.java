/*
 * Shows the result of the real-person avatar check and lets the user act on it. A status from the
 * launch intent picks between a success layout with a share button and a failure layout whose note
 * text holds a tappable span. Tapping the avatar or that span opens an image picker. Its result
 * arrives in onActivityResult, where each picked path is compressed with Luban and uploaded
 * through OssUtils; the returned value is then posted as the new avatar and reloaded into the head
 * view. Sharing posts to the server, sends IdentityShareEvent on the EventBus and closes the
 * screen.
 */
package com.tallerix.chat.ui.identity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.identity.ShareBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.event.IdentityShareEvent;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.GlideLoader;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.OssUtils;
import com.tallerix.chat.utils.SpUtilsTagKey;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.view.CirImageView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 真人认证头像状态
 */
public class IdentityHeadStatusActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_head)
    CirImageView mIvHead;
    @BindView(R.id.iv_success_icon)
    ImageView mIvSuccessIcon;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_success_tag)
    TextView mTvSuccessTag;
    @BindView(R.id.tv_success_share)
    TextView mTvSuccessShare;
    @BindView(R.id.ll_error_note)
    LinearLayout llErrorNote;
    @BindView(R.id.tv_error_note)
    TextView tvErrorNote;

    /**
     * Intent extra key used by both toActivity and init; the two must agree for the status to
     * arrive.
     */
    private static String TYPE = "type";
    public static int STATUS_SUCCESS = 1;
    public static int STATUS_FAIL = 2;
    /**
     * Only a value equal to STATUS_SUCCESS selects the success view; any other value, STATUS_FAIL
     * or an unknown number, shows the failure view.
     */
    public int status = 1;

    /**
     * Static launcher that puts the status into the intent; callers pass STATUS_SUCCESS or
     * STATUS_FAIL.
     */
    public static void toActivity(Context context, int status) {
        Intent intent = new Intent(context, IdentityHeadStatusActivity.class);
        intent.putExtra(TYPE, status);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // A missing extra defaults to 1, so a launch without toActivity shows the success state.
        status = getIntent().getIntExtra(TYPE, 1);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_head_status;
    }

    private void initView() {
        // The head image starts from the avatar held by TxUserControl and is replaced in place
        // after a successful avatar update.
        ImageLoadeUtils.loadImage(TxUserControl.getInstance().getUserInfo().getAvatar(),mIvHead);
        if (status == STATUS_SUCCESS) {
            mIvSuccessIcon.setVisibility(View.VISIBLE);
            mTvStatus.setText("真人认证成功");
            mTvSuccessShare.setVisibility(View.VISIBLE);
            mTvSuccessTag.setVisibility(View.VISIBLE);
            llErrorNote.setVisibility(View.GONE);
        } else {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("确保当前头像为本人，否则认证将失败;\n头像请保持清晰，正脸无遮挡;\n如果当前头像非本人头像,点我更换头像后重试");
            // Offsets 46 to 53 (end exclusive) cover the seven characters 点我更换头像后 on the third
            // line, with each newline counted as one char; any edit to the text before or inside
            // that clause must move these offsets.
            stringBuilder.setSpan(new ChangeAvatarSpan(),46,53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvErrorNote.setText(stringBuilder);
            // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the span
            // is drawn but never clicked.
            tvErrorNote.setMovementMethod(LinkMovementMethod.getInstance());
            llErrorNote.setVisibility(View.VISIBLE);
            mTvSuccessTag.setVisibility(View.GONE);
            mTvSuccessShare.setVisibility(View.GONE);
            mIvSuccessIcon.setVisibility(View.GONE);
            mTvStatus.setText("真人认证失败");
        }
    }



    @OnClick({R.id.iv_back, R.id.iv_head, R.id.tv_success_share})
    public void onClick(View v) {
        // Handles the three views wired in the view binding; any other id matches no case and does
        // nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head:
                getImage();
                break;
            case R.id.tv_success_share:
                // When ClickUtils.noClick() returns true the tap is dropped and no share request
                // is sent.
                if(ClickUtils.noClick()){
                    return;
                }
                toShare();
                break;
        }
    }

    /**
     * 分享
     */
    private void toShare() {
        // The request is tagged with this activity, which OkGo uses to group requests, and
        // NO_CACHE makes every share go to the network.
        OkGo.<LzyResponse<ShareBean>>post(ApiConstants.IDENTITY_SHARE).cacheMode(CacheMode.NO_CACHE).tag(this).execute(new JsonCallback<LzyResponse<ShareBean>>() {
            @Override
            public void onError(Response<LzyResponse<ShareBean>> response) {
                // Failure is left to the JsonCallback base handling, and the screen stays open.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<ShareBean>> response) {
                // On success a toast is shown, listeners are told through IdentityShareEvent, and
                // then the screen closes.
                ToastUtil.showToast("分享成功");
                EventBus.getDefault().post(new IdentityShareEvent());
                finish();
            }
        });
    }

    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE_MORE = 102;

    /**
     * 选择图片
     */
    private void getImage() {
        // The picked files come back in onActivityResult under REQUEST_CODE_CHOOSE_IMAGE_MORE as a
        // "selectItems" string list; only still images and a camera entry are offered.
        ImagePicker
                .getInstance()
                .setTitle("图片")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setSingleType(true)//设置图片视频不能同时选择
                .setMaxCount(0)//设置最大选择图片数目
                .setShowOriginal(false)//设置是否显示原图
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(mContext, REQUEST_CODE_CHOOSE_IMAGE_MORE);//REQEST_CODE为Intent调用的requestCode
    }

    /**
     * Uploads one local file through OssUtils. On success the value handed back goes unchanged to
     * updateUserInfo; on failure a toast is shown and the avatar stays as it was.
     */
    private void undateImage(String path) {

        OssUtils.putOnePhoto(mContext, path, new OssUtils.LoadCallBack() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast("上传失败~");
            }

            @Override
            public void onSuccess(String url) {
                updateUserInfo(url);
            }

        });
    }

    /**
     * Each path is compressed and launched on its own, so with several paths several uploads and
     * avatar updates can run and finish in any order.
     */
    private void compressImages(List<String> pathList) {
        for (int i = 0; i < pathList.size(); i++) {
            Luban.with(this)
                    .load(pathList.get(i))
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Returns false for empty paths and GIFs so Luban does not compress
                            // them; for example "a.GIF" is lower-cased to "a.gif" and excluded.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // A null or missing output file is dropped without telling the user.
                            if (file != null && file.exists()) {
                                final String path = file.getPath();
                                undateImage(path);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression error shows the same toast as an upload error.
                            ToastUtil.showToast("上传失败~");
                        }
                    }).launch();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and a null intent or a null or empty "selectItems" list
        // also returns without work.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            List<String> pathList = data.getStringArrayListExtra("selectItems");

            if (pathList == null || pathList.size() == 0) {
                return;
            }
            switch (requestCode) {
                // Only the picker request leads to compression; other request codes are ignored.
                case REQUEST_CODE_CHOOSE_IMAGE_MORE:
                    compressImages(pathList);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends the uploaded value as the "poster" field to the user-info endpoint. On success the OSS
     * photo prefix from SpUtilsTagKey is joined in front of it, so prefix P and value "x.jpg" give
     * "Px.jpg", which is stored in TxUserControl and loaded into the head view.
     */
    public void updateUserInfo(String path) {
        OkGo.<LzyResponse<CommonBean>>post(ApiConstants.UPDATE_USER_INFO)
                .params("poster", path)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        // On error nothing local changes, and the stored avatar keeps its old
                        // value.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        String imgPath = SpUtilsTagKey.getOssPhotoPath() + path;
                        TxUserControl.getInstance().setAvatar(imgPath);
                        ImageLoadeUtils.loadImage(imgPath,mIvHead);
                    }
                });
    }



    /**
     * Inner, non-static class, so onClick can call the enclosing activity's getImage.
     */
    public class ChangeAvatarSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            super.updateDrawState(textPaint);
            // Draws the clickable clause in a fixed red-pink colour with no underline, on top of
            // the styling super applied.
            textPaint.setColor(Color.parseColor("#F55363"));
            textPaint.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View view) {
            getImage();
        }
    }

}
