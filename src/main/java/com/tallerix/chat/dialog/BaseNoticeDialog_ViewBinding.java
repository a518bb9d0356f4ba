/*
 * Binds BaseNoticeDialog's image field and attaches debouncing listeners to the image and the
 * close button, each forwarding to the dialog's onClick. unbind clears the field and the
 * listeners. The one-argument constructor searches the dialog window's decor view, so the dialog's
 * content must be set first.
 */
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class BaseNoticeDialog_ViewBinding implements Unbinder {
  private BaseNoticeDialog target;

  private View viewHead;

  private View viewClose;

  @UiThread
  public BaseNoticeDialog_ViewBinding(BaseNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseNoticeDialog_ViewBinding(final BaseNoticeDialog target, View source) {
    this.target = target;

    View view;
    // iv_head is both a field and a click target, so one lookup serves the cast and the listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    viewHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The close view is kept only in viewClose, so that unbind can remove its listener.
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
    BaseNoticeDialog target = this.target;
    // A second unbind throws, because the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;

    viewHead.setOnClickListener(null);
    viewHead = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
