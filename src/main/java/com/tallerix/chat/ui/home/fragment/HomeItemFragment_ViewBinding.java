/*
 * Fills the fragment's view fields from the inflated layout and sends clicks on the location
 * prompt to onViewClick; unbind clears all of it again.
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

public class HomeItemFragment_ViewBinding implements Unbinder {
  private HomeItemFragment target;

  private View locationView;

  @UiThread
  public HomeItemFragment_ViewBinding(final HomeItemFragment target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mater_header = Utils.findRequiredViewAsType(source, R.id.mater_header, "field 'mater_header'", MaterialHeader.class);
    target.ivGIft = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGIft'", ImageView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    // The location view is also kept in this binding, so unbind can still remove its click
    // listener after the fragment's field is nulled. DebouncingOnClickListener drops rapid repeat
    // clicks.
    view = Utils.findRequiredView(source, R.id.mLlLocation, "field 'mLlLocation' and method 'onViewClick'");
    target.mLlLocation = Utils.castView(view, R.id.mLlLocation, "field 'mLlLocation'", LinearLayout.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.refreshLayout = null;
    target.mater_header = null;
    target.ivGIft = null;
    target.tvNull = null;
    target.mLlLocation = null;

    locationView.setOnClickListener(null);
    locationView = null;
  }
}
