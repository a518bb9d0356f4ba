/*
 * Binds the six view fields of a RedPackSignNewAdapter.ViewHolder to children of its item view,
 * and clears them again. The constructor looks up each view by id and casts it to the field's
 * type. unbind nulls the same fields so the holder stops holding the views, and it can succeed
 * only once.
 */
package com.tallerix.chat.ui.redPack.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class RedPackSignNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RedPackSignNewAdapter.ViewHolder target;

  @UiThread
  public RedPackSignNewAdapter$ViewHolder_ViewBinding(RedPackSignNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing under source
    // or the view has another type. Both item layouts the adapter inflates must therefore contain
    // all six ids.
    target.mClContain = Utils.findRequiredViewAsType(source, R.id.mClContain, "field 'mClContain'", ConstraintLayout.class);
    target.mTvDays = Utils.findRequiredViewAsType(source, R.id.mTvDays, "field 'mTvDays'", TextView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.mTvCoin, "field 'mTvCoin'", TextView.class);
    target.mIvSigned = Utils.findRequiredViewAsType(source, R.id.mIvSigned, "field 'mIvSigned'", ImageView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.iv_bag = Utils.findRequiredViewAsType(source, R.id.iv_bag, "field 'iv_bag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackSignNewAdapter.ViewHolder target = this.target;
    // The first call nulls target, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClContain = null;
    target.mTvDays = null;
    target.mTvCoin = null;
    target.mIvSigned = null;
    target.iv_gift = null;
    target.iv_bag = null;
  }
}
