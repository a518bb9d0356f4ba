/*
 * Connects the icon, name, coin and count views of TreeGiftAdapter.WinViewHolder to its inflated
 * item and detaches them on unbind.
 */
package com.tallerix.chat.adapter.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class TreeGiftAdapter$WinViewHolder_ViewBinding implements Unbinder {
  private TreeGiftAdapter.WinViewHolder target;

  @UiThread
  public TreeGiftAdapter$WinViewHolder_ViewBinding(TreeGiftAdapter.WinViewHolder target,
      View source) {
    this.target = target;

    // Every id here must exist in item_tree_win with the stated view class. A missing or
    // mismatched one makes findRequiredViewAsType throw, and the quoted field name appears in that
    // error.
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeGiftAdapter.WinViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means only the first unbind succeeds and later calls
    // throw.
    this.target = null;

    target.mIvGift = null;
    target.mTvName = null;
    target.mTvCoin = null;
    target.tvNum = null;
  }
}
