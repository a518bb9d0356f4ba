/*
 * Forces the user back to login when the session ends. show() tears down the session as soon as
 * the dialog appears: it logs out of the RongIM client and the call proxy, removes the two
 * social-share authorizations and clears Shareds. The dialog cannot be cancelled by Back or by an
 * outside tap. Its OK button, which opens LoginActivity and then runs ActivityTask.finishAll, is
 * the only way out.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tallerix.chat.R;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.ui.login.LoginActivity;
import com.tallerix.chat.utils.ActivityTask;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.Shareds;

import io.rong.imlib.RongIMClient;

public class LogoutDialog extends Dialog {
    private Activity activity;
    /**
     * A type of 0 selects the login-expired message; any other value selects the
     * verification-failed message.
     */
    private int type;
    public LogoutDialog(@NonNull Activity activity, int type) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.type=type;

    }

    private void goToLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        // Dismissing before finishAll closes this window while its host Activity is still alive.
        dismiss();
        ActivityTask.getInstance().finishAll();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logout);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Window width is the screen width minus the pixel value ScreenUtils.dip2px gives for
        // 40dp.
        layoutParams.width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 40.0F);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // Back and outside taps are both blocked, so btnOk is the only way to leave the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tvContent = findViewById(R.id.tv_content);
        if(null!=tvContent){
            if(type==0){
                tvContent.setText("登录过期,请重新登录");
            }else{
                tvContent.setText("用户验证失败，请重新登录~");
            }
        }

        findViewById(R.id.btnOk).setOnClickListener(v -> {
            // When ClickUtils.noClick returns true the tap is dropped, so goToLogin runs only when
            // that check allows it.
            if (ClickUtils.noClick()) {
                return;
            }
            goToLogin();
        });
    }

    @Override
    public void show() {
        // super.show() runs first, which triggers onCreate on the first show, and then the session
        // is torn down. Each call to show repeats the teardown.
        super.show();
        RongIMClient.getInstance().logout();
        AgoraProxy.getInstance().logout();
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.QQ, null);
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, null);

        Shareds.getInstance().clear();
    }

}
