/*
 * Binds the item_settle_list layout, a LinearLayout root with sixteen required children: a
 * Guideline, an ImageView, two LinearLayouts, a ConstraintLayout, ten TextViews and a plain View.
 * The inflate overloads build the tree and delegate to bind, which can also wrap a tree made
 * elsewhere. bind looks up each child by id in field order and throws on the first missing one.
 * Only a complete set of views produces a holder.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemSettleListBinding implements ViewBinding {
  /**
   * Unlike the children, the root is not found by id. It is cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view, so the mGuide2 id must sit inside a
   * ConstraintLayout in the layout, most likely mLayoutExpand.
   */
  @NonNull
  public final Guideline mGuide2;

  @NonNull
  public final ImageView mIvShow;

  @NonNull
  public final LinearLayout mLayout;

  @NonNull
  public final ConstraintLayout mLayoutExpand;

  @NonNull
  public final LinearLayout mLlLayout;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvGift;

  @NonNull
  public final TextView mTvIncome;

  @NonNull
  public final TextView mTvInviteIncome;

  @NonNull
  public final TextView mTvMsg;

  @NonNull
  public final TextView mTvOnline;

  @NonNull
  public final TextView mTvVideo;

  @NonNull
  public final TextView mTvVoice;

  /**
   * Typed as a plain View, so any view class carrying the mView2 id satisfies this lookup.
   */
  @NonNull
  public final View mView2;

  private ItemSettleListBinding(@NonNull LinearLayout rootView, @NonNull Guideline mGuide2,
      @NonNull ImageView mIvShow, @NonNull LinearLayout mLayout,
      @NonNull ConstraintLayout mLayoutExpand, @NonNull LinearLayout mLlLayout,
      @NonNull TextView mTv1, @NonNull TextView mTv2, @NonNull TextView mTvDate,
      @NonNull TextView mTvGift, @NonNull TextView mTvIncome, @NonNull TextView mTvInviteIncome,
      @NonNull TextView mTvMsg, @NonNull TextView mTvOnline, @NonNull TextView mTvVideo,
      @NonNull TextView mTvVoice, @NonNull View mView2) {
    this.rootView = rootView;
    this.mGuide2 = mGuide2;
    this.mIvShow = mIvShow;
    this.mLayout = mLayout;
    this.mLayoutExpand = mLayoutExpand;
    this.mLlLayout = mLlLayout;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.mTvDate = mTvDate;
    this.mTvGift = mTvGift;
    this.mTvIncome = mTvIncome;
    this.mTvInviteIncome = mTvInviteIncome;
    this.mTvMsg = mTvMsg;
    this.mTvOnline = mTvOnline;
    this.mTvVideo = mTvVideo;
    this.mTvVoice = mTvVoice;
    this.mView2 = mView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root receives parent's layout params but joins
    // parent only through the addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_settle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettleListBinding bind(@NonNull View rootView) {
    int id;
    // Each of the sixteen lookups sets id first. The first null result breaks out with that id,
    // and later ids are not searched at all.
    missingId: {
      id = R.id.mGuide2;
      // findViewById searches the root and its descendants, so this child may be nested at any
      // depth.
      Guideline mGuide2 = rootView.findViewById(id);
      if (mGuide2 == null) {
        break missingId;
      }

      id = R.id.mIvShow;
      ImageView mIvShow = rootView.findViewById(id);
      if (mIvShow == null) {
        break missingId;
      }

      id = R.id.mLayout;
      LinearLayout mLayout = rootView.findViewById(id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mLayoutExpand;
      ConstraintLayout mLayoutExpand = rootView.findViewById(id);
      if (mLayoutExpand == null) {
        break missingId;
      }

      id = R.id.mLlLayout;
      LinearLayout mLlLayout = rootView.findViewById(id);
      if (mLlLayout == null) {
        break missingId;
      }

      id = R.id.mTv1;
      TextView mTv1 = rootView.findViewById(id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.mTv2;
      TextView mTv2 = rootView.findViewById(id);
      if (mTv2 == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = rootView.findViewById(id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvGift;
      TextView mTvGift = rootView.findViewById(id);
      if (mTvGift == null) {
        break missingId;
      }

      id = R.id.mTvIncome;
      TextView mTvIncome = rootView.findViewById(id);
      if (mTvIncome == null) {
        break missingId;
      }

      id = R.id.mTvInviteIncome;
      TextView mTvInviteIncome = rootView.findViewById(id);
      if (mTvInviteIncome == null) {
        break missingId;
      }

      id = R.id.mTvMsg;
      TextView mTvMsg = rootView.findViewById(id);
      if (mTvMsg == null) {
        break missingId;
      }

      id = R.id.mTvOnline;
      TextView mTvOnline = rootView.findViewById(id);
      if (mTvOnline == null) {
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

      id = R.id.mView2;
      View mView2 = rootView.findViewById(id);
      if (mView2 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all sixteen lookups succeed, so a wrong root type
      // throws ClassCastException here.
      return new ItemSettleListBinding((LinearLayout) rootView, mGuide2, mIvShow, mLayout,
          mLayoutExpand, mLlLayout, mTv1, mTv2, mTvDate, mTvGift, mTvIncome, mTvInviteIncome,
          mTvMsg, mTvOnline, mTvVideo, mTvVoice, mView2);
    }
    // For example, if mTvOnline is absent, id equals R.id.mTvOnline here, and the message ends
    // with its resource name, id/mTvOnline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
