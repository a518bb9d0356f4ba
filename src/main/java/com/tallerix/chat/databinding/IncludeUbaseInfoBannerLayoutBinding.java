/*
 * Binds the include_ubase_info_banner_layout tree into public final fields: a Banner, three
 * ImageViews, three LinearLayouts, a RecyclerView and two TextViews under a LinearLayout root.
 * inflate creates the tree from the resource and delegates to bind. bind checks all ten ids in a
 * fixed order and only then calls the private constructor, so a binding it returns has every field
 * non-null. No field here aliases the root; the root is reached only through getRoot().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.to.aboomy.pager2banner.Banner;
import com.tallerix.chat.R;

public final class IncludeUbaseInfoBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LinearLayout llvoiceme;

  @NonNull
  public final TextView mTvHeadCertify;

  @NonNull
  public final RecyclerView rvSmallPhoto;

  @NonNull
  public final TextView tvVoiceTime;

  private IncludeUbaseInfoBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llOnline, @NonNull LinearLayout llVoice,
      @NonNull LinearLayout llvoiceme, @NonNull TextView mTvHeadCertify,
      @NonNull RecyclerView rvSmallPhoto, @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivVoice = ivVoice;
    this.llOnline = llOnline;
    this.llVoice = llVoice;
    this.llvoiceme = llvoiceme;
    this.mTvHeadCertify = mTvHeadCertify;
    this.rvSmallPhoto = rvSmallPhoto;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUbaseInfoBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so callers that add
    // the view later supply their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUbaseInfoBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; parent, when given, only shapes the root's layout
    // params. The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_ubase_info_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUbaseInfoBannerLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can report which
    // view was absent.
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out. Later ids are never searched,
      // so only that one id is named in the error.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = rootView.findViewById(id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.llvoiceme;
      LinearLayout llvoiceme = rootView.findViewById(id);
      if (llvoiceme == null) {
        break missingId;
      }

      id = R.id.mTvHeadCertify;
      TextView mTvHeadCertify = rootView.findViewById(id);
      if (mTvHeadCertify == null) {
        break missingId;
      }

      id = R.id.rv_small_photo;
      RecyclerView rvSmallPhoto = rootView.findViewById(id);
      if (rvSmallPhoto == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten lookups succeed. A root of
      // another type that has every child therefore fails with ClassCastException rather than the
      // missing-id error.
      return new IncludeUbaseInfoBannerLayoutBinding((LinearLayout) rootView, banner, ivBack, ivMore,
          ivVoice, llOnline, llVoice, llvoiceme, mTvHeadCertify, rvSmallPhoto, tvVoiceTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, a missing rv_small_photo is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
