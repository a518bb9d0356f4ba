/*
 * Connects SoundCallActivity's view fields and click handlers to views found by id, and undoes
 * both on unbind. All nine clickable views send their clicks to the single target.onClick method,
 * so that method must tell them apart by view id. Each clickable view is also kept in a field
 * here, because unbind needs it to remove the click listener; the activity only holds the view
 * fields.
 */
package com.tallerix.chat.ui.voice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.AutoPollRecyclerView;
import com.tallerix.chat.view.CirImageView;

public class SoundCallActivity_ViewBinding implements Unbinder {
  private SoundCallActivity target;

  /**
   * References kept only so unbind can detach the click listeners. headView and toPayView have no
   * matching activity field.
   */
  private View callingStopView;
  private View cancelView;
  private View smallView;
  private View soundView;
  private View speakerView;
  private View giftView;
  private View acceptView;
  private View headView;
  private View toPayView;

  @UiThread
  public SoundCallActivity_ViewBinding(SoundCallActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoundCallActivity_ViewBinding(final SoundCallActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing or the view is
    // not of the given class, so layout changes surface at bind time.
    target.mRvTopNote = Utils.findRequiredViewAsType(source, R.id.rv_top_note, "field 'mRvTopNote'", AutoPollRecyclerView.class);
    View view;
    // Clickable views are found once and then cast, so the same view object receives both the
    // field value and the listener.
    view = Utils.findRequiredView(source, R.id.iv_calling_stop, "field 'mIvCallingStop' and method 'onClick'");
    target.mIvCallingStop = Utils.castView(view, R.id.iv_calling_stop, "field 'mIvCallingStop'", ImageView.class);
    callingStopView = view;
    // A debouncing listener: clicks that arrive before its re-enable runs are dropped, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIntimite = Utils.findRequiredViewAsType(source, R.id.tv_intimite, "field 'mTvIntimite'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mTvCostNote = Utils.findRequiredViewAsType(source, R.id.tv_cost_note, "field 'mTvCostNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutNotCall = Utils.findRequiredViewAsType(source, R.id.layout_not_call, "field 'mLayoutNotCall'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCallingCost = Utils.findRequiredViewAsType(source, R.id.tv_calling_cost, "field 'mTvCallingCost'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CirImageView.class);
    // The layout id is mTvSex, unlike the snake_case ids used elsewhere.
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.mTvSex, "field 'mTvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_small, "field 'mIvSmall' and method 'onClick'");
    target.mIvSmall = Utils.castView(view, R.id.iv_small, "field 'mIvSmall'", ImageView.class);
    smallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sound, "field 'mIvSound' and method 'onClick'");
    target.mIvSound = Utils.castView(view, R.id.iv_sound, "field 'mIvSound'", ImageView.class);
    soundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speaker, "field 'mIvSpeaker' and method 'onClick'");
    target.mIvSpeaker = Utils.castView(view, R.id.iv_speaker, "field 'mIvSpeaker'", ImageView.class);
    speakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'mIvGift' and method 'onClick'");
    target.mIvGift = Utils.castView(view, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutCalling = Utils.findRequiredViewAsType(source, R.id.layout_calling, "field 'mLayoutCalling'", ConstraintLayout.class);
    target.llToPay = Utils.findRequiredViewAsType(source, R.id.ll_to_pay, "field 'llToPay'", LinearLayout.class);
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.layout_svga, "field 'mSVGAImageView'", SVGAImageView.class);
    target.mTvInvitateText = Utils.findRequiredViewAsType(source, R.id.tv_invitate_text, "field 'mTvInvitateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onClick'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field clFlyAnim is bound to the view with id cl_content.
    target.clFlyAnim = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clFlyAnim'", ConstraintLayout.class);
    target.ivFlyGift = Utils.findRequiredViewAsType(source, R.id.iv_fly_gift, "field 'ivFlyGift'", CirImageView.class);
    target.tvFlyGiftName = Utils.findRequiredViewAsType(source, R.id.tv_fly_gift_name, "field 'tvFlyGiftName'", TextView.class);
    target.tvFlyName = Utils.findRequiredViewAsType(source, R.id.tv_fly_name, "field 'tvFlyName'", TextView.class);
    // The head area and the pay button get only a click handler, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.mRlHead, "method 'onClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "method 'onClick'");
    toPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundCallActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the views; code that runs after
    // unbind must not use them.
    target.mRvTopNote = null;
    target.mIvCallingStop = null;
    target.mBanner = null;
    target.mTvName = null;
    target.mTvIntimite = null;
    target.mTvCity = null;
    target.mTvLevel = null;
    target.mTvHint = null;
    target.mTvCostNote = null;
    target.mTvCancel = null;
    target.mLayoutNotCall = null;
    target.mTvTime = null;
    target.mTvCallingCost = null;
    target.mIvHead = null;
    target.mTvSex = null;
    target.mIvSmall = null;
    target.mIvSound = null;
    target.mIvSpeaker = null;
    target.mIvGift = null;
    target.mLayoutCalling = null;
    target.llToPay = null;
    target.mSVGAImageView = null;
    target.mTvInvitateText = null;
    target.tvAccept = null;
    target.clFlyAnim = null;
    target.ivFlyGift = null;
    target.tvFlyGiftName = null;
    target.tvFlyName = null;

    // Each listener holds a reference to the activity, so removing it releases that reference.
    // This needs the stored views, which is why the views were kept.
    callingStopView.setOnClickListener(null);
    callingStopView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    smallView.setOnClickListener(null);
    smallView = null;
    soundView.setOnClickListener(null);
    soundView = null;
    speakerView.setOnClickListener(null);
    speakerView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    headView.setOnClickListener(null);
    headView = null;
    toPayView.setOnClickListener(null);
    toPayView = null;
  }
}
