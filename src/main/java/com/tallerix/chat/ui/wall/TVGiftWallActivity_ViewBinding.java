/*
 * Binds TVGiftWallActivity's views and clicks. It finds the RecyclerView and the refresh layout by
 * id, then attaches debouncing listeners to iv_back and tv_up that forward to the activity's
 * onClick. The single-argument constructor searches the window's decor view, so it needs the
 * content view to be set first. unbind undoes all of it and can run only once.
 */
package com.tallerix.chat.ui.wall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

public class TVGiftWallActivity_ViewBinding implements Unbinder {
  private TVGiftWallActivity target;

  private View backView;

  private View upView;

  @UiThread
  public TVGiftWallActivity_ViewBinding(TVGiftWallActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TVGiftWallActivity_ViewBinding(final TVGiftWallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is missing or has another
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The clicked views are kept in fields so unbind can remove their listeners.
    backView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before calling
    // doClick, which forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "method 'onClick'");
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TVGiftWallActivity target = this.target;
    // A second call finds target null and throws, so bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity checks mSmartRefreshLayout for null, so callbacks that arrive after unbind skip
    // the refresh layout.
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
    upView.setOnClickListener(null);
    upView = null;
  }
}
