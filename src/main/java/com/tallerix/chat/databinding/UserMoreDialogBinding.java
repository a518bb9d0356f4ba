/*
 * Gives typed access to the three TextViews of the user_more_dialog layout, whose root is a
 * LinearLayout. inflate produces the tree and passes its root to bind. bind finds tvBlack,
 * tvCancal and tvReport by ID in that order and constructs the binding only when all three exist.
 * Otherwise it throws with the resource name of the first ID that is missing.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class UserMoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCancal;

  @NonNull
  public final TextView tvReport;

  private UserMoreDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlack,
      @NonNull TextView tvCancal, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvBlack = tvBlack;
    this.tvCancal = tvCancal;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind expects; attaching is a
    // separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMoreDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the constructor call and falls through to the
    // error path, with id still set to the lookup that returned null.
    missingId: {
      id = R.id.tv_black;
      TextView tvBlack = rootView.findViewById(id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_cancal;
      TextView tvCancal = rootView.findViewById(id);
      if (tvCancal == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top-level type makes this cast throw
      // ClassCastException.
      return new UserMoreDialogBinding((LinearLayout) rootView, tvBlack, tvCancal, tvReport);
    }
    // For example, with tv_report absent, the two earlier lookups succeed, id ends as
    // R.id.tv_report, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
