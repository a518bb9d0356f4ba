/*
 * Connects QuickTopicDialog's annotated fields and click handler to views found under a given root
 * view. The constructor looks up each required id, throwing if one is missing or of the wrong
 * type, and routes clicks on the close icon and the hello text to the dialog's onClick. unbind
 * reverses this and may run only once.
 */
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QuickTopicDialog_ViewBinding implements Unbinder {
  private QuickTopicDialog target;

  /**
   * Kept so unbind can remove the listener from the close icon; helloView does the same for the
   * hello text.
   */
  private View delView;

  private View helloView;

  @UiThread
  public QuickTopicDialog_ViewBinding(final QuickTopicDialog target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onClick'");
    target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    delView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_hi, "field 'mTvHi' and method 'onClick'");
    target.mTvHi = Utils.castView(view, R.id.tv_hi, "field 'mTvHi'", TextView.class);
    helloView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickTopicDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mIvDel = null;
    target.mViewPager = null;
    target.mTvHi = null;

    delView.setOnClickListener(null);
    delView = null;
    helloView.setOnClickListener(null);
    helloView = null;
  }
}
