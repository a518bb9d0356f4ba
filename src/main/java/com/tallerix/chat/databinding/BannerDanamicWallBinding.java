/*
 * Binds the banner_danamic_wall layout, rooted at a ConstraintLayout, to four typed fields: three
 * ImageViews and one TextView. inflate produces the root unattached, attaches it only on request,
 * and passes it to bind. bind looks up the four IDs in order and throws at the first missing one.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class BannerDanamicWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIsTop;

  @NonNull
  public final ImageView ivWallGift;

  @NonNull
  public final ImageView ivWallHead;

  @NonNull
  public final TextView tvWallContent;

  /**
   * Called only from bind after every lookup has returned a view, so all four references are
   * non-null when stored.
   */
  private BannerDanamicWallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIsTop,
      @NonNull ImageView ivWallGift, @NonNull ImageView ivWallHead,
      @NonNull TextView tvWallContent) {
    this.rootView = rootView;
    this.ivIsTop = ivIsTop;
    this.ivWallGift = ivWallGift;
    this.ivWallHead = ivWallHead;
    this.tvWallContent = tvWallContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDanamicWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDanamicWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout's own root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.banner_danamic_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDanamicWallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Checks iv_is_top, iv_wall_gift, iv_wall_head and tv_wall_content in that order. A null
    // result breaks out with the current ID, and a view of an incompatible type makes its cast
    // throw ClassCastException.
    missingId: {
      id = R.id.iv_is_top;
      ImageView ivIsTop = (ImageView) rootView.findViewById(id);
      if (ivIsTop == null) {
        break missingId;
      }

      id = R.id.iv_wall_gift;
      ImageView ivWallGift = (ImageView) rootView.findViewById(id);
      if (ivWallGift == null) {
        break missingId;
      }

      id = R.id.iv_wall_head;
      ImageView ivWallHead = (ImageView) rootView.findViewById(id);
      if (ivWallHead == null) {
        break missingId;
      }

      id = R.id.tv_wall_content;
      TextView tvWallContent = (TextView) rootView.findViewById(id);
      if (tvWallContent == null) {
        break missingId;
      }

      // Reached only when all four children exist. The root must itself be a ConstraintLayout or
      // this cast fails.
      return new BannerDanamicWallBinding((ConstraintLayout) rootView, ivIsTop, ivWallGift,
          ivWallHead, tvWallContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
