/*
 * Connects the single banner view of the list's top row to TopItemHolder.banner and nulls it on
 * unbind. The holder reference is dropped first, so a second unbind throws IllegalStateException.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.to.aboomy.pager2banner.Banner;
import com.tallerix.chat.R;

public class NewDynamicItemAdapter$TopItemHolder_ViewBinding implements Unbinder {
  private NewDynamicItemAdapter.TopItemHolder target;

  @UiThread
  public NewDynamicItemAdapter$TopItemHolder_ViewBinding(NewDynamicItemAdapter.TopItemHolder target,
      View source) {
    this.target = target;

    // The banner must be declared with exactly this Banner class at R.id.banner, or the lookup
    // throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDynamicItemAdapter.TopItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
