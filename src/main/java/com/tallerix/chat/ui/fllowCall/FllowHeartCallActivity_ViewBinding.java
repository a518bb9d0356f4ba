/*
 * Binds FllowHeartCallActivity's views: the constructor looks up each id, stores the views in the
 * activity's fields and routes taps on tv_cancel and iv_to_small to its onClick. unbind undoes
 * this, nulling the fields and removing both click listeners, and may be called only once.
 */
package com.tallerix.chat.ui.fllowCall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.ExtendWaveView;

public class FllowHeartCallActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks the bindings as already
   * cleared.
   */
  private FllowHeartCallActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View viewTvCancel;

  private View viewIvToSmall;

  @UiThread
  public FllowHeartCallActivity_ViewBinding(FllowHeartCallActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FllowHeartCallActivity_ViewBinding(final FllowHeartCallActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CirImageView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    viewTvCancel = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so one fast double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wave_view = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'wave_view'", ExtendWaveView.class);
    target.mFrame1 = Utils.findRequiredViewAsType(source, R.id.mFrame1, "field 'mFrame1'", FrameLayout.class);
    target.mFrame2 = Utils.findRequiredViewAsType(source, R.id.mFrame2, "field 'mFrame2'", FrameLayout.class);
    target.mFrame3 = Utils.findRequiredViewAsType(source, R.id.mFrame3, "field 'mFrame3'", FrameLayout.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.mRlHead, "field 'mRlHead'", RelativeLayout.class);
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.mIv1, "field 'mIv1'", CirImageView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.mIv2, "field 'mIv2'", CirImageView.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.mIv3, "field 'mIv3'", CirImageView.class);
    // iv_to_small is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_to_small, "method 'onClick'");
    viewIvToSmall = view;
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
    FllowHeartCallActivity target = this.target;
    // A second unbind throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvHead = null;
    target.mTvNote = null;
    target.mTvCancel = null;
    target.wave_view = null;
    target.mFrame1 = null;
    target.mFrame2 = null;
    target.mFrame3 = null;
    target.mRlHead = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewIvToSmall.setOnClickListener(null);
    viewIvToSmall = null;
  }
}
