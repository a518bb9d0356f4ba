/*
 * Feeds a ViewPager from a fragment list that the caller builds and keeps. The adapter holds that
 * list by reference and does not copy it, and page positions map straight to list indices.
 */
package com.tallerix.chat.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tallerix.chat.base.BaseFragment;

import java.util.List;

/**
 * Plain pager over the caller's fragment list.
 */
public class ComBaseFragmentAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> mFragments;

    public ComBaseFragmentAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of failing. The pager only asks getItem for
        // positions below this count.
        return mFragments == null ? 0 : mFragments.size();
    }
}
