/*
 * Fills the five view fields of a CallHistoriesAdapter.ItemViewHolder from an item view and clears
 * them again. The constructor looks up each view by id in the source view and casts it to the
 * field's type. unbind then nulls every field and drops the holder reference, so one binding can
 * be released only once.
 */
package com.tallerix.chat.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public class CallHistoriesAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CallHistoriesAdapter.ItemViewHolder target;

  @UiThread
  public CallHistoriesAdapter$ItemViewHolder_ViewBinding(CallHistoriesAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type; the quoted field name is used in that error message.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CirImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallHistoriesAdapter.ItemViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tvDuration = null;
    target.tvTime = null;
    target.tvName = null;
    target.ivCall = null;
  }
}
