/*
 * Binds three views from a likes fragment's layout to that fragment's fields, and clears them
 * again. The constructor looks up each view by id under the given root and casts it to its field's
 * type. ButterKnife's required lookup throws if an id is absent or has the wrong type. unbind
 * nulls the same three fields.
 */
package com.tallerix.chat.ui.dynamic.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

public class DynamicLikesFragment_ViewBinding implements Unbinder {
  private DynamicLikesFragment target;

  @UiThread
  public DynamicLikesFragment_ViewBinding(DynamicLikesFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicLikesFragment target = this.target;
    // The target reference is dropped after the first unbind, so a second call ends here with an
    // exception rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.mRefreshLayout = null;
    target.tvNull = null;
  }
}
