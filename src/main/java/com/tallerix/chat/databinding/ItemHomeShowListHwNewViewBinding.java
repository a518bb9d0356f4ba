/*
 * Binds item_home_show_list_hw_new_view, a RelativeLayout root with three ImageViews and three
 * TextViews. Both inflate methods pass the inflated view to bind, which finds each child by id in
 * field order. The binding is constructed only if every lookup succeeds, so all six public fields
 * are non-null on any returned instance.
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

public final class ItemHomeShowListHwNewViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final ImageView mIvPhoto;

  @NonNull
  public final ImageView mIvRealAvatar;

  @NonNull
  public final TextView mTvNickName;

  @NonNull
  public final TextView mTvPhoto;

  @NonNull
  public final TextView mTvYear;

  private ItemHomeShowListHwNewViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvHead, @NonNull ImageView mIvPhoto, @NonNull ImageView mIvRealAvatar,
      @NonNull TextView mTvNickName, @NonNull TextView mTvPhoto, @NonNull TextView mTvYear) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mIvPhoto = mIvPhoto;
    this.mIvRealAvatar = mIvRealAvatar;
    this.mTvNickName = mTvNickName;
    this.mTvPhoto = mTvPhoto;
    this.mTvYear = mTvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShowListHwNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShowListHwNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, and false leaves attaching to addView below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_home_show_list_hw_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShowListHwNewViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The first missing view in this order stops the lookups, and later views are never checked.
      id = R.id.mIvHead;
      ImageView mIvHead = rootView.findViewById(id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvPhoto;
      ImageView mIvPhoto = rootView.findViewById(id);
      if (mIvPhoto == null) {
        break missingId;
      }

      id = R.id.mIvRealAvatar;
      ImageView mIvRealAvatar = rootView.findViewById(id);
      if (mIvRealAvatar == null) {
        break missingId;
      }

      id = R.id.mTvNickName;
      TextView mTvNickName = rootView.findViewById(id);
      if (mTvNickName == null) {
        break missingId;
      }

      id = R.id.mTvPhoto;
      TextView mTvPhoto = rootView.findViewById(id);
      if (mTvPhoto == null) {
        break missingId;
      }

      id = R.id.mTvYear;
      TextView mTvYear = rootView.findViewById(id);
      if (mTvYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ItemHomeShowListHwNewViewBinding((RelativeLayout) rootView, mIvHead, mIvPhoto,
          mIvRealAvatar, mTvNickName, mTvPhoto, mTvYear);
    }
    // For example, when only mTvPhoto is missing, id holds R.id.mTvPhoto, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
