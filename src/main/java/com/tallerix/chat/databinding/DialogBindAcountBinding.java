/*
 * Gives typed access to the two text views of the dialog_bind_acount layout, a RoundLinearLayout
 * root with tv_cancel and tv_sure. Both inflate overloads feed the inflated tree into bind. bind
 * checks both ids and builds the object only when both views are found.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogBindAcountBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogBindAcountBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindAcountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent shapes the root's layout parameters even though attachment is deferred.
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bind_acount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindAcountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // tv_cancel is checked before tv_sure, so a tree missing both reports tv_cancel.
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // ClassCastException if the root is any class other than RoundLinearLayout.
      return new DialogBindAcountBinding((RoundLinearLayout) rootView, tvCancel, tvSure);
    }
    // getResourceName supplies the package:id/name text for the message, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
