/*
 * Gives typed access to the dialog_extension_share layout: two SuperTextView instances and two
 * TextViews below a RoundLinearLayout root. inflate builds the tree and delegates to bind, which
 * looks up mTvCancel, mTvContent, mTvSure and mTvTittle in that order. bind returns a binding only
 * when all are present; otherwise it throws NullPointerException with the missing ID's resource
 * name.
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

public final class DialogExtensionShareBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final SuperTextView mTvCancel;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final SuperTextView mTvSure;

  @NonNull
  public final TextView mTvTittle;

  private DialogExtensionShareBinding(@NonNull RoundLinearLayout rootView,
      @NonNull SuperTextView mTvCancel, @NonNull TextView mTvContent, @NonNull SuperTextView mTvSure,
      @NonNull TextView mTvTittle) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvContent = mTvContent;
    this.mTvSure = mTvSure;
    this.mTvTittle = mTvTittle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtensionShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtensionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_extension_share, parent, false);
    // Runs only when requested, because inflate above was told not to attach. A null parent
    // combined with true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtensionShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTvCancel;
      SuperTextView mTvCancel = rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      SuperTextView mTvSure = rootView.findViewById(id);
      if (mTvSure == null) {
        break missingId;
      }

      id = R.id.mTvTittle;
      TextView mTvTittle = rootView.findViewById(id);
      if (mTvTittle == null) {
        break missingId;
      }

      // The cast of rootView to RoundLinearLayout happens only after all four lookups succeed.
      return new DialogExtensionShareBinding((RoundLinearLayout) rootView, mTvCancel, mTvContent,
          mTvSure, mTvTittle);
    }
    // getResourceName turns the int ID into package:id/entry text, for example
    // com.tallerix.chat:id/mTvSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
