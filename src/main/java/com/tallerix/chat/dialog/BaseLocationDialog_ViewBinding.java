/*
 * Attaches debouncing click listeners to BaseLocationDialog's cancel, sure and close views, each
 * forwarding to the dialog's onClick. unbind detaches them again. The dialog has no bound fields,
 * so the binding only finds views and stores them so the listeners can be removed later.
 */
package com.tallerix.chat.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class BaseLocationDialog_ViewBinding implements Unbinder {
  private BaseLocationDialog target;

  private View viewCancel;

  private View viewSure;

  private View viewClose;

  @UiThread
  public BaseLocationDialog_ViewBinding(BaseLocationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseLocationDialog_ViewBinding(final BaseLocationDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks this id; the same holds for mTvSure and mIvClose
    // below.
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Sure and cancel share one onClick; the dialog tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.mTvSure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onClick'");
    viewClose = view;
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
    // The dialog has no view fields, so unbind only clears target and the three listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class that holds the dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
