/*
 * Binds the fragment_home_hw_new layout's search icon, MagicIndicator and ViewPager. inflate
 * creates the tree and bind checks the three ids in order, throwing at the first one absent.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tallerix.chat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeHwNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Reached only from bind, once all three views are known to be present.
     */
    private FragmentHomeHwNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch,
        @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeHwNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached so bind receives the layout root, and it is added to parent
     * afterwards when attachToParent is true. In that case parent must not be null.
     */
    @NonNull
    public static FragmentHomeHwNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_hw_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeHwNewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            // Example: if magic_indicator is missing, iv_search has already been found, id becomes
            // R.id.magic_indicator, and view_pager is never looked up.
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

            // The ConstraintLayout cast throws ClassCastException for a root of any other class.
            return new FragmentHomeHwNewBinding((ConstraintLayout) rootView, ivSearch,
                magicIndicator, viewPager);
        }
        // The name has the form "com.tallerix.chat:id/view_pager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
