/*
 * Lets the user fill four image greeting slots, shown as a 2-column grid and seeded from the
 * SayHelloBean passed in the intent. Picking an image, from a slot's add action or the
 * change-picture button, first records the target slot in choiceIndex and then opens the picker.
 * The first returned path is compressed with Luban and uploaded to Aliyun OSS, and the object key
 * is posted to the save endpoint; when the slot already had an image, its old server record is
 * deleted first. The save response refills that slot, and each successful save or delete
 * broadcasts SAY_HELLO_INFO_UPDATE on EventBus.
 */
package com.tallerix.chat.ui.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.MessageEventBus;
import com.tallerix.chat.bean.base.httpbean.SaveSHInfoBean;
import com.tallerix.chat.bean.base.httpbean.SayHelloBean;
import com.tallerix.chat.bean.hello.HelloBaseBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.message.adapter.HelloImgAdapter;
import com.tallerix.chat.utils.GlideLoader;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.Utils;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

// 纯图片问候编辑页
public class HelloImageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the image picker; onActivityResult acts only on results that carry this
     * code.
     */
    public static final int REQUEST_CODE_CHOOSE_MORE = 99;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private HelloImgAdapter mImageAdapter;
    /**
     * Holds four slots after initAdapter, and index i is grid cell i. A slot counts as empty when
     * its url is empty, and as free for the change-picture button when its status is 0.
     */
    private List<HelloBaseBean> mImageList = new ArrayList<>();
    /**
     * Path of the last compressed image. It is set in luban's success callback and read by
     * getUpimg, so getUpimg must run only after that callback has set it.
     */
    private String imageFilePath;

    private SayHelloBean sayHelloBean;
    /**
     * Slot the next upload will fill. It is set before the picker opens and read again only when
     * the OSS upload and the save come back, so a later tap that changes it sends a pending result
     * to the new slot.
     */
    private int choiceIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_pictrue_shactivity;
    }

    /**
     * Reads the settings bean passed by the caller; with no extras it stays null, and getSaveData
     * then leaves every slot empty.
     */
    private void initBundle() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sayHelloBean = (SayHelloBean) extras.getSerializable("sayHelloBean");
            Logger.d("initBundle -->>", JSON.toJSON(sayHelloBean));
        }
    }

    private void initView() {
    }

    /**
     * Rebuilds the four slots from scratch on each call and then overlays the saved images, so the
     * list never grows past four. The adapter and its grid are created on the first call only;
     * later calls just hand it the refreshed list.
     */
    private void initAdapter() {
        mImageList.clear();
        for (int i = 0; i < 4; i++) {
            HelloBaseBean addBean = new HelloBaseBean();
            mImageList.add(addBean);
        }

        getSaveData();
        if(mImageAdapter == null) {
            mImageAdapter = new HelloImgAdapter(mContext);
            mImageAdapter.setOnItemClickListener(new HelloImgAdapter.ItemActionListener() {
                @Override
                public void onAdd(int position) {
                    // Out-of-range positions are ignored, so choiceIndex always names an existing
                    // slot.
                    if(position >=0 && position < mImageList.size()) {
                        choiceIndex = position;
                        goToGallery();
                    }
                }

                @Override
                public void onDel(int position) {
                    if(position >=0 && position < mImageList.size()) {
                        HelloBaseBean data = mImageList.get(position);
                        // An empty slot has no server record, so the delete is skipped for it.
                        if(!TextUtils.isEmpty(data.getUrl())) {
                            // The slot is cleared locally right away, without waiting for the
                            // server. Passing null as saveKey means nothing is saved after the
                            // delete.
                            deleteInfo(""+data.getId(), null);
                            data.setId(0);
                            data.setUrl("");
                            data.setStatus(0);
                            mImageAdapter.notifyItemChanged(position, "");
                        }

                    }


                }
            });

            // Two columns, so the four slots show as a 2 x 2 grid.
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);

            rvList.setLayoutManager(manager);
            rvList.setAdapter(mImageAdapter);
            mImageAdapter.updateItems(mImageList);

        }else {
            mImageAdapter.updateItems(mImageList);
        }
    }

    private void getSaveData() {
        // Copies saved images by index, so server entry i fills slot i. Entries with empty content
        // leave their slot empty, and entries past the fourth are dropped; for example, five saved
        // images fill slots 0 to 3 and the fifth is not shown.
        if (sayHelloBean != null && sayHelloBean.getMsg_image() != null && sayHelloBean.getMsg_image().getMsg_arr() != null && sayHelloBean.getMsg_image().getMsg_arr().size() > 0) {
            List<SayHelloBean.MsgArrDTO> list = sayHelloBean.getMsg_image().getMsg_arr();
            for (int i = 0; i < list.size(); i++) {
                SayHelloBean.MsgArrDTO data = list.get(i);
                if (data != null && !TextUtils.isEmpty(data.getContent())) {
                    if (i <  mImageList.size()) {
                        mImageList.get(i).setStatus(data.getStatus());
                        mImageList.get(i).setUrl(data.getContent());
                        mImageList.get(i).setId(data.getId());
                        Logger.d(" dto = " + data.getContent());
                    }
                }
            }
        }
    }

    /**
     * Opens the picker for images only, with the camera offered; the chosen paths come back to
     * onActivityResult under REQUEST_CODE_CHOOSE_MORE. Callers set choiceIndex before calling
     * this.
     */
    private void goToGallery() {
          ImagePicker.getInstance()
            .setTitle("图片")
            .showCamera(true)
            //设置是否展示图片
            .showImage(true)
            .showVideo(false)//设置是否展示视频
            .setVideoMinDuration(3000)
            .setVideoMaxDuration(3000 * 10)
            .setSingleType(true)//设置图片视频不能同时选
            .setMaxCount(0)
            .setImageLoader(new GlideLoader())//设置自定义图片加载器
            .start(mContext, REQUEST_CODE_CHOOSE_MORE);
    }

    @Override
    protected void initData() {
        super.initData();
        // initBundle must run before initAdapter, because getSaveData reads the bean that
        // initBundle sets.
        initBundle();
        initView();
        initAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not consulted; only a null intent stops the flow here.
        if (requestCode == REQUEST_CODE_CHOOSE_MORE) {
            if (data == null) {
                return;
            }
            // Only the first selected path is used. An empty list or an empty first path ends the
            // flow with nothing uploaded.
            List<String> pathList = data.getStringArrayListExtra("selectItems");
            if(pathList != null && pathList.size() > 0) {
                if (!TextUtils.isEmpty(pathList.get(0))) {
                    this.luban(pathList.get(0));
                }
            }
        }

    }

    @OnClick({R.id.iv_back, R.id.stv_change_picture})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Broadcasts the update key before closing, with the key string itself as the
                // payload rather than response data.
                EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_INFO_UPDATE", "SAY_HELLO_INFO_UPDATE"));
                finish();
                break;
            case R.id.stv_change_picture:// 切换一张图片
                // Targets the first slot with status 0. When every slot is taken this is slot 0,
                // and its existing image is then replaced.
                choiceIndex = getChoiceItem();
                if (NetworkUtils.isConnected()) {
                    goToGallery();
                } else {
                    ToastUtil.showToast("网络不可用,请检查后重试");
                }
                break;
        }
    }

    /**
     * Sends the record id as a string. On success, the returned data is broadcast with the same
     * event key used by saveInfo, and saveKey, when given, is saved next.
     */
    private void deleteInfo(String id, String saveKey) {
        // Record ids are sent as strings, which callers build with "" + id.
        PostRequest<LzyResponse<SaveSHInfoBean>> request = OkGo.<LzyResponse<SaveSHInfoBean>>post(ApiUrls.SAY_HELLO_DELETE)
                .cacheMode(CacheMode.NO_CACHE)
                .params("msg_type", "image")
                .params("record_id", id)
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<SaveSHInfoBean>>() {
            @Override
            public void onError(Response<LzyResponse<SaveSHInfoBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<SaveSHInfoBean>> response) {
                Logger.d("deleteInfo -->  ", "  onSuccess ");
                // response.body().data is broadcast as it arrives. The save runs only after the
                // delete succeeds; a failed delete goes to super.onError, and the uploaded key is
                // then never saved.
                EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_INFO_UPDATE", response.body().data));
                if (saveKey != null) {
                    saveInfo(saveKey);
                }
            }
        });
    }

    // 获取下一个要替换的数据
    private int getChoiceItem() {
        // Example: statuses [1, 1, 0, 0] return 2, while [1, 1, 1, 1] fall through to 0, as an
        // empty list does.
        if (mImageList != null && mImageList.size() > 0) {
            for (int i = 0; i < mImageList.size(); i++) {
                if (mImageList.get(i).getStatus() == 0) {
                    return i;
                }
            }
        }

        return 0;
    }

    /**
     * The parameter shadows the imageFilePath field; the field is written only from the compressed
     * result in onSuccess.
     */
    private void luban(String imageFilePath) {
        // ignoreBy(100) leaves files below 100 KB uncompressed, and the filter excludes empty
        // paths and GIFs from compression.
        Luban.with(this)
                .load(imageFilePath)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // getUpimg uploads the compressed file's path, not the picked one.
                        HelloImageActivity.this.imageFilePath = file.getPath();
                        getUpimg();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When compression fails, nothing is uploaded, the slot is left as it was
                        // and the user is told.
                        Logger.e("info", "压缩出错" + e.getMessage());
                        ToastUtil.showToast("压缩出错" + e.getMessage());
                    }
                }).launch();
    }

    /**
     * Uploads imageFilePath asynchronously to OSS and continues in the completion callback. A new
     * client is built on each call.
     */
    public void getUpimg() {
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OSSUtils.sign("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", content);
            }
        };

        String endpoint = "oss-cn-shenzhen.aliyuncs.com";// 访问的域名
        OSS oss = new OSSClient(mContext, endpoint, credentialProvider);

        // The object key is the user id, an underscore and the current timestamp, so repeated
        // uploads by one user get distinct keys whenever the timestamps differ.
        String imgname = Shareds.getInstance().getUserId()+"_"+Utils.currentTimeStamp() + ".jpge";  //指定上传到OSS的名称
        PutObjectRequest put = new PutObjectRequest("agst-photo", imgname, this.imageFilePath);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.i("info", "UploadSuccess");
                Logger.i("info", "imageFilePath");
                Logger.i("info", JSON.toJSON(result));
                Logger.i("info", JSON.toJSON(request));
                Logger.i("info", result.getRequestId());
                // The save endpoint receives this object key, not a URL, as msg_content.
                String key = request.getObjectKey();
                // 如果当前是有值，需要删除服务器数据: only once the new image is uploaded, and the
                // save waits for that delete, so a full slot list stays within the server's limit.
                HelloBaseBean targetItem = mImageList.get(choiceIndex);
                if (!TextUtils.isEmpty(targetItem.getUrl())) {
                    deleteInfo("" + targetItem.getId(), key);
                } else {
                    saveInfo(key);
                }
            }

            // A failure is only logged: no toast is shown, choiceIndex and the slot stay
            // unchanged, and nothing is saved.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Logger.e("info", serviceException.getErrorCode());
                    Logger.e("info", serviceException.getRequestId());
                    Logger.e("info", serviceException.getHostId());
                    Logger.e("info", serviceException.getRawMessage());
                }
            }
        });
    }

    // 保存数据
    private void saveInfo(String key) {
        // Posts the uploaded object key as msg_content; the first msg_content entry in the reply
        // supplies the stored URL and id.
        PostRequest<LzyResponse<SaveSHInfoBean>> request = OkGo.<LzyResponse<SaveSHInfoBean>>post(ApiUrls.SAY_HELLO_SAVE)
                .cacheMode(CacheMode.NO_CACHE)
                .params("msg_type", "image")
                .params("msg_content", key)
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<SaveSHInfoBean>>() {
            @Override
            public void onError(Response<LzyResponse<SaveSHInfoBean>> response) {
                super.onError(response);
            }


            @Override
            public void onSuccess(Response<LzyResponse<SaveSHInfoBean>> response) {
                Logger.d("saveInfo -->> ", "onSuccess ");
                // A reply that arrives after the screen has closed is dropped, and so is its
                // broadcast.
                if (HelloImageActivity.this.isFinishing() || HelloImageActivity.this.isDestroyed()) {
                    return;
                }

                // The update is broadcast whenever data is non-null, even when msg_content is
                // empty and no slot changed.
                if(response != null && response.body().data != null) {
                    List<SayHelloBean.MsgArrDTO> list = response.body().data.getMsg_content();
                    if (list != null && list.size() > 0) {
                        String str = new Gson().toJson(list);
                        Logger.d("  msg_content = " + str);
                        // Only the first returned entry is used. The slot at choiceIndex is marked
                        // status 1, so getChoiceItem skips it next time.
                        SayHelloBean.MsgArrDTO dto = list.get(0);
                        HelloBaseBean targetItem = mImageList.get(choiceIndex);
                        targetItem.setStatus(1);
                        targetItem.setUrl(dto.getContent());
                        targetItem.setId(dto.getId());
                        if(mImageAdapter != null) {
                            mImageAdapter.notifyItemChanged(choiceIndex);
                        }
                    }
                    // 通知更新数据
                    EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_INFO_UPDATE",response.body().data));
                }

            }
        });
    }
}
