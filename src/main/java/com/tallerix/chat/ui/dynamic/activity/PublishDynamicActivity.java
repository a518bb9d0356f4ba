/*
 * Composes and publishes a post made of text plus either compressed images (up to six) or one
 * video, with an optional recorded voice clip. Media comes from an image picker or a voice dialog
 * after runtime permission checks, and the adapter's list is the single store of attached image or
 * video paths. checkIndex, set by each click, picks what opens once permission is granted;
 * isSubVideo records whether the adapter holds a video or images. Publishing runs as a callback
 * chain that uploads the video, or each image in turn then the voice, or the voice alone, to OSS.
 * Each upload stores its object key in a field, and the last step, doPublish, posts the text and
 * collected keys, while a loading dialog stays up until the post finishes or an upload fails.
 */
package com.tallerix.chat.ui.dynamic.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.base.httpbean.VideoInfoBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.PubVoiceDialog;
import com.tallerix.chat.dialog.TxPublishHintDialog;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.ui.dynamic.adapter.PublishImageAdapter;
import com.tallerix.chat.utils.AudioUtil;
import com.tallerix.chat.utils.GlideLoader;
import com.tallerix.chat.utils.MessageUtils;
import com.tallerix.chat.utils.PUtil;
import com.tallerix.chat.utils.PermissionInter;
import com.tallerix.chat.utils.PersissionUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.Utils;
import com.tallerix.chat.view.LineWaveVoiceView;

import me.weyye.hipermission.PermissionItem;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发布动态
 */
public class PublishDynamicActivity extends BaseActivity implements PermissionInter {

    /**
     * Request codes handed to the picker and matched again in onActivityResult; the two must stay
     * distinct or image and video results would be confused.
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE_MORE = 65;
    private static final int REQUEST_CODE_CHOOSE_VIDEO_MORE = 68;

    @BindView(R.id.edt_content)
    EditText edt_content;
    @BindView(R.id.gp_voice)
    Group gp_voice;
    @BindView(R.id.fl_sound)
    FrameLayout flSound;
    @BindView(R.id.fl_image)
    FrameLayout flImage;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.iv_remove_voice)
    ImageView iv_remove_voice;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_voice_bg)
    ImageView iv_voice_bg;
    @BindView(R.id.tv_publish)
    TextView tv_publish;
    @BindView(R.id.lvv)
    LineWaveVoiceView lvv;



    /**
     * Filled once in init and handed to PersissionUtils when the adapter's add tile is tapped;
     * that flow reports back through onFinish.
     */
    private List<PermissionItem> permissions = new ArrayList<PermissionItem>();

    private PubVoiceDialog pubVoiceDialog;
    /**
     * 0 opens the image picker, 1 the voice recorder and 2 the video picker; each click sets it
     * before asking for permissions, and the grant callbacks read it.
     */
    private int checkIndex;

    private PublishImageAdapter publishImageAdapter;


    /**
     * Set only by the voice dialog's submit callback; a non-empty path is what makes
     * publishDynamic and getUpimg upload a voice clip.
     */
    String mVoicePath;// 录音文件路径
    int mVoiceTime;// 录音时间(s)


    /**
     * Built as "width,height" only when metadata reports positive dimensions, so it keeps any
     * earlier value when a later video has none.
     */
    private String video_size; // 视频尺寸 200,98
    private long video_duration; // 视频时长
    private String mVideoPath;
    /**
     * True while the adapter holds a video from the video picker; it chooses the upload branch and
     * makes a later image selection clear the adapter first.
     */
    private boolean isSubVideo;
    /**
     * Upload results read by doPublish; publishDynamic clears all three before each attempt so a
     * retry never mixes in keys from an earlier run.
     */
    private List<String> upimg_key_list = new ArrayList<>();
    private String upVoice;
    private String upVideo;


    /**
     * RxPermissions emits one boolean that is true only if every requested permission was granted;
     * a denial leaves the screen unchanged.
     */
    @SuppressLint("CheckResult")
    private void checkMediaPermissions() {

        new RxPermissions(PublishDynamicActivity.this)
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        if (checkIndex == 0) {
                            // The picker limit is the free slots out of six, e.g. with 2 images
                            // attached the user may pick at most 4 more.
                            getImage(6 - publishImageAdapter.getDataSize());
                        } else if (checkIndex == 2) {
                            getvideo();
                        }
                    }
                });
    }

    /**
     * On grant a new voice dialog is created each time; its submit callback stores duration and
     * path and then shows the voice bar sized to the duration.
     */
    @SuppressLint("CheckResult")
    private void checkVoicePermissions() {
        new RxPermissions(PublishDynamicActivity.this)
                .request(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        pubVoiceDialog = new PubVoiceDialog(mContext, new PubVoiceDialog.OnVoiceSubmitListener() {
                            @Override
                            public void sub(int time, String path) {
                                mVoiceTime = time;
                                mVoicePath = path;
                                setFlVoiceLenght(time);
                            }
                        });
                        pubVoiceDialog.show();
                    }
                });
    }

    /**
     * Called back by PersissionUtils after the permission flow started from the add tile; it
     * dispatches on checkIndex like the Rx callbacks, with any value other than 0 or 2 opening the
     * voice dialog.
     */
    @Override
    public void onFinish() {
        if (checkIndex == 0) {
            getImage(6 - publishImageAdapter.getDataSize());
        } else if (checkIndex == 2) {
            getvideo();
        } else {
            pubVoiceDialog = new PubVoiceDialog(mContext, new PubVoiceDialog.OnVoiceSubmitListener() {
                @Override
                public void sub(int time, String path) {
                    mVoiceTime = time;
                    mVoicePath = path;
                    setFlVoiceLenght(time);
                }
            });

            pubVoiceDialog.show();
        }
    }

    /**
     * The remaining PermissionInter callbacks take no action, so closing or denying simply leaves
     * the screen as it is.
     */
    @Override
    public void onClose() {

    }

    @Override
    public void onGuarantee() {
    }

    @Override
    public void onDeny() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamic;
    }


    /**
     * Registers the permission items, builds the media adapter with its add tile, and wires every
     * click handler; nothing here starts a request.
     */
    @Override
    protected void init() {
        permissions.add(new PermissionItem(Manifest.permission.RECORD_AUDIO, "录音", R.drawable.permission_ic_camera));
        permissions.add(new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
        permissions.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写", R.drawable.permission_ic_storage));
        permissions.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读", R.drawable.permission_ic_storage));


        // The add tile reopens the video picker while a video is attached, and the image picker
        // otherwise.
        publishImageAdapter = new PublishImageAdapter(mContext, new PublishImageAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                if (isSubVideo) {
                    checkIndex = 2;
                } else {
                    checkIndex = 0;
                }
                PersissionUtils.setOnPermissionInter(PublishDynamicActivity.this);
                PersissionUtils.setPermissionList(mContext, permissions);


            }
        });
        // Attached media is shown as a horizontal strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_image.setLayoutManager(layoutManager);
        rv_image.setAdapter(publishImageAdapter);


        flSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkIndex = 1;
                checkVoicePermissions();
            }
        });

        // Stops playback and hides the voice bar; clearing mVoicePath is what drops the clip from
        // the next publish, since every voice check uses TextUtils.isEmpty.
        iv_remove_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioUtil.getInstance().stop();
                gp_voice.setVisibility(View.GONE);
                mVideoPath = "";
                mVoicePath = null;
            }
        });

        // Toggles local playback of the recorded clip; the listener's onStop resets the wave
        // animation when playback ends on its own, and it checks that the view is not null first.
        iv_voice_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lvv.isPlaying()) {
                    AudioUtil.getInstance().stop();
                    lvv.stopPlay();
                } else {
                    AudioUtil.getInstance().playLocal(mContext,mVoicePath);
                    AudioUtil.getInstance().setEventListener(new AudioUtil.EventListener() {
                        @Override
                        public void onDuration(int duration) {

                        }

                        @Override
                        public void haveWindowPermission(boolean have) {

                        }
                        @Override
                        public void onStop() {
                            if (lvv != null) {
                                lvv.stopPlay();
                            }
                        }
                    });
                    lvv.startPlay();
                }
            }
        });

        flImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkIndex = 0;
                checkMediaPermissions();
            }
        });

        flVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkIndex = 2;
                checkMediaPermissions();
            }
        });

        // All validation and uploading start from publishDynamic.
        tv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishDynamic();

            }
        });

        // Routing close through onBackPressed makes it show the same confirmation dialog as the
        // system back key.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Returns early on a cancelled result, a null intent, or an empty "selectItems" list, so an
     * empty selection never clears media already attached.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d(" onActivityResult -->> " );
        if (resultCode != RESULT_OK) {
            return;
        }

        if (data == null) {
            return;
        }
        List<String> images = data.getStringArrayListExtra("selectItems");

        if (null == images || images.size() == 0) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_IMAGE_MORE: // 选择图片
                // Images replace a previously chosen video so the adapter never holds both kinds;
                // images already attached are kept and new ones appended.
                if (isSubVideo) {
                    publishImageAdapter.removeAllItems();
                }
                isSubVideo = false;

                // Compression is asynchronous, so the strip fills in as each file finishes rather
                // than here.
                compressImages(images);
                break;

            case REQUEST_CODE_CHOOSE_VIDEO_MORE: // 选择视频
                isSubVideo = true;
                // A new video selection replaces whatever the adapter held, images or an earlier
                // video.
                publishImageAdapter.removeAllItems();

                for (String video: images) {
                    publishImageAdapter.addEndItem(video);
                }

                if (publishImageAdapter.getDataSize() > 0) {
                    rv_image.setVisibility(View.VISIBLE);
                }
                Logger.d(" getDataSize -->> " + publishImageAdapter.getDataSize());
                break;

        }
    }

    /**
     * Back never finishes the activity directly; only the dialog's item click calls finish.
     */
    @Override
    public void onBackPressed() {
        TxPublishHintDialog txPublishHintDialog=new TxPublishHintDialog(this);
        txPublishHintDialog.setOnItemClickListener(this::finish);
        txPublishHintDialog.show();
    }


    /**
     * Stops any clip still playing so audio does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioUtil.getInstance().stop();
    }

    /**
     * Images only, with the count capped by the caller to the free slots out of six.
     */
    private void getImage(int maxChooseCount) {
        ImagePicker.getInstance()
                .setTitle("图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(maxChooseCount)
                .setShowOriginal(false)
                .setImageLoader(new GlideLoader())
                .start(mContext,REQUEST_CODE_CHOOSE_IMAGE_MORE);
    }

    /**
     * Video only, with the duration bounds 3000 and 30000 passed to the picker.
     */
    private void getvideo() {
        ImagePicker.getInstance().setTitle("视频")
                .showCamera(true)
                .showImage(false)
                .showVideo(true)
                .setSingleType(true)
                .setMaxCount(0)
                .setShowOriginal(false)
                .setVideoMinDuration(3000)
                .setVideoMaxDuration(30000)
                .setImageLoader(new GlideLoader())
                .start(mContext, REQUEST_CODE_CHOOSE_VIDEO_MORE);
    }

    private void publishDynamic() {

        // Rejects only when text, voice and attached media are all empty; the text length here is
        // untrimmed, so a text of spaces counts as content.
        if (edt_content.getText().toString().length() == 0 && TextUtils.isEmpty(mVoicePath) && publishImageAdapter.getDataSize()==0) {
            ToastUtil.showToast("请输入内容");
            return;
        }

        // The loading dialog opened here is closed by doPublish's onFinish or by any upload
        // failure handler.
        showLoadingDialog();
        upimg_key_list.clear();
        upVoice = null;
        upVideo = null;

        // Branch order matters: a video branch never uploads the voice clip, while the image
        // branch chains to upVoice after the last image, and text alone goes straight to
        // doPublish.
        if(isSubVideo) {
            upVideo();
        } else if (publishImageAdapter.getDataSize() > 0) {
            // 重新上传全部图片，丢弃上次未完成的结果
            upimg_key_list.clear();
            getUpimg(0);
        } else if (!TextUtils.isEmpty(mVoicePath)) {
            upVoice();
        } else {
            doPublish();
        }
    }

    /**
     * 提交
     */
    private void doPublish() {
        // Only the parts that are present become parameters, so a post can carry any mix of text,
        // images, voice and video.
        PostRequest<LzyResponse<CommonBean>> request = OkGo.post(ApiUrls.PUBLISH_DYNAMIC);
        if (edt_content.getText().toString().trim().length() > 0) {
            request.params("words", edt_content.getText().toString().trim());
        }

        // Keys are joined in upload order, e.g. ["a.jpg","b.png"] becomes "a.jpg,b.png," and the
        // trailing comma is cut below to give "a.jpg,b.png".
        if (upimg_key_list.size() > 0) {
            String images = "";
            for (String img: upimg_key_list) {
                Logger.d("info -->> " ,"img=" + img);
                images += img + ",";

                Logger.d("info -->> " ,"images=" + images);
            }
            int slength = images.length();
            // The length check guards substring against an empty string.
            images = slength>0? images.substring(0, slength-1) : images;
            request.params("images", images); // 相册
        }
        if (!TextUtils.isEmpty(upVoice)) {
            request.params("voice", upVoice); // 语音 oss 地址
            // The duration in seconds reported by the voice dialog.
            request.params("voice_duration", mVoiceTime);
        }
        if (!TextUtils.isEmpty(upVideo)) {
            request.params("video", upVideo);  // 视频
            // Duration and size come from the metadata read in upVideo.
            request.params("video_duration", "" + video_duration);
            if (!TextUtils.isEmpty(video_size))
                request.params("video_size", video_size); // 视频尺寸，格式为 宽,高  例如 100,200
        }

        // Tagging with the activity lets OkGo requests be cancelled by this tag.
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                        Logger.d("doPublish -->> ", "onError ");
                    }

                    @Override
                    public void onFinish() {
                        // Runs after both success and error, so the loading dialog closes either
                        // way.
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        // On success a refresh event flagged is_ref_dynamic is sent through
                        // MessageEvent before the screen closes.
                        ToastUtil.showToast("动态已发布,待人工审核后显示");
                        EventBean eventBean = new EventBean();
                        eventBean.setIs_ref_dynamic(true);
                        MessageEvent.getInstance().sendEventBean(eventBean);
                        finish();
                    }
                });
    }

    /**
     * 设置语音时长和UI长度
     *
     * @param length 语音时长(s)
     */
    final void setFlVoiceLenght(int length) {
        // Width grows with duration: the base dimension up to 5 s, then dip2px of 0.5 per extra
        // second, e.g. 25 s gives base + dip2px(10); the layout params are changed in place.
        gp_voice.setVisibility(View.VISIBLE);
        tv_time.setText(length + "s");
        if (length <= 5) {
            ViewGroup.LayoutParams lp = iv_voice_bg.getLayoutParams();
            lp.width = (int) getResources().getDimension(R.dimen.item_voide_length);
        } else {
            ViewGroup.LayoutParams lp = iv_voice_bg.getLayoutParams();
            lp.width = (int) (getResources().getDimension(R.dimen.item_voide_length) + PUtil.dip2px((length - 5) * 0.5f));
        }
    }

    /**
     * 压缩图片
     */
    private void compressImages(List<String> images) {
        // Each path is compressed separately and the callbacks arrive asynchronously, so images
        // may be appended in the order their compression finishes; ignoreBy(100) makes Luban leave
        // files under 100 KB as they are.
        for (int i = 0; i < images.size(); i++) {

            // 压缩上传
            Luban.with(PublishDynamicActivity.this)
                    .load(images.get(i))
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIFs fail the filter, so Luban does not compress
                            // them.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }
                        @Override
                        public void onSuccess(File file) {

                            // The compressed file's path is what later gets uploaded, not the
                            // original pick.
                            publishImageAdapter.addEndItem(file.getPath());

                            if (publishImageAdapter.getDataSize() > 0) {
                                rv_image.setVisibility(View.VISIBLE);
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            // A failed compression adds no image and tells the user.
                            ToastUtil.showToast("压缩出错" + e.getMessage());
                        }

                    }).launch();
        }
    }

    /**
     * Uploads adapter item num and, on success, recurses to num+1, so images go one at a time and
     * keys land in adapter order. When the key count equals the adapter size it moves on to the
     * voice clip or doPublish. A failure stops the chain and only closes the loading dialog.
     */
    public void getUpimg(int num) {
        // 构造自定义的CredentialProvider。
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // 用本地算法加签
                return OSSUtils.sign("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", content);
            }
        };
        // A fresh OSS client and signer are built for every upload.
        OSS oss = new OSSClient(mContext, "oss-cn-shenzhen.aliyuncs.com", credentialProvider);

        // 对象名：用户ID_时间戳_序号 + 后缀
        String objectKey = Shareds.getInstance().getUserId()+"_"+ Utils.currentTimeStamp()+"_"+num;
        if (publishImageAdapter.getDatas().get(num).lastIndexOf(".")==-1) {
            objectKey += ".jpge";
        } else {
            String suffix = publishImageAdapter.getDatas().get(num).substring(publishImageAdapter.getDatas().get(num).lastIndexOf("."));
            objectKey += suffix;
        }

        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("agst-photo" , objectKey,publishImageAdapter.getDatas().get(num));
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.d("PutObject -->> " , "UploadSuccess");
                Logger.d("ETag -->> " , result.getETag());
                Logger.d("RequestId -->> " , result.getRequestId());
                String upimg = request.getObjectKey();
                Logger.d("info -->> " ,"upimg=" + upimg);
                upimg_key_list.add(upimg);

                // This count test works only because publishDynamic cleared the list before the
                // first upload.
                if (upimg_key_list.size() == publishImageAdapter.getDataSize()) {
                    if (!TextUtils.isEmpty(mVoicePath)) {
                        upVoice();
                    } else {
                        doPublish();
                    }
                } else {
                    getUpimg(num+1);
                }
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (clientException != null) {
                    // 本地异常。
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    String ErrorCode = serviceException.getErrorCode();
                    String RequestId = serviceException.getRequestId();
                    String HostId = serviceException.getHostId();
                    String RawMessage = serviceException.getRawMessage();
                }
                // closeLoadingDialog is posted through tv_publish so it runs on the UI thread
                // instead of the upload callback's thread.
                tv_publish.post(new Runnable() {
                    @Override
                    public void run() {
                        closeLoadingDialog();
                    }
                });
            }
        });
    }

    /**
     * Uploads the recorded clip as userId_timestamp plus its extension, stores the key in upVoice,
     * then calls doPublish; mVoicePath must contain a dot, since lastIndexOf returning -1 makes
     * substring throw.
     */
    public void upVoice() {
        // 构造自定义的CredentialProvider。
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // 用本地算法加签
                return OSSUtils.sign("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", content);
            }
        };
        OSS oss = new OSSClient(mContext, "oss-cn-shenzhen.aliyuncs.com", credentialProvider);

        // 对象名：用户ID_时间戳 + 后缀
        String objectKey = Shareds.getInstance().getUserId()+"_"+ Utils.currentTimeStamp()+mVoicePath.substring(mVoicePath.lastIndexOf("."));

        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("agst-voice", objectKey, mVoicePath);
        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Logger.d("PutObject -->> " , "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.d("PutObject -->> " , "UploadSuccess");
                Logger.d("ETag -->> " , result.getETag());
                Logger.d("RequestId -->> " , result.getRequestId());
                // doPublish reads this field to add the voice and voice_duration parameters.
                upVoice = request.getObjectKey();
                doPublish();
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (clientException != null) {
                    // 本地异常。
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    String ErrorCode = serviceException.getErrorCode();
                    String RequestId = serviceException.getRequestId();
                    String HostId = serviceException.getHostId();
                    String RawMessage = serviceException.getRawMessage();
                    Logger.d("ErrorCode -->> " , ErrorCode);
                    Logger.d("RequestId-->> " , RequestId);
                    Logger.d("HostId-->> " , HostId);
                    Logger.d("RawMessage-->> " , RawMessage);
                }
                // As with the image upload, failure leaves no key set and only closes the dialog
                // on the UI thread.
                tv_publish.post(new Runnable() {
                    @Override
                    public void run() {

                        closeLoadingDialog();
                    }
                });
            }
        });
    }

    /**
     * Uploads the single video held at adapter position 0, then calls doPublish.
     */
    public void upVideo() {

        // With nothing attached the dialog is closed and nothing is published.
        if(publishImageAdapter==null || publishImageAdapter.getDatas()==null || publishImageAdapter.getDatas().size()==0) {
            closeLoadingDialog();
            return;
        }
        mVideoPath = publishImageAdapter.getDatas().get(0);

       File sourceFile = new File(mVideoPath);

        if (!sourceFile.exists()) {
            ToastUtil.showToast("视频文件不存在");
            closeLoadingDialog();
            return;
        }

        Logger.d(" file.length = " + sourceFile.length());
        // The limit is 1024 * 1024 * 100 = 104,857,600 bytes; larger files are rejected before any
        // upload.
        if (sourceFile.length() > 1024 * 1024 * 100) {
            ToastUtil.showToast("视频过大");
            closeLoadingDialog();
            return;
        }

        // If metadata cannot be read, video_duration and video_size keep whatever values they
        // already held.
        VideoInfoBean videoInfoBean = MessageUtils.getVideoBean(sourceFile.getPath());
        if(videoInfoBean!=null) {
           video_duration = videoInfoBean.duration;
            if (videoInfoBean.width > 0 && videoInfoBean.height > 0) {
                video_size = videoInfoBean.width + "," + videoInfoBean.height;
            }

        }


        // 构造自定义的CredentialProvider。
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // 用本地算法加签
                return OSSUtils.sign("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", content);
            }
        };
        OSS oss = new OSSClient(mContext, "oss-cn-shenzhen.aliyuncs.com", credentialProvider);

        // 对象名：用户ID_时间戳 + 后缀
        String objectKey = Shareds.getInstance().getUserId()+"_"+ Utils.currentTimeStamp()+mVideoPath.substring(mVideoPath.lastIndexOf("."));

        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("agst-voice", objectKey, mVideoPath);
        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.d("PutObject -->> " , "UploadSuccess");
                Logger.d("ETag -->> " , result.getETag());
                Logger.d("RequestId -->> " , result.getRequestId());
                // doPublish adds the video, video_duration and optional video_size parameters when
                // this is set.
                upVideo = request.getObjectKey();
                Logger.d(" upVideo = " + upVideo);
                doPublish();
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (clientException != null) {
                    // 本地异常。
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    String ErrorCode = serviceException.getErrorCode();
                    String RequestId = serviceException.getRequestId();
                    String HostId = serviceException.getHostId();
                    String RawMessage = serviceException.getRawMessage();
                    Logger.d("ErrorCode -->> " , ErrorCode);
                    Logger.d("RequestId-->> " , RequestId);
                    Logger.d("HostId-->> " , HostId);
                    Logger.d("RawMessage-->> " , RawMessage);
                }
                tv_publish.post(new Runnable() {
                    @Override
                    public void run() {
                        closeLoadingDialog();
                    }
                });
            }
        });
    }
}
