/*
 * Inflates the dialog_protocol layout, whose root is a RoundLinearLayout, and keeps it with four
 * text views in final fields. tvCancel is a SuperTextView; the others are plain TextViews. bind
 * finds each view by id under the root, and only a complete set reaches the private constructor.
 * Otherwise an exception names the first missing id.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogProtocolBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrivacy;

  private DialogProtocolBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull SuperTextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params while inflate
    // still returns the root. The later addView attaches it, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // findViewById is generic, so the result becomes a SuperTextView through the assignment. A
      // view with this id of an unrelated class would throw ClassCastException here instead of
      // leading to the missing-view exception.
      SuperTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // All four views exist at this point. The cast requires the root passed to bind to be a
      // RoundLinearLayout.
      return new DialogProtocolBinding((RoundLinearLayout) rootView, tvAgree, tvCancel, tvContent,
          tvPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
