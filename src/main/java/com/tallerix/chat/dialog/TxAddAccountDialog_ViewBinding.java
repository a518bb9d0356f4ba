/*
 * Wires TxAddAccountDialog's tv_save and tv_cancel taps to its onClick through debouncing
 * listeners. No view fields are assigned on the dialog, which finds its own views. unbind detaches
 * both listeners and throws on a second call.
 */
package com.tallerix.chat.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class TxAddAccountDialog_ViewBinding implements Unbinder {
  private TxAddAccountDialog target;

  private View viewTvSave;

  private View viewTvCancel;

  @UiThread
  public TxAddAccountDialog_ViewBinding(TxAddAccountDialog target) {
    // The decor view is the lookup root, so both ids must exist in the dialog's layout once it is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxAddAccountDialog_ViewBinding(final TxAddAccountDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_save is missing, so a layout without it fails when binding
    // rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
