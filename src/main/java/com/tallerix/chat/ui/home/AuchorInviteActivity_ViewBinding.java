/*
 * Binds the invite screen's four views by id and routes clicks on the back and save views to the
 * activity's onClick. Both click handlers are debouncing listeners. unbind nulls the fields and
 * detaches both listeners. The one-argument constructor uses the activity window's decor view as
 * the search root.
 */
package com.tallerix.chat.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class AuchorInviteActivity_ViewBinding implements Unbinder {
  private AuchorInviteActivity target;

  /**
   * Kept so unbind can detach the listener from the back view.
   */
  private View viewBack;

  private View viewSave;

  @UiThread
  public AuchorInviteActivity_ViewBinding(AuchorInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuchorInviteActivity_ViewBinding(final AuchorInviteActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvZxing = Utils.findRequiredViewAsType(source, R.id.iv_zxing, "field 'mIvZxing'", ImageView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mLlCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'mLlCenter'", LinearLayout.class);
    // The quoted text names the onClick method in the error thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    // DebouncingOnClickListener ignores repeat clicks posted before the previous one is handled,
    // so a double tap does not trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewSave = view;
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
    AuchorInviteActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvZxing = null;
    target.mTvCode = null;
    target.mLlCenter = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
