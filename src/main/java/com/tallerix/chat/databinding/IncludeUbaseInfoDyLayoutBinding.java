/*
 * Binds the include_ubase_info_dy_layout tree. inflate creates it from the resource and passes the
 * root to bind. bind finds the two LinearLayouts, the RecyclerView and the two TextViews by id,
 * then builds the binding through the private constructor. The root LinearLayout is held twice, as
 * rootView and as mLlDynamic. Any absent id aborts with a NullPointerException carrying that id's
 * resource name.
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

public final class IncludeUbaseInfoDyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddDt;

  @NonNull
  public final LinearLayout llMoment;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout mLlDynamic;

  @NonNull
  public final RecyclerView rvMoment;

  @NonNull
  public final TextView tvMomentMore;

  @NonNull
  public final TextView tvTitleMoment;

  private IncludeUbaseInfoDyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddDt, @NonNull LinearLayout llMoment, @NonNull LinearLayout mLlDynamic,
      @NonNull RecyclerView rvMoment, @NonNull TextView tvMomentMore,
      @NonNull TextView tvTitleMoment) {
    this.rootView = rootView;
    this.llAddDt = llAddDt;
    this.llMoment = llMoment;
    this.mLlDynamic = mLlDynamic;
    this.rvMoment = rvMoment;
    this.tvMomentMore = tvMomentMore;
    this.tvTitleMoment = tvTitleMoment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUbaseInfoDyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is left detached, and with no parent its root gets no LayoutParams from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUbaseInfoDyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. Attachment happens on the next
    // lines, and calling with true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_ubase_info_dy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUbaseInfoDyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_add_dt;
      LinearLayout llAddDt = rootView.findViewById(id);
      if (llAddDt == null) {
        break missingId;
      }

      id = R.id.ll_moment;
      LinearLayout llMoment = rootView.findViewById(id);
      if (llMoment == null) {
        break missingId;
      }

      // The cast sits between lookups. If ll_add_dt or ll_moment is missing, the id error comes
      // first; otherwise a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mLlDynamic = (LinearLayout) rootView;

      id = R.id.rv_moment;
      RecyclerView rvMoment = rootView.findViewById(id);
      if (rvMoment == null) {
        break missingId;
      }

      id = R.id.tv_moment_more;
      TextView tvMomentMore = rootView.findViewById(id);
      if (tvMomentMore == null) {
        break missingId;
      }

      id = R.id.tv_title_moment;
      TextView tvTitleMoment = rootView.findViewById(id);
      if (tvTitleMoment == null) {
        break missingId;
      }

      return new IncludeUbaseInfoDyLayoutBinding((LinearLayout) rootView, llAddDt, llMoment,
          mLlDynamic, rvMoment, tvMomentMore, tvTitleMoment);
    }
    // Reached only by break, with id still holding the failed lookup's value, for example
    // rv_moment when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
