/*
 * Fills the media tile holder's three image views from an inflated row. unbind clears them again,
 * so the holder drops its references to that row's views.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class PublishImageAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PublishImageAdapter.ItemViewHolder target;

  @UiThread
  public PublishImageAdapter$ItemViewHolder_ViewBinding(PublishImageAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    // PublishImageAdapter inflates item_pub_image for this holder, so that layout must also
    // contain iv_play_state or this lookup fails.
    target.ivPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'ivPlayState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishImageAdapter.ItemViewHolder target = this.target;
    // Clearing target before nulling the fields makes any repeat unbind throw here rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.iv_close = null;
    target.ivPlayState = null;
  }
}
