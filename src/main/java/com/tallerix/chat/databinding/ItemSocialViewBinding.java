/*
 * Wraps the item_social_view layout and keeps its RelativeLayout root and three child views in
 * final fields for direct access. The inflate overloads build the tree from the layout and pass it
 * to bind. bind resolves the children by id in a fixed order and only then calls the private
 * constructor. Callers get either a fully populated binding or a NullPointerException naming the
 * first id that was not found.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemSocialViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mLayout;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue;

  private ItemSocialViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mLayout,
      @NonNull TextView tvType, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.mLayout = mLayout;
    this.tvType = tvType;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached and without parent layout params, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is not attached to, so root is the inflated
    // layout itself. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_social_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception,
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.mLayout;
      LinearLayout mLayout = (LinearLayout) rootView.findViewById(id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, even though
      // every child was found.
      return new ItemSocialViewBinding((RelativeLayout) rootView, mLayout, tvType, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
