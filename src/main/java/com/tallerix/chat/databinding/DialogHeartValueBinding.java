/*
 * Binds the dialog_heart_value layout: a RoundLinearLayout root holding two plain text views and a
 * SuperTextView from the coorchice library. inflate delegates to bind, which checks mTvContent,
 * mTvTittle and tv_sure in turn and throws for the first one absent.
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

public final class DialogHeartValueBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTittle;

  /**
   * Unlike the other two fields, this one is typed as SuperTextView, so callers get that class's
   * own methods without casting.
   */
  @NonNull
  public final SuperTextView tvSure;

  private DialogHeartValueBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView mTvContent,
      @NonNull TextView mTvTittle, @NonNull SuperTextView tvSure) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvTittle = mTvTittle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeartValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeartValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; attachment, if asked for, happens in the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_heart_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeartValueBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise breaks out to report the missing id.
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

      id = R.id.tv_sure;
      // findViewById returns whatever view carries tv_sure. If that view is not a SuperTextView,
      // the assignment throws ClassCastException rather than reaching the missing-id path.
      SuperTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogHeartValueBinding((RoundLinearLayout) rootView, mTvContent, mTvTittle,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
