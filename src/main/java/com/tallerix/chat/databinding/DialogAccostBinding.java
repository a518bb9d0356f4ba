/*
 * Binds dialog_accost, rooted at a RoundLinearLayout, and exposes its gift image and the
 * tv_cancel, tv_cost and tv_sure texts as typed fields. inflate creates the tree and bind resolves
 * the four ids in order, returning the binding or throwing with the first missing id's name.
 * getRoot hands back the root with its RoundLinearLayout type kept.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogAccostBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; bind calls it only with four views it has found. The three TextView arguments must
   * stay in the order tvCancel, tvCost, tvSure, because their shared type would let a swap compile
   * while binding the wrong views.
   */
  private DialogAccostBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView tvCancel, @NonNull TextView tvCost, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvCancel = tvCancel;
    this.tvCost = tvCost;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching waits for the flag below.
    View root = inflater.inflate(R.layout.dialog_accost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccostBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // If iv_gift resolves but tv_cost does not, id holds R.id.tv_cost at the break and tv_sure is
    // never looked up.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The RoundLinearLayout cast happens only after all four views are found, so a root of
      // another type throws ClassCastException instead of the missing-view message.
      return new DialogAccostBinding((RoundLinearLayout) rootView, ivGift, tvCancel, tvCost,
          tvSure);
    }
    // Turns the numeric id kept from the failed lookup into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
