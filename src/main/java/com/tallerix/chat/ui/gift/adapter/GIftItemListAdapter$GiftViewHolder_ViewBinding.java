/*
 * Connects the six view fields of GIftItemListAdapter.GiftViewHolder to views found by id under an
 * inflated item view, and sets them back to null on unbind. The constructor runs once per holder
 * when ButterKnife.bind is called. If a required id is missing, or its view has the wrong type,
 * the lookup throws and names the quoted field in the message. unbind may run only once.
 */
package com.tallerix.chat.ui.gift.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public class GIftItemListAdapter$GiftViewHolder_ViewBinding implements Unbinder {
  private GIftItemListAdapter.GiftViewHolder target;

  @UiThread
  public GIftItemListAdapter$GiftViewHolder_ViewBinding(GIftItemListAdapter.GiftViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only inside source. The cast to the requested class happens here, so a
    // layout change that swaps a view type fails when the holder is created, not later when the
    // row is bound.
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
    target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mTvCost'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mainLayout'", ConstraintLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mTvCorner = Utils.findRequiredViewAsType(source, R.id.mTvCorner, "field 'mTvCorner'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GIftItemListAdapter.GiftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a second unbind reaches the guard above and
    // throws instead of quietly doing nothing.
    this.target = null;

    target.mIvGift = null;
    target.mTvGiftName = null;
    target.mTvCost = null;
    target.mainLayout = null;
    target.tvNum = null;
    target.mTvCorner = null;
  }
}
