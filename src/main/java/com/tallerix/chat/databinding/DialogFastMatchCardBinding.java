/*
 * Maps the dialog_fast_match_card layout onto typed fields, so callers reach its views without
 * their own findViewById calls. Both inflate overloads end in bind. bind looks up the four
 * required children under a RelativeLayout root and either returns a fully filled instance or
 * throws, naming the first ID it could not find.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogFastMatchCardBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever view it receives to RelativeLayout, so it must be
   * handed that root and not a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundLinearLayout mTop;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogFastMatchCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull RoundLinearLayout mTop, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.mTop = mTop;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view bind was given, which is what a caller attaches or shows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastMatchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to build from the root's layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastMatchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is done by hand
    // below, so inflate returns the layout's own root instead of the parent, and bind always
    // searches from that root.
    View root = inflater.inflate(R.layout.dialog_fast_match_card, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastMatchCardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that failed.
    // Lookups run in ID-name order. If iv_del and mTop are found but tv_sure is not, the exception
    // names tv_sure even when tv_title is also absent.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.mTop;
      RoundLinearLayout mTop = rootView.findViewById(id);
      if (mTop == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null, which is why every public field is
      // safe to read after bind.
      return new DialogFastMatchCardBinding((RelativeLayout) rootView, ivDel, mTop, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
