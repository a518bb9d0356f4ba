/*
 * Reads the tab key from its arguments, fetches that tab's gifts from GiftDataStore, and splits
 * them into pages of PAGE_SIZE for a ViewPager2 added inside vpContent. A missing key, or a null
 * or empty gift list, shows only the empty text.
 */
package com.tallerix.chat.ui.gift.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.bean.gift.GiftPageBean;
import com.tallerix.chat.bean.gift.HSvgaBean;
import com.tallerix.chat.ui.gift.GiftDataStore;
import com.tallerix.chat.ui.gift.adapter.GiftPagerAdapter;
import com.tallerix.chat.view.recyclerview.MyViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the gift dialog: the gifts GiftDataStore holds for the tab key (gift_tag1 ..
 * bag_list), eight to a swipeable page.
 */
public class GiftItemFragment extends BaseFragment {
    private static final int PAGE_SIZE = 8;

    MyViewPager2 vpContent;
    TextView tvNull;

    private String value;

    public static GiftItemFragment newInstance(String value) {
        GiftItemFragment fragment = new GiftItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView() {
        return View.inflate(getContext(), R.layout.fragment_gift, null);
    }

    @Override
    public void init() {
        bindViews();
        value = getArguments() == null ? null : getArguments().getString("value");
        // Missing arguments or a missing key skip the lookup, and the tab is treated as empty.
        List<HSvgaBean> gifts = value == null ? null : GiftDataStore.getGiftData(value);
        if (gifts == null || gifts.isEmpty()) {
            tvNull.setVisibility(View.VISIBLE);
            return;
        }
        tvNull.setVisibility(View.GONE);
        List<GiftPageBean> pages = new ArrayList<>();
        for (int i = 0; i < gifts.size(); i += PAGE_SIZE) {
            // Each page gets its index and a copy of its slice. For example, 19 gifts give page 0
            // with items 0..7, page 1 with 8..15 and page 2 with 16..18, where Math.min caps the
            // last slice at the end of the list.
            pages.add(new GiftPageBean(pages.size(), new ArrayList<>(gifts.subList(i, Math.min(i + PAGE_SIZE, gifts.size())))));
        }
        ViewPager2 pager = new ViewPager2(mActivity);
        // Clearing vpContent first keeps a repeated init from stacking a second pager on top of
        // the first.
        vpContent.removeAllViews();
        vpContent.addView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GiftPagerAdapter adapter = new GiftPagerAdapter(mActivity);
        pager.setAdapter(adapter);
        // Pages reach the pager only through updateItems, after the adapter is attached.
        adapter.updateItems(pages);
    }

    private void bindViews() {
        View root = getView();
        vpContent = root.findViewById(R.id.vp_content);
        tvNull = root.findViewById(R.id.tv_null);
    }
}
