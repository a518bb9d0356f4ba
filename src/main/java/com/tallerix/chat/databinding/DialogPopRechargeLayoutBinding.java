/*
 * Inflates dialog_pop_recharge_layout and keeps its LinearLayout root, two ImageViews and three
 * TextViews (tvT1 to tvT3) in final fields. Either inflate overload ends in bind. bind resolves
 * each id under the root in declaration order and builds the instance only when none of them is
 * null. A gap throws NullPointerException naming the id.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class DialogPopRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRechargeButton;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  private DialogPopRechargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivRechargeButton, @NonNull TextView tvT1,
      @NonNull TextView tvT2, @NonNull TextView tvT3) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRechargeButton = ivRechargeButton;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The returned root therefore carries no layout params
    // from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Passing false keeps inflate
    // returning the new root, and the explicit addView does the attaching. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_pop_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopRechargeLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_recharge_button;
      ImageView ivRechargeButton = rootView.findViewById(id);
      if (ivRechargeButton == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = rootView.findViewById(id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = rootView.findViewById(id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tv_t3;
      TextView tvT3 = rootView.findViewById(id);
      if (tvT3 == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast then requires rootView to be a
      // LinearLayout, or ClassCastException is thrown.
      return new DialogPopRechargeLayoutBinding((LinearLayout) rootView, ivClose, ivRechargeButton,
          tvT1, tvT2, tvT3);
    }
    // The id left from the last lookup is turned into its package:id/name form, so the message
    // names the view that stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
