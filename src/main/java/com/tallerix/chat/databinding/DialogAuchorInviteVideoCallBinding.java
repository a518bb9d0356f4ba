/*
 * Binds the dialog_auchor_invite_video_call layout, exposing a delete image, a content text view
 * and a call text view under a RoundLinearLayout root. The inflate overloads create the tree and
 * delegate to bind. bind resolves the three children in order and returns a binding only when all
 * are present, otherwise it throws naming the first missing id.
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

public final class DialogAuchorInviteVideoCallBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvToCall;

  /**
   * Private; only bind builds instances, after verifying every child.
   */
  private DialogAuchorInviteVideoCallBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivDel, @NonNull TextView tvContent, @NonNull TextView tvToCall) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvContent = tvContent;
    this.tvToCall = tvToCall;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuchorInviteVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuchorInviteVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root for bind; attaching, if
    // requested, follows separately.
    View root = inflater.inflate(R.layout.dialog_auchor_invite_video_call, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuchorInviteVideoCallBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // iv_del, tv_content and tv_to_call are checked in that order. If iv_del is missing, the block
    // exits at once with id equal to R.id.iv_del, even when the other two exist.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_to_call;
      TextView tvToCall = (TextView) rootView.findViewById(id);
      if (tvToCall == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, or this cast fails before any binding is returned.
      return new DialogAuchorInviteVideoCallBinding((RoundLinearLayout) rootView, ivDel, tvContent,
          tvToCall);
    }
    // getResourceName resolves the remaining id to its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
