/*
 * Binds the pager and indicator of IdentityCardActivity and sends back-button clicks to its
 * onClick; unbind clears the fields and the listener.
 */
package com.tallerix.chat.ui.identity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IdentityCardActivity_ViewBinding implements Unbinder {
  private IdentityCardActivity target;

  private View viewIvBack;

  @UiThread
  public IdentityCardActivity_ViewBinding(IdentityCardActivity target) {
    // Searches for views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityCardActivity_ViewBinding(final IdentityCardActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    // Throws if iv_back is absent; the view receives only a debounced click listener and no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    IdentityCardActivity target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mMagicIndicator = null;

    // Detaching the listener releases the anonymous callback's reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
