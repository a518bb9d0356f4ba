/*
 * Binds the extension_item_money_detail layout, whose root is a RelativeLayout, to four typed
 * TextView fields. Both inflate overloads inflate the layout and pass the result to bind. bind
 * resolves each view by id and either returns a fully populated instance or throws an exception
 * that names the first missing id.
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

public final class ExtensionItemMoneyDetailBinding implements ViewBinding {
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

  private ExtensionItemMoneyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCoin, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalRemain) {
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
  public static ExtensionItemMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container; the three-argument
    // overload with a parent and attachToParent false supplies them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtensionItemMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, when requested, goes through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.extension_item_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtensionItemMoneyDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.tv_coin;
      // A view with this id that is not a TextView makes the implicit cast throw
      // ClassCastException rather than yield null.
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

      // The cast requires the top of the bound tree to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ExtensionItemMoneyDetailBinding((RelativeLayout) rootView, tvCoin, tvTime, tvTitle,
          tvTotalRemain);
    }
    // Reached only after a break; resolves the int id to a name such as
    // "<package>:id/tv_total_remain" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
