/*
 * Holds typed references to the views of the activity_member_detail layout, whose root is a
 * ConstraintLayout. inflate creates the tree and delegates to bind. bind finds twenty-three views
 * by id, one after another, and passes them to the private constructor, which stores them in
 * public final fields. bind either returns a binding with every one of those views present or
 * throws. A caller therefore never has to null-check the fields, but it must keep the layout ids
 * and view types in step with the lookups below.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public final class ActivityMemberDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CirImageView mIvHead;

  @NonNull
  public final LinearLayout mLayout;

  @NonNull
  public final LinearLayout mLayout1;

  @NonNull
  public final LinearLayout mLayout2;

  @NonNull
  public final LinearLayout mLayout3;

  @NonNull
  public final RelativeLayout mLayout4;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RecyclerView mTitleRecycler;

  @NonNull
  public final TextView mTvAll;

  @NonNull
  public final TextView mTvGift;

  @NonNull
  public final TextView mTvInvite;

  @NonNull
  public final TextView mTvMsg;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTrade;

  @NonNull
  public final TextView mTvVideo;

  @NonNull
  public final TextView mTvVoice;

  /**
   * Comes from the SmartRefreshLayout library. The field is named materHeader while its id is
   * R.id.mater_header, so renaming one does not rename the other.
   */
  @NonNull
  public final MaterialHeader materHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so any kind of view carrying the top_bg id passes the lookup. The other
   * fields need the exact class or a subclass.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvTitle;

  private ActivityMemberDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull CirImageView mIvHead, @NonNull LinearLayout mLayout,
      @NonNull LinearLayout mLayout1, @NonNull LinearLayout mLayout2,
      @NonNull LinearLayout mLayout3, @NonNull RelativeLayout mLayout4,
      @NonNull RecyclerView mRecycler, @NonNull RecyclerView mTitleRecycler, @NonNull TextView mTvAll,
      @NonNull TextView mTvGift, @NonNull TextView mTvInvite, @NonNull TextView mTvMsg,
      @NonNull TextView mTvName, @NonNull TextView mTvTime, @NonNull TextView mTvTrade,
      @NonNull TextView mTvVideo, @NonNull TextView mTvVoice, @NonNull MaterialHeader materHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View topBg, @NonNull TextView tvNull,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mIvHead = mIvHead;
    this.mLayout = mLayout;
    this.mLayout1 = mLayout1;
    this.mLayout2 = mLayout2;
    this.mLayout3 = mLayout3;
    this.mLayout4 = mLayout4;
    this.mRecycler = mRecycler;
    this.mTitleRecycler = mTitleRecycler;
    this.mTvAll = mTvAll;
    this.mTvGift = mTvGift;
    this.mTvInvite = mTvInvite;
    this.mTvMsg = mTvMsg;
    this.mTvName = mTvName;
    this.mTvTime = mTvTime;
    this.mTvTrade = mTvTrade;
    this.mTvVideo = mTvVideo;
    this.mTvVoice = mTvVoice;
    this.materHeader = materHeader;
    this.refreshLayout = refreshLayout;
    this.topBg = topBg;
    this.tvNull = tvNull;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose, so the parent only supplies LayoutParams. The
    // explicit addView below does the attaching. That split lets one bind path serve both cases.
    View root = inflater.inflate(R.layout.activity_member_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The lookups in bind search the same tree whether it was just attached or not.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_back;
      // A view with the iv_back id but of another class makes this assignment throw
      // ClassCastException rather than NullPointerException.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      CirImageView mIvHead = rootView.findViewById(id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mLayout;
      LinearLayout mLayout = rootView.findViewById(id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mLayout1;
      LinearLayout mLayout1 = rootView.findViewById(id);
      if (mLayout1 == null) {
        break missingId;
      }

      id = R.id.mLayout2;
      LinearLayout mLayout2 = rootView.findViewById(id);
      if (mLayout2 == null) {
        break missingId;
      }

      id = R.id.mLayout3;
      LinearLayout mLayout3 = rootView.findViewById(id);
      if (mLayout3 == null) {
        break missingId;
      }

      id = R.id.mLayout4;
      RelativeLayout mLayout4 = rootView.findViewById(id);
      if (mLayout4 == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTitleRecycler;
      RecyclerView mTitleRecycler = rootView.findViewById(id);
      if (mTitleRecycler == null) {
        break missingId;
      }

      id = R.id.mTvAll;
      TextView mTvAll = rootView.findViewById(id);
      if (mTvAll == null) {
        break missingId;
      }

      id = R.id.mTvGift;
      TextView mTvGift = rootView.findViewById(id);
      if (mTvGift == null) {
        break missingId;
      }

      id = R.id.mTvInvite;
      TextView mTvInvite = rootView.findViewById(id);
      if (mTvInvite == null) {
        break missingId;
      }

      id = R.id.mTvMsg;
      TextView mTvMsg = rootView.findViewById(id);
      if (mTvMsg == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTrade;
      TextView mTvTrade = rootView.findViewById(id);
      if (mTvTrade == null) {
        break missingId;
      }

      id = R.id.mTvVideo;
      TextView mTvVideo = rootView.findViewById(id);
      if (mTvVideo == null) {
        break missingId;
      }

      id = R.id.mTvVoice;
      TextView mTvVoice = rootView.findViewById(id);
      if (mTvVoice == null) {
        break missingId;
      }

      // The id name differs from the field name here. A lookup is matched by R.id, not by the
      // field.
      id = R.id.mater_header;
      MaterialHeader materHeader = rootView.findViewById(id);
      if (materHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_bg;
      // Because the target type is View, this check fails only when no view has the top_bg id at
      // all.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = rootView.findViewById(id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMemberDetailBinding((ConstraintLayout) rootView, ivBack, mIvHead, mLayout,
          mLayout1, mLayout2, mLayout3, mLayout4, mRecycler, mTitleRecycler, mTvAll, mTvGift,
          mTvInvite, mTvMsg, mTvName, mTvTime, mTvTrade, mTvVideo, mTvVoice, materHeader,
          refreshLayout, topBg, tvNull, tvTitle);
    }
    // Example: if mTvGift and tvNull are both absent, the block breaks at mTvGift because it comes
    // first. The message names only that id in package:type/entry form. tvNull is reported only
    // once mTvGift exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
