/*
 * Connects TreeRankActivity's view fields and click handler to its content views. The one-argument
 * constructor uses the window's decor view as the root. The main constructor looks up fourteen
 * views by id into the activity's fields and routes clicks on iv_back and ll_bottom to onClick.
 * unbind clears the fields and both listeners so the activity and its views stop referring to each
 * other, and it can succeed only once.
 */
package com.tallerix.chat.ui.tree;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public class TreeRankActivity_ViewBinding implements Unbinder {
  private TreeRankActivity target;

  /**
   * Kept so unbind can remove the listener set on this view; llBottomView serves the same purpose.
   */
  private View ivBackView;

  private View llBottomView;

  @UiThread
  public TreeRankActivity_ViewBinding(TreeRankActivity target) {
    // The decor view is the root of the whole window, so every lookup below searches the entire
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeRankActivity_ViewBinding(final TreeRankActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field or method if the id is
    // missing under source or the view has another type.
    target.mIvRankOne = Utils.findRequiredViewAsType(source, R.id.iv_rank_one, "field 'mIvRankOne'", CirImageView.class);
    target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'mTvNameOne'", TextView.class);
    target.mTvHeartValueOne = Utils.findRequiredViewAsType(source, R.id.tv_heart_value_one, "field 'mTvHeartValueOne'", TextView.class);
    target.mIvRankThree = Utils.findRequiredViewAsType(source, R.id.iv_rank_three, "field 'mIvRankThree'", CirImageView.class);
    target.mTvNameThree = Utils.findRequiredViewAsType(source, R.id.tv_name_three, "field 'mTvNameThree'", TextView.class);
    target.mTvHeartValueThree = Utils.findRequiredViewAsType(source, R.id.tv_heart_value_three, "field 'mTvHeartValueThree'", TextView.class);
    target.mIvRankTwo = Utils.findRequiredViewAsType(source, R.id.iv_rank_two, "field 'mIvRankTwo'", CirImageView.class);
    target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'mTvNameTwo'", TextView.class);
    target.mTvHeartValueTwo = Utils.findRequiredViewAsType(source, R.id.tv_heart_value_two, "field 'mTvHeartValueTwo'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mIvYourHead = Utils.findRequiredViewAsType(source, R.id.iv_your_head, "field 'mIvYourHead'", CirImageView.class);
    target.mTvYourWishNote = Utils.findRequiredViewAsType(source, R.id.tv_your_wish_note, "field 'mTvYourWishNote'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'flContent'", FrameLayout.class);
    target.tvTreeRankNote = Utils.findRequiredViewAsType(source, R.id.tv_tree_rank_note, "field 'tvTreeRankNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread; onClick also checks ClickUtils.noClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onClick'");
    llBottomView = view;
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
    TreeRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    this.target = null;

    target.mIvRankOne = null;
    target.mTvNameOne = null;
    target.mTvHeartValueOne = null;
    target.mIvRankThree = null;
    target.mTvNameThree = null;
    target.mTvHeartValueThree = null;
    target.mIvRankTwo = null;
    target.mTvNameTwo = null;
    target.mTvHeartValueTwo = null;
    target.mRvList = null;
    target.mIvYourHead = null;
    target.mTvYourWishNote = null;
    target.flContent = null;
    target.tvTreeRankNote = null;

    // Removing the listeners stops these views from holding the activity through their click
    // handlers after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
  }
}
