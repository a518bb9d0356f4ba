/*
 * Inflates the dialog_publish_hint layout and keeps its RoundLinearLayout root with two TextViews
 * and two SuperTextViews in final fields. inflate always finishes in bind. bind looks up the four
 * ids under the root one after another and calls the private constructor only when every view was
 * found. If any view is missing, it throws with that view's resource name.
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

public final class DialogPublishHintBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTittle;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final SuperTextView tvSure;

  private DialogPublishHintBinding(@NonNull RoundLinearLayout rootView,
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
  public static DialogPublishHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only to produce layout params. Attach is false so that the
    // new root, not the parent, is returned, and addView attaches it afterwards. A true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_publish_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishHintBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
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

      // Reached only after all four lookups found a view. The cast then requires rootView to be a
      // RoundLinearLayout.
      return new DialogPublishHintBinding((RoundLinearLayout) rootView, mTvContent, mTvTittle,
          tvCancel, tvSure);
    }
    // Example: if tv_sure is missing, id holds R.id.tv_sure here, and the message ends with its
    // name in package:id/tv_sure form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
