/*
 * Gives typed, final access to the child views of layout item_dynamic_new so callers can use them
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind finds each child by ID, stops and throws at the first that is absent, and otherwise hands
 * all of them to the private constructor. getRoot returns the ConstraintLayout those lookups
 * searched, and every field is assigned once, so a binding stays tied to the single view tree
 * given to bind.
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
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.LineWaveVoiceView;
import com.tallerix.chat.view.RoundTextView;
import com.tallerix.chat.view.RoundedImagSquareView;
import com.tallerix.chat.view.SmallGSYVideoPlayer;

public final class ItemDynamicNewBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; a layout whose root is another
   * class makes that cast in bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view whose ID is its name in snake case. Its declared class must
   * match the class used in the layout, because bind assigns the lookup result straight to this
   * type.
   */
  @NonNull
  public final RoundedImagSquareView ivFive;

  @NonNull
  public final RoundedImagSquareView ivFour;

  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final RoundedImagSquareView ivOne;

  @NonNull
  public final RoundedImagSquareView ivSix;

  @NonNull
  public final RoundedImagSquareView ivThree;

  @NonNull
  public final RoundedImagSquareView ivTwo;

  @NonNull
  public final ImageView ivVoiceBg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llImageOne;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LineWaveVoiceView lvv;

  @NonNull
  public final SmallGSYVideoPlayer player;

  @NonNull
  public final RoundTextView tvAttention;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvCommentOne;

  @NonNull
  public final TextView tvCommentTwo;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final TextView tvZan;

  /**
   * Private, so instances come only from bind, which has already rejected any null view; the
   * constructor itself only stores the references.
   */
  private ItemDynamicNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImagSquareView ivFive, @NonNull RoundedImagSquareView ivFour,
      @NonNull CirImageView ivHead, @NonNull RoundedImagSquareView ivOne,
      @NonNull RoundedImagSquareView ivSix, @NonNull RoundedImagSquareView ivThree,
      @NonNull RoundedImagSquareView ivTwo, @NonNull ImageView ivVoiceBg,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llImageOne,
      @NonNull LinearLayout llSign, @NonNull LineWaveVoiceView lvv,
      @NonNull SmallGSYVideoPlayer player, @NonNull RoundTextView tvAttention,
      @NonNull TextView tvCommentMore, @NonNull TextView tvCommentOne,
      @NonNull TextView tvCommentTwo, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvPinglun, @NonNull TextView tvSex,
      @NonNull TextView tvSign, @NonNull TextView tvSignTime, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvVoiceTime, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivHead = ivHead;
    this.ivOne = ivOne;
    this.ivSix = ivSix;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivVoiceBg = ivVoiceBg;
    this.llCenter = llCenter;
    this.llImageOne = llImageOne;
    this.llSign = llSign;
    this.lvv = lvv;
    this.player = player;
    this.tvAttention = tvAttention;
    this.tvCommentMore = tvCommentMore;
    this.tvCommentOne = tvCommentOne;
    this.tvCommentTwo = tvCommentTwo;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPinglun = tvPinglun;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
    this.tvSignTime = tvSignTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, so adding it to a container shows the same tree these
    // fields point into.
    return rootView;
  }

  @NonNull
  public static ItemDynamicNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, so the root's
    // layout_width and layout_height attributes are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater give the root layout params suited to parent
    // while the returned view stays the inflated root; with true it would return parent itself,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_dynamic_new, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding every ID below, including one
   * inflated elsewhere; it performs lookups only and inflates nothing.
   */
  @NonNull
  public static ItemDynamicNewBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view breaks out to the missing-view error below.
    int id;
    // Lookups run in alphabetical order of ID, so when several views are missing only the earliest
    // is reported: with both iv_head and tv_zan absent, the message names iv_head and tv_zan is
    // never checked.
    missingId: {
      id = R.id.iv_five;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // repeated ID binds to whichever view comes first in the tree. The result is cast to the
      // declared type, so a different class in the layout throws ClassCastException here.
      RoundedImagSquareView ivFive = rootView.findViewById(id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.iv_four;
      RoundedImagSquareView ivFour = rootView.findViewById(id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CirImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_one;
      RoundedImagSquareView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_six;
      RoundedImagSquareView ivSix = rootView.findViewById(id);
      if (ivSix == null) {
        break missingId;
      }

      id = R.id.iv_three;
      RoundedImagSquareView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      RoundedImagSquareView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.iv_voice_bg;
      ImageView ivVoiceBg = rootView.findViewById(id);
      if (ivVoiceBg == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_image_one;
      LinearLayout llImageOne = rootView.findViewById(id);
      if (llImageOne == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.lvv;
      LineWaveVoiceView lvv = rootView.findViewById(id);
      if (lvv == null) {
        break missingId;
      }

      id = R.id.player;
      SmallGSYVideoPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      RoundTextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_comment_more;
      TextView tvCommentMore = rootView.findViewById(id);
      if (tvCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_comment_one;
      TextView tvCommentOne = rootView.findViewById(id);
      if (tvCommentOne == null) {
        break missingId;
      }

      id = R.id.tv_comment_two;
      TextView tvCommentTwo = rootView.findViewById(id);
      if (tvCommentTwo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pinglun;
      TextView tvPinglun = rootView.findViewById(id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      TextView tvSignTime = rootView.findViewById(id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a layout missing a child
      // reports the missing ID even when its root is also the wrong class.
      return new ItemDynamicNewBinding((ConstraintLayout) rootView, ivFive, ivFour, ivHead, ivOne,
          ivSix, ivThree, ivTwo, ivVoiceBg, llCenter, llImageOne, llSign, lvv, player, tvAttention,
          tvCommentMore, tvCommentOne, tvCommentTwo, tvContent, tvName, tvPinglun, tvSex, tvSign,
          tvSignTime, tvStatus, tvTime, tvVoiceTime, tvZan);
    }
    // id still holds the lookup that failed. getResourceName gives the full form, for example
    // com.tallerix.chat:id/tv_zan.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout lacking one of these IDs is caught before any
    // field is used, and every binding that is returned has all fields non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
