/*
 * Connects GiftPagerAdapter.ViewHolder's single RecyclerView field to the view found by id under
 * the item view, and sets it back to null on unbind. A missing id, or a view that is not a
 * RecyclerView, throws when the holder is created. A second unbind throws IllegalStateException.
 */
package com.tallerix.chat.ui.gift.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class GiftPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiftPagerAdapter.ViewHolder target;

  @UiThread
  public GiftPagerAdapter$ViewHolder_ViewBinding(GiftPagerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
