/*
 * Fills a RedPackSignAdapter.ViewDialogHolder's five view fields from the dialog-style sign-in
 * item view, and clears them in unbind. Each id is a required lookup. unbind throws
 * IllegalStateException if it is called a second time.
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

public class RedPackSignAdapter$ViewDialogHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the repeat-call check depends on that.
   */
  private RedPackSignAdapter.ViewDialogHolder target;

  @UiThread
  public RedPackSignAdapter$ViewDialogHolder_ViewBinding(RedPackSignAdapter.ViewDialogHolder target,
      View source) {
    this.target = target;

    // Type-checked required lookup: a missing id or a wrong view class fails here.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mIvCheckBottom = Utils.findRequiredViewAsType(source, R.id.iv_check_bottom, "field 'mIvCheckBottom'", ImageView.class);
    target.mTvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'mTvGiftNum'", TextView.class);
    target.mClMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'mClMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackSignAdapter.ViewDialogHolder target = this.target;
    // A second unbind finds a null target and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum = null;
    target.mIvGift = null;
    target.mIvCheckBottom = null;
    target.mTvGiftNum = null;
    target.mClMain = null;
  }
}
