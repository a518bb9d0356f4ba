/*
 * Binds SendGiftSureDialog for ButterKnife. It fills the dialog's four view fields (content, gift
 * image, coin and gift name) and routes taps on iv_del, tv_cancel and tv_sure to the dialog's
 * single onClick, which tells them apart by view id. unbind reverses each step and may run only
 * once.
 */
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class SendGiftSureDialog_ViewBinding implements Unbinder {
  private SendGiftSureDialog target;

  /**
   * The three click views are kept here, not on the dialog, only so that unbind can remove their
   * listeners.
   */
  private View viewIvDel;

  private View viewTvCancel;

  private View viewTvSure;

  @UiThread
  public SendGiftSureDialog_ViewBinding(SendGiftSureDialog target) {
    // Lookups start from the window's decor view, so the content layout must be in place before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendGiftSureDialog_ViewBinding(final SendGiftSureDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent or has another view type. A layout change
    // that drops any of these ids therefore fails at bind time rather than later.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    viewIvDel = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main loop
    // re-enables it, so near-simultaneous taps do not both reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendGiftSureDialog target = this.target;
    // Nulling target before anything else makes a second unbind throw rather than act on a
    // detached dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivGift = null;
    target.tvCoin = null;
    target.tvGiftName = null;

    // Removing the listeners breaks the reference from each view back to the dialog.
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
