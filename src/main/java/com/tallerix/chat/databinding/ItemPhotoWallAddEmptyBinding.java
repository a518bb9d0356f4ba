/*
 * Binds the item_photo_wall_add_empty layout, a ConstraintLayout root holding a single image view,
 * mIvAdd. inflate builds the tree, and bind looks that one view up by id. bind throws with the
 * view's resource name if it is absent.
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

public final class ItemPhotoWallAddEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvAdd;

  private ItemPhotoWallAddEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvAdd) {
    this.rootView = rootView;
    this.mIvAdd = mIvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoWallAddEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoWallAddEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the item root. The root is added
    // to parent afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_wall_add_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoWallAddEmptyBinding bind(@NonNull View rootView) {
    // Look up the required view; if missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.mIvAdd;
      ImageView mIvAdd = (ImageView) rootView.findViewById(id);
      if (mIvAdd == null) {
        break missingId;
      }

      // This line is reached only when mIvAdd was found. The root must be a ConstraintLayout for
      // the cast.
      return new ItemPhotoWallAddEmptyBinding((ConstraintLayout) rootView, mIvAdd);
    }
    // With only one lookup, a failure here always names mIvAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
