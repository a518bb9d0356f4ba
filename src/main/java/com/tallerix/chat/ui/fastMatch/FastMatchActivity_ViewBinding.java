/*
 * Connects a FastMatchActivity's fields to the views in its layout in Butter Knife's way. The
 * constructor finds each view by id, casts it to the field's type and stores it in the activity.
 * For three text views it also adds a debounced click listener that calls the activity's onClick.
 * unbind() reverses all of this: it nulls every field and removes those three listeners. It can
 * run only once for each binding object.
 */
package com.tallerix.chat.ui.fastMatch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.ExtendWaveView;

public class FastMatchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected and rejected.
   */
  private FastMatchActivity target;

  /**
   * The clickable views are also held here, because unbind() nulls the activity's fields before it
   * removes their listeners and still needs to reach them.
   */
  private View tvEndView;

  private View tvToSmallView;

  private View tvNoteView;

  @UiThread
  public FastMatchActivity_ViewBinding(FastMatchActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastMatchActivity_ViewBinding(final FastMatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws and uses this description text if the id is missing from the
    // hierarchy, so the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'mTvEnd' and method 'onClick'");
    target.mTvEnd = Utils.castView(view, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    tvEndView = view;
    // The debouncing listener ignores a click that arrives right after another one, so a rapid
    // double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no click handler; each one is found and cast to its field's type in a single
    // step.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CirImageView.class);
    target.mFrame1 = Utils.findRequiredViewAsType(source, R.id.mFrame1, "field 'mFrame1'", FrameLayout.class);
    target.mFrame2 = Utils.findRequiredViewAsType(source, R.id.mFrame2, "field 'mFrame2'", FrameLayout.class);
    target.mFrame3 = Utils.findRequiredViewAsType(source, R.id.mFrame3, "field 'mFrame3'", FrameLayout.class);
    target.wave_view = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'wave_view'", ExtendWaveView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_small, "field 'mTvToSmall' and method 'onClick'");
    target.mTvToSmall = Utils.castView(view, R.id.tv_to_small, "field 'mTvToSmall'", TextView.class);
    tvToSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note, "field 'mTvNote' and method 'onClick'");
    target.mTvNote = Utils.castView(view, R.id.tv_note, "field 'mTvNote'", TextView.class);
    tvNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field mRecyclerView is bound to the view with id rv_poll.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_poll, "field 'mRecyclerView'", RecyclerView.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.mRlHead, "field 'mRlHead'", RelativeLayout.class);
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.mIv1, "field 'mIv1'", CirImageView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.mIv2, "field 'mIv2'", CirImageView.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.mIv3, "field 'mIv3'", CirImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastMatchActivity target = this.target;
    // A second call fails loudly here rather than doing nothing, because the target reference is
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Nulling each field lets the activity stop holding views after unbinding; any code that reads
    // these fields later must expect null.
    target.mTvEnd = null;
    target.iv_head = null;
    target.mFrame1 = null;
    target.mFrame2 = null;
    target.mFrame3 = null;
    target.wave_view = null;
    target.mTvToSmall = null;
    target.mTvNote = null;
    target.mRecyclerView = null;
    target.mRlHead = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;

    // Removing each anonymous listener breaks the path from the view back to the target it
    // captured.
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvToSmallView.setOnClickListener(null);
    tvToSmallView = null;
    tvNoteView.setOnClickListener(null);
    tvNoteView = null;
  }
}
