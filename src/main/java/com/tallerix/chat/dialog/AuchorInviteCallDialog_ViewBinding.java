/*
 * Connects AuchorInviteCallDialog's two text fields and its two click targets to views found under
 * a source view, and detaches them again on unbind. The one-argument constructor searches the
 * dialog window's decor view, so the dialog's content must already be set when it runs. tv_to_call
 * and iv_del both send their taps through debouncing listeners to the dialog's single onClick,
 * which tells them apart by view id.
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

public class AuchorInviteCallDialog_ViewBinding implements Unbinder {
  private AuchorInviteCallDialog target;

  private View viewToCall;

  private View viewDel;

  @UiThread
  public AuchorInviteCallDialog_ViewBinding(AuchorInviteCallDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuchorInviteCallDialog_ViewBinding(final AuchorInviteCallDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout, so a layout change that
    // drops one of these ids breaks binding at once.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_call, "field 'mTvToCall' and method 'onClick'");
    target.mTvToCall = Utils.castView(view, R.id.tv_to_call, "field 'mTvToCall'", TextView.class);
    viewToCall = view;
    // The debouncing listener ignores taps that arrive in quick succession, so one fast double tap
    // cannot start two call flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    viewDel = view;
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
    AuchorInviteCallDialog target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvToCall = null;

    // Removing the listeners drops the anonymous classes that still reference the dialog.
    viewToCall.setOnClickListener(null);
    viewToCall = null;
    viewDel.setOnClickListener(null);
    viewDel = null;
  }
}
