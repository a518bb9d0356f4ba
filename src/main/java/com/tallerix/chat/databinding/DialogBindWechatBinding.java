/*
 * Gives typed access to the children of the dialog_bind_wechat layout: a RoundLinearLayout root
 * with an ImageView, iv_del, and four text views. Each inflate overload inflates that layout and
 * passes it to bind. bind looks up the five children in a fixed order and throws on the first one
 * missing, so a returned instance always has all six references set.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogBindWechatBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToBind;

  private DialogBindWechatBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvToBind) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvToBind = tvToBind;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent gives the root correct layout
    // parameters. The explicit addView then attaches it at most once. A true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindWechatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.iv_del;
      // findViewById searches rootView and everything under it. The cast to ImageView happens at
      // this assignment, so an iv_del of another class throws ClassCastException rather than
      // returning null.
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_to_bind is checked last, so it is reported only when the other four were all found.
      id = R.id.tv_to_bind;
      TextView tvToBind = rootView.findViewById(id);
      if (tvToBind == null) {
        break missingId;
      }

      // The root view itself must be a RoundLinearLayout, or this cast throws ClassCastException.
      return new DialogBindWechatBinding((RoundLinearLayout) rootView, ivDel, tvCancel, tvContent,
          tvTitle, tvToBind);
    }
    // For a tree lacking tv_content and tv_title, id is R.id.tv_content at the break. The message
    // names only that first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
