/*
 * Connects the dialog's tv_sure and tv_cancel views to its onClick(View) method, and later
 * detaches them. The constructor looks up each view, keeps a reference to it and installs a
 * debouncing listener that forwards the click to the target. unbind() removes both listeners and
 * drops every reference, and it may run only once per binding.
 */
package com.tallerix.chat.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class TxEditDataHintDialog_ViewBinding implements Unbinder {
  private TxEditDataHintDialog target;

  private View tvSureView;

  private View tvCancelView;

  @UiThread
  public TxEditDataHintDialog_ViewBinding(TxEditDataHintDialog target) {
    // Searches the dialog window's decor view for the ids, so the dialog's content must already be
    // in place or the required-view lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxEditDataHintDialog_ViewBinding(final TxEditDataHintDialog target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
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
    // A second unbind() fails here instead of reaching the view fields that the first call already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
