/*
 * Gives typed references to a RelativeLayout root with two EditText fields, three ImageViews and a
 * TextView. The references are filled by bind, which both inflate overloads call after inflating
 * fragment_real_name_per. bind resolves the children in a fixed sequence. Only when all six are
 * present does bind call the private constructor, so every public field of a returned instance is
 * non-null.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class FragmentRealNamePerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edCard;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView mIv1;

  @NonNull
  public final ImageView mIv2;

  @NonNull
  public final ImageView mIv3;

  @NonNull
  public final TextView tvNext;

  /**
   * Positional arguments with repeated types (two EditText, three ImageView) mean a swapped pair
   * still compiles but binds the wrong view to each field.
   */
  private FragmentRealNamePerBinding(@NonNull RelativeLayout rootView, @NonNull EditText edCard,
      @NonNull EditText edName, @NonNull ImageView mIv1, @NonNull ImageView mIv2,
      @NonNull ImageView mIv3, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.edCard = edCard;
    this.edName = edName;
    this.mIv1 = mIv1;
    this.mIv2 = mIv2;
    this.mIv3 = mIv3;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed from View to RelativeLayout, so callers can use RelativeLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentRealNamePerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealNamePerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only shapes the root's LayoutParams, and adding to it
    // is left to the following lines.
    View root = inflater.inflate(R.layout.fragment_real_name_per, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealNamePerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ed_card;
      // findViewById is generic, so the check against EditText happens at this assignment. A view
      // of another class at ed_card throws ClassCastException rather than taking the missing-view
      // path.
      EditText edCard = rootView.findViewById(id);
      if (edCard == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.mIv1;
      ImageView mIv1 = rootView.findViewById(id);
      if (mIv1 == null) {
        break missingId;
      }

      id = R.id.mIv2;
      ImageView mIv2 = rootView.findViewById(id);
      if (mIv2 == null) {
        break missingId;
      }

      id = R.id.mIv3;
      ImageView mIv3 = rootView.findViewById(id);
      if (mIv3 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a RelativeLayout.
      return new FragmentRealNamePerBinding((RelativeLayout) rootView, edCard, edName, mIv1, mIv2,
          mIv3, tvNext);
    }
    // Example: if mIv2 is absent, id is R.id.mIv2 here, and mIv3 and tv_next were never searched,
    // so only the first gap in the sequence is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
