/*
 * Connects the unbind account dialog's tv_sure and mIvClose views to its onClick(View) through
 * debouncing listeners. Its name, account and icon views are not handled here, because the dialog
 * finds them itself. unbind() detaches both listeners and throws if it is called again.
 */
package com.tallerix.chat.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class TxUnBindAccountDialog_ViewBinding implements Unbinder {
  private TxUnBindAccountDialog target;

  private View tvSureView;

  private View mIvCloseView;

  @UiThread
  public TxUnBindAccountDialog_ViewBinding(TxUnBindAccountDialog target) {
    // The decor view is searched, so both ids must be in the dialog's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxUnBindAccountDialog_ViewBinding(final TxUnBindAccountDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The close view is registered second, but the order has no effect because the two listeners
    // act independently.
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onClick'");
    mIvCloseView = view;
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
    // Clearing the target first makes a repeat call fail here instead of at a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
    mIvCloseView.setOnClickListener(null);
    mIvCloseView = null;
  }
}
