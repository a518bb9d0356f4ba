/*
 * Gives typed access to the views of the dialog_edit_data_hint layout: two TextViews and two
 * SuperTextView instances below a RoundLinearLayout root. Either inflate overload builds the
 * layout and funnels into bind. bind checks mTvContent, mTvTittle, tv_cancel and tv_sure in that
 * order and throws on the first absent one instead of returning a partial binding.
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

public final class DialogEditDataHintBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTittle;

  /**
   * This field is typed as SuperTextView, so the view found under tv_cancel must be of that class,
   * or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final SuperTextView tvSure;

  private DialogEditDataHintBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView mTvContent, @NonNull TextView mTvTittle, @NonNull SuperTextView tvCancel,
      @NonNull SuperTextView tvSure) {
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
  public static DialogEditDataHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditDataHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The explicit addView below does the attaching, and it needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_data_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditDataHintBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_cancel;
      SuperTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      SuperTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogEditDataHintBinding((RoundLinearLayout) rootView, mTvContent, mTvTittle,
          tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
