/*
 * Fills DayTaskAdapter.ItemViewHolder's five view fields from a row view and clears them in
 * unbind. Each lookup throws when the id is missing from item_day_task or the view has the wrong
 * type. The status button's click is attached in the holder's bind, not here.
 */
package com.tallerix.chat.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class DayTaskAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DayTaskAdapter.ItemViewHolder target;

  @UiThread
  public DayTaskAdapter$ItemViewHolder_ViewBinding(DayTaskAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_statue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tv_statue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayTaskAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_head = null;
    target.tv_name = null;
    target.tv_tip = null;
    target.tv_right = null;
    target.tv_statue = null;
  }
}
