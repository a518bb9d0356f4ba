/*
 * Supplies a ViewPager2 with one GiftItemFragment per tab, each built from the tab's value. The
 * page count is the size of the fragment list filled in the constructor, so it always equals the
 * number of tabs passed in. createFragment builds a new fragment on every call and writes it over
 * the list entry at that position.
 */
package com.tallerix.chat.ui.gift.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tallerix.chat.bean.gift.GiftSHowBean;
import com.tallerix.chat.ui.gift.fragment.GiftItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:礼物tab的viewpager 的adapter
 */

public class GiftMainAdapter extends FragmentStateAdapter {

    private List<Fragment> mFragmentList = new ArrayList<>();

    private List<GiftSHowBean> mTabList = new ArrayList<>();

    public GiftMainAdapter(@NonNull FragmentActivity fragmentActivity, List<GiftSHowBean> tabList) {
        super(fragmentActivity);
        mFragmentList.clear();
        for (GiftSHowBean bean : tabList) {
            mFragmentList.add(GiftItemFragment.newInstance(bean.getValue()));
        }
        // A copy is kept so that later changes to the caller's list cannot shift the value a
        // position maps to.
        mTabList = new ArrayList<>(tabList);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Builds a fresh instance for that tab each time the pager asks for one.
        Fragment fragment = GiftItemFragment.newInstance(mTabList.get(position).getValue());
        // set replaces an entry but never changes the size, so getItemCount stays equal to the tab
        // count.
        mFragmentList.set(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
