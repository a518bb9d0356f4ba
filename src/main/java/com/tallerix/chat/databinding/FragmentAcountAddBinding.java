/*
 * Binds the fragment_acount_add layout, rooted in a ConstraintLayout, to three LinearLayout rows
 * and three TextView titles. Callers obtain an instance from one of the two inflate overloads,
 * which inflate the layout and then call bind, or from bind directly on a tree they already have.
 * bind checks the six ids in a fixed order and throws on the first one it cannot find. Only a
 * fully resolved set reaches the private constructor, so the public fields are never null.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class FragmentAcountAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final references to the views found at bind time; they do not follow later changes to the
   * tree.
   */
  @NonNull
  public final LinearLayout llAddWechat;

  @NonNull
  public final LinearLayout llAddYinlian;

  @NonNull
  public final LinearLayout llAddZhifb;

  @NonNull
  public final TextView tvAlipayTitle;

  @NonNull
  public final TextView tvBankTitle;

  @NonNull
  public final TextView tvWechatTitle;

  private FragmentAcountAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAddWechat, @NonNull LinearLayout llAddYinlian,
      @NonNull LinearLayout llAddZhifb, @NonNull TextView tvAlipayTitle,
      @NonNull TextView tvBankTitle, @NonNull TextView tvWechatTitle) {
    this.rootView = rootView;
    this.llAddWechat = llAddWechat;
    this.llAddYinlian = llAddYinlian;
    this.llAddZhifb = llAddZhifb;
    this.tvAlipayTitle = tvAlipayTitle;
    this.tvBankTitle = tvBankTitle;
    this.tvWechatTitle = tvWechatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcountAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back unattached, with no container-based layout parameters on its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, when requested, happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_acount_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcountAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The order below decides which id is named when more than one view is missing.
    missingId: {
      id = R.id.ll_add_wechat;
      // A view with this id that is not a LinearLayout throws ClassCastException at this
      // assignment instead of failing the null check.
      LinearLayout llAddWechat = rootView.findViewById(id);
      if (llAddWechat == null) {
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

      id = R.id.tv_wechat_title;
      TextView tvWechatTitle = rootView.findViewById(id);
      if (tvWechatTitle == null) {
        break missingId;
      }

      // The cast requires the bound tree's top view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentAcountAddBinding((ConstraintLayout) rootView, llAddWechat, llAddYinlian,
          llAddZhifb, tvAlipayTitle, tvBankTitle, tvWechatTitle);
    }
    // Reached only after a break; e.g. a missing tv_bank_title gives a message ending in
    // "<package>:id/tv_bank_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
