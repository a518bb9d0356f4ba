/*
 * Binds MemberActivity's three recycler views, avatar, nickname, time text and container layout to
 * its fields, and routes clicks on the back view and the payment note view to its onClick. Every
 * lookup is required, so construction must follow the layout being set; unbind reverses the
 * bindings once and throws if called again.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  private View backView;

  private View payNoteView;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    // Searches from the window's decor view, so the content view must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view class throws here, with the field name in the message.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mVipRecycler = Utils.findRequiredViewAsType(source, R.id.mVipRecycler, "field 'mVipRecycler'", RecyclerView.class);
    target.mPowerRecycler = Utils.findRequiredViewAsType(source, R.id.mPowerRecycler, "field 'mPowerRecycler'", RecyclerView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", ImageView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.mTvNick, "field 'mTvNick'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.mRl, "field 'mRl'", RelativeLayout.class);
    // These views only get a click listener: no field is set, and the view is kept only so unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores repeat taps that arrive before the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_note, "method 'onClick'");
    payNoteView = view;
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
    MemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above.
    this.target = null;

    target.mRecycler = null;
    target.mVipRecycler = null;
    target.mPowerRecycler = null;
    target.mIvHead = null;
    target.mTvNick = null;
    target.mTvTime = null;
    target.mRl = null;

    // Each listener is removed because the anonymous listener holds the activity.
    backView.setOnClickListener(null);
    backView = null;
    payNoteView.setOnClickListener(null);
    payNoteView = null;
  }
}
