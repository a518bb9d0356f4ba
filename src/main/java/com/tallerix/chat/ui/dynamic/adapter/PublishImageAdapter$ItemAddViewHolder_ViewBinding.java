/*
 * Fills the add-tile holder's two image views from an inflated row. unbind clears them again, so
 * the holder no longer points at that row's views.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class PublishImageAdapter$ItemAddViewHolder_ViewBinding implements Unbinder {
  private PublishImageAdapter.ItemAddViewHolder target;

  @UiThread
  public PublishImageAdapter$ItemAddViewHolder_ViewBinding(PublishImageAdapter.ItemAddViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only labels the error raised when the row lacks this id or the view is
    // not an ImageView.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishImageAdapter.ItemAddViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.iv_close = null;
  }
}
