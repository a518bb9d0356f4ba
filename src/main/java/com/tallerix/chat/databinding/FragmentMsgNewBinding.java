/*
 * Binds the fragment_msg_new layout, a RelativeLayout holding a more-options image button, a
 * MagicIndicator and a ViewPager, to final typed fields. Callers inflate through either overload,
 * which can attach the root to a parent before bind runs. bind looks up the three children by id
 * and returns a complete binding, or throws naming the first id it could not find. The indicator
 * and pager are only exposed here; any link between them is made by the code that uses this
 * binding.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tallerix.chat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMsgNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton ivMsgMore;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the three views passed in are always ones bind has already found.
   */
  private FragmentMsgNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton ivMsgMore, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivMsgMore = ivMsgMore;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; addView follows only if
    // attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_msg_new, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_msg_more;
      AppCompatImageButton ivMsgMore = rootView.findViewById(id);
      if (ivMsgMore == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMsgNewBinding((RelativeLayout) rootView, ivMsgMore, magicIndicator,
          viewPager);
    }
    // id is the first id that failed; with iv_msg_more found but magic_indicator missing, the
    // message names magic_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
