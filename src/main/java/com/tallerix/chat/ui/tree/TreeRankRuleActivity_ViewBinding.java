/*
 * Links TreeRankRuleActivity's title, gift grid, rule text and back button to views in its layout,
 * and undoes those links on unbind. The one-argument constructor looks views up under the window's
 * decor view. A back tap reaches the activity's onClick through a debouncing listener. A second
 * unbind throws.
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

public class TreeRankRuleActivity_ViewBinding implements Unbinder {
  private TreeRankRuleActivity target;

  private View viewBack;

  @UiThread
  public TreeRankRuleActivity_ViewBinding(TreeRankRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeRankRuleActivity_ViewBinding(final TreeRankRuleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type. The quoted string
    // names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRvGift'", RecyclerView.class);
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    // The back button is only a click target, so it is kept in viewBack for unbind rather than
    // stored on the activity.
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
    TreeRankRuleActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvGift = null;
    target.mTvRule = null;

    // The listener captures the activity, so detaching it releases the activity from the view.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
