/*
 * Binds the dialog_accost_woman layout, whose RelativeLayout root holds a delete image, a top
 * LinearLayout, a RecyclerView list and a TxSkinCenterTextView. Both inflate overloads end in
 * bind, which finds each child by id, casts it to its declared type and keeps it in a final field.
 * A caller that needs only some of the views still gets an exception if any of the four is absent,
 * because bind checks them all before constructing.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.TxSkinCenterTextView;

public final class DialogAccostWomanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout mTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TxSkinCenterTextView tvAccost;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private DialogAccostWomanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull LinearLayout mTop, @NonNull RecyclerView rvList,
      @NonNull TxSkinCenterTextView tvAccost) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.mTop = mTop;
    this.rvList = rvList;
    this.tvAccost = tvAccost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccostWomanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no layout params to apply, so the root keeps whatever its
    // own layout attributes alone produce.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccostWomanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_accost_woman, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccostWomanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // The four ids are checked in field order, and the first missing one stops the search. If
    // iv_del and mTop exist but rv_list does not, the block exits with id equal to R.id.rv_list.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.mTop;
      LinearLayout mTop = (LinearLayout) rootView.findViewById(id);
      if (mTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_accost;
      // Cast to the custom view class, so the layout must declare tv_accost with that class or a
      // subclass of it.
      TxSkinCenterTextView tvAccost = (TxSkinCenterTextView) rootView.findViewById(id);
      if (tvAccost == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new DialogAccostWomanBinding((RelativeLayout) rootView, ivDel, mTop, rvList, tvAccost);
    }
    // getResourceName gives the full resource name of the id left from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
