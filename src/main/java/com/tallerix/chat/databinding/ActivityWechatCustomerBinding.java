/*
 * Turns the inflated layout into a binding with seven typed child views and a ConstraintLayout
 * root. inflate creates the tree and passes it to bind, and bind looks up each id in declaration
 * order and throws with the first absent id's resource name, so a returned binding has no null
 * field.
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

import com.tallerix.chat.R;

public final class ActivityWechatCustomerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object as the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView found by iv_back; the layout must give that id an ImageView or a subclass for the
   * cast to succeed.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatNote;

  @NonNull
  public final TextView tvWechatText;

  private ActivityWechatCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivWechat, @NonNull LinearLayout llWx,
      @NonNull TextView tvCopy, @NonNull TextView tvTitle, @NonNull TextView tvWechatNote,
      @NonNull TextView tvWechatText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivWechat = ivWechat;
    this.llWx = llWx;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
    this.tvWechatNote = tvWechatNote;
    this.tvWechatText = tvWechatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the layout root, which bind needs; attaching
    // happens through addView.
    View root = inflater.inflate(R.layout.activity_wechat_customer, parent, false);
    // A null parent with attachToParent true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatCustomerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Order sets which absent view is reported: if iv_wechat and tv_copy are both missing,
      // iv_wechat is named.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = (ImageView) rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = (LinearLayout) rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_note;
      TextView tvWechatNote = (TextView) rootView.findViewById(id);
      if (tvWechatNote == null) {
        break missingId;
      }

      id = R.id.tv_wechat_text;
      TextView tvWechatText = (TextView) rootView.findViewById(id);
      if (tvWechatText == null) {
        break missingId;
      }

      // The root is cast here, after the seven lookups; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ActivityWechatCustomerBinding((ConstraintLayout) rootView, ivBack, ivWechat,
          llWx, tvCopy, tvTitle, tvWechatNote, tvWechatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
