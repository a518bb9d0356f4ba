/*
 * Binds the heart value dialog's tv_sure view both as a field and as a click source forwarding to
 * onClick(View). unbind() nulls the field, removes the listener and may run only once.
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

public class TxHeartValueDialog_ViewBinding implements Unbinder {
  private TxHeartValueDialog target;

  private View tvSureView;

  @UiThread
  public TxHeartValueDialog_ViewBinding(TxHeartValueDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxHeartValueDialog_ViewBinding(final TxHeartValueDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and castView then checks that the view is
    // a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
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
    // The target is held locally so this.target can be cleared first, which makes a second
    // unbind() throw instead of nulling the fields twice.
    TxHeartValueDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
