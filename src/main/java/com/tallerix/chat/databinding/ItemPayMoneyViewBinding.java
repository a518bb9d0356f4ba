/*
 * Binds the item_pay_money_view layout: the FrameLayout root, exposed again as flMain, plus a
 * RelativeLayout and three text views, one of them a SuperTextView. inflate creates the tree and
 * hands it to bind. bind takes flMain from the root directly, looks up the other four views by id,
 * and either returns the binding or throws naming the first missing id.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class ItemPayMoneyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final RelativeLayout llMoney;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final SuperTextView tvExtra;

  @NonNull
  public final TextView tvMoney;

  private ItemPayMoneyViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMain,
      @NonNull RelativeLayout llMoney, @NonNull TextView tvCoin, @NonNull SuperTextView tvExtra,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.llMoney = llMoney;
    this.tvCoin = tvCoin;
    this.tvExtra = tvExtra;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMoneyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMoneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives parent-based layout params but returns the item
    // root. That root is what bind must receive.
    View root = inflater.inflate(R.layout.item_pay_money_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMoneyViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // flMain is the root itself, not a lookup. The root must therefore be a FrameLayout, and
      // both flMain and getRoot() refer to one view.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.ll_money;
      RelativeLayout llMoney = (RelativeLayout) rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = (TextView) rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      // The cast requires the view under tv_extra to be a SuperTextView. A plain TextView there
      // would throw ClassCastException rather than the missing-view exception.
      SuperTextView tvExtra = (SuperTextView) rootView.findViewById(id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemPayMoneyViewBinding((FrameLayout) rootView, flMain, llMoney, tvCoin, tvExtra,
          tvMoney);
    }
    // id still holds the lookup that failed. For example, it is R.id.tv_coin when ll_money was
    // found but tv_coin was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
