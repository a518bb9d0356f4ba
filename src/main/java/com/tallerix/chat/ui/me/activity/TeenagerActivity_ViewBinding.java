/*
 * ButterKnife view binding for TeenagerActivity. It assigns the button, open label and hint views
 * to the activity's fields and routes clicks on the button and the back icon to the activity's
 * onClick. unbind clears those fields and listeners, and may be called only once.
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

public class TeenagerActivity_ViewBinding implements Unbinder {
  private TeenagerActivity target;

  private View tvButtonView;

  private View ivBackView;

  @UiThread
  public TeenagerActivity_ViewBinding(TeenagerActivity target) {
    // Binds against the window's decor view, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeenagerActivity_ViewBinding(final TeenagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTvButton, "field 'mTvButton' and method 'onClick'");
    target.mTvButton = Utils.castView(view, R.id.mTvButton, "field 'mTvButton'", TextView.class);
    tvButtonView = view;
    // ButterKnife's debouncing listener drops clicks that arrive too close together. The
    // activity's own ClickUtils check applies on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvOpen = Utils.findRequiredViewAsType(source, R.id.mTvOpen, "field 'mTvOpen'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClick'");
    ivBackView = view;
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
    TeenagerActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvButton = null;
    target.mTvOpen = null;
    target.mTvHint = null;

    // Removing the listeners drops their references to the activity held through the anonymous
    // classes.
    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
