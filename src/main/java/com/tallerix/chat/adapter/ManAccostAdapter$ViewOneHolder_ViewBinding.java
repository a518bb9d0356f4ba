/*
 * Does the same wiring as the ViewHolder binding, but for ManAccostAdapter.ViewOneHolder. Its
 * item_man_accost_list_one layout must hold the same four ids, which are looked up here and
 * released on unbind.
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

public class ManAccostAdapter$ViewOneHolder_ViewBinding implements Unbinder {
  private ManAccostAdapter.ViewOneHolder target;

  @UiThread
  public ManAccostAdapter$ViewOneHolder_ViewBinding(ManAccostAdapter.ViewOneHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if an id is missing from source or points at a view of
    // a different class. The exception message mentions the quoted field.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManAccostAdapter.ViewOneHolder target = this.target;
    // Unbinding works once: when target is already null, a repeat call throws
    // IllegalStateException instead of passing silently, and @CallSuper requires any override to
    // run this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mIvCheck = null;
    target.mTvName = null;
    target.clMain = null;
  }
}
