/*
 * Binds the dialog_male_user_online layout: a ConstraintLayout root holding a CirImageView, a
 * RoundTextView and a plain TextView. Callers reach these through final typed fields after inflate
 * or bind. bind rejects any root lacking iv_head, tv_btn or tv_name by throwing for the first
 * absent id.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.RoundTextView;

public final class DialogMaleUserOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the CirImageView type, so bind's lookup also requires the iv_head view to be that
   * class, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final RoundTextView tvBtn;

  @NonNull
  public final TextView tvName;

  private DialogMaleUserOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirImageView ivHead, @NonNull RoundTextView tvBtn, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaleUserOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaleUserOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation, so bind gets the same root whether or not it was
    // attached. With attachToParent true, a null parent fails at addView before bind runs.
    View root = inflater.inflate(R.layout.dialog_male_user_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaleUserOnlineBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise breaks out to report the missing id.
    int id;
    missingId: {
      id = R.id.iv_head;
      CirImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      RoundTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogMaleUserOnlineBinding((ConstraintLayout) rootView, ivHead, tvBtn, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
