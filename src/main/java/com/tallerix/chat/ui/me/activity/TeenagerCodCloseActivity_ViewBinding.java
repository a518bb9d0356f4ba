/*
 * ButterKnife view binding for TeenagerCodCloseActivity. It assigns the confirm button, title,
 * code input and forget link to the activity's fields. Clicks on the confirm button, forget link
 * and back icon go through debouncing listeners to the activity's single onClick, which switches
 * on the view id. unbind clears the fields and listeners, and a second call throws.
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
import com.tallerix.chat.view.VerCodeInputView;

public class TeenagerCodCloseActivity_ViewBinding implements Unbinder {
  private TeenagerCodCloseActivity target;

  private View tvButtonView;

  private View tvForgetView;

  private View ivBackView;

  @UiThread
  public TeenagerCodCloseActivity_ViewBinding(TeenagerCodCloseActivity target) {
    // Uses the decor view as the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeenagerCodCloseActivity_ViewBinding(final TeenagerCodCloseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout. The description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.mTvButton, "field 'mTvButton' and method 'onClick'");
    target.mTvButton = Utils.castView(view, R.id.mTvButton, "field 'mTvButton'", TextView.class);
    tvButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.viv_code = Utils.findRequiredViewAsType(source, R.id.viv_code, "field 'viv_code'", VerCodeInputView.class);
    // The forget link is both a bound field and a click target, so its view is kept for removing
    // the listener in unbind.
    view = Utils.findRequiredView(source, R.id.mTvForget, "field 'mTvForget' and method 'onClick'");
    target.mTvForget = Utils.castView(view, R.id.mTvForget, "field 'mTvForget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has a click handler but no field, so it is looked up only to attach the
    // listener.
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
    TeenagerCodCloseActivity target = this.target;
    // Clearing the target first makes any later unbind call fail here instead of partly clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvButton = null;
    target.tv_title = null;
    target.viv_code = null;
    target.mTvForget = null;

    // Each stored view drops its listener, so the activity is no longer reachable through these
    // views.
    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
