/*
 * Binds comm_center_dialog, a LinearLayout holding a title, a content text and two SuperTextView
 * items on the left and right, so code can reach them as typed fields. inflate passes the new root
 * to bind, which checks the four ids in a set order and throws, naming the first one missing.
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

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class CommCenterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final SuperTextView mTvLeft;

  @NonNull
  public final SuperTextView mTvRight;

  @NonNull
  public final TextView mTvTitle;

  private CommCenterDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvContent,
      @NonNull SuperTextView mTvLeft, @NonNull SuperTextView mTvRight,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the flag, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.comm_center_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommCenterDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Checks run content, left, right, title. If both mTvLeft and mTvTitle are absent, the break
    // happens at mTvLeft, so the message names mTvLeft and the title is never searched.
    missingId: {
      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvLeft;
      SuperTextView mTvLeft = rootView.findViewById(id);
      if (mTvLeft == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      SuperTextView mTvRight = rootView.findViewById(id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout is reported as
      // ClassCastException only after all four lookups pass.
      return new CommCenterDialogBinding((LinearLayout) rootView, mTvContent, mTvLeft, mTvRight,
          mTvTitle);
    }
    // Resolves the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
