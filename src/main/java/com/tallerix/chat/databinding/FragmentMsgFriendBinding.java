/*
 * Binds the fragment_msg_friend layout to final typed fields: an empty-state container, a
 * SuperTextView, a refresh header and container, and a content list. Either inflate overload reads
 * the layout, adds it to a parent only on request, and then calls bind. bind resolves the five
 * children by id in a fixed order and builds the holder only once all are found. If any is
 * missing, it throws instead of returning a partly filled binding. getRoot returns the
 * ConstraintLayout the tree hangs from.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

public final class FragmentMsgFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mLlEmpty;

  @NonNull
  public final SuperTextView mTvChat;

  @NonNull
  public final MaterialHeader materHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Private; every instance is built by bind after all five lookups have succeeded.
   */
  private FragmentMsgFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mLlEmpty, @NonNull SuperTextView mTvChat,
      @NonNull MaterialHeader materHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.mLlEmpty = mLlEmpty;
    this.mTvChat = mTvChat;
    this.materHeader = materHeader;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params; the root is added
    // below, and only if the flag is set.
    View root = inflater.inflate(R.layout.fragment_msg_friend, parent, false);
    // The caller must pass a non-null parent with a true flag, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgFriendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This order sets which id the error reports when several views are absent: mLlEmpty is
      // checked first and rv_content last.
      id = R.id.mLlEmpty;
      LinearLayout mLlEmpty = rootView.findViewById(id);
      if (mLlEmpty == null) {
        break missingId;
      }

      id = R.id.mTvChat;
      SuperTextView mTvChat = rootView.findViewById(id);
      if (mTvChat == null) {
        break missingId;
      }

      id = R.id.mater_header;
      MaterialHeader materHeader = rootView.findViewById(id);
      if (materHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      return new FragmentMsgFriendBinding((ConstraintLayout) rootView, mLlEmpty, mTvChat,
          materHeader, refreshLayout, rvContent);
    }
    // id is the first one that failed. For example, with mLlEmpty and mTvChat present but
    // mater_header absent, the message names mater_header's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
