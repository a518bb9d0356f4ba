/*
 * Wraps the inflated fragment_gift layout, whose root is a FrameLayout, and exposes three non-null
 * children: a RecyclerView, a TextView and a MyViewPager2. Both inflate methods end in bind, which
 * finds each child by id and builds the instance only when all three are present; otherwise it
 * throws with the name of the first missing id.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.recyclerview.MyViewPager2;

public final class FragmentGiftBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvPoint;

    @NonNull
    public final TextView tvNull;

    @NonNull
    public final MyViewPager2 vpContent;

    /**
     * Private, so only bind creates instances, and only after every reference has passed its null
     * check.
     */
    private FragmentGiftBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvPoint,
            @NonNull TextView tvNull, @NonNull MyViewPager2 vpContent) {
        this.rootView = rootView;
        this.rvPoint = rvPoint;
        this.tvNull = tvNull;
        this.vpContent = vpContent;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
     */
    @NonNull
    public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned and passed to bind, rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The ids rv_point, tv_null and vp_content are underscored, while the fields are
            // rvPoint, tvNull and vpContent.
            id = R.id.rv_point;
            RecyclerView rvPoint = rootView.findViewById(id);
            if (rvPoint == null) {
                break missingId;
            }

            id = R.id.tv_null;
            TextView tvNull = rootView.findViewById(id);
            if (tvNull == null) {
                break missingId;
            }

            id = R.id.vp_content;
            MyViewPager2 vpContent = rootView.findViewById(id);
            if (vpContent == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type fails
            // here with a ClassCastException.
            return new FragmentGiftBinding((FrameLayout) rootView, rvPoint, tvNull, vpContent);
        }
        // Turns the failing id into its full resource name, so a missing vpContent yields a
        // message ending in id/vp_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
