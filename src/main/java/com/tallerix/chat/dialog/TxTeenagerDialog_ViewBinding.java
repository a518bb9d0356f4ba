/*
 * Forwards clicks on mTvSet and mTvKnow through debouncing listeners to the teenager dialog's
 * onClick(View). It keeps both views so unbind() can remove the listeners. The target is only
 * cleared, never read, in unbind().
 */
package com.tallerix.chat.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class TxTeenagerDialog_ViewBinding implements Unbinder {
  private TxTeenagerDialog target;

  private View mTvSetView;

  private View mTvKnowView;

  @UiThread
  public TxTeenagerDialog_ViewBinding(TxTeenagerDialog target) {
    // The decor view must already contain both ids, or the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxTeenagerDialog_ViewBinding(final TxTeenagerDialog target, View source) {
    this.target = target;

    View view;
    // No field is assigned from this lookup, because the dialog declares no view fields for these
    // ids.
    view = Utils.findRequiredView(source, R.id.mTvSet, "method 'onClick'");
    mTvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvKnow, "method 'onClick'");
    mTvKnowView = view;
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
    // Clearing the target is what turns a second call into an exception before the view fields,
    // already null, are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    mTvSetView.setOnClickListener(null);
    mTvSetView = null;
    mTvKnowView.setOnClickListener(null);
    mTvKnowView = null;
  }
}
