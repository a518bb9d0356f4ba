/*
 * Binds the item_pub_image layout, a ConstraintLayout root with a close image, a RoundedImagView
 * and a play-state image. inflate builds the tree and passes it to bind. bind finds iv_close,
 * iv_image and iv_play_state in order, then returns a binding holding them or throws naming the
 * first id that is absent.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundedImagView;

public final class ItemPubImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImagView ivImage;

  @NonNull
  public final ImageView ivPlayState;

  private ItemPubImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundedImagView ivImage, @NonNull ImageView ivPlayState) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivPlayState = ivPlayState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPubImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPubImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but returns the item root. The root joins parent
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pub_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPubImageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The view under iv_image must be a RoundedImagView. Any other class makes this cast throw
      // ClassCastException rather than the missing-view exception.
      RoundedImagView ivImage = (RoundedImagView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = (ImageView) rootView.findViewById(id);
      if (ivPlayState == null) {
        break missingId;
      }

      return new ItemPubImageBinding((ConstraintLayout) rootView, ivClose, ivImage, ivPlayState);
    }
    // id holds the failed lookup. For example, if iv_close and iv_image were found but
    // iv_play_state was not, the message names iv_play_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
