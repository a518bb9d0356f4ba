/*
 * Fills a RedPackDailyAdapter.ViewHolder's eight view fields from an inflated item view, and
 * clears them again in unbind. Every id must exist in the item layout, because each lookup is
 * required. unbind works only once and throws IllegalStateException on a repeat call.
 */
package com.tallerix.chat.ui.redPack.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public class RedPackDailyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what the repeat-call check relies on.
   */
  private RedPackDailyAdapter.ViewHolder target;

  @UiThread
  public RedPackDailyAdapter$ViewHolder_ViewBinding(RedPackDailyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Type-checked lookup: a view with this id but a different class fails here rather than at
    // first use.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", CirImageView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTvReward'", TextView.class);
    target.mFrameTask = Utils.findRequiredViewAsType(source, R.id.mFrameTask, "field 'mFrameTask'", FrameLayout.class);
    target.mTask = Utils.findRequiredViewAsType(source, R.id.mTask, "field 'mTask'", FrameLayout.class);
    target.mTvTask = Utils.findRequiredViewAsType(source, R.id.mTvTask, "field 'mTvTask'", TextView.class);
    target.mTvGet = Utils.findRequiredViewAsType(source, R.id.mTvGet, "field 'mTvGet'", SuperTextView.class);
    target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.mTvFinish, "field 'mTvFinish'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackDailyAdapter.ViewHolder target = this.target;
    // Guards against clearing twice, since the target reference is gone after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its view references once it is unbound.
    target.mIvImg = null;
    target.mTvText = null;
    target.mTvReward = null;
    target.mFrameTask = null;
    target.mTask = null;
    target.mTvTask = null;
    target.mTvGet = null;
    target.mTvFinish = null;
  }
}
