/*
 * Serves a fixed list of fragments to a pager, returning the fragment at each position directly
 * from that list.
 */
package com.tallerix.chat.ui.login.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CompleteInfoAdapter extends FragmentPagerAdapter {

    private List<Fragment> mList;

    public CompleteInfoAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
        super(fm);
        mList = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position indexes the list with no bounds check of its own.
        return mList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is not asked for any position.
        return mList == null ? 0 : mList.size();
    }
}
