/*
 * Static tips dialog. Three numbered lines are set in code, and the close icon and the confirm
 * button both just dismiss.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Tips for writing the greetings set on the greeting settings screen.
 */
public class HelloTextToolDialog extends BaseDialog {

    public HelloTextToolDialog(@NonNull Activity activity) {
        super(activity, 0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 60));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hello_text_tool;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_content)).setText(
                "1. 招呼语要真诚自然，可以聊聊对方的资料和动态\n2. 文字、语音、图片招呼搭配使用，回复率更高\n3. 招呼内容需通过审核后才会发送");
        // Both controls only close. There is no callback, so callers cannot tell which one was
        // pressed.
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
    }
}
