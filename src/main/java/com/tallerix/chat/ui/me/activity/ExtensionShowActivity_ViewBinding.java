/*
 * Connects ExtensionShowActivity's two counter fields and its onClick handler to layout views, and
 * releases them in unbind. mTvCopy, mTvCreate and iv_back each receive a debouncing listener that
 * forwards to target.onClick. Those views are stored privately only so unbind can remove the
 * listeners.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class ExtensionShowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks that unbind has already run.
   */
  private ExtensionShowActivity target;

  private View viewCopy;

  private View viewCreate;

  private View viewBack;

  @UiThread
  public ExtensionShowActivity_ViewBinding(ExtensionShowActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtensionShowActivity_ViewBinding(final ExtensionShowActivity target, View source) {
    this.target = target;

    View view;
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.mTvAll, "field 'mTvAll'", TextView.class);
    target.mTvYes = Utils.findRequiredViewAsType(source, R.id.mTvYes, "field 'mTvYes'", TextView.class);
    // The copy, create and back views are click targets only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.mTvCopy, "method 'onClick'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCreate, "method 'onClick'");
    viewCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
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
    ExtensionShowActivity target = this.target;
    // Calling unbind twice throws instead of clearing the bindings a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAll = null;
    target.mTvYes = null;

    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewCreate.setOnClickListener(null);
    viewCreate = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
