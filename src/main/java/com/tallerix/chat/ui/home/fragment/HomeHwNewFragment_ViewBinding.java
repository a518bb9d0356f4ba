/*
 * ButterKnife binding for HomeHwNewFragment. The constructor looks up the pager and the indicator
 * by id and wires the search button to the fragment's onClick through a debouncing listener, and
 * unbind clears those fields and that listener.
 */
package com.tallerix.chat.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeHwNewFragment_ViewBinding implements Unbinder {
  private HomeHwNewFragment target;

  /**
   * The view is kept so that unbind can remove the listener from the same view.
   */
  private View searchView;

  @UiThread
  public HomeHwNewFragment_ViewBinding(final HomeHwNewFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    searchView = view;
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
    HomeHwNewFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mMagicIndicator = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
