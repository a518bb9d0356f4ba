/*
 * Inflates or wraps the moment photo item, exposing its FrameLayout root both privately and as
 * flMain, together with one child image. bind casts the root first and then looks up the image by
 * id. It returns the holder only when the image is present, and otherwise throws a
 * NullPointerException naming that image's resource.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemMomentPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView img;

  /**
   * flMain and rootView receive the same object from bind.
   */
  private ItemMomentPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMain,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches with addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_moment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the root is cast before any lookup, a non-FrameLayout root throws ClassCastException
   * before the image id is ever checked.
   */
  @NonNull
  public static ItemMomentPhotoBinding bind(@NonNull View rootView) {
    // The root layout itself is the flMain view.
    FrameLayout flMain = (FrameLayout) rootView;

    int id;
    // A single lookup, so any break here means the image id was not found under the root.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new ItemMomentPhotoBinding((FrameLayout) rootView, flMain, img);
    }
    // Converts the missing image's numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
