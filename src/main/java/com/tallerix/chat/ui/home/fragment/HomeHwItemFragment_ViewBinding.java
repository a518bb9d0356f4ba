/*
 * Connects the fragment's annotated fields to views in the inflated layout and wires the location
 * layout's click to `onViewClick`. The constructor looks up each id in `source`, failing if a
 * required view is missing or of the wrong type. `unbind` nulls the fields and removes the
 * listener and may run only once.
 */
package com.tallerix.chat.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class HomeHwItemFragment_ViewBinding implements Unbinder {
  private HomeHwItemFragment target;

  /**
   * Kept so `unbind` can remove the click listener it attached.
   */
  private View viewLocation;

  @UiThread
  public HomeHwItemFragment_ViewBinding(final HomeHwItemFragment target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mater_header = Utils.findRequiredViewAsType(source, R.id.mater_header, "field 'mater_header'", MaterialHeader.class);
    target.ivGIft = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGIft'", ImageView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    // One lookup serves both the field and the click binding, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.mLlLocation, "field 'mLlLocation' and method 'onViewClick'");
    target.mLlLocation = Utils.castView(view, R.id.mLlLocation, "field 'mLlLocation'", LinearLayout.class);
    viewLocation = view;
    // The debouncing listener ignores rapid repeat clicks, so `getLocation` is not started twice
    // by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHwItemFragment target = this.target;
    // Clearing `target` first makes a second `unbind` fail instead of acting on a stale fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.refreshLayout = null;
    target.mater_header = null;
    target.ivGIft = null;
    target.tvNull = null;
    target.mLlLocation = null;

    // The listener holds the fragment through `target`, so it is removed along with the reference
    // to the view.
    viewLocation.setOnClickListener(null);
    viewLocation = null;
  }
}
