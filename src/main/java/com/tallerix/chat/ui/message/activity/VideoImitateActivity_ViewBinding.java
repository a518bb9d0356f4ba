/*
 * Binds eight view fields of VideoImitateActivity to views found by resource id and clears them on
 * unbind. The one-argument constructor searches from the decor view and delegates to the
 * two-argument one; unbind may run only once.
 */
package com.tallerix.chat.ui.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.AutoPollRecyclerView;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.SmallGSYVideoPlayer;

public class VideoImitateActivity_ViewBinding implements Unbinder {
  private VideoImitateActivity target;

  @UiThread
  public VideoImitateActivity_ViewBinding(VideoImitateActivity target) {
    // The decor view search needs the activity's content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoImitateActivity_ViewBinding(VideoImitateActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view class differs, naming the field in the
    // error.
    target.mRvTopNote = Utils.findRequiredViewAsType(source, R.id.rv_top_note, "field 'mRvTopNote'", AutoPollRecyclerView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", CirImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.smallPlayer = Utils.findRequiredViewAsType(source, R.id.sp_video, "field 'smallPlayer'", SmallGSYVideoPlayer.class);
    target.mTvCallingCost = Utils.findRequiredViewAsType(source, R.id.tv_calling_cost, "field 'mTvCallingCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw; nulling the views drops the activity's
    // hold on its layout.
    VideoImitateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTopNote = null;
    target.mIvUserHead = null;
    target.mTvName = null;
    target.mTvAge = null;
    target.mTvCity = null;
    target.mIvCover = null;
    target.smallPlayer = null;
    target.mTvCallingCost = null;
  }
}
