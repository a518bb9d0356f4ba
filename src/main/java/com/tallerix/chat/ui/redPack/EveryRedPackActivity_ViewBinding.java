/*
 * Binds an EveryRedPackActivity's view fields to views found by id under a source view, and sends
 * clicks on the sign title and the back button to the activity's onClick. Every lookup is
 * required, so the source must already hold all these ids or the constructor fails. unbind nulls
 * the fields and detaches both listeners. It may run only once: a second call throws
 * IllegalStateException.
 */
package com.tallerix.chat.ui.redPack;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class EveryRedPackActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards is what marks the bindings as cleared.
   */
  private EveryRedPackActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View tvSignTitleView;

  private View ivBackView;

  @UiThread
  public EveryRedPackActivity_ViewBinding(EveryRedPackActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EveryRedPackActivity_ViewBinding(final EveryRedPackActivity target, View source) {
    this.target = target;

    View view;
    target.mLlNew = Utils.findRequiredViewAsType(source, R.id.mLlNew, "field 'mLlNew'", LinearLayout.class);
    target.mReNew = Utils.findRequiredViewAsType(source, R.id.mReNew, "field 'mReNew'", RecyclerView.class);
    target.mLlDay = Utils.findRequiredViewAsType(source, R.id.mLlDay, "field 'mLlDay'", LinearLayout.class);
    target.mReDay = Utils.findRequiredViewAsType(source, R.id.mReDay, "field 'mReDay'", RecyclerView.class);
    target.mLlLimit = Utils.findRequiredViewAsType(source, R.id.mLlLimit, "field 'mLlLimit'", LinearLayout.class);
    target.mReLimit = Utils.findRequiredViewAsType(source, R.id.mReLimit, "field 'mReLimit'", RecyclerView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.mTvCoin, "field 'mTvCoin'", TextView.class);
    // The field mRvSign is bound to the rv_top id, not to an id matching its name.
    target.mRvSign = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'mRvSign'", RecyclerView.class);
    // One lookup serves both the field and the click listener, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_sign_title, "field 'tvSignTitle' and method 'onClick'");
    target.tvSignTitle = Utils.castView(view, R.id.tv_sign_title, "field 'tvSignTitle'", TextView.class);
    tvSignTitleView = view;
    // The debouncing listener drops repeat clicks that arrive too close together, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flSign = Utils.findRequiredViewAsType(source, R.id.fl_sign, "field 'flSign'", ConstraintLayout.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.mTv3, "field 'mTv3'", TextView.class);
    // The back button only needs a listener, so no activity field is assigned from this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    EveryRedPackActivity target = this.target;
    // Takes the target into a local first, then nulls the member, so the fields below are cleared
    // on the right object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlNew = null;
    target.mReNew = null;
    target.mLlDay = null;
    target.mReDay = null;
    target.mLlLimit = null;
    target.mReLimit = null;
    target.mTvCoin = null;
    target.mRvSign = null;
    target.tvSignTitle = null;
    target.flSign = null;
    target.mTv3 = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity held by the
    // views.
    tvSignTitleView.setOnClickListener(null);
    tvSignTitleView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
