/*
 * Wraps an inflated account-screen layout and holds typed, non-null references to 37 of its views
 * plus the root, so callers reach them through fields instead of repeated lookups. An instance can
 * only come from inflate or bind, because the constructor is private. inflate builds the view tree
 * from R.layout.activity_my_new_account and hands its root to bind. bind resolves every required
 * ID in turn and either builds the binding or throws, naming the first ID it could not find. Once
 * built, the binding keeps no other state and never queries the hierarchy again, so its references
 * stay tied to the tree that was bound.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public final class ActivityMyNewAccountBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot; bind casts the view it
   * receives to ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor from a successful lookup in bind,
   * so none is null once an instance exists.
   */
  @NonNull
  public final ConstraintLayout clAuthorDetail;

  @NonNull
  public final ConstraintLayout clAuthorRankView;

  @NonNull
  public final AppCompatImageButton ivBack;

  /**
   * The rank slots come in three parallel sets keyed by the suffixes One, Two and Three: a head
   * image here and at ivRankHeadTwo and ivRankHeadThree, plus matching call-minute, name and
   * reward text fields further down. Fields are declared alphabetically, so Three precedes Two.
   */
  @NonNull
  public final CirImageView ivRankHeadOne;

  @NonNull
  public final CirImageView ivRankHeadThree;

  @NonNull
  public final CirImageView ivRankHeadTwo;

  @NonNull
  public final ImageView ivRule;

  /**
   * ivYourHead, tvYourName, tvYourCallMinute and tvYourRankNum form their own group, separate from
   * the three numbered rank slots.
   */
  @NonNull
  public final CirImageView ivYourHead;

  @NonNull
  public final LinearLayout llAuthorRankList;

  @NonNull
  public final LinearLayout llRankOne;

  @NonNull
  public final TextView mTvIncome;

  @NonNull
  public final View mView;

  @NonNull
  public final RecyclerView rvDayList;

  @NonNull
  public final RecyclerView rvRankData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayNote;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final TextView tvIntAccount;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvRankCallMinuteOne;

  @NonNull
  public final TextView tvRankCallMinuteThree;

  @NonNull
  public final TextView tvRankCallMinuteTwo;

  @NonNull
  public final TextView tvRankDate;

  @NonNull
  public final TextView tvRankNameOne;

  @NonNull
  public final TextView tvRankNameThree;

  @NonNull
  public final TextView tvRankNameTwo;

  @NonNull
  public final TextView tvRankOneReward;

  @NonNull
  public final TextView tvRankThreeReward;

  @NonNull
  public final TextView tvRankTwoReward;

  /**
   * tvToPay and tvWithdraw are typed as SuperTextView rather than plain TextView, so methods
   * specific to that class can be called on them without a cast.
   */
  @NonNull
  public final SuperTextView tvToPay;

  @NonNull
  public final TextView tvTotalCountTitle;

  @NonNull
  public final SuperTextView tvWithdraw;

  @NonNull
  public final TextView tvYourCallMinute;

  @NonNull
  public final TextView tvYourName;

  @NonNull
  public final TextView tvYourRankNum;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; arguments arrive in the same alphabetical order as the fields.
   */
  private ActivityMyNewAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAuthorDetail, @NonNull ConstraintLayout clAuthorRankView,
      @NonNull AppCompatImageButton ivBack, @NonNull CirImageView ivRankHeadOne,
      @NonNull CirImageView ivRankHeadThree, @NonNull CirImageView ivRankHeadTwo,
      @NonNull ImageView ivRule, @NonNull CirImageView ivYourHead,
      @NonNull LinearLayout llAuthorRankList, @NonNull LinearLayout llRankOne,
      @NonNull TextView mTvIncome, @NonNull View mView, @NonNull RecyclerView rvDayList,
      @NonNull RecyclerView rvRankData, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDayNote, @NonNull AppCompatTextView tvDetail,
      @NonNull TextView tvIntAccount, @NonNull TextView tvPayMoney,
      @NonNull TextView tvRankCallMinuteOne, @NonNull TextView tvRankCallMinuteThree,
      @NonNull TextView tvRankCallMinuteTwo, @NonNull TextView tvRankDate,
      @NonNull TextView tvRankNameOne, @NonNull TextView tvRankNameThree,
      @NonNull TextView tvRankNameTwo, @NonNull TextView tvRankOneReward,
      @NonNull TextView tvRankThreeReward, @NonNull TextView tvRankTwoReward,
      @NonNull SuperTextView tvToPay, @NonNull TextView tvTotalCountTitle,
      @NonNull SuperTextView tvWithdraw, @NonNull TextView tvYourCallMinute,
      @NonNull TextView tvYourName, @NonNull TextView tvYourRankNum) {
    this.rootView = rootView;
    this.clAuthorDetail = clAuthorDetail;
    this.clAuthorRankView = clAuthorRankView;
    this.ivBack = ivBack;
    this.ivRankHeadOne = ivRankHeadOne;
    this.ivRankHeadThree = ivRankHeadThree;
    this.ivRankHeadTwo = ivRankHeadTwo;
    this.ivRule = ivRule;
    this.ivYourHead = ivYourHead;
    this.llAuthorRankList = llAuthorRankList;
    this.llRankOne = llRankOne;
    this.mTvIncome = mTvIncome;
    this.mView = mView;
    this.rvDayList = rvDayList;
    this.rvRankData = rvRankData;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDate = tvDate;
    this.tvDayNote = tvDayNote;
    this.tvDetail = tvDetail;
    this.tvIntAccount = tvIntAccount;
    this.tvPayMoney = tvPayMoney;
    this.tvRankCallMinuteOne = tvRankCallMinuteOne;
    this.tvRankCallMinuteThree = tvRankCallMinuteThree;
    this.tvRankCallMinuteTwo = tvRankCallMinuteTwo;
    this.tvRankDate = tvRankDate;
    this.tvRankNameOne = tvRankNameOne;
    this.tvRankNameThree = tvRankNameThree;
    this.tvRankNameTwo = tvRankNameTwo;
    this.tvRankOneReward = tvRankOneReward;
    this.tvRankThreeReward = tvRankThreeReward;
    this.tvRankTwoReward = tvRankTwoReward;
    this.tvToPay = tvToPay;
    this.tvTotalCountTitle = tvTotalCountTitle;
    this.tvWithdraw = tvWithdraw;
    this.tvYourCallMinute = tvYourCallMinute;
    this.tvYourName = tvYourName;
    this.tvYourRankNum = tvYourRankNum;
  }

  /**
   * Returns the view that was passed to bind, already narrowed to ConstraintLayout by the cast
   * done there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater does not resolve the root
   * element's layout parameters against any parent; the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static ActivityMyNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params generated for it, but leaves
   * adding the root to the parent as a separate step.
   */
  @NonNull
  public static ActivityMyNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // instead of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_my_new_account, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by ID under rootView, in the same order as the fields, and builds
   * the binding only when every lookup succeeds.
   */
  @NonNull
  public static ActivityMyNewAccountBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw below; the return inside the block is the only normal exit.
    missingId: {
      id = R.id.cl_author_detail;
      // findViewById searches rootView and all its descendants. A view whose ID matches but whose
      // class does not fit the declared type fails here with ClassCastException rather than
      // returning null.
      ConstraintLayout clAuthorDetail = rootView.findViewById(id);
      if (clAuthorDetail == null) {
        break missingId;
      }

      id = R.id.cl_author_rank_view;
      ConstraintLayout clAuthorRankView = rootView.findViewById(id);
      if (clAuthorRankView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rank_head_one;
      CirImageView ivRankHeadOne = rootView.findViewById(id);
      if (ivRankHeadOne == null) {
        break missingId;
      }

      id = R.id.iv_rank_head_three;
      CirImageView ivRankHeadThree = rootView.findViewById(id);
      if (ivRankHeadThree == null) {
        break missingId;
      }

      id = R.id.iv_rank_head_two;
      CirImageView ivRankHeadTwo = rootView.findViewById(id);
      if (ivRankHeadTwo == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_your_head;
      CirImageView ivYourHead = rootView.findViewById(id);
      if (ivYourHead == null) {
        break missingId;
      }

      id = R.id.ll_author_rank_list;
      LinearLayout llAuthorRankList = rootView.findViewById(id);
      if (llAuthorRankList == null) {
        break missingId;
      }

      id = R.id.ll_rank_one;
      LinearLayout llRankOne = rootView.findViewById(id);
      if (llRankOne == null) {
        break missingId;
      }

      id = R.id.mTvIncome;
      TextView mTvIncome = rootView.findViewById(id);
      if (mTvIncome == null) {
        break missingId;
      }

      // mView is typed only as View, so any view class carrying this ID satisfies the lookup.
      id = R.id.mView;
      View mView = rootView.findViewById(id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.rv_day_list;
      RecyclerView rvDayList = rootView.findViewById(id);
      if (rvDayList == null) {
        break missingId;
      }

      id = R.id.rv_rank_data;
      RecyclerView rvRankData = rootView.findViewById(id);
      if (rvRankData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_note;
      TextView tvDayNote = rootView.findViewById(id);
      if (tvDayNote == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_int_account;
      TextView tvIntAccount = rootView.findViewById(id);
      if (tvIntAccount == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_rank_call_minute_one;
      TextView tvRankCallMinuteOne = rootView.findViewById(id);
      if (tvRankCallMinuteOne == null) {
        break missingId;
      }

      id = R.id.tv_rank_call_minute_three;
      TextView tvRankCallMinuteThree = rootView.findViewById(id);
      if (tvRankCallMinuteThree == null) {
        break missingId;
      }

      id = R.id.tv_rank_call_minute_two;
      TextView tvRankCallMinuteTwo = rootView.findViewById(id);
      if (tvRankCallMinuteTwo == null) {
        break missingId;
      }

      id = R.id.tv_rank_date;
      TextView tvRankDate = rootView.findViewById(id);
      if (tvRankDate == null) {
        break missingId;
      }

      id = R.id.tv_rank_name_one;
      TextView tvRankNameOne = rootView.findViewById(id);
      if (tvRankNameOne == null) {
        break missingId;
      }

      id = R.id.tv_rank_name_three;
      TextView tvRankNameThree = rootView.findViewById(id);
      if (tvRankNameThree == null) {
        break missingId;
      }

      id = R.id.tv_rank_name_two;
      TextView tvRankNameTwo = rootView.findViewById(id);
      if (tvRankNameTwo == null) {
        break missingId;
      }

      id = R.id.tv_rank_one_reward;
      TextView tvRankOneReward = rootView.findViewById(id);
      if (tvRankOneReward == null) {
        break missingId;
      }

      id = R.id.tv_rank_three_reward;
      TextView tvRankThreeReward = rootView.findViewById(id);
      if (tvRankThreeReward == null) {
        break missingId;
      }

      id = R.id.tv_rank_two_reward;
      TextView tvRankTwoReward = rootView.findViewById(id);
      if (tvRankTwoReward == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      SuperTextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_total_count_title;
      TextView tvTotalCountTitle = rootView.findViewById(id);
      if (tvTotalCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      SuperTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_your_call_minute;
      TextView tvYourCallMinute = rootView.findViewById(id);
      if (tvYourCallMinute == null) {
        break missingId;
      }

      id = R.id.tv_your_name;
      TextView tvYourName = rootView.findViewById(id);
      if (tvYourName == null) {
        break missingId;
      }

      id = R.id.tv_your_rank_num;
      TextView tvYourRankNum = rootView.findViewById(id);
      if (tvYourRankNum == null) {
        break missingId;
      }

      // Reached only after all 37 lookups returned non-null; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityMyNewAccountBinding((ConstraintLayout) rootView, clAuthorDetail,
          clAuthorRankView, ivBack, ivRankHeadOne, ivRankHeadThree, ivRankHeadTwo, ivRule,
          ivYourHead, llAuthorRankList, llRankOne, mTvIncome, mView, rvDayList, rvRankData, toolbar,
          toolbarTitle, tvDate, tvDayNote, tvDetail, tvIntAccount, tvPayMoney, tvRankCallMinuteOne,
          tvRankCallMinuteThree, tvRankCallMinuteTwo, tvRankDate, tvRankNameOne, tvRankNameThree,
          tvRankNameTwo, tvRankOneReward, tvRankThreeReward, tvRankTwoReward, tvToPay,
          tvTotalCountTitle, tvWithdraw, tvYourCallMinute, tvYourName, tvYourRankNum);
    }
    // Example: if the layout lacked tv_rank_date, every lookup through tv_rank_call_minute_two
    // would succeed, then id would be set to R.id.tv_rank_date and the null result would break out
    // of the block. getResourceName then yields a name of the form package:id/tv_rank_date for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Only the first missing ID in lookup
    // order is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
