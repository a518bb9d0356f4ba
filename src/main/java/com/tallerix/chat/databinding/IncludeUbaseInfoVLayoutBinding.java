/*
 * Binds the include_ubase_info_v_layout tree, whose root is a LinearLayout, to typed fields. Three
 * children are found by id, and the root itself is exposed as mLlData. bind checks the children in
 * order and throws with the name of the first missing id; both inflate overloads end in bind.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class IncludeUbaseInfoVLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlData;

  @NonNull
  public final RecyclerView rvSocial;

  @NonNull
  public final TextView tvTitleSocial;

  @NonNull
  public final LinearLayout tveditbaseinfo;

  private IncludeUbaseInfoVLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlData, @NonNull RecyclerView rvSocial,
      @NonNull TextView tvTitleSocial, @NonNull LinearLayout tveditbaseinfo) {
    this.rootView = rootView;
    this.mLlData = mLlData;
    this.rvSocial = rvSocial;
    this.tvTitleSocial = tvTitleSocial;
    this.tveditbaseinfo = tveditbaseinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUbaseInfoVLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUbaseInfoVLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and the inflated root is
    // what gets returned. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.include_ubase_info_v_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUbaseInfoVLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id.
    int id;
    missingId: {
      // mLlData is the root itself, cast rather than looked up, so it and getRoot() are the same
      // object and it can never be reported missing. A root that is not a LinearLayout fails here
      // with ClassCastException before any id is checked.
      LinearLayout mLlData = (LinearLayout) rootView;

      // findViewById also matches the root itself, so a descendant at any depth with this id
      // satisfies the check.
      id = R.id.rv_social;
      RecyclerView rvSocial = rootView.findViewById(id);
      if (rvSocial == null) {
        break missingId;
      }

      id = R.id.tv_title_social;
      TextView tvTitleSocial = rootView.findViewById(id);
      if (tvTitleSocial == null) {
        break missingId;
      }

      id = R.id.tveditbaseinfo;
      LinearLayout tveditbaseinfo = rootView.findViewById(id);
      if (tveditbaseinfo == null) {
        break missingId;
      }

      return new IncludeUbaseInfoVLayoutBinding((LinearLayout) rootView, mLlData, rvSocial,
          tvTitleSocial, tveditbaseinfo);
    }
    // Reached only by a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
