/*
 * Binds the dialog_agree_auto_privite layout, holding an agree text view and a cancel text view
 * under a RoundLinearLayout root. The inflate overloads create the view tree and pass its root to
 * bind, which finds both children and returns a binding whose fields are never null.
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

public final class DialogAgreeAutoPriviteBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  /**
   * Reached only from bind after both lookups have returned non-null views.
   */
  private DialogAgreeAutoPriviteBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeAutoPriviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeAutoPriviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; any attachment to the parent
    // happens just below.
    View root = inflater.inflate(R.layout.dialog_agree_auto_privite, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so the two must be given together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeAutoPriviteBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // tv_agree is looked up first, then tv_cancel; whichever is found missing first is the one
    // named in the exception.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Requires the root to be a RoundLinearLayout; any other root type fails this cast.
      return new DialogAgreeAutoPriviteBinding((RoundLinearLayout) rootView, tvAgree, tvCancel);
    }
    // Converts the leftover id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
