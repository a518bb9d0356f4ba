/*
 * Hooks the tv_read and tv_del views of MsgMorePopwindow's layout up to its onClick method and
 * removes both listeners on unbind. findRequiredView is used, so a layout that lacks either id
 * fails when the binding is built. This binding keeps the two views themselves, not fields of the
 * popup, because unbind has to reach them to detach their listeners.
 */
package com.tallerix.chat.popwindow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class MsgMorePopwindow_ViewBinding implements Unbinder {
  private MsgMorePopwindow target;

  private View readView;

  private View deleteView;

  @UiThread
  public MsgMorePopwindow_ViewBinding(MsgMorePopwindow target, View source) {
    this.target = target;

    readView = Utils.findRequiredView(source, R.id.tv_read, "method 'onClick'");
    // DebouncingOnClickListener forwards accepted taps to doClick. doClick passes the clicked view
    // to target.onClick, which switches on the view's id to choose the action.
    readView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    deleteView = Utils.findRequiredView(source, R.id.tv_del, "method 'onClick'");
    deleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target makes a second unbind throw. The listeners are removed after that, so the
    // views no longer refer to the popup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    readView.setOnClickListener(null);
    readView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
