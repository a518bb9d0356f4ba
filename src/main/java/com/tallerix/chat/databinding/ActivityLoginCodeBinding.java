/*
 * Binds the five views of the activity_login_code layout, including a custom VerCodeInputView, to
 * final fields on one object. Both inflate methods inflate the layout and then call bind. bind
 * looks up each view by id and refuses to build the object if any is missing, so every field is
 * non-null once the object is constructed. getRoot returns the layout's ConstraintLayout root.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.VerCodeInputView;

public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind casts the view found under viv_code to this app's VerCodeInputView, so the layout must
   * declare that class or a subclass at this id, or the cast throws.
   */
  @NonNull
  public final VerCodeInputView vivCode;

  private ActivityLoginCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHint,
      @NonNull TextView tvPhone, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull VerCodeInputView vivCode) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vivCode = vivCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView separately keeps root pointing at the inflated layout
    // rather than at parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viv_code;
      VerCodeInputView vivCode = (VerCodeInputView) rootView.findViewById(id);
      if (vivCode == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityLoginCodeBinding((ConstraintLayout) rootView, tvHint, tvPhone, tvTime,
          tvTitle, vivCode);
    }
    // Runs only after a break, with id set to the view that was not found. If tv_hint and tv_phone
    // exist but tv_time does not, the message names R.id.tv_time, and tv_title and viv_code are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
