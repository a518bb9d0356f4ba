/*
 * Inflates the dialog_pay_layout layout and exposes its LinearLayout root with two ImageViews, two
 * RecyclerViews and one TextView as final fields. Creation runs from inflate to bind to the
 * private constructor. bind checks the five ids in a fixed order, and the first absent one aborts
 * with an exception. The RecyclerViews are only found here; this class sets no adapter or layout
 * manager on them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class DialogPayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPayValue;

  private DialogPayLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView mIvVip, @NonNull RecyclerView mRecycler, @NonNull RecyclerView rvList,
      @NonNull TextView tvPayValue) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.mIvVip = mIvVip;
    this.mRecycler = mRecycler;
    this.rvList = rvList;
    this.tvPayValue = tvPayValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached root with no
    // layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching is wanted: the parent only supplies layout params, so
    // inflate keeps returning the new root. addView then attaches it. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = rootView.findViewById(id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_pay_value;
      TextView tvPayValue = rootView.findViewById(id);
      if (tvPayValue == null) {
        break missingId;
      }

      // Runs only when all five views were found. The cast then demands that rootView is a
      // LinearLayout.
      return new DialogPayLayoutBinding((LinearLayout) rootView, ivDel, mIvVip, mRecycler, rvList,
          tvPayValue);
    }
    // Example: with rv_list missing but iv_del, mIvVip and mRecycler present, id equals
    // R.id.rv_list. The thrown message therefore ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
