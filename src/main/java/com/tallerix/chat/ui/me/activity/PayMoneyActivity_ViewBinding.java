/*
 * Binds PayMoneyActivity's seven view fields by id and wires three more views (back, pay note and
 * detail) to its single onClick. Those three are looked up only for their clicks: they have no
 * field in the activity and are kept here so unbind can detach their listeners. A missing or
 * wrongly typed view makes the constructor fail. unbind nulls the fields, removes the three
 * listeners and may run only once.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class PayMoneyActivity_ViewBinding implements Unbinder {
  private PayMoneyActivity target;

  /**
   * These three references are the only way unbind can reach the click-only views, because the
   * activity has no fields for them.
   */
  private View backView;

  private View payNoteView;

  private View detailView;

  @UiThread
  public PayMoneyActivity_ViewBinding(PayMoneyActivity target) {
    // Searches the whole window from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMoneyActivity_ViewBinding(final PayMoneyActivity target, View source) {
    this.target = target;

    View view;
    // The field name and view id differ here: tvUserAccount is bound to tv_money_value.
    target.tvUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_money_value, "field 'tvUserAccount'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.mTvFirst, "field 'mTvFirst'", TextView.class);
    target.mLlHint = Utils.findRequiredViewAsType(source, R.id.mLlHint, "field 'mLlHint'", LinearLayout.class);
    target.mRechargeHint = Utils.findRequiredViewAsType(source, R.id.mRechargeHint, "field 'mRechargeHint'", TextView.class);
    target.tv_helper = Utils.findRequiredViewAsType(source, R.id.tv_helper, "field 'tv_helper'", TextView.class);
    // The description names only the method because iv_back has no field in this activity; the
    // text appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // All three listeners forward the clicked view to the same onClick, which has to tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_note, "method 'onClick'");
    payNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    detailView = view;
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
    PayMoneyActivity target = this.target;
    // The target is cleared just after this check, so a second unbind always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserAccount = null;
    target.rvList = null;
    target.mRecycler = null;
    target.mTvFirst = null;
    target.mLlHint = null;
    target.mRechargeHint = null;
    target.tv_helper = null;

    // Each listener is removed so the views no longer refer to the activity through the anonymous
    // classes.
    backView.setOnClickListener(null);
    backView = null;
    payNoteView.setOnClickListener(null);
    payNoteView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
