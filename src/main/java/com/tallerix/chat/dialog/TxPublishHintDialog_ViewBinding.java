/*
 * Routes the publish hint dialog's tv_sure and tv_cancel clicks through debouncing listeners to
 * its onClick(View) method. The views are kept only so unbind() can remove the listeners, and
 * unbind() throws if it is called again.
 */
package com.tallerix.chat.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class TxPublishHintDialog_ViewBinding implements Unbinder {
  private TxPublishHintDialog target;

  private View tvSureView;

  private View tvCancelView;

  @UiThread
  public TxPublishHintDialog_ViewBinding(TxPublishHintDialog target) {
    // The decor view is the search root, so both ids must exist in the dialog's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxPublishHintDialog_ViewBinding(final TxPublishHintDialog target, View source) {
    this.target = target;

    View view;
    // The two lookups share the local view variable; each result is also stored in its own field,
    // which unbind() uses later.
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
    // Clearing the target first is what makes a repeat call throw here rather than meet null view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
