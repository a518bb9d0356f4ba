/*
 * Gives typed access to the four text views of the dialog_bind_account layout, whose root is a
 * RoundLinearLayout. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * mTvContent, mTvTittle, tv_cancel and tv_sure in that order and returns an instance only when all
 * four exist. Otherwise it throws, naming the first missing id.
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

public final class DialogBindAccountBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTittle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogBindAccountBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView mTvContent, @NonNull TextView mTvTittle, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvTittle = mTvTittle;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent, when given, only to build the root's layout parameters; the root
    // is added to parent just below, and only when attachToParent is true. A true flag with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTittle;
      TextView mTvTittle = rootView.findViewById(id);
      if (mTvTittle == null) {
        break missingId;
      }

      // The field tvCancel is filled from the id tv_cancel, and tvSure below from tv_sure. Field
      // names and ids differ in form, so renaming either side must keep this lookup in step.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a RoundLinearLayout.
      return new DialogBindAccountBinding((RoundLinearLayout) rootView, mTvContent, mTvTittle,
          tvCancel, tvSure);
    }
    // Example: when mTvContent and mTvTittle are found but tv_cancel is not, id is R.id.tv_cancel,
    // and the message ends with its full name, package:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
