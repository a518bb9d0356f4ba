/*
 * Wraps the dialog_welfare layout, a ConstraintLayout root holding a banner, two call frames with
 * their labels, close and rule icons and a note, in one object whose final fields point at those
 * views. Both inflate overloads funnel into bind, which looks up each view under the root by id in
 * a fixed order and builds the binding only when all eight are present. A missing view stops the
 * lookup at once and raises a NullPointerException naming the resource. Otherwise callers reach
 * the widgets through the public fields and the root through getRoot.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.my.banner.BannerLayout;
import com.tallerix.chat.R;

public final class DialogWelfareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerLayout banner;

  @NonNull
  public final FrameLayout flCallVideo;

  @NonNull
  public final FrameLayout flCallVoice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final TextView tvCallVideo;

  @NonNull
  public final TextView tvCallVoice;

  @NonNull
  public final TextView tvNote;

  /**
   * Private, so instances come only from bind after every view has been checked as non-null.
   */
  private DialogWelfareBinding(@NonNull ConstraintLayout rootView, @NonNull BannerLayout banner,
      @NonNull FrameLayout flCallVideo, @NonNull FrameLayout flCallVoice, @NonNull ImageView ivClose,
      @NonNull ImageView ivRule, @NonNull TextView tvCallVideo, @NonNull TextView tvCallVoice,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.banner = banner;
    this.flCallVideo = flCallVideo;
    this.flCallVoice = flCallVoice;
    this.ivClose = ivClose;
    this.ivRule = ivRule;
    this.tvCallVideo = tvCallVideo;
    this.tvCallVoice = tvCallVoice;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root while inflate
    // returns the inflated root rather than the parent. When attachToParent is true, parent must
    // be non-null because it is dereferenced on the next line.
    View root = inflater.inflate(R.layout.dialog_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.banner;
      BannerLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_call_video;
      FrameLayout flCallVideo = rootView.findViewById(id);
      if (flCallVideo == null) {
        break missingId;
      }

      id = R.id.fl_call_voice;
      FrameLayout flCallVoice = rootView.findViewById(id);
      if (flCallVoice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.tv_call_video;
      TextView tvCallVideo = rootView.findViewById(id);
      if (tvCallVideo == null) {
        break missingId;
      }

      id = R.id.tv_call_voice;
      TextView tvCallVoice = rootView.findViewById(id);
      if (tvCallVoice == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all eight children are found.
      return new DialogWelfareBinding((ConstraintLayout) rootView, banner, flCallVideo,
          flCallVoice, ivClose, ivRule, tvCallVideo, tvCallVoice, tvNote);
    }
    // getResourceName gives the full "package:type/entry" form. For example,
    // "com.tallerix.chat:id/banner" is reported when the banner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
