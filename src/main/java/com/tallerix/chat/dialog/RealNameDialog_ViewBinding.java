/*
 * Binds RealNameDialog's title and confirm fields and its onClick handler to views in the dialog.
 * The one-argument constructor searches the window's decor view, so the dialog's content must
 * already be set when it runs. The close icon is bound only for clicks and has no field.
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

public class RealNameDialog_ViewBinding implements Unbinder {
  private RealNameDialog target;

  private View sureView;

  private View closeView;

  @UiThread
  public RealNameDialog_ViewBinding(RealNameDialog target) {
    // The decor view holds the inflated layout; any required id missing from it makes the lookup
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameDialog_ViewBinding(final RealNameDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSure = null;

    // Listeners are cleared before the view references are dropped, so the views no longer call
    // into the dialog after unbind.
    sureView.setOnClickListener(null);
    sureView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
