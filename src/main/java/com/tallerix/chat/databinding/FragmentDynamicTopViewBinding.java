/*
 * Binds the fragment_dynamic_top_view layout to typed fields for a notification image button, a
 * notification count text, a publish text, a MagicIndicator and a ViewPager. inflate builds the
 * tree and passes the root to bind. bind resolves all five IDs under a ConstraintLayout root
 * before the private constructor stores them.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tallerix.chat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDynamicTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivNotify;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvNotifyNum;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final ViewPager viewPager;

  private FragmentDynamicTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivNotify, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvNotifyNum, @NonNull TextView tvPublish, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivNotify = ivNotify;
    this.magicIndicator = magicIndicator;
    this.tvNotifyNum = tvNotifyNum;
    this.tvPublish = tvPublish;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a requested attach is done with addView afterwards. So
    // attachToParent true with a null parent throws there rather than in the inflater.
    View root = inflater.inflate(R.layout.fragment_dynamic_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicTopViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left with break as soon as any lookup returns null. Because id is
    // updated before each lookup, the exception names that first gap, e.g. view_pager when only
    // the last view is missing.
    missingId: {
      id = R.id.iv_notify;
      AppCompatImageButton ivNotify = rootView.findViewById(id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_notify_num;
      TextView tvNotifyNum = rootView.findViewById(id);
      if (tvNotifyNum == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five views exist; the ConstraintLayout cast throws
      // ClassCastException if the layout root is another type.
      return new FragmentDynamicTopViewBinding((ConstraintLayout) rootView, ivNotify, magicIndicator,
          tvNotifyNum, tvPublish, viewPager);
    }
    // Turns the failing integer ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
