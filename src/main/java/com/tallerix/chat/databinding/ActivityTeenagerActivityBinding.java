/*
 * Binds the activity_teenager_activity layout, rooted at a LinearLayout, to six typed views: a
 * toolbar, an AppCompat back button and title, and three plain text views. Both inflate overloads
 * create the view tree and delegate to bind. bind resolves each ID in a fixed order and either
 * builds the binding or throws, naming the first ID it could not find. Fields are final, so a
 * binding always refers to the views found at bind time.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ActivityTeenagerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved through the ID ivback as written, not iv_back, so a layout using iv_back would fail
   * lookup here.
   */
  @NonNull
  public final AppCompatImageButton ivback;

  @NonNull
  public final TextView mTvButton;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvOpen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind calls it only once all six child views have been found, so none of the stored
   * references is null.
   */
  private ActivityTeenagerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton ivback, @NonNull TextView mTvButton, @NonNull TextView mTvHint,
      @NonNull TextView mTvOpen, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivback = ivback;
    this.mTvButton = mTvButton;
    this.mTvHint = mTvHint;
    this.mTvOpen = mTvOpen;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent and leaves attaching it to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; attaching happens below and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teenager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivback, mTvButton, mTvHint, mTvOpen, toolbar, tv_title. The first null
    // breaks out of the block with id holding that ID, so later IDs are never searched.
    missingId: {
      id = R.id.ivback;
      AppCompatImageButton ivback = rootView.findViewById(id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.mTvButton;
      TextView mTvButton = rootView.findViewById(id);
      if (mTvButton == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = rootView.findViewById(id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvOpen;
      TextView mTvOpen = rootView.findViewById(id);
      if (mTvOpen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The generic findViewById result is cast to AppCompatTextView here; a plain TextView under
      // tv_title would throw ClassCastException instead of the missing-view exception.
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; any other root type throws ClassCastException.
      return new ActivityTeenagerActivityBinding((LinearLayout) rootView, ivback, mTvButton,
          mTvHint, mTvOpen, toolbar, tvTitle);
    }
    // Reached only after a break; the numeric id is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
