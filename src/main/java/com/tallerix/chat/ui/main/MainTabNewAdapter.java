package com.tallerix.chat.ui.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tallerix.chat.base.BaseFragment;

import java.util.List;

/**
 * Pages of the main tabs. MainActivity clears and refills its list before notifyDataSetChanged, so every page is rebuilt on a refresh.
 */
public class MainTabNewAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> mFragments;

    public MainTabNewAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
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
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The list is rebuilt with new fragment instances, so old pages are always dropped.
        return POSITION_NONE;
    }
}
