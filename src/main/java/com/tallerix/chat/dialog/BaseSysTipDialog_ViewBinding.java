/*
 * Binds BaseSysTipDialog's views for Butter Knife. The constructor looks up mTvTitle, mTvContent
 * and mTvKnow under a root view and routes mTvKnow clicks through a debouncing listener to the
 * dialog's onClick. unbind nulls the dialog's two text fields and detaches that listener, and it
 * may run only once.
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

public class BaseSysTipDialog_ViewBinding implements Unbinder {
  private BaseSysTipDialog target;

  /**
   * Holds mTvKnow so unbind can remove its click listener. In unbind, the bare name refers to this
   * field, not the constructor's local.
   */
  private android.view.View view;

  @UiThread
  public BaseSysTipDialog_ViewBinding(BaseSysTipDialog target) {
    // Without an explicit root, the lookup searches the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSysTipDialog_ViewBinding(final BaseSysTipDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvKnow, "method 'onClick'");
    this.view = view;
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
    BaseSysTipDialog target = this.target;
    // The first call nulls target, so a second call throws here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;

    view.setOnClickListener(null);
    view = null;
  }
}
