/*
 * Holds typed references to the twelve views of a details layout whose ConstraintLayout root
 * contains, among others, a SmartRefreshLayout with a MaterialHeader, a RecyclerView and an
 * EditText. inflate builds the layout and forwards its root to bind. bind looks each view up by id
 * in a fixed order and builds the binding once all are found. If any lookup finds nothing, bind
 * stops and throws a NullPointerException naming that resource.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundTextView;

public final class ActivityDynamicDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCommit;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageButton ivMore;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final MaterialHeader materHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundTextView tvEditBg;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind once all twelve lookups have succeeded, so no field is ever null.
   */
  private ActivityDynamicDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editCommit, @NonNull AppCompatImageButton ivBack,
      @NonNull AppCompatImageButton ivMore, @NonNull ImageView ivSend,
      @NonNull MaterialHeader materHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar, @NonNull RoundTextView tvEditBg,
      @NonNull AppCompatTextView tvTitle, @NonNull View vBottom, @NonNull View viewLine) {
    this.rootView = rootView;
    this.editCommit = editCommit;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSend = ivSend;
    this.materHeader = materHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvEditBg = tvEditBg;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root; the attach below, done only on request,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dynamic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must contain all twelve ids and be a ConstraintLayout, or bind throws.
   */
  @NonNull
  public static ActivityDynamicDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves the failing id for the error message;
      // later ids are not checked.
      id = R.id.edit_commit;
      // findViewById returns the first match under the root; a view of another type under this id
      // throws ClassCastException at this assignment.
      EditText editCommit = rootView.findViewById(id);
      if (editCommit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageButton ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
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

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit_bg;
      RoundTextView tvEditBg = rootView.findViewById(id);
      if (tvEditBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // The plain View types here and on viewLine add no cast risk beyond the view existing.
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a root that is not a
      // ConstraintLayout.
      return new ActivityDynamicDetailsBinding((ConstraintLayout) rootView, editCommit, ivBack,
          ivMore, ivSend, materHeader, refreshLayout, rvList, toolbar, tvEditBg, tvTitle, vBottom,
          viewLine);
    }
    // Resolves the numeric id to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
