/*
 * Shows the extension (guild) screen for the logged-in user and picks its content from the
 * is_guild status of the cached user info. Status 3 shows a two-page ViewPager of
 * ExtensionMainFragment and ExtensionGetFragment with a MagicIndicator tab strip. Any other status
 * hides the pager and shows the guild join rule with an apply button whose label and selected
 * state follow the status. Tapping the button while the status is 1 posts an apply request. On
 * success the status becomes 2, both on screen and in TxUserControl.
 */
package com.tallerix.chat.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.dynamic.adapter.ExtensionAdapter;
import com.tallerix.chat.ui.me.fragment.ExtensionGetFragment;
import com.tallerix.chat.ui.me.fragment.ExtensionMainFragment;
import com.tallerix.chat.utils.PUtil;
import com.tallerix.chat.utils.TxUserControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class ExtensionActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.mTvInvite)
    TextView mTvInvite;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.mGroup)
    Group mGroup;
    @BindView(R.id.mLlOther)
    LinearLayout mLlOther;
    @BindView(R.id.mTvHint)
    TextView mTvHint;
    @BindView(R.id.mTvButton)
    TextView mTvButton;

    /**
     * Tab titles. Their order must match the fragment order in mFragments, because tab i of the
     * indicator selects page i of the pager.
     */
    private List<String> mTitle = Arrays.asList("日报", "成员收入");
    /**
     * Filled only by initAdapter, so it stays empty unless the user's status is 3.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private ExtensionAdapter mAdapter;
    /**
     * Snapshot of the cached user info taken in init. The apply click reads its guild status and
     * changes it after a successful request.
     */
    private LoginBean.UserInfoBean mBean;

    private void initAdapter() {
        // Clearing first keeps a repeated call from appending a second pair of fragments.
        mFragments.clear();
        mFragments.add(new ExtensionMainFragment());
        mFragments.add(new ExtensionGetFragment());
        mAdapter = new ExtensionAdapter(getSupportFragmentManager(), mFragments);
        view_pager.setAdapter(mAdapter);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // An offscreen limit equal to the page count (2) keeps both fragments alive, so switching
        // tabs does not recreate them.
        view_pager.setOffscreenPageLimit(mFragments.size());
        view_pager.setCurrentItem(0);

        // Runs after the adapter is set, so the indicator binds to a pager that already has its
        // pages.
        initMagicIndicator();
    }


    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // One tab per title, so the strip shows 2 tabs.
                return mTitle.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline uses the selected-title color and a fixed size of 24dp wide and
                // 2dp high, with 1dp rounded ends. MODE_EXACTLY takes the width from setLineWidth
                // rather than from the title's width.
                LinePagerIndicator indicator = new LinePagerIndicator(context, true, "#FF2266");
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                // Wraps the title in a badge container. The overridden selection hooks switch the
                // inner title between bold and normal as its tab gains or loses selection, on top
                // of the color change set below.
                BadgePagerTitleView badgeView = new BadgePagerTitleView(context) {

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                };
                titleView.setText(mTitle.get(index));
                titleView.setTextSize(18);
                titleView.setPadding(PUtil.dip2px(12));
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#FF2266"));
                // A tap jumps the pager to this tab and clears any badge on it.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view_pager.setCurrentItem(index);
                        badgeView.setBadgeView(null);
                    }
                });

                badgeView.setInnerPagerTitleView(titleView);
                return badgeView;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Marks tab 0 as selected up front to match setCurrentItem(0), before the helper starts
        // forwarding pager events.
        magic_indicator.onPageSelected(0);

        // From here on, the pager's scroll and selection events drive the indicator.
        ViewPagerHelper.bind(magic_indicator, view_pager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extension;
    }

    @Override
    protected void init() {
        super.init();

        // Both getUserInfo() and its guild are dereferenced without checks, so both must be
        // non-null here.
        mBean = TxUserControl.getInstance().getUserInfo();
        // For example, is_guild 3 shows the tab pages, 1 shows 可以申请 unselected, 2 shows 已申请
        // selected, and any other value such as 0 shows 不可申请 selected.
        if (mBean.getGuild().getIs_guild() == 3) {
            mGroup.setVisibility(View.VISIBLE);
            mLlOther.setVisibility(View.GONE);
            initAdapter();
        } else {
            mGroup.setVisibility(View.GONE);
            mLlOther.setVisibility(View.VISIBLE);
            mTvHint.setText(mBean.getGuild().getJoin_guild_rule());
            if (mBean.getGuild().getIs_guild() == 1) {
                mTvButton.setText("可以申请");
                // Only status 1 leaves the button unselected, and status 1 is the only one the
                // click handler acts on.
                mTvButton.setSelected(false);
            } else if (mBean.getGuild().getIs_guild() == 2) {
                mTvButton.setText("已申请");
                mTvButton.setSelected(true);
            } else {
                mTvButton.setText("不可申请");
                mTvButton.setSelected(true);
            }
        }

    }

    @OnClick({R.id.iv_back, R.id.mTvInvite, R.id.mTvButton})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mTvInvite:
                startActivity(new Intent(this, ExtensionShowActivity.class));
                break;
            case R.id.mTvButton:
                // Checks the in-memory status. Once a successful apply sets it to 2, further taps
                // send nothing.
                if (mBean.getGuild().getIs_guild() == 1) {
                    // tag(this) ties the request to this activity, so OkGo can cancel it by that
                    // tag.
                    OkGo.<LzyResponse>post(ApiUrls.APPLY_GUILD)
                            .tag(this)
                            .execute(new JsonCallback<LzyResponse>() {
                                @Override
                                public void onSuccess(Response<LzyResponse> response) {
                                    // The view may already be cleared when the response arrives,
                                    // so only the UI update is guarded. The status update below
                                    // still runs.
                                    if (mTvButton != null) {
                                        mTvButton.setSelected(true);
                                        mTvButton.setText("已申请");
                                    }
                                    mBean.getGuild().setIs_guild(2);
                                    // Writes the changed bean back, so later reads of the cached
                                    // user info see status 2.
                                    TxUserControl.getInstance().setUserInfo(mBean);
                                }

                                @Override
                                public void onError(Response<LzyResponse> response) {
                                }
                            });
                }
                break;
        }
    }
}
