/*
 * Fills a RedPackSignAdapter.ViewHolder's eight view fields from the screen-style reward item
 * view, and clears them in unbind. Unlike the dialog holder, it also binds the top check mark, the
 * gift name and the not-claimed container. Each id is a required lookup, and unbind throws if it
 * is repeated.
 */
package com.tallerix.chat.ui.redPack.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class RedPackSignAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat call is detected.
   */
  private RedPackSignAdapter.ViewHolder target;

  @UiThread
  public RedPackSignAdapter$ViewHolder_ViewBinding(RedPackSignAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails at bind time, not at first use.
    target.mIvCheckTop = Utils.findRequiredViewAsType(source, R.id.iv_check_top, "field 'mIvCheckTop'", ImageView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mIvCheckBottom = Utils.findRequiredViewAsType(source, R.id.iv_check_bottom, "field 'mIvCheckBottom'", ImageView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
    target.mTvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'mTvGiftNum'", TextView.class);
    // Used by the adapter to show or hide the not-claimed block for each day.
    target.mLlNoCheck = Utils.findRequiredViewAsType(source, R.id.ll_no_check, "field 'mLlNoCheck'", LinearLayout.class);
    target.mClMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'mClMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackSignAdapter.ViewHolder target = this.target;
    // Throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCheckTop = null;
    target.mTvNum = null;
    target.mIvGift = null;
    target.mIvCheckBottom = null;
    target.mTvGiftName = null;
    target.mTvGiftNum = null;
    target.mLlNoCheck = null;
    target.mClMain = null;
  }
}
