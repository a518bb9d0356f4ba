/*
 * Binds the include_ubase_info_tags_layout tree. inflate creates it, and bind finds ll_add_tags,
 * mTagTitle and rv_tags by id, then builds the binding. The root LinearLayout is kept as rootView
 * and again as mLlTag. If an id has no matching view, bind throws a NullPointerException naming it
 * instead of returning a binding with a null field.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class IncludeUbaseInfoTagsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddTags;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayout mLlTag;

  @NonNull
  public final TextView mTagTitle;

  @NonNull
  public final RecyclerView rvTags;

  private IncludeUbaseInfoTagsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddTags, @NonNull LinearLayout mLlTag, @NonNull TextView mTagTitle,
      @NonNull RecyclerView rvTags) {
    this.rootView = rootView;
    this.llAddTags = llAddTags;
    this.mLlTag = mLlTag;
    this.mTagTitle = mTagTitle;
    this.rvTags = rvTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUbaseInfoTagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUbaseInfoTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only shapes layout params; attachToParent true with a
    // null parent fails at the addView below.
    View root = inflater.inflate(R.layout.include_ubase_info_tags_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUbaseInfoTagsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_add_tags;
      LinearLayout llAddTags = rootView.findViewById(id);
      if (llAddTags == null) {
        break missingId;
      }

      // This cast sits between lookups, so a non-LinearLayout root throws ClassCastException here
      // once ll_add_tags has been found.
      LinearLayout mLlTag = (LinearLayout) rootView;

      id = R.id.mTagTitle;
      TextView mTagTitle = rootView.findViewById(id);
      if (mTagTitle == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      return new IncludeUbaseInfoTagsLayoutBinding((LinearLayout) rootView, llAddTags, mLlTag,
          mTagTitle, rvTags);
    }
    // id holds the last value set before the break, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
