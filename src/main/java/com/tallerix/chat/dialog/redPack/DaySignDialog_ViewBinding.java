/*
 * Connects DaySignDialog's annotated fields and click handler to its inflated views. The
 * one-argument constructor binds against the dialog window's decor view, so it only succeeds once
 * the content view is set. Every lookup is required and fails if the id is missing or the view has
 * another type. The sign button and the close icon both send clicks to target.onClick through a
 * debouncing listener. unbind clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.tallerix.chat.dialog.redPack;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class DaySignDialog_ViewBinding implements Unbinder {
  private DaySignDialog target;

  private View viewDel;

  private View viewSign;

  @UiThread
  public DaySignDialog_ViewBinding(DaySignDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaySignDialog_ViewBinding(final DaySignDialog target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvSign, "field 'mTvSign' and method 'onClick'");
    target.mTvSign = Utils.castView(view, R.id.mTvSign, "field 'mTvSign'", TextView.class);
    viewSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSignDays = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvSignDays'", TextView.class);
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
    DaySignDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTvSign = null;
    target.tvSignDays = null;

    // Listeners are removed so the views no longer reference the dialog.
    viewSign.setOnClickListener(null);
    viewSign = null;
    viewDel.setOnClickListener(null);
    viewDel = null;
  }
}
