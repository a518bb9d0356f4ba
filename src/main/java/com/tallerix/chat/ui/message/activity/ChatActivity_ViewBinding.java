/*
 * Connects `ChatActivity` to its layout. The constructor finds each view by id under a root view
 * and assigns it to the activity's field. Eight views also get a debouncing click listener that
 * forwards the clicked view to `target.onClick`. Those eight views are also kept in this object's
 * fields, so `unbind` can detach their listeners after nulling the activity's fields.
 */
package com.tallerix.chat.ui.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.ChatInput;
import com.tallerix.chat.view.reward.RewardLayout;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * This field and the seven view fields below exist only so `unbind` can remove their click
   * listeners.
   */
  private View backView;

  private View tellView;

  private View moreView;

  private View heartValueView;

  private View nextMsgReadView;

  private View closeView;

  private View reportView;

  private View treeEntryView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * binding.
   */
  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * `target` is final because each anonymous listener below captures it.
   */
  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up, cast, remembered in a field,
    // then given a listener.
    View view;
    // Finds the view first, with an error message naming both the field and the click method, then
    // casts it. A missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener ignores a further click on any bound view until the main
    // thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same `onClick`, which has to tell the views apart by the
        // view it receives.
        target.onClick(p0);
      }
    });
    target.rv_chat_list = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'rv_chat_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.input_panel = Utils.findRequiredViewAsType(source, R.id.input_panel, "field 'input_panel'", ChatInput.class);
    view = Utils.findRequiredView(source, R.id.tv_tell, "field 'tv_tell' and method 'onClick'");
    target.tv_tell = Utils.castView(view, R.id.tv_tell, "field 'tv_tell'", TextView.class);
    tellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is assigned to a field only; no click listener is attached to it here.
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.svga_image_for_chat_rview, "field 'mSVGAImageView'", SVGAImageView.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    target.ivGIft = Utils.findRequiredViewAsType(source, R.id.ivgifanim, "field 'ivGIft'", ImageView.class);
    // The field is named `mTvHeartValue` while the id is `tv_heart_value`; both the field and the
    // click use this one view.
    view = Utils.findRequiredView(source, R.id.tv_heart_value, "field 'mTvHeartValue' and method 'onClick'");
    target.mTvHeartValue = Utils.castView(view, R.id.tv_heart_value, "field 'mTvHeartValue'", TextView.class);
    heartValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRewardLayout = Utils.findRequiredViewAsType(source, R.id.layout_reward, "field 'mRewardLayout'", RewardLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_next_msg_read, "field 'llNextMsgRead' and method 'onClick'");
    target.llNextMsgRead = Utils.castView(view, R.id.ll_next_msg_read, "field 'llNextMsgRead'", LinearLayout.class);
    nextMsgReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChatHint = Utils.findRequiredViewAsType(source, R.id.tv_chat_hint, "field 'tvChatHint'", TextView.class);
    target.mIvMineAva = Utils.findRequiredViewAsType(source, R.id.mIvMineAva, "field 'mIvMineAva'", ImageView.class);
    target.mIvYourAva = Utils.findRequiredViewAsType(source, R.id.mIvYourAva, "field 'mIvYourAva'", ImageView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRlTop, "field 'mRlTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvClose, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.mIvClose, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.mTvService, "field 'mTvService'", TextView.class);
    target.mRlVipMsg = Utils.findRequiredViewAsType(source, R.id.mRlVipMsg, "field 'mRlVipMsg'", RelativeLayout.class);
    target.mTvVipCount = Utils.findRequiredViewAsType(source, R.id.mTvVipCount, "field 'mTvVipCount'", SuperTextView.class);
    // `mTvReport` gets only a click listener. It has no field on the activity, so `unbind` clears
    // just the listener.
    view = Utils.findRequiredView(source, R.id.mTvReport, "method 'onClick'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // `iv_tree_entry` is also click-only, with no activity field.
    view = Utils.findRequiredView(source, R.id.iv_tree_entry, "method 'onClick'");
    treeEntryView = view;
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
    // Reads the target before clearing it, so the fields can still be nulled after `this.target`
    // is set to null.
    ChatActivity target = this.target;
    // A second `unbind` call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rv_chat_list = null;
    target.refreshLayout = null;
    target.input_panel = null;
    target.tv_tell = null;
    target.tv_video = null;
    target.iv_more = null;
    target.mSVGAImageView = null;
    target.rvTopic = null;
    target.ivGIft = null;
    target.mTvHeartValue = null;
    target.mRewardLayout = null;
    target.llNextMsgRead = null;
    target.tvChatHint = null;
    target.mIvMineAva = null;
    target.mIvYourAva = null;
    target.mRlTop = null;
    target.mIvClose = null;
    target.mTvService = null;
    target.mRlVipMsg = null;
    target.mTvVipCount = null;

    // Removing each listener drops the anonymous classes that capture the activity; the view
    // references are then released too.
    backView.setOnClickListener(null);
    backView = null;
    tellView.setOnClickListener(null);
    tellView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    heartValueView.setOnClickListener(null);
    heartValueView = null;
    nextMsgReadView.setOnClickListener(null);
    nextMsgReadView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    treeEntryView.setOnClickListener(null);
    treeEntryView = null;
  }
}
