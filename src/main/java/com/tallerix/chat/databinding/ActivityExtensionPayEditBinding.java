/*
 * Wraps the views of the activity_extension_pay_edit layout, mostly EditText inputs plus labels
 * and a SuperTextView, as typed fields. inflate builds the layout and hands its root to bind; bind
 * can also be given an existing tree. bind looks up the ten child views in a fixed order and
 * builds the binding only if all exist, else it throws naming the first missing id. The
 * constructor only stores the views, and none change afterwards.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class ActivityExtensionPayEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The four EditText fields are the same view objects as in the layout, so reading their text
   * gives whatever the user has entered on screen.
   */
  @NonNull
  public final EditText mEtAccount;

  @NonNull
  public final EditText mEtCard;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final EditText mEtPhone;

  @NonNull
  public final LinearLayout mLlAdd;

  /**
   * Typed as SuperTextView from an external library, so the layout must use that class for this id
   * or the lookup's assignment fails.
   */
  @NonNull
  public final SuperTextView mTvBind;

  @NonNull
  public final TextView mTvCardType;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View topBg;

  /**
   * bind is the only caller and passes views it has already checked for null.
   */
  private ActivityExtensionPayEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull EditText mEtAccount, @NonNull EditText mEtCard,
      @NonNull EditText mEtName, @NonNull EditText mEtPhone, @NonNull LinearLayout mLlAdd,
      @NonNull SuperTextView mTvBind, @NonNull TextView mTvCardType, @NonNull TextView mTvTitle,
      @NonNull View topBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mEtAccount = mEtAccount;
    this.mEtCard = mEtCard;
    this.mEtName = mEtName;
    this.mEtPhone = mEtPhone;
    this.mLlAdd = mLlAdd;
    this.mTvBind = mTvBind;
    this.mTvCardType = mTvCardType;
    this.mTvTitle = mTvTitle;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtensionPayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes in the XML get no layout params to
    // apply to until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtensionPayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root instead of the parent; the parent only
    // provides layout params. attachToParent true then needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_extension_pay_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtensionPayEditBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id for the error below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mEtAccount;
      EditText mEtAccount = rootView.findViewById(id);
      if (mEtAccount == null) {
        break missingId;
      }

      id = R.id.mEtCard;
      EditText mEtCard = rootView.findViewById(id);
      if (mEtCard == null) {
        break missingId;
      }

      id = R.id.mEtName;
      EditText mEtName = rootView.findViewById(id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      EditText mEtPhone = rootView.findViewById(id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mLlAdd;
      LinearLayout mLlAdd = rootView.findViewById(id);
      if (mLlAdd == null) {
        break missingId;
      }

      id = R.id.mTvBind;
      SuperTextView mTvBind = rootView.findViewById(id);
      if (mTvBind == null) {
        break missingId;
      }

      id = R.id.mTvCardType;
      TextView mTvCardType = rootView.findViewById(id);
      if (mTvCardType == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityExtensionPayEditBinding((ConstraintLayout) rootView, ivBack, mEtAccount,
          mEtCard, mEtName, mEtPhone, mLlAdd, mTvBind, mTvCardType, mTvTitle, topBg);
    }
    // Reached only after a break; for example, a layout missing both mEtCard and mTvBind reports
    // just mEtCard, the first one looked up, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
