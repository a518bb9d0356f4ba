/*
 * Binds the activity_video_call_not_connect layout to typed fields, so callers reach its views
 * without their own lookups. inflate builds the view tree and hands it to bind, while bind can
 * also wrap a tree the caller already holds. bind looks up ten views by id in a fixed order, stops
 * at the first absent one and throws with that id's resource name, so every field of a returned
 * binding is non-null. The root must be a ConstraintLayout and serves as both rootView and
 * layoutNotConnect.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.SmallGSYVideoPlayer;

public final class ActivityVideoCallNotConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCallAccept;

  @NonNull
  public final FrameLayout flCallCancel;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutNotConnect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmallGSYVideoPlayer spVideo;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCallingCost;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInvitateText;

  @NonNull
  public final TextView tvPrivateCall;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null when
   * stored.
   */
  private ActivityVideoCallNotConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCallAccept, @NonNull FrameLayout flCallCancel,
      @NonNull ImageView ivCover, @NonNull ConstraintLayout layoutNotConnect,
      @NonNull LinearLayout llBottom, @NonNull SmallGSYVideoPlayer spVideo,
      @NonNull TextView tvAccept, @NonNull TextView tvCallingCost, @NonNull TextView tvCancel,
      @NonNull TextView tvInvitateText, @NonNull TextView tvPrivateCall) {
    this.rootView = rootView;
    this.flCallAccept = flCallAccept;
    this.flCallCancel = flCallCancel;
    this.ivCover = ivCover;
    this.layoutNotConnect = layoutNotConnect;
    this.llBottom = llBottom;
    this.spVideo = spVideo;
    this.tvAccept = tvAccept;
    this.tvCallingCost = tvCallingCost;
    this.tvCancel = tvCancel;
    this.tvInvitateText = tvInvitateText;
    this.tvPrivateCall = tvPrivateCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root element's layout_* attributes are not turned into LayoutParams
   * and the view is left unattached.
   */
  @NonNull
  public static ActivityVideoCallNotConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallNotConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build fitting LayoutParams; attaching is
    // always deferred to addView below, so the value returned here is the layout root itself.
    View root = inflater.inflate(R.layout.activity_video_call_not_connect, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallNotConnectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_call_accept;
      // findViewById checks the root and all its descendants; a match of another view type fails
      // the cast with ClassCastException instead of reaching the missing-view message.
      FrameLayout flCallAccept = (FrameLayout) rootView.findViewById(id);
      if (flCallAccept == null) {
        break missingId;
      }

      id = R.id.fl_call_cancel;
      FrameLayout flCallCancel = (FrameLayout) rootView.findViewById(id);
      if (flCallCancel == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it is never checked as missing, and a
      // root that is not a ConstraintLayout fails here.
      ConstraintLayout layoutNotConnect = (ConstraintLayout) rootView;

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.sp_video;
      SmallGSYVideoPlayer spVideo = (SmallGSYVideoPlayer) rootView.findViewById(id);
      if (spVideo == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = (TextView) rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_calling_cost;
      TextView tvCallingCost = (TextView) rootView.findViewById(id);
      if (tvCallingCost == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_invitate_text;
      TextView tvInvitateText = (TextView) rootView.findViewById(id);
      if (tvInvitateText == null) {
        break missingId;
      }

      id = R.id.tv_private_call;
      TextView tvPrivateCall = (TextView) rootView.findViewById(id);
      if (tvPrivateCall == null) {
        break missingId;
      }

      return new ActivityVideoCallNotConnectBinding((ConstraintLayout) rootView, flCallAccept,
          flCallCancel, ivCover, layoutNotConnect, llBottom, spVideo, tvAccept, tvCallingCost,
          tvCancel, tvInvitateText, tvPrivateCall);
    }
    // Example: with iv_cover and tv_cancel both absent, the iv_cover lookup breaks first and only
    // that name, in package:type/entry form, reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
