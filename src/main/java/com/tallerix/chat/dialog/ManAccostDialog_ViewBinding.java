/*
 * Binds the dialog's three views from its layout and sends clicks on iv_del and tv_accost to
 * ManAccostDialog.onClick through ButterKnife's DebouncingOnClickListener; unbind reverses this
 * and may run only once.
 */
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class ManAccostDialog_ViewBinding implements Unbinder {
  private ManAccostDialog target;

  private View viewIvDel;

  private View viewTvAccost;

  @UiThread
  public ManAccostDialog_ViewBinding(ManAccostDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the window must already exist
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManAccostDialog_ViewBinding(final ManAccostDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the string names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onClick'");
    target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_accost, "field 'mTvAccost' and method 'onClick'");
    target.mTvAccost = Utils.castView(view, R.id.tv_accost, "field 'mTvAccost'", TextView.class);
    viewTvAccost = view;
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
    ManAccostDialog target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDel = null;
    target.mRvList = null;
    target.mTvAccost = null;

    // Listeners are detached through the views kept in viewIvDel and viewTvAccost, since the
    // target fields were already set to null above.
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewTvAccost.setOnClickListener(null);
    viewTvAccost = null;
  }
}
