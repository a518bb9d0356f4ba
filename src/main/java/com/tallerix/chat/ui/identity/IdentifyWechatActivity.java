/*
 * Runs the flow for linking a WeChat account: the user types an account and can pick one image,
 * which is compressed with Luban, uploaded through OssUtils, and shown as a preview. The upload's
 * returned URL is kept in qrcodeUrl. Submit then posts the account and that URL with OkGo, opens
 * WeChatCustomerActivity with the returned bean and closes this screen. The order of calls is: a
 * tap on iv_wechat starts the picker, the result arrives in onActivityResult with REQUEST_CODE,
 * then getResultData and upLoadImage run. Submitting needs no image, since a missing URL is sent
 * as an empty string.
 */
package com.tallerix.chat.ui.identity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.identity.WechatSubmitBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.wechat.WeChatCustomerActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.GlideLoader;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.OssUtils;
import com.tallerix.chat.utils.ToastUtil;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 微信
 */
public class IdentifyWechatActivity extends BaseActivity {

    /**
     * Passed to the picker's start call and matched in onActivityResult; a result with any other
     * request code is ignored.
     */
    public static final int REQUEST_CODE = 103;
    @BindView(R.id.ed_wechat)
    EditText mEdWechat;
    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Written by the upload callback and read by submit. It stays null until an upload callback
     * runs, and submit turns null or empty into "".
     */
    String qrcodeUrl;

    /**
     * Compresses each picked path and uploads it separately. Whichever upload finishes last sets
     * qrcodeUrl and the preview. Null data or a missing "selectItems" extra ends here with no
     * message.
     */
    private void getResultData(Intent data, int requestCode) {
        if(data == null){
            return ;
        }
        final List<String> selectItems = data.getStringArrayListExtra("selectItems");
        if(selectItems == null ){
            return ;
        }

        for (int i = 0; i < selectItems.size(); i++) {
            Luban.with(this)
                    .load(selectItems.get(i))
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Luban compresses only the paths for which this returns true, so
                            // empty paths and GIFs (matched case-insensitively) are passed on
                            // unchanged. ignoreBy(100) also leaves files under 100 KB
                            // uncompressed.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            Logger.d(" onStart ");
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Compression finishes asynchronously, so the activity may already be
                            // closing; the upload is skipped in that case.
                            if (IdentifyWechatActivity.this.isDestroyed() || IdentifyWechatActivity.this.isFinishing()) {
                                return;
                            }
                            if(file == null){
                                ToastUtil.showToast(" 找不到图片文件，请重试 ");
                                return;
                            }
                            upLoadImage(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.d("压缩出错 Throwable = " + e.getMessage());
                            ToastUtil.showToast("图片上传失败,请重试");
                        }
                    }).launch();
        }
    }

    private void upLoadImage(File file) {
        Logger.d(" unLoadImage ");
        final String filepath = file.getPath();
        // Checks that the compressed file still has a path and exists on disk before handing it to
        // the uploader.
        if(TextUtils.isEmpty(file.getPath())
                || !file.exists()){
            ToastUtil.showToast("图片获取失败");
            return ;
        }
        Logger.d(" loadImage  url = " + filepath);

        OssUtils.putOnePhoto(this, filepath, new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String url) {
                // qrcodeUrl takes the callback value before the empty check, so an empty result
                // replaces any earlier URL and a later submit sends "".
                qrcodeUrl = url;
                if(TextUtils.isEmpty(qrcodeUrl)){
                    ToastUtil.showToast("图片上传失败,请重试");
                    return;
                }
                Logger.d(" onSuccess  url = " + filepath);
                // The preview is posted to the UI thread, so the ImageView is updated there
                // whatever thread the callback runs on. It shows the local compressed file, not
                // the uploaded URL.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ImageLoadeUtils.loadImage(filepath,mIvWechat);
                    }
                });

            }

            @Override
            public void onError(String msg) {
                Logger.d(" onError ");
                ToastUtil.showToast("图片上传失败");
            }
        });
    }

    private void toImagePicker() {
        ImagePicker.getInstance()
                .setTitle("图片")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setSingleType(true)//设置图片视频不能同时选择
                .setMaxCount(0)//设置最大选择图片数目
                .setShowOriginal(false)//设置是否显示原图选项
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(mContext, REQUEST_CODE);//REQUEST_CODE用于在onActivityResult中接收返回数据

    }

    /**
     * 提交
     */
    private void submit() {
        // Only an empty field is rejected; text made only of spaces passes and is sent as typed.
        if(TextUtils.isEmpty(mEdWechat.getText().toString())){
            ToastUtil.showToast("请输入微信号");
            return ;
        }
        String wechatStr = mEdWechat.getText().toString();
        // A null URL becomes "", so the wechat_qrcode parameter is always present in the request.
        if(TextUtils.isEmpty(qrcodeUrl)){
            qrcodeUrl = "";
        }
        OkGo.<LzyResponse<WechatSubmitBean>>post(ApiUrls.WECHAT_SUBMIT)
                .params("wechat_account", wechatStr)
                .params("wechat_qrcode", qrcodeUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<WechatSubmitBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<WechatSubmitBean>> response) {
                        super.onError(response);
                        // The toast shows the raw exception message from the failed request.
                        ToastUtil.showToast(response.getException().getMessage());
                        Logger.d(" onError -->> "+response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<WechatSubmitBean>> response) {
                        Logger.d(" onSuccess -->>  ");
                        // The response can arrive after the user has left, so nothing is shown or
                        // started once the activity is closing.
                        if (mContext == null || isDestroyed() || isFinishing() || response == null) {
                            return;
                        }
                        // Without a data payload there is nothing to pass on, so the screen stays
                        // open and no message is shown.
                        if (response.body().data == null) {
                            return;
                        }
                        ToastUtil.showToast("提交成功");
                        WechatSubmitBean bean = response.body().data;
                        // Starts the next screen with the returned bean before finishing this one.
                        WeChatCustomerActivity.toActivity(mContext, bean);
                        finish();
                    }
                });


    }

    public static void toActivity(Context mContext) {
        Intent intent = new Intent(mContext, IdentifyWechatActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        if (mContext == null || isDestroyed() || isFinishing()) {
            return;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_wechat;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks arrive with a result code other than RESULT_OK and are dropped here.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case REQUEST_CODE:
                    getResultData(data, requestCode);
                    break;
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_wechat, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_wechat:
                // When ClickUtils.noClick() returns true, the tap is discarded. The picker and
                // submit are both gated this way against rapid repeat taps.
                if (ClickUtils.noClick()) {
                    return;
                }
                toImagePicker();
                break;
            case R.id.tv_submit:
                if (ClickUtils.noClick()) {
                    return;
                }
                submit();
                break;
        }
    }
}
