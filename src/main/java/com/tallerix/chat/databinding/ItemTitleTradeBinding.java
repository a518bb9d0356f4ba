/*
 * Binds the item_title_trade layout, a LinearLayout root with one required TextView. inflate
 * creates the tree and passes it to bind. bind confirms mTv exists and then calls the private
 * constructor. If mTv is not found, bind throws a NullPointerException naming that id instead of
 * returning.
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

public final class ItemTitleTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTv;

  private ItemTitleTradeBinding(@NonNull LinearLayout rootView, @NonNull TextView mTv) {
    this.rootView = rootView;
    this.mTv = mTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The returned root must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout itself. Attaching happens on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_title_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleTradeBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means mTv is missing.
    missingId: {
      id = R.id.mTv;
      TextView mTv = (TextView) rootView.findViewById(id);
      if (mTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemTitleTradeBinding((LinearLayout) rootView, mTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
