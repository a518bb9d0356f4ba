/*
 * Binds WelfareUserDetailDialog's views with ButterKnife. It finds tv_text and stores it in the
 * dialog's tvText field, and routes clicks on iv_sure and iv_del to the dialog's onClick through
 * debouncing listeners. unbind undoes these bindings and may run only once.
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

public class WelfareUserDetailDialog_ViewBinding implements Unbinder {
  private WelfareUserDetailDialog target;

  private View viewSure;

  private View viewDel;

  @UiThread
  public WelfareUserDetailDialog_ViewBinding(WelfareUserDetailDialog target) {
    // Binding runs against the dialog window's decor view, so the dialog's content must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareUserDetailDialog_ViewBinding(final WelfareUserDetailDialog target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is absent, using the given description in the
    // message.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sure, "method 'onClick'");
    viewSure = view;
    // The debouncing listener drops a second click that arrives in quick succession.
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
    WelfareUserDetailDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;

    // The click listeners are cleared so the views no longer hold the dialog through their
    // callbacks.
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewDel.setOnClickListener(null);
    viewDel = null;
  }
}
