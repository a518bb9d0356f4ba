/*
 * Connects the three views of a DiscountAnimAdapter.ViewHolder and later disconnects them. The
 * constructor looks each view up by id in the item view and casts it to its type, failing on a
 * missing required view. unbind nulls the same fields and throws IllegalStateException on a second
 * call, because the target has already been cleared.
 */
package com.tallerix.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class DiscountAnimAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscountAnimAdapter.ViewHolder target;

  @UiThread
  public DiscountAnimAdapter$ViewHolder_ViewBinding(DiscountAnimAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names appear in the error message when a required view is missing.
    target.mIvNormal = Utils.findRequiredViewAsType(source, R.id.iv_normal, "field 'mIvNormal'", ImageView.class);
    target.mTvDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_discount_value, "field 'mTvDiscountValue'", TextView.class);
    target.mLlSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'mLlSuccess'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountAnimAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of silently doing nothing.
    this.target = null;

    target.mIvNormal = null;
    target.mTvDiscountValue = null;
    target.mLlSuccess = null;
  }
}
