/*
 * Gives typed, direct access to a profile-style screen rooted in a NestedScrollView, holding 37
 * child views of stock and library types. Callers obtain an instance only through inflate or bind.
 * inflate inflates fragment_user_me detached, optionally adds it to a parent, and hands the root
 * to bind. bind resolves each child by id in one fixed sequence and builds the object only after
 * every lookup succeeds. An absent id ends the sequence with a NullPointerException naming it, and
 * a view of the wrong class ends it with a ClassCastException.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tallerix.chat.R;

public final class FragmentUserMeBinding implements ViewBinding {
  /**
   * The scrolling container for the whole layout, exposed only through getRoot. All other fields
   * are descendants that bind found under it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final FrameLayout mFrameLevel;

  @NonNull
  public final ImageView mIvAccountBg;

  @NonNull
  public final ImageView mIvHeadCertify;

  @NonNull
  public final ImageView mIvInvite;

  @NonNull
  public final ImageView mIvReal;

  @NonNull
  public final ImageView mIvRealName;

  @NonNull
  public final ImageView mIvTask;

  @NonNull
  public final ImageView mIvTaskReward2;

  @NonNull
  public final FrameLayout mLayoutHead;

  @NonNull
  public final LinearLayout mLlAccount;

  @NonNull
  public final LinearLayout mLlRecharge;

  @NonNull
  public final LinearLayout mLlVip;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout mRlAccount;

  @NonNull
  public final RelativeLayout mRlInvite;

  @NonNull
  public final RelativeLayout mRlTask;

  /**
   * Declared as the library's TextBannerView, so the view at this id in the layout must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final TextBannerView mTextBanner;

  @NonNull
  public final LinearLayout mTop;

  @NonNull
  public final TextView mTvAccount;

  @NonNull
  public final TextView mTvCoin;

  /**
   * Declared as SuperTextView rather than TextView. A plain TextView at mTvEdit would make bind
   * throw ClassCastException.
   */
  @NonNull
  public final SuperTextView mTvEdit;

  @NonNull
  public final TextView mTvInvite;

  @NonNull
  public final TextView mTvLevel;

  @NonNull
  public final TextView mTvLook;

  @NonNull
  public final TextView mTvLookName;

  @NonNull
  public final TextView mTvSex;

  @NonNull
  public final TextView mTvTask;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionName;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvVisitorName;

  /**
   * Private, so bind is the only caller. The long run of TextView parameters is positional, and an
   * out-of-order argument compiles silently yet binds, for example, the fans count to the visitor
   * field.
   */
  private FragmentUserMeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivVip, @NonNull FrameLayout mFrameLevel, @NonNull ImageView mIvAccountBg,
      @NonNull ImageView mIvHeadCertify, @NonNull ImageView mIvInvite, @NonNull ImageView mIvReal,
      @NonNull ImageView mIvRealName, @NonNull ImageView mIvTask, @NonNull ImageView mIvTaskReward2,
      @NonNull FrameLayout mLayoutHead, @NonNull LinearLayout mLlAccount,
      @NonNull LinearLayout mLlRecharge, @NonNull LinearLayout mLlVip,
      @NonNull RecyclerView mRecycler, @NonNull RelativeLayout mRlAccount,
      @NonNull RelativeLayout mRlInvite, @NonNull RelativeLayout mRlTask,
      @NonNull TextBannerView mTextBanner, @NonNull LinearLayout mTop,
      @NonNull TextView mTvAccount, @NonNull TextView mTvCoin, @NonNull SuperTextView mTvEdit,
      @NonNull TextView mTvInvite, @NonNull TextView mTvLevel, @NonNull TextView mTvLook,
      @NonNull TextView mTvLookName, @NonNull TextView mTvSex, @NonNull TextView mTvTask,
      @NonNull TextView tvAttention, @NonNull TextView tvAttentionName, @NonNull TextView tvFans,
      @NonNull TextView tvFansName, @NonNull TextView tvId, @NonNull TextView tvNickname,
      @NonNull TextView tvVisitor, @NonNull TextView tvVisitorName) {
    // Plain assignments with no null checks: non-null fields rely on bind having found every view
    // first.
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.mFrameLevel = mFrameLevel;
    this.mIvAccountBg = mIvAccountBg;
    this.mIvHeadCertify = mIvHeadCertify;
    this.mIvInvite = mIvInvite;
    this.mIvReal = mIvReal;
    this.mIvRealName = mIvRealName;
    this.mIvTask = mIvTask;
    this.mIvTaskReward2 = mIvTaskReward2;
    this.mLayoutHead = mLayoutHead;
    this.mLlAccount = mLlAccount;
    this.mLlRecharge = mLlRecharge;
    this.mLlVip = mLlVip;
    this.mRecycler = mRecycler;
    this.mRlAccount = mRlAccount;
    this.mRlInvite = mRlInvite;
    this.mRlTask = mRlTask;
    this.mTextBanner = mTextBanner;
    this.mTop = mTop;
    this.mTvAccount = mTvAccount;
    this.mTvCoin = mTvCoin;
    this.mTvEdit = mTvEdit;
    this.mTvInvite = mTvInvite;
    this.mTvLevel = mTvLevel;
    this.mTvLook = mTvLook;
    this.mTvLookName = mTvLookName;
    this.mTvSex = mTvSex;
    this.mTvTask = mTvTask;
    this.tvAttention = tvAttention;
    this.tvAttentionName = tvAttentionName;
    this.tvFans = tvFans;
    this.tvFansName = tvFansName;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvVisitor = tvVisitor;
    this.tvVisitorName = tvVisitorName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrowed to NestedScrollView so scroll methods are callable without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentUserMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, so size
    // rules on the root take effect only once a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than the parent.
    // Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_user_me, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached; findViewById searches the root
    // and its descendants.
    return bind(root);
  }

  @NonNull
  public static FragmentUserMeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The label and the String local further down share the name missingId; Java keeps labels in a
    // separate namespace, so they do not clash.
    missingId: {
      // Lookups run in the same order as the constructor parameters. When several ids are absent,
      // only the earliest in this sequence is reported and later ones are never searched.
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.mFrameLevel;
      // findViewById is generic, so the FrameLayout check happens at this assignment. A different
      // view class at mFrameLevel throws ClassCastException here.
      FrameLayout mFrameLevel = rootView.findViewById(id);
      if (mFrameLevel == null) {
        break missingId;
      }

      id = R.id.mIvAccountBg;
      ImageView mIvAccountBg = rootView.findViewById(id);
      if (mIvAccountBg == null) {
        break missingId;
      }

      id = R.id.mIvHeadCertify;
      ImageView mIvHeadCertify = rootView.findViewById(id);
      if (mIvHeadCertify == null) {
        break missingId;
      }

      id = R.id.mIvInvite;
      ImageView mIvInvite = rootView.findViewById(id);
      if (mIvInvite == null) {
        break missingId;
      }

      id = R.id.mIvReal;
      ImageView mIvReal = rootView.findViewById(id);
      if (mIvReal == null) {
        break missingId;
      }

      id = R.id.mIvRealName;
      ImageView mIvRealName = rootView.findViewById(id);
      if (mIvRealName == null) {
        break missingId;
      }

      id = R.id.mIvTask;
      ImageView mIvTask = rootView.findViewById(id);
      if (mIvTask == null) {
        break missingId;
      }

      id = R.id.mIvTaskReward2;
      ImageView mIvTaskReward2 = rootView.findViewById(id);
      if (mIvTaskReward2 == null) {
        break missingId;
      }

      id = R.id.mLayoutHead;
      FrameLayout mLayoutHead = rootView.findViewById(id);
      if (mLayoutHead == null) {
        break missingId;
      }

      id = R.id.mLlAccount;
      LinearLayout mLlAccount = rootView.findViewById(id);
      if (mLlAccount == null) {
        break missingId;
      }

      id = R.id.mLlRecharge;
      LinearLayout mLlRecharge = rootView.findViewById(id);
      if (mLlRecharge == null) {
        break missingId;
      }

      id = R.id.mLlVip;
      LinearLayout mLlVip = rootView.findViewById(id);
      if (mLlVip == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      // Typed as RecyclerView; any other class at mRecycler fails at this assignment with
      // ClassCastException, not through the missing-view branch.
      RecyclerView mRecycler = rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRlAccount;
      RelativeLayout mRlAccount = rootView.findViewById(id);
      if (mRlAccount == null) {
        break missingId;
      }

      id = R.id.mRlInvite;
      RelativeLayout mRlInvite = rootView.findViewById(id);
      if (mRlInvite == null) {
        break missingId;
      }

      id = R.id.mRlTask;
      RelativeLayout mRlTask = rootView.findViewById(id);
      if (mRlTask == null) {
        break missingId;
      }

      id = R.id.mTextBanner;
      // A library view class. If the layout's view at mTextBanner is not a TextBannerView, the
      // assignment throws before the null check runs.
      TextBannerView mTextBanner = rootView.findViewById(id);
      if (mTextBanner == null) {
        break missingId;
      }

      id = R.id.mTop;
      LinearLayout mTop = rootView.findViewById(id);
      if (mTop == null) {
        break missingId;
      }

      id = R.id.mTvAccount;
      TextView mTvAccount = rootView.findViewById(id);
      if (mTvAccount == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView mTvCoin = rootView.findViewById(id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvEdit;
      // Same typed-assignment rule: the view at mTvEdit must be a SuperTextView, matching the
      // field declared above.
      SuperTextView mTvEdit = rootView.findViewById(id);
      if (mTvEdit == null) {
        break missingId;
      }

      id = R.id.mTvInvite;
      TextView mTvInvite = rootView.findViewById(id);
      if (mTvInvite == null) {
        break missingId;
      }

      id = R.id.mTvLevel;
      TextView mTvLevel = rootView.findViewById(id);
      if (mTvLevel == null) {
        break missingId;
      }

      id = R.id.mTvLook;
      TextView mTvLook = rootView.findViewById(id);
      if (mTvLook == null) {
        break missingId;
      }

      id = R.id.mTvLookName;
      TextView mTvLookName = rootView.findViewById(id);
      if (mTvLookName == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TextView mTvSex = rootView.findViewById(id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.mTvTask;
      TextView mTvTask = rootView.findViewById(id);
      if (mTvTask == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention_name;
      TextView tvAttentionName = rootView.findViewById(id);
      if (tvAttentionName == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_name;
      TextView tvFansName = rootView.findViewById(id);
      if (tvFansName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      // Example: if tv_id is absent, id is R.id.tv_id from here on, tv_nickname and the later ids
      // are skipped, and control leaves the block.
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      TextView tvVisitor = rootView.findViewById(id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.tv_visitor_name;
      // Last lookup: passing this check is the only way control reaches the constructor call.
      TextView tvVisitorName = rootView.findViewById(id);
      if (tvVisitorName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a NestedScrollView.
      return new FragmentUserMeBinding((NestedScrollView) rootView, ivHead, ivVip, mFrameLevel,
          mIvAccountBg, mIvHeadCertify, mIvInvite, mIvReal, mIvRealName, mIvTask, mIvTaskReward2,
          mLayoutHead, mLlAccount, mLlRecharge, mLlVip, mRecycler, mRlAccount, mRlInvite, mRlTask,
          mTextBanner, mTop, mTvAccount, mTvCoin, mTvEdit, mTvInvite, mTvLevel, mTvLook, mTvLookName,
          mTvSex, mTvTask, tvAttention, tvAttentionName, tvFans, tvFansName, tvId, tvNickname,
          tvVisitor, tvVisitorName);
    }
    // getResourceName yields the full package:type/entry form, so a missing tv_id is reported as
    // com.tallerix.chat:id/tv_id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. A
    // caller that catches only ClassCastException will not see this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
