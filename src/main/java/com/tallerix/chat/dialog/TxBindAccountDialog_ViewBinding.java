/*
 * Binds TxBindAccountDialog for ButterKnife. It fills mTvTittle and mTvContent and binds tv_cancel
 * and tv_sure both as dialog fields and as click sources, each through a debouncing listener that
 * calls the dialog's onClick. unbind clears the fields and listeners and may run only once.
 */
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class TxBindAccountDialog_ViewBinding implements Unbinder {
  private TxBindAccountDialog target;

  /**
   * The click views are held here only so that unbind can remove their listeners.
   */
  private View viewTvCancel;

  private View viewTvSure;

  @UiThread
  public TxBindAccountDialog_ViewBinding(TxBindAccountDialog target) {
    // The decor view is the search root, so the dialog's layout must exist before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxBindAccountDialog_ViewBinding(final TxBindAccountDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or is not a TextView, so layout
    // mismatches surface at bind time.
    target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.mTvTittle, "field 'mTvTittle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewTvCancel = view;
    // The debouncing wrapper lets only the first of several near-simultaneous taps reach onClick
    // until the main loop re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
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
    TxBindAccountDialog target = this.target;
    // A null target shows the bindings were already cleared, so the repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTittle = null;
    target.mTvContent = null;
    target.tv_cancel = null;
    target.tv_sure = null;

    // Clearing the listeners removes each view's reference back to the dialog.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
