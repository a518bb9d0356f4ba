/*
 * Inflates or wraps the video message item, a FrameLayout holding a rounded thumbnail image and a
 * duration text view. inflate builds the tree, optionally attaches it, and passes it to bind. bind
 * finds both children by id and returns the holder. If either is missing, bind throws a
 * NullPointerException naming the absent resource.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundedImagView;

public final class ItemMessageVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImagView ivImg;

  @NonNull
  public final TextView tvVideoDurTime;

  /**
   * Private, so callers get instances only from bind or inflate.
   */
  private ItemMessageVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImagView ivImg, @NonNull TextView tvVideoDurTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvVideoDurTime = tvVideoDurTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller must add getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the addView below controls attaching. A true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_message_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageVideoLayoutBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the error message names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundedImagView ivImg = (RoundedImagView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Checked after the image, so when both are missing only the image id is reported.
      id = R.id.tv_video_dur_time;
      TextView tvVideoDurTime = (TextView) rootView.findViewById(id);
      if (tvVideoDurTime == null) {
        break missingId;
      }

      // Requires the inflated root to be a FrameLayout; otherwise a ClassCastException is thrown.
      return new ItemMessageVideoLayoutBinding((FrameLayout) rootView, ivImg, tvVideoDurTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
