/*
 * Maps the 14 views of the activity_edit_social layout, under a LinearLayout root, to typed
 * fields: ivBack, tvTitle, and six RelativeLayout and six TextView fields sharing the suffixes
 * account, height, job, marriage, want and weight. inflate builds the layout and hands its root to
 * bind, which resolves all 14 ids in a fixed order and constructs an instance only if none is
 * missing. The rl and tv fields are paired by name only; bind looks each one up independently from
 * the root, not inside the layout with the matching suffix.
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

import com.tallerix.chat.R;

public final class ActivityEditSocialBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the given view to LinearLayout only after
   * every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Held as RelativeLayout, so the view with this id in the layout must be a RelativeLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlHeight;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final RelativeLayout rlMarriage;

  @NonNull
  public final RelativeLayout rlWant;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMarriage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWant;

  @NonNull
  public final TextView tvWeight;

  /**
   * Takes the 14 views in field order after the root; being private, it is reached only through
   * bind, where every argument has already passed its null check.
   */
  private ActivityEditSocialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlHeight,
      @NonNull RelativeLayout rlJob, @NonNull RelativeLayout rlMarriage,
      @NonNull RelativeLayout rlWant, @NonNull RelativeLayout rlWeight,
      @NonNull TextView tvAccount, @NonNull TextView tvHeight, @NonNull TextView tvJob,
      @NonNull TextView tvMarriage, @NonNull TextView tvTitle, @NonNull TextView tvWant,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlAccount = rlAccount;
    this.rlHeight = rlHeight;
    this.rlJob = rlJob;
    this.rlMarriage = rlMarriage;
    this.rlWant = rlWant;
    this.rlWeight = rlWeight;
    this.tvAccount = tvAccount;
    this.tvHeight = tvHeight;
    this.tvJob = tvJob;
    this.tvMarriage = tvMarriage;
    this.tvTitle = tvTitle;
    this.tvWant = tvWant;
    this.tvWeight = tvWeight;
  }

  /**
   * Narrowed to LinearLayout, a covariant return ViewBinding allows, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_edit_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSocialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still set to the failed id, skipping the constructor and
    // reaching the exception below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_height;
      RelativeLayout rlHeight = rootView.findViewById(id);
      if (rlHeight == null) {
        break missingId;
      }

      id = R.id.rl_job;
      RelativeLayout rlJob = rootView.findViewById(id);
      if (rlJob == null) {
        break missingId;
      }

      id = R.id.rl_marriage;
      RelativeLayout rlMarriage = rootView.findViewById(id);
      if (rlMarriage == null) {
        break missingId;
      }

      id = R.id.rl_want;
      RelativeLayout rlWant = rootView.findViewById(id);
      if (rlWant == null) {
        break missingId;
      }

      id = R.id.rl_weight;
      RelativeLayout rlWeight = rootView.findViewById(id);
      if (rlWeight == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_marriage;
      TextView tvMarriage = rootView.findViewById(id);
      if (tvMarriage == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id names, so when several views are missing the first
      // in that order is reported; with both tv_title and tv_want absent, the message names
      // tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_want;
      TextView tvWant = rootView.findViewById(id);
      if (tvWant == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed; a root of another type fails on this cast with
      // a ClassCastException, not the missing-view exception.
      return new ActivityEditSocialBinding((LinearLayout) rootView, ivBack, rlAccount, rlHeight,
          rlJob, rlMarriage, rlWant, rlWeight, tvAccount, tvHeight, tvJob, tvMarriage, tvTitle,
          tvWant, tvWeight);
    }
    // For example, if every lookup up to rl_job succeeds but rl_marriage fails, id is
    // R.id.rl_marriage and the message ends with a name of the form package:id/rl_marriage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
