/*
 * Shows the avatar prompt and keeps it registered on EventBus from initViews until dismissal, so a
 * picked image can reach it while it is only hidden. The button hides the dialog rather than
 * dismissing it, because dismissal unregisters the subscriber and CompressHeadEvent would then go
 * nowhere. onCompressHeadEvent then dismisses, and chains three asynchronous steps, each started
 * from the previous one's success callback: Luban compression, the OssUtils upload, and the
 * UPDATE_AVATAR request. A final GetUserInfoEvent asks for user info to be reloaded.
 */
package com.tallerix.chat.dialog.userGuide;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.guide.DialogCompleteHeadBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.BaseDialog;
import com.tallerix.chat.event.CompleteHeadEvent;
import com.tallerix.chat.event.CompressHeadEvent;
import com.tallerix.chat.event.GetUserInfoEvent;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.OssUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Asks a user without a reviewed avatar to upload one. The button hides the dialog and has
 * MainActivity open the image picker (CompleteHeadEvent); the picked image comes back as a
 * CompressHeadEvent and is compressed, uploaded and sent as the new avatar, then the dialog closes.
 */
public class GuideUpHeadDialog extends BaseDialog {
    private final Activity activity;

    /**
     * Width is the screen width minus 60 dp as returned by dip2px; for example, 1080 px minus 180
     * px gives a 900 px dialog.
     */
    public GuideUpHeadDialog(@NonNull Activity activity, DialogCompleteHeadBean headBean) {
        super(activity, 0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 60));
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guide_up_head;
    }

    @Override
    protected void initViews() {
        // Registration and the unregister in the dismiss listener must stay paired, or the dialog
        // would keep receiving events after it is gone.
        EventBus.getDefault().register(this);
        setOnDismissListener(d -> EventBus.getDefault().unregister(this));
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            // hide() keeps the dialog and its subscription alive; dismiss() here would unregister
            // it before the picked image comes back.
            hide();
            EventBus.getDefault().post(new CompleteHeadEvent());
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompressHeadEvent(CompressHeadEvent event) {
        // Dismissing first unregisters the dialog, so a second CompressHeadEvent is not handled by
        // this dialog; the activity reference stays usable for the callbacks below.
        dismiss();
        // Only the first path is used, so paths must hold at least one entry or get(0) throws;
        // ignoreBy(100) leaves files under 100 KB uncompressed.
        Luban.with(activity).load(event.getPaths().get(0)).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                OssUtils.putOnePhoto(activity, file.getPath(), new OssUtils.LoadCallBack() {
                    @Override
                    public void onSuccess(String path) {
                        // The uploaded path is sent as the poster parameter; only the success
                        // branch reacts, posting GetUserInfoEvent so the new avatar is fetched.
                        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.UPDATE_AVATAR)
                                .params("poster", path)
                                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                                    @Override
                                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                                        EventBus.getDefault().post(new GetUserInfoEvent());
                                    }
                                });
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast("图片上传失败~");
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("图片压缩失败~");
            }
        }).launch();
    }
}
