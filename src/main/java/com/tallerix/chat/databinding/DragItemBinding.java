/*
 * Wraps the drag_item layout, a RelativeLayout root holding an add icon, a RoundedImagView image
 * and a plain mask View. bind finds add_view, drag_item_imageview and drag_item_mask_view in turn
 * and creates the binding only if each is found. Code using the binding can therefore rely on
 * every field being non-null.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundedImagView;

public final class DragItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named like ViewGroup.addView, but it is a field holding an ImageView; calling addView on
   * getRoot() still reaches the ViewGroup method.
   */
  @NonNull
  public final ImageView addView;

  @NonNull
  public final RoundedImagView dragItemImageview;

  /**
   * Stored as a plain View, so any view class under drag_item_mask_view satisfies the lookup.
   */
  @NonNull
  public final View dragItemMaskView;

  private DragItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addView,
      @NonNull RoundedImagView dragItemImageview, @NonNull View dragItemMaskView) {
    this.rootView = rootView;
    this.addView = addView;
    this.dragItemImageview = dragItemImageview;
    this.dragItemMaskView = dragItemMaskView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is bound whether or not it was attached, so the returned binding holds the same
    // views in both cases.
    View root = inflater.inflate(R.layout.drag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_view;
      ImageView addView = rootView.findViewById(id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.drag_item_imageview;
      RoundedImagView dragItemImageview = rootView.findViewById(id);
      if (dragItemImageview == null) {
        break missingId;
      }

      id = R.id.drag_item_mask_view;
      View dragItemMaskView = rootView.findViewById(id);
      if (dragItemMaskView == null) {
        break missingId;
      }

      return new DragItemBinding((RelativeLayout) rootView, addView, dragItemImageview,
          dragItemMaskView);
    }
    // For example, "com.tallerix.chat:id/add_view" is reported when add_view is the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
