/*
 * Fills the offer card from a NewCallFreeEvent and forwards its two buttons to an optional
 * CallFreeCloseListener. Both buttons dismiss the dialog before calling the listener, so the
 * listener runs with the dialog already closed. With no listener set, either button just closes
 * it.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.event.NewCallFreeEvent;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Offers a new user a free video call with the user in the event. The call button hands over to
 * the listener's call(), the close icon to close().
 */
public class NewCallFreeDialog extends BaseDialog {
    /**
     * May be null; then the title, avatar, name and text views keep whatever the layout shows,
     * while both buttons still work.
     */
    private final NewCallFreeEvent event;
    private CallFreeCloseListener closeListener;

    public NewCallFreeDialog(@NonNull Activity activity, NewCallFreeEvent event) {
        super(activity, 0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 60));
        this.event = event;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_call_free;
    }

    @Override
    protected void initViews() {
        if (event != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(event.getTitle());
            ImageLoadeUtils.loadImage(context, event.getAvatar(), (ImageView) findViewById(R.id.iv_head));
            ((TextView) findViewById(R.id.tv_name)).setText(event.getNick_name());
            ((TextView) findViewById(R.id.tv_content)).setText(event.getDescribe());
        }
        // The close icon has no ClickUtils.noClick() guard, unlike the call button below.
        findViewById(R.id.iv_del).setOnClickListener(v -> {
            dismiss();
            if (closeListener != null) {
                closeListener.close();
            }
        });
        findViewById(R.id.tv_call).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            dismiss();
            if (closeListener != null) {
                closeListener.call();
            }
        });
    }

    public void setCloseListener(CallFreeCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * call() is reached from the call button and close() from the close icon, each after the
     * dialog has been dismissed.
     */
    public interface CallFreeCloseListener {
        void call();

        void close();
    }
}
