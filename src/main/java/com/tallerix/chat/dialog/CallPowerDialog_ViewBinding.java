/*
 * Connects a CallPowerDialog to its layout. Three row containers are stored into the dialog's
 * fields. Four buttons (close, notification, overlay, background) each get a debouncing listener
 * that forwards to the dialog's onClick(View), which tells them apart by view id. The button views
 * are kept here because unbind() needs them to remove the listeners after the dialog's fields are
 * cleared.
 */
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class CallPowerDialog_ViewBinding implements Unbinder {
  private CallPowerDialog target;

  private View viewIvDel;

  private View viewTvOpenNotify;

  private View viewTvOpenWindow;

  private View viewTvOpenBackground;

  @UiThread
  public CallPowerDialog_ViewBinding(CallPowerDialog target) {
    // The decor view is the lookup root, so all seven ids must exist in the dialog's content when
    // this runs; any absent or wrongly typed view throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallPowerDialog_ViewBinding(final CallPowerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id resolves to a view that is not a LinearLayout, so
    // changing the type of these rows in the layout needs the field type changed too.
    target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    target.llWindow = Utils.findRequiredViewAsType(source, R.id.ll_window, "field 'llWindow'", LinearLayout.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    viewIvDel = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its reset task,
    // which comes on top of the ClickUtils guard inside the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_notify, "method 'onClick'");
    viewTvOpenNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_window, "method 'onClick'");
    viewTvOpenWindow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_background, "method 'onClick'");
    viewTvOpenBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallPowerDialog target = this.target;
    // A second unbind() throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNotify = null;
    target.llWindow = null;
    target.llBackground = null;

    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewTvOpenNotify.setOnClickListener(null);
    viewTvOpenNotify = null;
    viewTvOpenWindow.setOnClickListener(null);
    viewTvOpenWindow = null;
    viewTvOpenBackground.setOnClickListener(null);
    viewTvOpenBackground = null;
  }
}
