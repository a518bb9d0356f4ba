/*
 * Gives typed access to the six required children of the dialog_wechat_view layout under a
 * ConstraintLayout root: two ImageViews, a LinearLayout and three TextViews. Both inflate
 * overloads delegate to bind, which looks each id up once in a fixed order and passes the views to
 * the private constructor. A missing id stops binding with an exception that names it, so every
 * field of a built instance is non-null.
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

public final class DialogWechatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatText;

  private DialogWechatViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivWechat, @NonNull LinearLayout llWx, @NonNull TextView tvCopy,
      @NonNull TextView tvTitle, @NonNull TextView tvWechatText) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivWechat = ivWechat;
    this.llWx = llWx;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
    this.tvWechatText = tvWechatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand only when attachToParent is true. A null parent
    // in that case throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_wechat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // For example, if iv_del and iv_wechat exist but ll_wx does not, id is R.id.ll_wx at the break
    // and the three TextViews are not searched.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = (ImageView) rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      // The view with this id must be a LinearLayout or one of its subclasses; any other type
      // throws ClassCastException rather than the missing-view exception.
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

      id = R.id.tv_wechat_text;
      TextView tvWechatText = (TextView) rootView.findViewById(id);
      if (tvWechatText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogWechatViewBinding((ConstraintLayout) rootView, ivDel, ivWechat, llWx, tvCopy,
          tvTitle, tvWechatText);
    }
    // getResourceName turns the id of the first absent view into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
