/*
 * Gives typed access to the four required views of the dialog_discount_pay layout, whose root is a
 * RoundLinearLayout. The inflate overloads build the layout and delegate to bind. bind finds
 * fl_alipay, fl_wechat, iv_del and tv_note in that order and creates the object only when none is
 * missing.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogDiscountPayBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final FrameLayout flAlipay;

  @NonNull
  public final FrameLayout flWechat;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvNote;

  private DialogDiscountPayBinding(@NonNull RoundLinearLayout rootView,
      @NonNull FrameLayout flAlipay, @NonNull FrameLayout flWechat, @NonNull ImageView ivDel,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.flAlipay = flAlipay;
    this.flWechat = flWechat;
    this.ivDel = ivDel;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to inflate. When it is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_discount_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountPayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every findViewById, so on the first null it still names the view that
    // was missing, and later IDs are not searched.
    missingId: {
      id = R.id.fl_alipay;
      FrameLayout flAlipay = rootView.findViewById(id);
      if (flAlipay == null) {
        break missingId;
      }

      id = R.id.fl_wechat;
      FrameLayout flWechat = rootView.findViewById(id);
      if (flWechat == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // Construction happens only past every null check, so all four public fields are non-null.
      return new DialogDiscountPayBinding((RoundLinearLayout) rootView, flAlipay, flWechat, ivDel,
          tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
