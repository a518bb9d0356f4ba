/*
 * Binds BindWechatDialog's tv_content field and wires three clickable views, tv_to_bind, iv_del
 * and tv_cancel, to the dialog's single onClick through debouncing listeners. Each view is kept in
 * its own field so unbind can detach it. unbind clears target first, so a second call throws
 * IllegalStateException.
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

public class BindWechatDialog_ViewBinding implements Unbinder {
  private BindWechatDialog target;

  private android.view.View view;

  private android.view.View view2;

  private android.view.View view3;

  @UiThread
  public BindWechatDialog_ViewBinding(BindWechatDialog target) {
    // Uses the dialog window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWechatDialog_ViewBinding(final BindWechatDialog target, View source) {
    this.target = target;

    // One local is reused for all three lookups; the fields view, view2 and view3 keep the
    // separate references that unbind needs.
    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_bind, "method 'onClick'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    this.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    this.view3 = view;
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
    BindWechatDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Each listener is removed and its field nulled in the same order the views were bound.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
