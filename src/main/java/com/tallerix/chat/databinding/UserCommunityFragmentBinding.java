/*
 * Wraps the user_community_fragment layout in an object with typed fields for its scrolling root,
 * one RecyclerView and two TextViews. inflate creates the tree and delegates to bind, which
 * resolves each child by ID in a fixed order and builds the instance only when all three are
 * found. A missing view ends in a NullPointerException that names the resource rather than a null
 * field.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class UserCommunityFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView mReCommunity;

  @NonNull
  public final TextView mTvAdd;

  @NonNull
  public final TextView mTvEmpty;

  private UserCommunityFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView mReCommunity, @NonNull TextView mTvAdd, @NonNull TextView mTvEmpty) {
    this.rootView = rootView;
    this.mReCommunity = mReCommunity;
    this.mTvAdd = mTvAdd;
    this.mTvEmpty = mTvEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind expects; attaching
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_community_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCommunityFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mReCommunity;
      RecyclerView mReCommunity = rootView.findViewById(id);
      if (mReCommunity == null) {
        break missingId;
      }

      id = R.id.mTvAdd;
      TextView mTvAdd = rootView.findViewById(id);
      if (mTvAdd == null) {
        break missingId;
      }

      id = R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(id);
      if (mTvEmpty == null) {
        break missingId;
      }

      // The root has to be a NestedScrollView; a different root type fails here with
      // ClassCastException.
      return new UserCommunityFragmentBinding((NestedScrollView) rootView, mReCommunity, mTvAdd,
          mTvEmpty);
    }
    // Reached only through a break. For example, if mTvAdd is absent, id still holds R.id.mTvAdd,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
