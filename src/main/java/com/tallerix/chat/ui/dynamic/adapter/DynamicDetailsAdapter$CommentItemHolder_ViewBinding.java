/*
 * Wires a comment row holder to its layout: the constructor finds the avatar, name, time and
 * content views in the inflated row and stores them on the holder, and unbind later drops those
 * references.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class DynamicDetailsAdapter$CommentItemHolder_ViewBinding implements Unbinder {
  private DynamicDetailsAdapter.CommentItemHolder target;

  @UiThread
  public DynamicDetailsAdapter$CommentItemHolder_ViewBinding(
      DynamicDetailsAdapter.CommentItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the
    // requested class, so layout ids and field types must change together.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailsAdapter.CommentItemHolder target = this.target;
    // unbind works once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
  }
}
