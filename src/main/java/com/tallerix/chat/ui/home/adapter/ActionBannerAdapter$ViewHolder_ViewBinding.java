/*
 * Wires the holder's image field to the iv_img view of the item layout and clears it again on
 * unbind. The constructor must run before unbind, and unbind can succeed only once per binding.
 */
package com.tallerix.chat.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class ActionBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActionBannerAdapter.ViewHolder target;

  @UiThread
  public ActionBannerAdapter$ViewHolder_ViewBinding(ActionBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionBannerAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
  }
}
