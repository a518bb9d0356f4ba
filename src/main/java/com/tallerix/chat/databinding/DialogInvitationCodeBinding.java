/*
 * Binds the dialog_invitation_code layout: a LinearLayout root with the ed_code EditText, the
 * iv_del image and the tv_sure text view. inflate hands the new root to bind, which resolves the
 * three ids in that order and stops at the first missing one.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class DialogInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so callers can read and change its contents directly through this field.
   */
  @NonNull
  public final EditText edCode;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvSure;

  private DialogInvitationCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText edCode,
      @NonNull ImageView ivDel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.ivDel = ivDel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its type build the root's LayoutParams, while false keeps inflation from
    // attaching. attachToParent true then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationCodeBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise breaks out to report the missing id.
    int id;
    missingId: {
      id = R.id.ed_code;
      EditText edCode = rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root element type throws ClassCastException
      // even though all three ids were found.
      return new DialogInvitationCodeBinding((LinearLayout) rootView, edCode, ivDel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
