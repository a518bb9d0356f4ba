package com.tallerix.chat.ui.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public class MsgFriendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgFriendAdapter.ViewHolder target;

  @UiThread
  public MsgFriendAdapter$ViewHolder_ViewBinding(MsgFriendAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CirImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'mTvActive'", TextView.class);
    target.mTvHeartValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_value, "field 'mTvHeartValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFriendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvActive = null;
    target.mTvHeartValue = null;
  }
}
