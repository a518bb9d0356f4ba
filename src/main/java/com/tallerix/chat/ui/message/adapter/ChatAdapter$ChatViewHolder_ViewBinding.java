/*
 * Binds the fourteen views of ChatAdapter's message row holder. The constructor finds each view by
 * id inside the inflated row, checks its type and assigns it to the holder field. unbind() nulls
 * those same fields so the holder no longer points at the row's views. The target reference is the
 * bound or unbound flag shared by the two methods, and calling unbind() a second time throws.
 */
package com.tallerix.chat.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class ChatAdapter$ChatViewHolder_ViewBinding implements Unbinder {
    private ChatAdapter.ChatViewHolder target;

    @UiThread
    public ChatAdapter$ChatViewHolder_ViewBinding(ChatAdapter.ChatViewHolder target, View source) {
        this.target = target;

        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        target.leftMessage = Utils.findRequiredViewAsType(source, R.id.leftMessage, "field 'leftMessage'", RelativeLayout.class);
        target.rightMessage = Utils.findRequiredViewAsType(source, R.id.rightMessage, "field 'rightMessage'", RelativeLayout.class);
        target.leftPanel = Utils.findRequiredViewAsType(source, R.id.leftPanel, "field 'leftPanel'", RelativeLayout.class);
        target.rightPanel = Utils.findRequiredViewAsType(source, R.id.rightPanel, "field 'rightPanel'", RelativeLayout.class);
        target.sending = Utils.findRequiredViewAsType(source, R.id.sending, "field 'sending'", ProgressBar.class);
        // The layout id sendError is stored in the field named error; the quoted field name is the
        // text that appears in the exception if this lookup fails.
        target.error = Utils.findRequiredViewAsType(source, R.id.sendError, "field 'error'", ImageView.class);
        target.systemMessage = Utils.findRequiredViewAsType(source, R.id.systemMessage, "field 'systemMessage'", TextView.class);
        target.rl_custom = Utils.findRequiredViewAsType(source, R.id.rl_custom, "field 'rl_custom'", RelativeLayout.class);
        target.tv_custom_text = Utils.findRequiredViewAsType(source, R.id.tv_custom_text, "field 'tv_custom_text'", TextView.class);
        target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
        target.iv_head_right = Utils.findRequiredViewAsType(source, R.id.iv_head_right, "field 'iv_head_right'", ImageView.class);
        target.iv_head_lelf = Utils.findRequiredViewAsType(source, R.id.iv_head_lelf, "field 'iv_head_lelf'", ImageView.class);
        // mIvVip has package access in the holder, which this class can assign because it sits in
        // the same package.
        target.mIvVip = Utils.findRequiredViewAsType(source, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatAdapter.ChatViewHolder target = this.target;
        // target is cleared before the fields are nulled, so a repeated unbind() stops at this
        // check instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_content = null;
        target.leftMessage = null;
        target.rightMessage = null;
        target.leftPanel = null;
        target.rightPanel = null;
        target.sending = null;
        target.error = null;
        target.systemMessage = null;
        target.rl_custom = null;
        target.tv_custom_text = null;
        target.tv_read = null;
        target.iv_head_right = null;
        target.iv_head_lelf = null;
        target.mIvVip = null;
    }
}
