/*
 * Binds the dialog_hint_recharge layout, whose RelativeLayout root holds two images and two
 * SuperTextView views. Callers get a binding from inflate or bind. bind is the single place the
 * four ids are resolved, in the order mIv, mIv2, tv_get_coin, tv_to_pay, and the first missing one
 * aborts the whole binding with an exception naming it.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class DialogHintRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final ImageView mIv2;

  @NonNull
  public final SuperTextView tvGetCoin;

  @NonNull
  public final SuperTextView tvToPay;

  private DialogHintRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIv,
      @NonNull ImageView mIv2, @NonNull SuperTextView tvGetCoin, @NonNull SuperTextView tvToPay) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mIv2 = mIv2;
    this.tvGetCoin = tvGetCoin;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hint_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintRechargeBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise breaks out to report the missing id.
    int id;
    missingId: {
      id = R.id.mIv;
      ImageView mIv = rootView.findViewById(id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mIv2;
      ImageView mIv2 = rootView.findViewById(id);
      if (mIv2 == null) {
        break missingId;
      }

      id = R.id.tv_get_coin;
      // Both SuperTextView lookups depend on the found view really being that type. A view of
      // another class under this id fails with ClassCastException at assignment.
      SuperTextView tvGetCoin = rootView.findViewById(id);
      if (tvGetCoin == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      SuperTextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      return new DialogHintRechargeBinding((RelativeLayout) rootView, mIv, mIv2, tvGetCoin,
          tvToPay);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
