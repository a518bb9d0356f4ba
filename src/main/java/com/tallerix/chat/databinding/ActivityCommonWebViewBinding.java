/*
 * Holds typed references to the views of a web view screen whose root is a LinearLayout. inflate
 * builds the layout and passes its root to bind. bind finds the seven child views by id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException with that id's
 * resource name. Otherwise it constructs the binding with all seven views.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ActivityCommonWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageButton ivShare;

  @NonNull
  public final AppCompatTextView mTvInvite;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView wvWebView;

  private ActivityCommonWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton ivBack, @NonNull AppCompatImageButton ivShare,
      @NonNull AppCompatTextView mTvInvite, @NonNull ProgressBar progressBar1,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvTitle, @NonNull WebView wvWebView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.mTvInvite = mTvInvite;
    this.progressBar1 = progressBar1;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the layout root itself; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must hold all seven ids and be a LinearLayout.
   */
  @NonNull
  public static ActivityCommonWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id in place for the
      // message below.
      id = R.id.iv_back;
      // If a view with this id exists but has another type, the assignment cast throws
      // ClassCastException.
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageButton ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.mTvInvite;
      AppCompatTextView mTvInvite = rootView.findViewById(id);
      if (mTvInvite == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_web_view;
      WebView wvWebView = rootView.findViewById(id);
      if (wvWebView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a root that is not a
      // LinearLayout.
      return new ActivityCommonWebViewBinding((LinearLayout) rootView, ivBack, ivShare, mTvInvite,
          progressBar1, toolbar, tvTitle, wvWebView);
    }
    // Only the first absent id in the order above is named, even if later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
