/*
 * Binds the include_ubase_info_gif_wall_layout tree, finding a RecyclerView and a title TextView
 * by id under a LinearLayout root. The root is exposed both as getRoot() and as mLlGift. inflate
 * builds the tree and defers to bind, which throws a NullPointerException naming the first id it
 * cannot find.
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

public final class IncludeUbaseInfoGifWallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set in bind by casting the root.
   */
  @NonNull
  public final LinearLayout mLlGift;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvTitleGift;

  private IncludeUbaseInfoGifWallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlGift, @NonNull RecyclerView rvGift, @NonNull TextView tvTitleGift) {
    this.rootView = rootView;
    this.mLlGift = mLlGift;
    this.rvGift = rvGift;
    this.tvTitleGift = tvTitleGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUbaseInfoGifWallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUbaseInfoGifWallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params here. Attaching happens on the next lines, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_ubase_info_gif_wall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUbaseInfoGifWallLayoutBinding bind(@NonNull View rootView) {
    // This cast comes before the block, so a root of another type throws ClassCastException even
    // when both children exist.
    LinearLayout mLlGift = (LinearLayout) rootView;

    int id;
    missingId: {
      // rv_gift is checked before tv_title_gift, so if both are missing only rv_gift is reported.
      id = R.id.rv_gift;
      RecyclerView rvGift = rootView.findViewById(id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_title_gift;
      TextView tvTitleGift = rootView.findViewById(id);
      if (tvTitleGift == null) {
        break missingId;
      }

      return new IncludeUbaseInfoGifWallLayoutBinding((LinearLayout) rootView, mLlGift, rvGift,
          tvTitleGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
