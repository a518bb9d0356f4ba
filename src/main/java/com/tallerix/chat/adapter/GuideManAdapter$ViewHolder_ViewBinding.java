/*
 * Links the single head image of a GuideManAdapter.ViewHolder by id and clears it on unbind.
 * unbind throws IllegalStateException if the bindings were already cleared.
 */
package com.tallerix.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class GuideManAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuideManAdapter.ViewHolder target;

  @UiThread
  public GuideManAdapter$ViewHolder_ViewBinding(GuideManAdapter.ViewHolder target, View source) {
    this.target = target;

    // This fails with the quoted field name if iv_head is absent or is not an ImageView.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideManAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
  }
}
