/*
 * Binds TxBaseSureDialog for ButterKnife. It fills the title and content fields and looks up
 * tv_cancel and tv_sure once each, storing each as a dialog field and also attaching a debouncing
 * click listener that calls the dialog's onClick. unbind clears all four fields and both listeners
 * and throws if it is repeated.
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

public class TxBaseSureDialog_ViewBinding implements Unbinder {
  private TxBaseSureDialog target;

  /**
   * These references are kept so that unbind can detach the listeners; the dialog's own copies are
   * nulled separately.
   */
  private View viewTvCancel;

  private View viewTvSure;

  @UiThread
  public TxBaseSureDialog_ViewBinding(TxBaseSureDialog target) {
    // Views are searched under the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxBaseSureDialog_ViewBinding(final TxBaseSureDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.mTvTittle, "field 'mTvTittle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    // One lookup serves both the field and the click target: castView checks the type, and then
    // the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewTvCancel = view;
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
    TxBaseSureDialog target = this.target;
    // target is nulled first, so a second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTittle = null;
    target.mTvContent = null;
    target.tv_cancel = null;
    target.tv_sure = null;

    // Detaching the listeners drops the views' references back to the dialog.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
