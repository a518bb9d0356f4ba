/*
 * Binds the item_home_show_list_view layout to typed fields. A caller either inflates the layout
 * or passes a view that is already inflated. bind then looks up twenty-nine views by id beneath a
 * RelativeLayout root and exposes them as public final fields. Both inflate overloads end in bind,
 * and the constructor is private, so each instance has had every view found and null-checked once,
 * at creation. The object keeps no state beyond those references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public final class ItemHomeShowListViewBinding implements ViewBinding {
  /**
   * This field is private and reachable only through getRoot, which narrows the return type to
   * RelativeLayout. It is the very view that bind received, not a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivHead and mIvHead are separate views of the same type, found under different ids, so setting
   * one leaves the other untouched. The same holds for tvName and mTvName.
   */
  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout mContain;

  @NonNull
  public final FrameLayout mFrameLevel;

  @NonNull
  public final FrameLayout mFrameSex;

  @NonNull
  public final ImageView mIvAccost;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvDynamic;

  @NonNull
  public final CirImageView mIvHead;

  @NonNull
  public final ImageView mIvRealAvatar;

  @NonNull
  public final ImageView mIvRealName;

  @NonNull
  public final LinearLayout mLayout;

  @NonNull
  public final ConstraintLayout mLayoutDynamic;

  /**
   * Neither RecyclerView is given an adapter or layout manager here, so the caller must configure
   * both.
   */
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RecyclerView mRecycler2;

  @NonNull
  public final RelativeLayout mRl;

  @NonNull
  public final RelativeLayout mRlEditInfo;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTv3;

  @NonNull
  public final TextView mTvDynamic;

  @NonNull
  public final TextView mTvLevel;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSex;

  @NonNull
  public final TextView mTvSlogan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView viewOnline;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores the
   * references without checking them and relies on bind having rejected nulls first.
   */
  private ItemHomeShowListViewBinding(@NonNull RelativeLayout rootView, @NonNull CirImageView ivHead,
      @NonNull ImageView ivVip, @NonNull ConstraintLayout mContain,
      @NonNull FrameLayout mFrameLevel, @NonNull FrameLayout mFrameSex,
      @NonNull ImageView mIvAccost, @NonNull ImageView mIvClose, @NonNull ImageView mIvDynamic,
      @NonNull CirImageView mIvHead, @NonNull ImageView mIvRealAvatar,
      @NonNull ImageView mIvRealName, @NonNull LinearLayout mLayout,
      @NonNull ConstraintLayout mLayoutDynamic, @NonNull RecyclerView mRecycler,
      @NonNull RecyclerView mRecycler2, @NonNull RelativeLayout mRl,
      @NonNull RelativeLayout mRlEditInfo, @NonNull TextView mTv, @NonNull TextView mTv2,
      @NonNull TextView mTv3, @NonNull TextView mTvDynamic, @NonNull TextView mTvLevel,
      @NonNull TextView mTvName, @NonNull TextView mTvSex, @NonNull TextView mTvSlogan,
      @NonNull TextView tvName, @NonNull TextView tvSign, @NonNull TextView tvTags,
      @NonNull TextView viewOnline) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.mContain = mContain;
    this.mFrameLevel = mFrameLevel;
    this.mFrameSex = mFrameSex;
    this.mIvAccost = mIvAccost;
    this.mIvClose = mIvClose;
    this.mIvDynamic = mIvDynamic;
    this.mIvHead = mIvHead;
    this.mIvRealAvatar = mIvRealAvatar;
    this.mIvRealName = mIvRealName;
    this.mLayout = mLayout;
    this.mLayoutDynamic = mLayoutDynamic;
    this.mRecycler = mRecycler;
    this.mRecycler2 = mRecycler2;
    this.mRl = mRl;
    this.mRlEditInfo = mRlEditInfo;
    this.mTv = mTv;
    this.mTv2 = mTv2;
    this.mTv3 = mTv3;
    this.mTvDynamic = mTvDynamic;
    this.mTvLevel = mTvLevel;
    this.mTvName = mTvName;
    this.mTvSex = mTvSex;
    this.mTvSlogan = mTvSlogan;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvTags = tvTags;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShowListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attaching. The root therefore gets no
    // layout params from a container, and the caller must add getRoot() to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShowListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when the caller asked to attach, so
    // the parent only supplies layout params for the root. Attaching is done by the addView below,
    // so root stays the inflated layout itself rather than the parent, which inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.item_home_show_list_view, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws after the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeShowListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, and a null result breaks out of this
    // block, skipping the constructor. The code after the block then reports the last id written.
    // For example, if iv_vip and later views are missing, iv_head is found, id becomes
    // R.id.iv_vip, that search fails, and the error names iv_vip alone.
    missingId: {
      id = R.id.iv_head;
      // findViewById also matches rootView itself and all its descendants. The result is cast to
      // the declared type, so a view with this id but another class throws ClassCastException here
      // rather than reaching the null check.
      CirImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.mContain;
      ConstraintLayout mContain = rootView.findViewById(id);
      if (mContain == null) {
        break missingId;
      }

      id = R.id.mFrameLevel;
      FrameLayout mFrameLevel = rootView.findViewById(id);
      if (mFrameLevel == null) {
        break missingId;
      }

      id = R.id.mFrameSex;
      FrameLayout mFrameSex = rootView.findViewById(id);
      if (mFrameSex == null) {
        break missingId;
      }

      id = R.id.mIvAccost;
      ImageView mIvAccost = rootView.findViewById(id);
      if (mIvAccost == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvDynamic;
      ImageView mIvDynamic = rootView.findViewById(id);
      if (mIvDynamic == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      CirImageView mIvHead = rootView.findViewById(id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvRealAvatar;
      ImageView mIvRealAvatar = rootView.findViewById(id);
      if (mIvRealAvatar == null) {
        break missingId;
      }

      id = R.id.mIvRealName;
      ImageView mIvRealName = rootView.findViewById(id);
      if (mIvRealName == null) {
        break missingId;
      }

      id = R.id.mLayout;
      LinearLayout mLayout = rootView.findViewById(id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mLayoutDynamic;
      ConstraintLayout mLayoutDynamic = rootView.findViewById(id);
      if (mLayoutDynamic == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRecycler2;
      RecyclerView mRecycler2 = rootView.findViewById(id);
      if (mRecycler2 == null) {
        break missingId;
      }

      id = R.id.mRl;
      RelativeLayout mRl = rootView.findViewById(id);
      if (mRl == null) {
        break missingId;
      }

      id = R.id.mRlEditInfo;
      RelativeLayout mRlEditInfo = rootView.findViewById(id);
      if (mRlEditInfo == null) {
        break missingId;
      }

      id = R.id.mTv;
      TextView mTv = rootView.findViewById(id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.mTv2;
      TextView mTv2 = rootView.findViewById(id);
      if (mTv2 == null) {
        break missingId;
      }

      id = R.id.mTv3;
      TextView mTv3 = rootView.findViewById(id);
      if (mTv3 == null) {
        break missingId;
      }

      id = R.id.mTvDynamic;
      TextView mTvDynamic = rootView.findViewById(id);
      if (mTvDynamic == null) {
        break missingId;
      }

      id = R.id.mTvLevel;
      TextView mTvLevel = rootView.findViewById(id);
      if (mTvLevel == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TextView mTvSex = rootView.findViewById(id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.mTvSlogan;
      TextView mTvSlogan = rootView.findViewById(id);
      if (mTvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.view_online;
      TextView viewOnline = rootView.findViewById(id);
      if (viewOnline == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all twenty-nine lookups succeed, so a root of
      // another class fails with ClassCastException only when no view is missing.
      return new ItemHomeShowListViewBinding((RelativeLayout) rootView, ivHead, ivVip, mContain,
          mFrameLevel, mFrameSex, mIvAccost, mIvClose, mIvDynamic, mIvHead, mIvRealAvatar,
          mIvRealName, mLayout, mLayoutDynamic, mRecycler, mRecycler2, mRl, mRlEditInfo, mTv, mTv2,
          mTv3, mTvDynamic, mTvLevel, mTvName, mTvSex, mTvSlogan, tvName, tvSign, tvTags,
          viewOnline);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // local variable may reuse the label's name because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
