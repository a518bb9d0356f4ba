/*
 * Binds the user_data_fragment layout, a NestedScrollView root with fifteen required child views:
 * three ImageViews, two LinearLayouts, three RecyclerViews, two RelativeLayouts and five
 * TextViews. Both inflate overloads end in bind, which resolves every child by ID one after
 * another inside a labeled block. It builds the instance through the private constructor only
 * after every lookup has succeeded. Because each view is looked up once and kept in a final field,
 * the object is fixed after construction, and a layout lacking any of the IDs cannot yield an
 * instance.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

/**
 * Every field is final and set once in the constructor, so the references stay the same for the
 * object's lifetime even if views are later removed from the tree.
 */
public final class UserDataFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView mIvRealAvatar;

  @NonNull
  public final ImageView mIvRealName;

  @NonNull
  public final ImageView mIvRealPhone;

  @NonNull
  public final LinearLayout mLlLove;

  @NonNull
  public final LinearLayout mLlTag;

  @NonNull
  public final RecyclerView mReData;

  @NonNull
  public final RecyclerView mReLove;

  @NonNull
  public final RecyclerView mReTag;

  @NonNull
  public final RelativeLayout mRlData;

  @NonNull
  public final RelativeLayout mRlVerify;

  @NonNull
  public final TextView mTvEditData;

  @NonNull
  public final TextView mTvEditLove;

  @NonNull
  public final TextView mTvEditSign;

  @NonNull
  public final TextView mTvEditTag;

  @NonNull
  public final TextView mTvSign;

  /**
   * The constructor is private and is called only from bind after all fifteen lookups succeed, so
   * no field of a constructed instance is null.
   */
  private UserDataFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView mIvRealAvatar, @NonNull ImageView mIvRealName,
      @NonNull ImageView mIvRealPhone, @NonNull LinearLayout mLlLove, @NonNull LinearLayout mLlTag,
      @NonNull RecyclerView mReData, @NonNull RecyclerView mReLove, @NonNull RecyclerView mReTag,
      @NonNull RelativeLayout mRlData, @NonNull RelativeLayout mRlVerify,
      @NonNull TextView mTvEditData, @NonNull TextView mTvEditLove, @NonNull TextView mTvEditSign,
      @NonNull TextView mTvEditTag, @NonNull TextView mTvSign) {
    this.rootView = rootView;
    this.mIvRealAvatar = mIvRealAvatar;
    this.mIvRealName = mIvRealName;
    this.mIvRealPhone = mIvRealPhone;
    this.mLlLove = mLlLove;
    this.mLlTag = mLlTag;
    this.mReData = mReData;
    this.mReLove = mReLove;
    this.mReTag = mReTag;
    this.mRlData = mRlData;
    this.mRlVerify = mRlVerify;
    this.mTvEditData = mTvEditData;
    this.mTvEditLove = mTvEditLove;
    this.mTvEditSign = mTvEditSign;
    this.mTvEditTag = mTvEditTag;
    this.mTvSign = mTvSign;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the root are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the inflated root itself because attachToRoot is false; adding it to parent
    // is done next, and that step needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDataFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the fields. If several views are missing, only the
    // first one in this order is reported, because the first break leaves the block.
    missingId: {
      // Assigning id before each findViewById is what lets the error path name the view that was
      // not found.
      id = R.id.mIvRealAvatar;
      // findViewById is generic, so a view with this ID but of another type fails with
      // ClassCastException at this assignment, not with the missing-ID error.
      ImageView mIvRealAvatar = rootView.findViewById(id);
      if (mIvRealAvatar == null) {
        break missingId;
      }

      id = R.id.mIvRealName;
      ImageView mIvRealName = rootView.findViewById(id);
      if (mIvRealName == null) {
        break missingId;
      }

      id = R.id.mIvRealPhone;
      ImageView mIvRealPhone = rootView.findViewById(id);
      if (mIvRealPhone == null) {
        break missingId;
      }

      id = R.id.mLlLove;
      LinearLayout mLlLove = rootView.findViewById(id);
      if (mLlLove == null) {
        break missingId;
      }

      id = R.id.mLlTag;
      LinearLayout mLlTag = rootView.findViewById(id);
      if (mLlTag == null) {
        break missingId;
      }

      id = R.id.mReData;
      RecyclerView mReData = rootView.findViewById(id);
      if (mReData == null) {
        break missingId;
      }

      id = R.id.mReLove;
      RecyclerView mReLove = rootView.findViewById(id);
      if (mReLove == null) {
        break missingId;
      }

      id = R.id.mReTag;
      RecyclerView mReTag = rootView.findViewById(id);
      if (mReTag == null) {
        break missingId;
      }

      id = R.id.mRlData;
      RelativeLayout mRlData = rootView.findViewById(id);
      if (mRlData == null) {
        break missingId;
      }

      id = R.id.mRlVerify;
      RelativeLayout mRlVerify = rootView.findViewById(id);
      if (mRlVerify == null) {
        break missingId;
      }

      id = R.id.mTvEditData;
      TextView mTvEditData = rootView.findViewById(id);
      if (mTvEditData == null) {
        break missingId;
      }

      id = R.id.mTvEditLove;
      TextView mTvEditLove = rootView.findViewById(id);
      if (mTvEditLove == null) {
        break missingId;
      }

      id = R.id.mTvEditSign;
      TextView mTvEditSign = rootView.findViewById(id);
      if (mTvEditSign == null) {
        break missingId;
      }

      id = R.id.mTvEditTag;
      TextView mTvEditTag = rootView.findViewById(id);
      if (mTvEditTag == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TextView mTvSign = rootView.findViewById(id);
      if (mTvSign == null) {
        break missingId;
      }

      // Casting the root works only if the layout's top element is a NestedScrollView; otherwise
      // this throws ClassCastException.
      return new UserDataFragmentBinding((NestedScrollView) rootView, mIvRealAvatar, mIvRealName,
          mIvRealPhone, mLlLove, mLlTag, mReData, mReLove, mReTag, mRlData, mRlVerify, mTvEditData,
          mTvEditLove, mTvEditSign, mTvEditTag, mTvSign);
    }
    // getResourceName converts the failing integer ID into its package:type/name form, so the
    // exception names, for example, the mTvSign entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
