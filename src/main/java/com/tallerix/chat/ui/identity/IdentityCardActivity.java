/*
 * Shows the identity-verification tabs. A quick tab is added only when the user's gender is 0, and
 * a manual tab is always added. MagicIndicator is bound to the ViewPager for the tab titles.
 * Picker results for the three RealNamePerFragment request codes come back to this activity. Each
 * picked path is compressed with Luban and passed, together with its request code, to the
 * RealNamePerFragment so it can fill the matching slot.
 */
package com.tallerix.chat.ui.identity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.ui.home.adapter.ComBaseFragmentAdapter;
import com.tallerix.chat.ui.home.fragment.RealNamePerFragment;
import com.tallerix.chat.ui.home.fragment.RealNameQuickFragment;
import com.tallerix.chat.utils.PUtil;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 身份认证
 */
public class IdentityCardActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * mTitle and mFragments match by index, and both hold one or two entries. The indicator counts
     * titles while the adapter pages fragments.
     */
    private List<String> mTitle = new ArrayList<>();
    private List<BaseFragment> mFragments = new ArrayList<>();
    private ComBaseFragmentAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_card;
    }

    /**
     * requestCode is captured by the callbacks, so each compressed file reaches the fragment with
     * the slot it was picked for. Each selected path is compressed on its own.
     */
    private void getResultData(Intent data, int requestCode) {
        if (data == null) {
            return;
        }
        final List<String> selectItems = data.getStringArrayListExtra("selectItems");
        if (selectItems == null) {
            return;
        }
        for (int i = 0; i < selectItems.size(); i++) {
            Luban.with(this)
                    .load(selectItems.get(i))
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIFs are passed on uncompressed, and ignoreBy(100)
                            // skips files under 100 KB.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            if (IdentityCardActivity.this.isDestroyed() || IdentityCardActivity.this.isFinishing()) {
                                return;
                            }
                            if (file == null) {
                                ToastUtil.showToast(" 找不到图片文件，请重试 ");
                                return;
                            }
                            // Every RealNamePerFragment in the list gets the file; init adds
                            // exactly one.
                            for (BaseFragment mFragment : mFragments) {
                                if (mFragment instanceof RealNamePerFragment) {
                                    RealNamePerFragment fragment = (RealNamePerFragment) mFragment;
                                    fragment.upLoadImage(requestCode, file);
                                }
                            }
                        }

                        // Compression errors tell the user to pick the image again.
                        @Override
                        public void onError(Throwable e) {
                            // Compression ends asynchronously, so the toast is skipped if the
                            // activity is already closing.
                            if (IdentityCardActivity.this.isDestroyed() || IdentityCardActivity.this.isFinishing()) {
                                return;
                            }
                            ToastUtil.showToast(" 图片处理失败，请重试 ");
                        }
                    }).launch();
        }
    }

    private void initMagicIndicator() {
        // Adds 5dp of bottom padding below the tab strip.
        mMagicIndicator.setPadding(0, 0, 0, PUtil.dip2px(5.0F));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context, true);
                // MODE_EXACTLY draws a 24dp line regardless of title width. A radius of 2.5dp is
                // half the 5dp height, so the ends are fully rounded.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 5.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 24.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                final SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                // Both selection callbacks set the NORMAL typeface, so a selected tab is never
                // bold. The tabs differ only by color and by the scale transition of the inner
                // title view.
                final BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                };
                titleView.setText(mTitle.get(position));
                titleView.setTextSize(24);
                titleView.setNormalColor(Color.parseColor("#666D7F"));
                titleView.setPadding(PUtil.dip2px(20.0F));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                // Tapping a title switches the page and clears any badge shown on that tab.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(position);
                        badgeTitleView.setBadgeView(null);
                    }
                });

                badgeTitleView.setInnerPagerTitleView(titleView);
                return badgeTitleView;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events, so the indicator follows
        // swipes as well as taps.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    protected void init() {
        mTitle.clear();
        mFragments.clear();
        // With gender 0 the quick tab sits at index 0 and the manual tab at index 1. Otherwise the
        // manual tab is the only page, so setCurrentItem(0) opens the quick tab when it is
        // present.
        if (TxUserControl.getInstance().getUserInfo().getGender() == 0) {
            mTitle.add("快捷认证");
            mFragments.add(RealNameQuickFragment.newInstance());
        }
        mTitle.add("人工认证");
        mFragments.add(RealNamePerFragment.newInstance());
        mAdapter = new ComBaseFragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // A limit equal to the page count (1 or 2) keeps every page loaded instead of recreated on
        // swipe.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        initMagicIndicator();
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three request codes take the same path, and the code itself picks the slot in the
        // fragment.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RealNamePerFragment.REQUEST_CODE_POS:
                    getResultData(data, requestCode);
                    break;
                case RealNamePerFragment.REQUEST_CODE_BACK:
                    getResultData(data, requestCode);
                    break;
                case RealNamePerFragment.REQUEST_CODE_HAND:
                    getResultData(data, requestCode);
                    break;
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
