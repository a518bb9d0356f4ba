/*
 * Wires the count and cost text views of TreeChoiceAdapter.TreeViewHolder from its item view and
 * releases them on unbind.
 */
package com.tallerix.chat.adapter.tree;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class TreeChoiceAdapter$TreeViewHolder_ViewBinding implements Unbinder {
  private TreeChoiceAdapter.TreeViewHolder target;

  @UiThread
  public TreeChoiceAdapter$TreeViewHolder_ViewBinding(TreeChoiceAdapter.TreeViewHolder target,
      View source) {
    this.target = target;

    // The tv_count and tv_cost ids must resolve to TextViews in item_tree_choice, otherwise this
    // throws with the quoted field name.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeChoiceAdapter.TreeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is set to null first, any repeated unbind ends in an IllegalStateException.
    this.target = null;

    target.tvCount = null;
    target.tvCost = null;
  }
}
