/*
 * Binds the item_message layout: a LinearLayout root and fourteen child views. Each inflate
 * overload inflates the layout and hands the root to bind. bind looks up each child by ID in
 * declaration order and builds the holder only when all are present. A missing ID stops binding
 * with a NullPointerException naming that resource.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

/**
 * Instances come only from bind, and the fields are final, so a holder always refers to the views
 * of one inflated root.
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout ID is iv_head_lelf; bind looks up that ID, not this field name.
   */
  @NonNull
  public final CirImageView ivHeadLelf;

  @NonNull
  public final CirImageView ivHeadRight;

  @NonNull
  public final RelativeLayout leftMessage;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final RelativeLayout rightMessage;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCustom;

  @NonNull
  public final ImageView sendError;

  /**
   * Declared as ProgressBar, so in bind a view of another class under this ID throws
   * ClassCastException rather than being treated as missing.
   */
  @NonNull
  public final ProgressBar sending;

  @NonNull
  public final TextView systemMessage;

  @NonNull
  public final TextView tvCustomText;

  @NonNull
  public final TextView tvRead;

  /**
   * Arguments arrive from bind in this parameter order. Many neighbours share RelativeLayout or
   * TextView types, so swapped arguments would still compile and bind the wrong views.
   */
  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull CirImageView ivHeadLelf,
      @NonNull CirImageView ivHeadRight, @NonNull RelativeLayout leftMessage,
      @NonNull RelativeLayout leftPanel, @NonNull ImageView mIvVip,
      @NonNull RelativeLayout rightMessage, @NonNull RelativeLayout rightPanel,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlCustom,
      @NonNull ImageView sendError, @NonNull ProgressBar sending, @NonNull TextView systemMessage,
      @NonNull TextView tvCustomText, @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.ivHeadLelf = ivHeadLelf;
    this.ivHeadRight = ivHeadRight;
    this.leftMessage = leftMessage;
    this.leftPanel = leftPanel;
    this.mIvVip = mIvVip;
    this.rightMessage = rightMessage;
    this.rightPanel = rightPanel;
    this.rlContent = rlContent;
    this.rlCustom = rlCustom;
    this.sendError = sendError;
    this.sending = sending;
    this.systemMessage = systemMessage;
    this.tvCustomText = tvCustomText;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root rather than the parent, while the
    // parent still supplies layout params. addView then attaches it only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out of this block with id left at the ID being searched. Only a
    // lookup that returns null leads to the error path.
    missingId: {
      id = R.id.iv_head_lelf;
      CirImageView ivHeadLelf = rootView.findViewById(id);
      if (ivHeadLelf == null) {
        break missingId;
      }

      id = R.id.iv_head_right;
      CirImageView ivHeadRight = rootView.findViewById(id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.leftMessage;
      RelativeLayout leftMessage = rootView.findViewById(id);
      if (leftMessage == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      RelativeLayout leftPanel = rootView.findViewById(id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = rootView.findViewById(id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.rightMessage;
      RelativeLayout rightMessage = rootView.findViewById(id);
      if (rightMessage == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      RelativeLayout rightPanel = rootView.findViewById(id);
      if (rightPanel == null) {
        break missingId;
      }

      // Snake-case layout IDs such as rl_content are used as they are; only the Java names are
      // camel case.
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_custom;
      RelativeLayout rlCustom = rootView.findViewById(id);
      if (rlCustom == null) {
        break missingId;
      }

      id = R.id.sendError;
      ImageView sendError = rootView.findViewById(id);
      if (sendError == null) {
        break missingId;
      }

      id = R.id.sending;
      ProgressBar sending = rootView.findViewById(id);
      if (sending == null) {
        break missingId;
      }

      id = R.id.systemMessage;
      TextView systemMessage = rootView.findViewById(id);
      if (systemMessage == null) {
        break missingId;
      }

      id = R.id.tv_custom_text;
      TextView tvCustomText = rootView.findViewById(id);
      if (tvCustomText == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root. Any other root passed to bind throws
      // ClassCastException, but only after all fourteen lookups have succeeded.
      return new ItemMessageBinding((LinearLayout) rootView, ivHeadLelf, ivHeadRight, leftMessage,
          leftPanel, mIvVip, rightMessage, rightPanel, rlContent, rlCustom, sendError, sending,
          systemMessage, tvCustomText, tvRead);
    }
    // For example, a layout lacking tv_read passes thirteen lookups, keeps id at R.id.tv_read, and
    // the message ends with id/tv_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
