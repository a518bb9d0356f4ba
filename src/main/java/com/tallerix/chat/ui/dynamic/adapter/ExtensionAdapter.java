/*
 * Serves a fixed list of fragments to a ViewPager, page i being fragment i of the list given to
 * the constructor.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tallerix.chat.base.BaseFragment;

import java.util.List;

/**
 * Pages of the extension screen, one fragment per tab.
 */
public class ExtensionAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> mFragments;

    public ExtensionAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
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
        // A null list yields zero pages rather than throwing, whereas getItem indexes the list
        // directly.
        return mFragments == null ? 0 : mFragments.size();
    }
}
