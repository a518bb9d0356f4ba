/*
 * Binds five CallHistoriesActivity fields to views found by id and resets them on unbind(). It
 * attaches no listeners; the activity sets its own click and refresh listeners in init().
 */
package com.tallerix.chat.ui.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

public class CallHistoriesActivity_ViewBinding implements Unbinder {
  private CallHistoriesActivity target;

  @UiThread
  public CallHistoriesActivity_ViewBinding(CallHistoriesActivity target) {
    // Searches the activity's decor view, so the content view must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallHistoriesActivity_ViewBinding(CallHistoriesActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // refreshLayout and mater_header must be SmartRefreshLayout and MaterialHeader instances, else
    // castView throws at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.mater_header = Utils.findRequiredViewAsType(source, R.id.mater_header, "field 'mater_header'", MaterialHeader.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallHistoriesActivity target = this.target;
    // A repeated unbind() throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.refreshLayout = null;
    target.rv_list = null;
    target.mater_header = null;
    target.tv_null = null;
  }
}
