/*
 * Collects the twelve views of the fragment_extension_get layout into final typed fields. They are
 * a RelativeLayout, an EditText, a RecyclerView, five SuperTextViews, a plain View, a refresh
 * header, its refresh container and an empty-state text. Both inflate overloads feed the root to
 * bind, which checks the IDs one by one and only then calls the private constructor. As a result,
 * no field is ever null.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

public final class FragmentExtensionGetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout mBg;

  @NonNull
  public final EditText mEtId;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SuperTextView mTvChoose;

  @NonNull
  public final SuperTextView mTvReSet;

  @NonNull
  public final SuperTextView mTvSaveData;

  @NonNull
  public final SuperTextView mTvSearch;

  @NonNull
  public final SuperTextView mTvTime1;

  /**
   * Declared as plain View, so any view class with this ID satisfies the lookup below without a
   * narrowing cast.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final MaterialHeader materHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNull;

  private FragmentExtensionGetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout mBg, @NonNull EditText mEtId, @NonNull RecyclerView mRecycler,
      @NonNull SuperTextView mTvChoose, @NonNull SuperTextView mTvReSet,
      @NonNull SuperTextView mTvSaveData, @NonNull SuperTextView mTvSearch,
      @NonNull SuperTextView mTvTime1, @NonNull View mView, @NonNull MaterialHeader materHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.mBg = mBg;
    this.mEtId = mEtId;
    this.mRecycler = mRecycler;
    this.mTvChoose = mTvChoose;
    this.mTvReSet = mTvReSet;
    this.mTvSaveData = mTvSaveData;
    this.mTvSearch = mTvSearch;
    this.mTvTime1 = mTvTime1;
    this.mView = mView;
    this.materHeader = materHeader;
    this.refreshLayout = refreshLayout;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtensionGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtensionGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it gets the parent's layout params. The addView that
    // follows performs the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_extension_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtensionGetBinding bind(@NonNull View rootView) {
    int id;
    // There are twelve lookups in field order, each preceded by storing its ID in id, and the
    // first null breaks out with id on that view. For example, if mTvSaveData is absent, mBg
    // through mTvReSet were found and the remaining six are not searched. The message then names
    // mTvSaveData.
    missingId: {
      id = R.id.mBg;
      RelativeLayout mBg = rootView.findViewById(id);
      if (mBg == null) {
        break missingId;
      }

      id = R.id.mEtId;
      EditText mEtId = rootView.findViewById(id);
      if (mEtId == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvChoose;
      SuperTextView mTvChoose = rootView.findViewById(id);
      if (mTvChoose == null) {
        break missingId;
      }

      id = R.id.mTvReSet;
      SuperTextView mTvReSet = rootView.findViewById(id);
      if (mTvReSet == null) {
        break missingId;
      }

      id = R.id.mTvSaveData;
      SuperTextView mTvSaveData = rootView.findViewById(id);
      if (mTvSaveData == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      SuperTextView mTvSearch = rootView.findViewById(id);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.mTvTime1;
      SuperTextView mTvTime1 = rootView.findViewById(id);
      if (mTvTime1 == null) {
        break missingId;
      }

      id = R.id.mView;
      // Unlike the other lookups, this one needs no particular subclass, so only a missing ID, not
      // a type mismatch, can fail here.
      View mView = rootView.findViewById(id);
      if (mView == null) {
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

      id = R.id.tv_null;
      TextView tvNull = rootView.findViewById(id);
      if (tvNull == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all twelve children are confirmed. So a root of
      // another type fails with ClassCastException rather than the missing-view message.
      return new FragmentExtensionGetBinding((ConstraintLayout) rootView, mBg, mEtId, mRecycler,
          mTvChoose, mTvReSet, mTvSaveData, mTvSearch, mTvTime1, mView, materHeader, refreshLayout,
          tvNull);
    }
    // Reached only by a break; getResourceName maps the stored integer ID back to its full name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
