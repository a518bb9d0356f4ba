/*
 * Links TreeRankHistoryActivity's list, empty-state text and back button to views found in its
 * layout, and removes those links on unbind. The one-argument constructor searches the activity
 * window's decor view. A back tap goes through a debouncing listener into the activity's onClick.
 * unbind can run once only; a second call throws.
 */
package com.tallerix.chat.ui.tree;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class TreeRankHistoryActivity_ViewBinding implements Unbinder {
  private TreeRankHistoryActivity target;

  private View viewBack;

  @UiThread
  public TreeRankHistoryActivity_ViewBinding(TreeRankHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeRankHistoryActivity_ViewBinding(final TreeRankHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type; the quoted text names the field in that error.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeRankHistoryActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of running on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.tvNull = null;

    // The anonymous listener holds the activity, so removing it from the view releases that
    // reference.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
