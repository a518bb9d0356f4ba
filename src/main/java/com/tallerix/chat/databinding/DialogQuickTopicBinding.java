/*
 * Inflates dialog_quick_topic and keeps its RoundLinearLayout root, an ImageView, a
 * MagicIndicator, a TextView and a ViewPager in final fields. bind resolves the four ids under the
 * root in order, and only a full set reaches the private constructor. Otherwise it throws with the
 * missing id's name. The ViewPager and MagicIndicator are only located here; this class neither
 * links them nor sets an adapter.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogQuickTopicBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final ViewPager viewPager;

  private DialogQuickTopicBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvHi,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.magicIndicator = magicIndicator;
    this.tvHi = tvHi;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attach false keeps the returned view as the
    // inflated root. addView does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_quick_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickTopicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_hi;
      TextView tvHi = rootView.findViewById(id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All four lookups passed. The cast requires the root handed to bind to be a
      // RoundLinearLayout.
      return new DialogQuickTopicBinding((RoundLinearLayout) rootView, ivDel, magicIndicator, tvHi,
          viewPager);
    }
    // Example: if magic_indicator is absent, the break happens with id set to
    // R.id.magic_indicator. The message then ends with that id's name, and view_pager is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
