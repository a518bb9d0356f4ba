/*
 * Looks up the fragment's views by id in the inflated layout and assigns them to its fields,
 * failing if a required view is missing or has the wrong type. The two date views and the trade
 * view also get click listeners that forward to target.onClick. unbind clears every field and
 * listener, and a second unbind throws because target is already null.
 */
package com.tallerix.chat.ui.me.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

public class ExtensionSettleFragment_ViewBinding implements Unbinder {
  private ExtensionSettleFragment target;

  /**
   * References to the three clickable views are kept here so unbind can remove their listeners.
   */
  private View mTvTime1View;
  private View mTvTime2View;
  private View mTvChooseView;

  @UiThread
  public ExtensionSettleFragment_ViewBinding(final ExtensionSettleFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTvTime1, "field 'mTvTime1' and method 'onClick'");
    target.mTvTime1 = Utils.castView(view, R.id.mTvTime1, "field 'mTvTime1'", TextView.class);
    mTvTime1View = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so one tap opens
    // one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvTime2, "field 'mTvTime2' and method 'onClick'");
    target.mTvTime2 = Utils.castView(view, R.id.mTvTime2, "field 'mTvTime2'", TextView.class);
    mTvTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvChoose, "field 'mTvChoose' and method 'onClick'");
    target.mTvChoose = Utils.castView(view, R.id.mTvChoose, "field 'mTvChoose'", TextView.class);
    mTvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views have no click handling and are only looked up, checked for type and assigned.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mater_header = Utils.findRequiredViewAsType(source, R.id.mater_header, "field 'mater_header'", MaterialHeader.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionSettleFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails
    // immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime1 = null;
    target.mTvTime2 = null;
    target.mTvChoose = null;
    target.mRecycler = null;
    target.refreshLayout = null;
    target.mater_header = null;
    target.tv_null = null;

    // Clearing the listeners drops the anonymous classes that hold target, so the views no longer
    // reach the fragment.
    mTvTime1View.setOnClickListener(null);
    mTvTime1View = null;
    mTvTime2View.setOnClickListener(null);
    mTvTime2View = null;
    mTvChooseView.setOnClickListener(null);
    mTvChooseView = null;
  }
}
