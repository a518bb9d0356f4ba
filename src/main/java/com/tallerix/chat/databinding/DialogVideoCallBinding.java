/*
 * Binds the dialog_video_call layout, whose root is a RelativeLayout, to typed fields for its
 * image, text, linear-layout and SuperTextView children. inflate builds the view tree, and bind
 * then checks each required child by id in a fixed order before constructing the instance. Any
 * missing id aborts with an exception that names it, so callers never receive a binding with a
 * null field.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class DialogVideoCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final RelativeLayout mLayout;

  @NonNull
  public final LinearLayout mLlLayout;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final ImageView mTvCall;

  @NonNull
  public final SuperTextView mTvCancel;

  private DialogVideoCallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIv,
      @NonNull RelativeLayout mLayout, @NonNull LinearLayout mLlLayout, @NonNull TextView mTv,
      @NonNull ImageView mTvCall, @NonNull SuperTextView mTvCancel) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mLayout = mLayout;
    this.mLlLayout = mLlLayout;
    this.mTv = mTv;
    this.mTvCall = mTvCall;
    this.mTvCancel = mTvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for adding the root to a window
    // or hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand only when asked. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCallBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // For example, if mIv and mLlLayout exist but mTv does not, id is R.id.mTv at the break, and
    // mTvCall and mTvCancel are not searched.
    missingId: {
      id = R.id.mIv;
      ImageView mIv = (ImageView) rootView.findViewById(id);
      if (mIv == null) {
        break missingId;
      }

      // mLayout is not looked up by id: it is the root itself, so mLayout and getRoot() refer to
      // the same RelativeLayout and this step cannot break out.
      RelativeLayout mLayout = (RelativeLayout) rootView;

      id = R.id.mLlLayout;
      LinearLayout mLlLayout = (LinearLayout) rootView.findViewById(id);
      if (mLlLayout == null) {
        break missingId;
      }

      id = R.id.mTv;
      TextView mTv = (TextView) rootView.findViewById(id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.mTvCall;
      ImageView mTvCall = (ImageView) rootView.findViewById(id);
      if (mTvCall == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      // The view with this id must be a SuperTextView; an ordinary TextView there throws
      // ClassCastException instead of the missing-view exception.
      SuperTextView mTvCancel = (SuperTextView) rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      return new DialogVideoCallBinding((RelativeLayout) rootView, mIv, mLayout, mLlLayout, mTv,
          mTvCall, mTvCancel);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
