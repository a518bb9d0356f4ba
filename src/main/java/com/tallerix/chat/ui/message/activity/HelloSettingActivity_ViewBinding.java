/*
 * Wires HelloSettingActivity's layout: the constructor assigns view_pager and mMagicIndicator and
 * routes iv_back and mIvTool clicks to onViewClick through debounced listeners, and unbind clears
 * these fields and listeners. Every lookup is required, so a layout lacking any of the four ids
 * fails when binding.
 */
package com.tallerix.chat.ui.message.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HelloSettingActivity_ViewBinding implements Unbinder {
  private HelloSettingActivity activity;

  private View backView;

  private View toolView;

  @UiThread
  public HelloSettingActivity_ViewBinding(HelloSettingActivity activity) {
    // Binds against the decor view, so the whole window's view hierarchy is searched.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HelloSettingActivity_ViewBinding(final HelloSettingActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    activity.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvTool, "method 'onViewClick'");
    // The view is kept so that unbind can detach its listener later.
    toolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelloSettingActivity activity = this.activity;
    // Calling unbind twice throws, because the first call clears the activity reference.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.view_pager = null;
    activity.mMagicIndicator = null;

    backView.setOnClickListener(null);
    backView = null;
    toolView.setOnClickListener(null);
    toolView = null;
  }
}
