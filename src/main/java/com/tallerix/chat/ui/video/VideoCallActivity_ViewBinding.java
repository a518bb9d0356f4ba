/*
 * Links 36 view fields of VideoCallActivity to views in its layout and routes taps on 13 views to
 * the activity's onClick(View). Each lookup is checked for presence and type when the binding is
 * built, so a layout missing any id fails at once rather than later. Every clicked view is also
 * kept in a private field, so unbind can detach all 13 listeners after nulling the activity's
 * fields. unbind may run only once.
 */
package com.tallerix.chat.ui.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.AutoPollRecyclerView;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.DragView.BaseDragView;
import com.tallerix.chat.view.SmallGSYVideoPlayer;

public class VideoCallActivity_ViewBinding implements Unbinder {
  private VideoCallActivity target;

  /**
   * Each view field below holds one clickable view until unbind, which uses it to remove that
   * view's listener. These fields are separate from the activity's own fields, because three of
   * the click targets have no field on the activity.
   */
  private View viewCallAccept;

  private View viewCallingStop;

  private View viewSmall;

  private View viewChange;

  private View viewSound;

  private View viewFace;

  private View viewGift;

  private View viewMainPay;

  private View viewPrivateCall;

  private View viewPrivateMode;

  private View viewCallCancel;

  private View viewHead;

  private View viewFastPay;

  @UiThread
  public VideoCallActivity_ViewBinding(VideoCallActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCallActivity_ViewBinding(final VideoCallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the named class. The
    // quoted text names the field in the error message.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.smallPlayer = Utils.findRequiredViewAsType(source, R.id.sp_video, "field 'smallPlayer'", SmallGSYVideoPlayer.class);
    target.mRvTopNote = Utils.findRequiredViewAsType(source, R.id.rv_top_note, "field 'mRvTopNote'", AutoPollRecyclerView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CirImageView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", CirImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvInvitateText = Utils.findRequiredViewAsType(source, R.id.tv_invitate_text, "field 'mTvInvitateText'", TextView.class);
    target.tvIsOpenPrivate = Utils.findRequiredViewAsType(source, R.id.tv_is_open_private, "field 'tvIsOpenPrivate'", TextView.class);
    // A view that is both a field and a click target is looked up once. castView checks its type
    // for the field, and the same view object then gets the listener.
    view = Utils.findRequiredView(source, R.id.fl_call_accept, "field 'flCallAccept' and method 'onClick'");
    target.flCallAccept = Utils.castView(view, R.id.fl_call_accept, "field 'flCallAccept'", FrameLayout.class);
    viewCallAccept = view;
    // Every handler calls the same onClick and passes the tapped view, so the activity has to tell
    // the buttons apart from that view. A debouncing listener drops a tap that follows another too
    // closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mLayoutNotConnect = Utils.findRequiredViewAsType(source, R.id.layout_not_connect, "field 'mLayoutNotConnect'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_calling_stop, "field 'mIvCallingStop' and method 'onClick'");
    target.mIvCallingStop = Utils.castView(view, R.id.iv_calling_stop, "field 'mIvCallingStop'", ImageView.class);
    viewCallingStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCallingCost = Utils.findRequiredViewAsType(source, R.id.tv_calling_cost, "field 'mTvCallingCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_small, "field 'mIvSmall' and method 'onClick'");
    target.mIvSmall = Utils.castView(view, R.id.iv_small, "field 'mIvSmall'", ImageView.class);
    viewSmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'mIvChange' and method 'onClick'");
    target.mIvChange = Utils.castView(view, R.id.iv_change, "field 'mIvChange'", ImageView.class);
    viewChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout id is iv_sound but the field is mIvSpeaker, so a search for either name alone
    // finds only one side of the binding.
    view = Utils.findRequiredView(source, R.id.iv_sound, "field 'mIvSpeaker' and method 'onClick'");
    target.mIvSpeaker = Utils.castView(view, R.id.iv_sound, "field 'mIvSpeaker'", ImageView.class);
    viewSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'mIvFace' and method 'onClick'");
    target.mIvFace = Utils.castView(view, R.id.iv_face, "field 'mIvFace'", ImageView.class);
    viewFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'mIvGift' and method 'onClick'");
    target.mIvGift = Utils.castView(view, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    viewGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // smallContainer is typed as BaseDragView at layout_small, while bigContainer is a plain
    // FrameLayout at fl_big; the cast fails if the layout uses another class for either id.
    target.smallContainer = Utils.findRequiredViewAsType(source, R.id.layout_small, "field 'smallContainer'", BaseDragView.class);
    target.bigContainer = Utils.findRequiredViewAsType(source, R.id.fl_big, "field 'bigContainer'", FrameLayout.class);
    target.mLayoutConnecting = Utils.findRequiredViewAsType(source, R.id.layout_connecting, "field 'mLayoutConnecting'", ConstraintLayout.class);
    // The id layout_svga must be an SVGAImageView in the layout, or this cast throws.
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.layout_svga, "field 'mSVGAImageView'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_main_pay, "field 'rlMainPay' and method 'onClick'");
    target.rlMainPay = Utils.castView(view, R.id.rl_main_pay, "field 'rlMainPay'", LinearLayout.class);
    viewMainPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSystemNote = Utils.findRequiredViewAsType(source, R.id.tv_system_note, "field 'tvSystemNote'", TextView.class);
    // The id cl_content fills the field clFlyAnim; the names differ, so go by this line when
    // changing the layout.
    target.clFlyAnim = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clFlyAnim'", ConstraintLayout.class);
    target.ivFlyGift = Utils.findRequiredViewAsType(source, R.id.iv_fly_gift, "field 'ivFlyGift'", CirImageView.class);
    target.tvFlyGiftName = Utils.findRequiredViewAsType(source, R.id.tv_fly_gift_name, "field 'tvFlyGiftName'", TextView.class);
    target.tvFlyName = Utils.findRequiredViewAsType(source, R.id.tv_fly_name, "field 'tvFlyName'", TextView.class);
    // The field is spelled ivNomalGift while its id is iv_normal_gift; both are used as they
    // stand.
    target.ivNomalGift = Utils.findRequiredViewAsType(source, R.id.iv_normal_gift, "field 'ivNomalGift'", ImageView.class);
    target.tvYellowNote = Utils.findRequiredViewAsType(source, R.id.tv_yellow_note, "field 'tvYellowNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_private_call, "field 'tvPrivateCall' and method 'onClick'");
    target.tvPrivateCall = Utils.castView(view, R.id.tv_private_call, "field 'tvPrivateCall'", TextView.class);
    viewPrivateCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id is spelled iv_pravite_mode while the field is ivPrivateMode; renaming either one
    // breaks this lookup or the assignment.
    view = Utils.findRequiredView(source, R.id.iv_pravite_mode, "field 'ivPrivateMode' and method 'onClick'");
    target.ivPrivateMode = Utils.castView(view, R.id.iv_pravite_mode, "field 'ivPrivateMode'", ImageView.class);
    viewPrivateMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view id is mTvYellowHint, matching the field name instead of the lowercase id style
    // used elsewhere.
    target.mTvYellowHint = Utils.findRequiredViewAsType(source, R.id.mTvYellowHint, "field 'mTvYellowHint'", TextView.class);
    // fl_call_cancel, mRlHead and tv_fast_pay are only click targets. Their views are kept here
    // for unbind and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.fl_call_cancel, "method 'onClick'");
    viewCallCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlHead, "method 'onClick'");
    viewHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fast_pay, "method 'onClick'");
    viewFastPay = view;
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
    VideoCallActivity target = this.target;
    // target is nulled first, so a second unbind throws here instead of running on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 36 fields are cleared so the activity no longer holds its views after unbind.
    target.mIvCover = null;
    target.smallPlayer = null;
    target.mRvTopNote = null;
    target.mIvHead = null;
    target.mIvUserHead = null;
    target.mTvName = null;
    target.mTvAge = null;
    target.mTvCity = null;
    target.mTvInvitateText = null;
    target.tvIsOpenPrivate = null;
    target.flCallAccept = null;
    target.mLlBottom = null;
    target.mLayoutNotConnect = null;
    target.mIvCallingStop = null;
    target.mTvTime = null;
    target.mTvCallingCost = null;
    target.mIvSmall = null;
    target.mIvChange = null;
    target.mIvSpeaker = null;
    target.mIvFace = null;
    target.mIvGift = null;
    target.smallContainer = null;
    target.bigContainer = null;
    target.mLayoutConnecting = null;
    target.mSVGAImageView = null;
    target.rlMainPay = null;
    target.tvSystemNote = null;
    target.clFlyAnim = null;
    target.ivFlyGift = null;
    target.tvFlyGiftName = null;
    target.tvFlyName = null;
    target.ivNomalGift = null;
    target.tvYellowNote = null;
    target.tvPrivateCall = null;
    target.ivPrivateMode = null;
    target.mTvYellowHint = null;

    // The listeners capture the activity, so each of the 13 is removed from its view before the
    // view reference is dropped.
    viewCallAccept.setOnClickListener(null);
    viewCallAccept = null;
    viewCallingStop.setOnClickListener(null);
    viewCallingStop = null;
    viewSmall.setOnClickListener(null);
    viewSmall = null;
    viewChange.setOnClickListener(null);
    viewChange = null;
    viewSound.setOnClickListener(null);
    viewSound = null;
    viewFace.setOnClickListener(null);
    viewFace = null;
    viewGift.setOnClickListener(null);
    viewGift = null;
    viewMainPay.setOnClickListener(null);
    viewMainPay = null;
    viewPrivateCall.setOnClickListener(null);
    viewPrivateCall = null;
    viewPrivateMode.setOnClickListener(null);
    viewPrivateMode = null;
    viewCallCancel.setOnClickListener(null);
    viewCallCancel = null;
    viewHead.setOnClickListener(null);
    viewHead = null;
    // After this, the binding holds no views and no target, and it cannot be reused.
    viewFastPay.setOnClickListener(null);
    viewFastPay = null;
  }
}
