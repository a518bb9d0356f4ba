/*
 * Wraps a view tree inflated from R.layout.item_edit_text_layout, whose root is a LinearLayout,
 * and keeps direct references to its three TextView children so callers skip repeated lookups.
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves each child
 * by ID once and builds a holder whose fields never change. A caller that already has an inflated
 * view can call bind directly.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemEditTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivDeleteItem;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvStatus;

  private ItemEditTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ivDeleteItem,
      @NonNull TextView tvItemTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivDeleteItem = ivDeleteItem;
    this.tvItemTitle = tvItemTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach fixed at false, so the inflater builds layout params from
    // the parent without attaching the view. Attaching happens below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first missing child. id still holds that child's ID, so
    // the message below names it: a layout without tv_status reports that ID.
    missingId: {
      id = R.id.iv_delete_item;
      TextView ivDeleteItem = rootView.findViewById(id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemEditTextLayoutBinding((LinearLayout) rootView, ivDeleteItem, tvItemTitle,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
