/*
 * Binds the include_ubase_info_like_layout tree. inflate builds it and passes the root to bind,
 * which finds ll_add_love_tags, rv_love_tags and tv_title_love by id. The root LinearLayout
 * appears twice, as rootView and as mLlLoveStyle. The first id not found ends binding with a
 * NullPointerException naming it.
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

public final class IncludeUbaseInfoLikeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddLoveTags;

  /**
   * Alias of the root view, filled in bind by casting rather than by id.
   */
  @NonNull
  public final LinearLayout mLlLoveStyle;

  @NonNull
  public final RecyclerView rvLoveTags;

  @NonNull
  public final TextView tvTitleLove;

  private IncludeUbaseInfoLikeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddLoveTags, @NonNull LinearLayout mLlLoveStyle,
      @NonNull RecyclerView rvLoveTags, @NonNull TextView tvTitleLove) {
    this.rootView = rootView;
    this.llAddLoveTags = llAddLoveTags;
    this.mLlLoveStyle = mLlLoveStyle;
    this.rvLoveTags = rvLoveTags;
    this.tvTitleLove = tvTitleLove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUbaseInfoLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUbaseInfoLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_ubase_info_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUbaseInfoLikeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_add_love_tags;
      LinearLayout llAddLoveTags = rootView.findViewById(id);
      if (llAddLoveTags == null) {
        break missingId;
      }

      // This cast follows the first lookup. A missing ll_add_love_tags is reported first;
      // otherwise a root of another type throws ClassCastException here.
      LinearLayout mLlLoveStyle = (LinearLayout) rootView;

      id = R.id.rv_love_tags;
      RecyclerView rvLoveTags = rootView.findViewById(id);
      if (rvLoveTags == null) {
        break missingId;
      }

      id = R.id.tv_title_love;
      TextView tvTitleLove = rootView.findViewById(id);
      if (tvTitleLove == null) {
        break missingId;
      }

      return new IncludeUbaseInfoLikeLayoutBinding((LinearLayout) rootView, llAddLoveTags,
          mLlLoveStyle, rvLoveTags, tvTitleLove);
    }
    // Runs only after a break. getResourceName converts the stored int id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
