/*
 * Fills the four view fields of ManAccostAdapter.ViewHolder from its item view and sets them back
 * to null on unbind. ButterKnife.bind in the holder's constructor is what reaches this
 * constructor.
 */
package com.tallerix.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class ManAccostAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManAccostAdapter.ViewHolder target;

  @UiThread
  public ManAccostAdapter$ViewHolder_ViewBinding(ManAccostAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the quoted field if source has no view with that
    // id or the view is of another type. Every id must therefore exist in the item layout.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManAccostAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, any second unbind call fails the check above
    // and throws.
    this.target = null;

    target.mIvHead = null;
    target.mIvCheck = null;
    target.mTvName = null;
    target.clMain = null;
  }
}
