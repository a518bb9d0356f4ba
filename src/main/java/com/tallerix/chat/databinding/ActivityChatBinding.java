/*
 * Collects typed, final references to the views of the chat screen layout, so callers reach them
 * as fields instead of looking each one up. A caller gets an instance from inflate, which builds
 * the layout and hands its root to bind, or calls bind directly on a root inflated elsewhere. bind
 * resolves each view by id under the root in a fixed order and passes them all to the private
 * constructor. The first id that finds nothing stops the lookups and becomes a
 * NullPointerException naming that resource, and the root itself must be a ConstraintLayout
 * because bind casts it.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.ChatInput;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.DragTV;
import com.tallerix.chat.view.reward.RewardLayout;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatInput inputPanel;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageButton ivMore;

  @NonNull
  public final ImageView ivTreeEntry;

  @NonNull
  public final ImageView ivgifanim;

  @NonNull
  public final RewardLayout layoutReward;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNextMsgRead;

  @NonNull
  public final FrameLayout mContain;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final CirImageView mIvMineAva;

  @NonNull
  public final CirImageView mIvYourAva;

  @NonNull
  public final LinearLayout mRlTop;

  @NonNull
  public final RelativeLayout mRlVipMsg;

  @NonNull
  public final TextView mTvReport;

  @NonNull
  public final TextView mTvService;

  @NonNull
  public final SuperTextView mTvVipCount;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it and rootView always
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final SVGAImageView svgaImageForChatRview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChatHint;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final DragTV tvTell;

  @NonNull
  public final DragTV tvVideo;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull ChatInput inputPanel,
      @NonNull AppCompatImageButton ivBack, @NonNull AppCompatImageButton ivMore,
      @NonNull ImageView ivTreeEntry, @NonNull ImageView ivgifanim,
      @NonNull RewardLayout layoutReward, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llNextMsgRead, @NonNull FrameLayout mContain,
      @NonNull ImageView mIvClose, @NonNull CirImageView mIvMineAva,
      @NonNull CirImageView mIvYourAva, @NonNull LinearLayout mRlTop,
      @NonNull RelativeLayout mRlVipMsg, @NonNull TextView mTvReport, @NonNull TextView mTvService,
      @NonNull SuperTextView mTvVipCount, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvChatList,
      @NonNull RecyclerView rvTopic, @NonNull SVGAImageView svgaImageForChatRview,
      @NonNull Toolbar toolbar, @NonNull TextView tvChatHint, @NonNull TextView tvHeartValue,
      @NonNull DragTV tvTell, @NonNull DragTV tvVideo) {
    this.rootView = rootView;
    this.inputPanel = inputPanel;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivTreeEntry = ivTreeEntry;
    this.ivgifanim = ivgifanim;
    this.layoutReward = layoutReward;
    this.llBottom = llBottom;
    this.llNextMsgRead = llNextMsgRead;
    this.mContain = mContain;
    this.mIvClose = mIvClose;
    this.mIvMineAva = mIvMineAva;
    this.mIvYourAva = mIvYourAva;
    this.mRlTop = mRlTop;
    this.mRlVipMsg = mRlVipMsg;
    this.mTvReport = mTvReport;
    this.mTvService = mTvService;
    this.mTvVipCount = mTvVipCount;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rvChatList = rvChatList;
    this.rvTopic = rvTopic;
    this.svgaImageForChatRview = svgaImageForChatRview;
    this.toolbar = toolbar;
    this.tvChatHint = tvChatHint;
    this.tvHeartValue = tvHeartValue;
    this.tvTell = tvTell;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // while leaving the attach to the step below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the fresh layout makes bind throw here, so inflate either returns a
    // complete binding or fails.
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere; that root must contain every id below and be a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed; when
      // several views are missing, only the earliest in this order is reported.
      id = R.id.input_panel;
      // findViewById searches rootView and its descendants and returns the first match; the
      // assignment casts it, so a view of another type under this id throws ClassCastException
      // instead of being reported as missing.
      ChatInput inputPanel = rootView.findViewById(id);
      if (inputPanel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageButton ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_tree_entry;
      ImageView ivTreeEntry = rootView.findViewById(id);
      if (ivTreeEntry == null) {
        break missingId;
      }

      id = R.id.ivgifanim;
      ImageView ivgifanim = rootView.findViewById(id);
      if (ivgifanim == null) {
        break missingId;
      }

      id = R.id.layout_reward;
      RewardLayout layoutReward = rootView.findViewById(id);
      if (layoutReward == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_next_msg_read;
      LinearLayout llNextMsgRead = rootView.findViewById(id);
      if (llNextMsgRead == null) {
        break missingId;
      }

      id = R.id.mContain;
      FrameLayout mContain = rootView.findViewById(id);
      if (mContain == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvMineAva;
      CirImageView mIvMineAva = rootView.findViewById(id);
      if (mIvMineAva == null) {
        break missingId;
      }

      id = R.id.mIvYourAva;
      CirImageView mIvYourAva = rootView.findViewById(id);
      if (mIvYourAva == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      LinearLayout mRlTop = rootView.findViewById(id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mRlVipMsg;
      RelativeLayout mRlVipMsg = rootView.findViewById(id);
      if (mRlVipMsg == null) {
        break missingId;
      }

      id = R.id.mTvReport;
      TextView mTvReport = rootView.findViewById(id);
      if (mTvReport == null) {
        break missingId;
      }

      id = R.id.mTvService;
      TextView mTvService = rootView.findViewById(id);
      if (mTvService == null) {
        break missingId;
      }

      id = R.id.mTvVipCount;
      SuperTextView mTvVipCount = rootView.findViewById(id);
      if (mTvVipCount == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This cast runs only after the eighteen lookups above succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.svga_image_for_chat_rview;
      SVGAImageView svgaImageForChatRview = rootView.findViewById(id);
      if (svgaImageForChatRview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chat_hint;
      TextView tvChatHint = rootView.findViewById(id);
      if (tvChatHint == null) {
        break missingId;
      }

      id = R.id.tv_heart_value;
      TextView tvHeartValue = rootView.findViewById(id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tv_tell;
      DragTV tvTell = rootView.findViewById(id);
      if (tvTell == null) {
        break missingId;
      }

      id = R.id.tv_video;
      DragTV tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views; the arguments follow the
      // constructor's order, with the same root object passed both as rootView and as root.
      return new ActivityChatBinding((ConstraintLayout) rootView, inputPanel, ivBack, ivMore,
          ivTreeEntry, ivgifanim, layoutReward, llBottom, llNextMsgRead, mContain, mIvClose,
          mIvMineAva, mIvYourAva, mRlTop, mRlVipMsg, mTvReport, mTvService, mTvVipCount,
          refreshLayout, root, rvChatList, rvTopic, svgaImageForChatRview, toolbar, tvChatHint,
          tvHeartValue, tvTell, tvVideo);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing toolbar,
    // for example, is reported by its resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; the exception propagates out of bind and through both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
