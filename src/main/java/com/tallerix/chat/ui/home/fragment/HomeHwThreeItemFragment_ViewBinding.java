/*
 * Binds the fragment's annotated view fields to views found by id in the inflated layout, and
 * sends clicks on the location row to onViewClick through a debouncing listener. unbind clears the
 * fields and removes the listener, and may run only once per binding.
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

public class HomeHwThreeItemFragment_ViewBinding implements Unbinder {
  private HomeHwThreeItemFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View mLlLocationView;

  @UiThread
  public HomeHwThreeItemFragment_ViewBinding(final HomeHwThreeItemFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing or the view has another type, naming the field in
    // the message.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mater_header = Utils.findRequiredViewAsType(source, R.id.mater_header, "field 'mater_header'", MaterialHeader.class);
    target.ivGIft = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGIft'", ImageView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLlLocation, "field 'mLlLocation' and method 'onViewClick'");
    target.mLlLocation = Utils.castView(view, R.id.mLlLocation, "field 'mLlLocation'", LinearLayout.class);
    mLlLocationView = view;
    // The debouncing listener drops a click that arrives right after another one, so the location
    // chain is not started twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHwThreeItemFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the fragment holds no views after unbind.
    target.rv_list = null;
    target.refreshLayout = null;
    target.mater_header = null;
    target.ivGIft = null;
    target.tvNull = null;
    target.mLlLocation = null;

    mLlLocationView.setOnClickListener(null);
    mLlLocationView = null;
  }
}
