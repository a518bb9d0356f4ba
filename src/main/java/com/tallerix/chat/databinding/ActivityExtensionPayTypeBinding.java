/*
 * Gives an activity typed, final references to the views of the activity_extension_pay_type
 * layout, so callers need no lookups of their own. Either inflate overload builds the view tree
 * and hands its root to bind. bind resolves fifteen child ids in a fixed order and passes them,
 * with the root, to the private constructor. A binding therefore exists only when every listed
 * view was found; the first absent id stops the lookups and raises a NullPointerException naming
 * it. The fields never change after construction, so a binding stays tied to the one tree it was
 * built from.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ActivityExtensionPayTypeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot; bind casts the
   * view it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final LinearLayout llAddYinlian;

  @NonNull
  public final LinearLayout llAddZhifb;

  @NonNull
  public final LinearLayout mLlAdd;

  @NonNull
  public final LinearLayout mLlShow;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvAcountNumber;

  @NonNull
  public final TextView tvAlipayTitle;

  @NonNull
  public final TextView tvBankTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Only bind calls this, after every view has been found, so each argument is non-null by the
   * time it is stored.
   */
  private ActivityExtensionPayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivType,
      @NonNull ConstraintLayout layoutCenter, @NonNull LinearLayout llAddYinlian,
      @NonNull LinearLayout llAddZhifb, @NonNull LinearLayout mLlAdd,
      @NonNull LinearLayout mLlShow, @NonNull TextView mTvTitle, @NonNull View topBg,
      @NonNull TextView tvAcountNumber, @NonNull TextView tvAlipayTitle,
      @NonNull TextView tvBankTitle, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivType = ivType;
    this.layoutCenter = layoutCenter;
    this.llAddYinlian = llAddYinlian;
    this.llAddZhifb = llAddZhifb;
    this.mLlAdd = mLlAdd;
    this.mLlShow = mLlShow;
    this.mTvTitle = mTvTitle;
    this.topBg = topBg;
    this.tvAcountNumber = tvAcountNumber;
    this.tvAlipayTitle = tvAlipayTitle;
    this.tvBankTitle = tvBankTitle;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUnbind = tvUnbind;
  }

  /**
   * Returns the same root that was passed to bind, which is the view to install as an activity's
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityExtensionPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtensionPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here, even when a parent is given. The parent still lets the
    // inflater build fitting layout params, and the inflater returns the layout's own root for
    // bind instead of the parent.
    View root = inflater.inflate(R.layout.activity_extension_pay_type, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView, which must be a ConstraintLayout because the
   * result is cast to one.
   */
  @NonNull
  public static ActivityExtensionPayTypeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The code after the block therefore runs only on failure, and on success the block
    // returns before reaching it.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. If tv_name were absent, the
      // lookups before it would succeed and id would hold R.id.tv_name at the break. tv_title and
      // tv_unbind would then not be checked.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout_center;
      ConstraintLayout layoutCenter = rootView.findViewById(id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.ll_add_yinlian;
      LinearLayout llAddYinlian = rootView.findViewById(id);
      if (llAddYinlian == null) {
        break missingId;
      }

      id = R.id.ll_add_zhifb;
      LinearLayout llAddZhifb = rootView.findViewById(id);
      if (llAddZhifb == null) {
        break missingId;
      }

      id = R.id.mLlAdd;
      LinearLayout mLlAdd = rootView.findViewById(id);
      if (mLlAdd == null) {
        break missingId;
      }

      id = R.id.mLlShow;
      LinearLayout mLlShow = rootView.findViewById(id);
      if (mLlShow == null) {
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

      id = R.id.tv_acount_number;
      TextView tvAcountNumber = rootView.findViewById(id);
      if (tvAcountNumber == null) {
        break missingId;
      }

      id = R.id.tv_alipay_title;
      TextView tvAlipayTitle = rootView.findViewById(id);
      if (tvAlipayTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_title;
      TextView tvBankTitle = rootView.findViewById(id);
      if (tvBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      return new ActivityExtensionPayTypeBinding((ConstraintLayout) rootView, ivBack, ivType,
          layoutCenter, llAddYinlian, llAddZhifb, mLlAdd, mLlShow, mTvTitle, topBg,
          tvAcountNumber, tvAlipayTitle, tvBankTitle, tvName, tvTitle, tvUnbind);
    }
    // getResourceName gives the full name in package:type/entry form, so the message points at the
    // exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
