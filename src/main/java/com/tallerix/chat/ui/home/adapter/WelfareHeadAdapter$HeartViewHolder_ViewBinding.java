/*
 * Connects a welfare head row's holder to its single image view. The view is looked up by id at
 * construction, which fails if it is missing. unbind releases the view and throws if called a
 * second time.
 */
package com.tallerix.chat.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class WelfareHeadAdapter$HeartViewHolder_ViewBinding implements Unbinder {
  private WelfareHeadAdapter.HeartViewHolder target;

  @UiThread
  public WelfareHeadAdapter$HeartViewHolder_ViewBinding(
      WelfareHeadAdapter.HeartViewHolder target, View source) {
    // The target is stored so that unbind can clear the image field of this same holder.
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareHeadAdapter.HeartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
  }
}
