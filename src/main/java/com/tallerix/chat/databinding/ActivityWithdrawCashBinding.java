/*
 * Binds the views of the activity_withdraw_cash layout to typed final fields, so callers reach
 * each widget without doing their own lookups. Both inflate overloads pass the inflated root to
 * bind. bind looks up twenty-three child IDs, casts each one to its declared widget type, and
 * passes them to the private constructor together with the root cast to LinearLayout. If any ID is
 * absent, bind stops at the first one and throws instead of returning a partly filled binding. The
 * object holds no other state, and getRoot returns the same root view that was bound.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.TxSkinCenterTextView;

/**
 * Every public field is final and assigned once in the constructor, so a binding refers to a
 * single view tree for its whole life.
 */
public final class ActivityWithdrawCashBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows ViewBinding's View to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final TxSkinCenterTextView mIvAli;

  @NonNull
  public final TxSkinCenterTextView mIvBank;

  @NonNull
  public final RelativeLayout mRlAccount;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final TextView mTvAddAccount;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvCostNote;

  @NonNull
  public final TextView tvCurrentMoney;

  @NonNull
  public final TextView tvHint5;

  @NonNull
  public final AppCompatTextView tvMingxi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperTextView tvSub;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvZhanghao;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * construction; the constructor stores references and checks nothing.
   */
  private ActivityWithdrawCashBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull AppCompatImageButton ivBack, @NonNull ImageView ivNext, @NonNull ImageView ivType,
      @NonNull RelativeLayout layoutInfo, @NonNull LinearLayout llNote,
      @NonNull TxSkinCenterTextView mIvAli, @NonNull TxSkinCenterTextView mIvBank,
      @NonNull RelativeLayout mRlAccount, @NonNull TextView mTv, @NonNull TextView mTvAddAccount,
      @NonNull RecyclerView rvChoice, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvCostNote, @NonNull TextView tvCurrentMoney, @NonNull TextView tvHint5,
      @NonNull AppCompatTextView tvMingxi, @NonNull TextView tvName, @NonNull SuperTextView tvSub,
      @NonNull TextView tvXieyi, @NonNull TextView tvZhanghao) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivType = ivType;
    this.layoutInfo = layoutInfo;
    this.llNote = llNote;
    this.mIvAli = mIvAli;
    this.mIvBank = mIvBank;
    this.mRlAccount = mRlAccount;
    this.mTv = mTv;
    this.mTvAddAccount = mTvAddAccount;
    this.rvChoice = rvChoice;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCostNote = tvCostNote;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvHint5 = tvHint5;
    this.tvMingxi = tvMingxi;
    this.tvName = tvName;
    this.tvSub = tvSub;
    this.tvXieyi = tvXieyi;
    this.tvZhanghao = tvZhanghao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to turn the root's layout_ attributes into
   * layout params, and the root is left unattached.
   */
  @NonNull
  public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but forces attachment off: the parent still supplies layout params, and
    // the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_withdraw_cash, parent, false);
    // Precondition: parent must be non-null when attachToParent is true. Adding the view here
    // keeps root pointing at the layout's top view, which bind casts to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts any existing tree that holds these IDs, not only one from inflate. findViewById
   * searches rootView and all its descendants, so each ID may sit at any depth.
   */
  @NonNull
  public static ActivityWithdrawCashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Code after this labeled block runs only when a break leaves it, and id still holds the ID
    // that failed. Lookups run in the listed order, so if cb_check and tv_sub are both missing,
    // only cb_check is reported.
    missingId: {
      id = R.id.cb_check;
      // If the layout gives this ID to a view of an unrelated type, this cast throws
      // ClassCastException rather than the NullPointerException below.
      CheckBox cbCheck = (CheckBox) rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = (AppCompatImageButton) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = (ImageView) rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = (RelativeLayout) rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = (LinearLayout) rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.mIvAli;
      TxSkinCenterTextView mIvAli = (TxSkinCenterTextView) rootView.findViewById(id);
      if (mIvAli == null) {
        break missingId;
      }

      id = R.id.mIvBank;
      TxSkinCenterTextView mIvBank = (TxSkinCenterTextView) rootView.findViewById(id);
      if (mIvBank == null) {
        break missingId;
      }

      id = R.id.mRlAccount;
      RelativeLayout mRlAccount = (RelativeLayout) rootView.findViewById(id);
      if (mRlAccount == null) {
        break missingId;
      }

      id = R.id.mTv;
      TextView mTv = (TextView) rootView.findViewById(id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.mTvAddAccount;
      TextView mTvAddAccount = (TextView) rootView.findViewById(id);
      if (mTvAddAccount == null) {
        break missingId;
      }

      id = R.id.rv_choice;
      RecyclerView rvChoice = (RecyclerView) rootView.findViewById(id);
      if (rvChoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = (AppCompatTextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = (TextView) rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_cost_note;
      TextView tvCostNote = (TextView) rootView.findViewById(id);
      if (tvCostNote == null) {
        break missingId;
      }

      id = R.id.tv_current_money;
      TextView tvCurrentMoney = (TextView) rootView.findViewById(id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tv_hint_5;
      TextView tvHint5 = (TextView) rootView.findViewById(id);
      if (tvHint5 == null) {
        break missingId;
      }

      id = R.id.tv_mingxi;
      AppCompatTextView tvMingxi = (AppCompatTextView) rootView.findViewById(id);
      if (tvMingxi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      SuperTextView tvSub = (SuperTextView) rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = (TextView) rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_zhanghao;
      TextView tvZhanghao = (TextView) rootView.findViewById(id);
      if (tvZhanghao == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. Casting the root to LinearLayout can
      // still fail when the tree's top view is another type.
      return new ActivityWithdrawCashBinding((LinearLayout) rootView, cbCheck, ivBack, ivNext,
          ivType, layoutInfo, llNote, mIvAli, mIvBank, mRlAccount, mTv, mTvAddAccount, rvChoice,
          toolbar, toolbarTitle, tvBottomTitle, tvCostNote, tvCurrentMoney, tvHint5, tvMingxi,
          tvName, tvSub, tvXieyi, tvZhanghao);
    }
    // Turns the numeric ID into its full resource name. For example, when only iv_next is absent,
    // the message ends in id/iv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
