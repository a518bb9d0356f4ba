/*
 * Looks up the name and content text views of TreeAutoPollAdapter.PollViewHolder in its inflated
 * item and sets them back to null on unbind.
 */
package com.tallerix.chat.adapter.tree;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class TreeAutoPollAdapter$PollViewHolder_ViewBinding implements Unbinder {
  private TreeAutoPollAdapter.PollViewHolder target;

  @UiThread
  public TreeAutoPollAdapter$PollViewHolder_ViewBinding(TreeAutoPollAdapter.PollViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in item_tree_auto_info as TextViews, or construction throws an exception
    // that names the quoted field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeAutoPollAdapter.PollViewHolder target = this.target;
    // Blocks a second unbind, which throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvContent = null;
  }
}
