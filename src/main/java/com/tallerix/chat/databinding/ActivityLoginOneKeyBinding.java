/*
 * Binds the ten views of the activity_login_one_key layout, including a custom RoundTextView, to
 * final fields under a ConstraintLayout root. The inflate overloads inflate the layout and pass
 * the root to bind. bind resolves each id against that root alone, checks the results in a fixed
 * order and fails on the first missing view with its resource name. Once constructed, the object
 * hands out the same view references for as long as it lives.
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

public final class ActivityLoginOneKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvBottomTitle;

  /**
   * bind casts the view under tv_login to this app's RoundTextView, so the layout must declare
   * that class or a subclass at this id.
   */
  @NonNull
  public final RoundTextView tvLogin;

  @NonNull
  public final TextView tvOtherPhone;

  @NonNull
  public final TextView tvPhone;

  /**
   * A TextView here, whereas the same id name is cast to ImageView in the login layout's binding.
   * R.id constants are shared across layouts, but each bind searches only its own root, so the two
   * do not conflict.
   */
  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYinsi;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityLoginOneKeyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvAnd, @NonNull TextView tvBottomTitle, @NonNull RoundTextView tvLogin,
      @NonNull TextView tvOtherPhone, @NonNull TextView tvPhone, @NonNull TextView tvQq,
      @NonNull TextView tvWeixin, @NonNull TextView tvXieyi, @NonNull TextView tvYinsi) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvAnd = tvAnd;
    this.tvBottomTitle = tvBottomTitle;
    this.tvLogin = tvLogin;
    this.tvOtherPhone = tvOtherPhone;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvWeixin = tvWeixin;
    this.tvXieyi = tvXieyi;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches and supplies no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the layout's top view, which bind needs. addView then
    // attaches it only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_login_one_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOneKeyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_top;
      // Returns null if no view under rootView has this id, and the null check below turns that
      // into the error path.
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = (TextView) rootView.findViewById(id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = (TextView) rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_login;
      RoundTextView tvLogin = (RoundTextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_other_phone;
      TextView tvOtherPhone = (TextView) rootView.findViewById(id);
      if (tvOtherPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = (TextView) rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = (TextView) rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = (TextView) rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = (TextView) rootView.findViewById(id);
      if (tvYinsi == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityLoginOneKeyBinding((ConstraintLayout) rootView, ivTop, tvAnd,
          tvBottomTitle, tvLogin, tvOtherPhone, tvPhone, tvQq, tvWeixin, tvXieyi, tvYinsi);
    }
    // Only the first missing view is named. For example, if tv_xieyi is absent, the eight lookups
    // before it succeed, id becomes R.id.tv_xieyi, and tv_yinsi is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
