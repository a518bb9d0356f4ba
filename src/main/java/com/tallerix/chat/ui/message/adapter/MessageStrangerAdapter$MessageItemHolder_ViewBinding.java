package com.tallerix.chat.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class MessageStrangerAdapter$MessageItemHolder_ViewBinding implements Unbinder {
  private MessageStrangerAdapter.MessageItemHolder target;

  @UiThread
  public MessageStrangerAdapter$MessageItemHolder_ViewBinding(
      MessageStrangerAdapter.MessageItemHolder target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.ivCustomGift = Utils.findRequiredViewAsType(source, R.id.iv_custom_gift, "field 'ivCustomGift'", ImageView.class);
    target.tvIsTop = Utils.findRequiredViewAsType(source, R.id.tv_is_top, "field 'tvIsTop'", TextView.class);
    target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official_tag, "field 'ivOfficial'", ImageView.class);
    target.mivVip = Utils.findRequiredViewAsType(source, R.id.mivVip, "field 'mivVip'", ImageView.class);
    target.mTvOnline = Utils.findRequiredViewAsType(source, R.id.mTvOnline, "field 'mTvOnline'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageStrangerAdapter.MessageItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_time = null;
    target.tv_message_count = null;
    target.ivCustomGift = null;
    target.tvIsTop = null;
    target.ivOfficial = null;
    target.mivVip = null;
    target.mTvOnline = null;
  }
}
