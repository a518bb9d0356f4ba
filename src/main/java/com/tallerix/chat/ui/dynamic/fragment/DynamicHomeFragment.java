/*
 * Builds two pages, one DynamicItemFragment per feed type, and puts them in a ViewPager through
 * HomeTabAdapter, driven by a MagicIndicator tab strip. mTitles and mTypes are parallel lists:
 * index 0 pairs the first title with "recommend", and index 1 pairs the second with "nearby". The
 * strip's count comes from mTitles while the pages come from mTypes, so both must keep the same
 * length. The notice icon and the publish button share one click handler.
 */
package com.tallerix.chat.ui.dynamic.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager.widget.ViewPager;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.ui.dynamic.activity.DynamicNotifyActivity;
import com.tallerix.chat.ui.dynamic.activity.PublishDynamicActivity;
import com.tallerix.chat.ui.home.adapter.HomeTabAdapter;
import com.tallerix.chat.utils.ClickUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 动态 tab: the moments feed in two pages (recommended and nearby, DynamicItemFragment each),
 * with buttons for the comment/like notices and for publishing.
 */
public class DynamicHomeFragment extends BaseFragment {

    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;

    private final List<String> mTitles = Arrays.asList("推荐", "附近");
    private final List<String> mTypes = Arrays.asList("recommend", "nearby");
    private List<BaseFragment> mFragments = new ArrayList<>();

    @Override
    public View initView() {
        return View.inflate(getContext(), R.layout.fragment_dynamic_top_view, null);
    }

    @Override
    public void init() {
        bindViews();
        // Clearing first keeps a second init from appending a second set of pages to the same
        // list.
        mFragments.clear();
        for (String type : mTypes) {
            mFragments.add(DynamicItemFragment.getInstance(type));
        }
        mViewPager.setAdapter(new HomeTabAdapter(getChildFragmentManager(), mFragments));
        // With the limit equal to the page count, both pages stay created while swiping, so
        // neither feed is rebuilt when it comes back into view.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        CommonNavigator navigator = new CommonNavigator(mActivity);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(mTitles.get(index));
                titleView.setTextSize(18);
                titleView.setNormalColor(Color.parseColor("#666D7F"));
                titleView.setSelectedColor(Color.parseColor("#121E36"));
                // index is the tab position, so tapping the second title moves the pager to page
                // 1.
                titleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context, true);
                // MODE_EXACTLY draws the line at the fixed 12 dp width set below instead of
                // stretching it to the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 12));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(navigator);
        // Links the strip to the pager so that page swipes move the selected title and the
        // indicator line.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    public void onClick(View view) {
        if (ClickUtils.noClick()) {
            return;
        }
        // Only iv_notify and tv_publish get this listener, so any id other than iv_notify means
        // the publish button.
        if (view.getId() == R.id.iv_notify) {
            startActivity(new Intent(mActivity, DynamicNotifyActivity.class));
        } else {
            startActivity(new Intent(mActivity, PublishDynamicActivity.class));
        }
    }

    private void bindViews() {
        // getView() must already return the inflated root when init runs; otherwise these lookups
        // fail on null.
        View root = getView();
        mMagicIndicator = root.findViewById(R.id.magic_indicator);
        mViewPager = root.findViewById(R.id.view_pager);
        for (int id : new int[]{R.id.iv_notify, R.id.tv_publish}) {
            root.findViewById(id).setOnClickListener(this::onClick);
        }
    }
}
