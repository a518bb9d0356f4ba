/*
 * Holds the inflated item_money_detail view tree together with its four text views, so callers
 * reach them without their own lookups. Both inflate overloads end in bind, which resolves every
 * reference once and fails at once if any is absent. bind also accepts a tree inflated some other
 * way.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemMoneyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalRemain;

  private ItemMoneyDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCoin,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTotalRemain) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalRemain = tvTotalRemain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching is done by hand below. A
    // true flag with a null parent therefore fails in addView.
    View root = inflater.inflate(R.layout.item_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID before searching, so the first miss leaves id on that view. For
    // example, with tv_coin found but tv_time absent, the exception names tv_time and the last two
    // lookups never run.
    missingId: {
      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_remain;
      TextView tvTotalRemain = rootView.findViewById(id);
      if (tvTotalRemain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all four
      // children were found.
      return new ItemMoneyDetailBinding((RelativeLayout) rootView, tvCoin, tvTime, tvTitle,
          tvTotalRemain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
