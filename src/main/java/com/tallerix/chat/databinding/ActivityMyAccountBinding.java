/*
 * Holds typed references to the views of the activity_my_account layout, whose root is a
 * ConstraintLayout. Both inflate overloads produce the view tree and call bind. bind also works on
 * a tree built elsewhere. It looks up fourteen views in a fixed order, stops at the first missing
 * id, and otherwise builds the binding through the private constructor. The public final fields
 * are set once there and are never reassigned, so they stay tied to that one tree.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundTextView;

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvAddUpMoney;

  @NonNull
  public final TextView tvAddUpMoneyTitle;

  @NonNull
  public final TextView tvChongzhi;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvInvestMoney;

  @NonNull
  public final TextView tvInvestMoneyTitle;

  @NonNull
  public final TextView tvMingxi;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvShoukuan;

  /**
   * Declared as RoundTextView. A view with the tv_tixian id must be of that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final RoundTextView tvTixian;

  private ActivityMyAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopBg, @NonNull TextView tvAddUpMoney,
      @NonNull TextView tvAddUpMoneyTitle, @NonNull TextView tvChongzhi, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeTitle, @NonNull TextView tvInvestMoney,
      @NonNull TextView tvInvestMoneyTitle, @NonNull TextView tvMingxi, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvShoukuan,
      @NonNull RoundTextView tvTixian) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.tvAddUpMoney = tvAddUpMoney;
    this.tvAddUpMoneyTitle = tvAddUpMoneyTitle;
    this.tvChongzhi = tvChongzhi;
    this.tvIncome = tvIncome;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvInvestMoney = tvInvestMoney;
    this.tvInvestMoneyTitle = tvInvestMoneyTitle;
    this.tvMingxi = tvMingxi;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvShoukuan = tvShoukuan;
    this.tvTixian = tvTixian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is unattached and carries no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for LayoutParams. Attaching happens separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findViewById searches rootView and all its descendants. A match of the wrong class throws
      // ClassCastException here instead of reaching the null check.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tv_add_up_money;
      TextView tvAddUpMoney = rootView.findViewById(id);
      if (tvAddUpMoney == null) {
        break missingId;
      }

      id = R.id.tv_add_up_money_title;
      TextView tvAddUpMoneyTitle = rootView.findViewById(id);
      if (tvAddUpMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_chongzhi;
      TextView tvChongzhi = rootView.findViewById(id);
      if (tvChongzhi == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_title;
      TextView tvIncomeTitle = rootView.findViewById(id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_invest_money;
      TextView tvInvestMoney = rootView.findViewById(id);
      if (tvInvestMoney == null) {
        break missingId;
      }

      id = R.id.tv_invest_money_title;
      TextView tvInvestMoneyTitle = rootView.findViewById(id);
      if (tvInvestMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_mingxi;
      TextView tvMingxi = rootView.findViewById(id);
      if (tvMingxi == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_shoukuan;
      TextView tvShoukuan = rootView.findViewById(id);
      if (tvShoukuan == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every one of the fourteen fields has a non-null
      // view.
      id = R.id.tv_tixian;
      RoundTextView tvTixian = rootView.findViewById(id);
      if (tvTixian == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Since it comes after the
      // lookups, a missing id is reported first.
      return new ActivityMyAccountBinding((ConstraintLayout) rootView, ivBack, ivTopBg,
          tvAddUpMoney, tvAddUpMoneyTitle, tvChongzhi, tvIncome, tvIncomeTitle, tvInvestMoney,
          tvInvestMoneyTitle, tvMingxi, tvMoney, tvMoneyTitle, tvShoukuan, tvTixian);
    }
    // Example: if tv_income is missing, id holds R.id.tv_income. The message then carries that
    // resource's full package:type/entry name, and any later missing view stays unreported until
    // it is the first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
