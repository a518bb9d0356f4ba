/*
 * Connects a PushViewHolder's content and time fields to the tv_content and tv_time views of a
 * row, and nulls them again in unbind.
 */
package com.tallerix.chat.ui.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class SysPushAdapter$PushViewHolder_ViewBinding implements Unbinder {
  private SysPushAdapter.PushViewHolder target;

  @UiThread
  public SysPushAdapter$PushViewHolder_ViewBinding(SysPushAdapter.PushViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing or the view is not a TextView.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysPushAdapter.PushViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_time = null;
  }
}
