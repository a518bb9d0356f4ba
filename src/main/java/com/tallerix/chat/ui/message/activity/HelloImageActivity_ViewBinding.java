/*
 * Connects HelloImageActivity's layout to its field and click handler: the constructor looks up
 * rv_list and wires iv_back and stv_change_picture to onClick, and unbind reverses each step. All
 * three lookups are required, so a layout missing any of these ids fails while binding.
 */
package com.tallerix.chat.ui.message.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class HelloImageActivity_ViewBinding implements Unbinder {
  private HelloImageActivity activity;

  private View backView;

  private View changePictureView;

  @UiThread
  public HelloImageActivity_ViewBinding(HelloImageActivity activity) {
    // Uses the window's decor view as the root, so the views are found anywhere in the activity's
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HelloImageActivity_ViewBinding(final HelloImageActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // These debounced listeners forward to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_change_picture, "method 'onClick'");
    changePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelloImageActivity activity = this.activity;
    // A second unbind throws instead of silently doing nothing, because the first call clears the
    // activity reference.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.rvList = null;

    backView.setOnClickListener(null);
    backView = null;
    changePictureView.setOnClickListener(null);
    changePictureView = null;
  }
}
