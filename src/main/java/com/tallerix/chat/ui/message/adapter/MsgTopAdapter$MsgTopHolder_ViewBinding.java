package com.tallerix.chat.ui.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public class MsgTopAdapter$MsgTopHolder_ViewBinding implements Unbinder {
  private MsgTopAdapter.MsgTopHolder target;

  @UiThread
  public MsgTopAdapter$MsgTopHolder_ViewBinding(MsgTopAdapter.MsgTopHolder target, View source) {
    this.target = target;

    target.tvRedCount = Utils.findRequiredViewAsType(source, R.id.tv_red_count, "field 'tvRedCount'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CirImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgTopAdapter.MsgTopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRedCount = null;
    target.ivHead = null;
  }
}
