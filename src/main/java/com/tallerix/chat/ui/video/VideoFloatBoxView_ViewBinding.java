/*
 * Connects VideoFloatBoxView's mFLVideoFace and tvTime fields to views found by id in a source
 * view, and clears them on unbind. initUI reaches it through ButterKnife.bind with the inflated
 * layout, which uses the two-argument constructor. Each lookup is required, so a missing view or a
 * view of the wrong type fails at bind time.
 */
package com.tallerix.chat.ui.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class VideoFloatBoxView_ViewBinding implements Unbinder {
  private VideoFloatBoxView target;

  @UiThread
  public VideoFloatBoxView_ViewBinding(VideoFloatBoxView target) {
    // Uses the target itself as the view to search.
    this(target, target);
  }

  @UiThread
  public VideoFloatBoxView_ViewBinding(VideoFloatBoxView target, View source) {
    this.target = target;

    target.mFLVideoFace = Utils.findRequiredViewAsType(source, R.id.fl_local_video_face, "field 'mFLVideoFace'", FrameLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFloatBoxView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFLVideoFace = null;
    target.tvTime = null;
  }
}
