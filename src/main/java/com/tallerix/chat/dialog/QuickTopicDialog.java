/*
 * Shows a paged dialog of quick-reply phrase lists taken from a QuickTextBean passed in the
 * fragment arguments. initView reads the bean and sets the visibility of mTvHi from the logged-in
 * user's role. initFragment then builds one QuickTopicFragment page and one title for each
 * non-empty list, and initMagicIndicator draws a tab strip over those titles, bound to the
 * ViewPager. mTitle and mFragments stay in step by index, so tab n and page n show the same list.
 * The dialog registers on the default EventBus once its view exists, closes itself when a
 * QuickTextEvent arrives, and unregisters in onDestroy.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.tallerix.chat.R;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.message.QuickTextBean;
import com.tallerix.chat.event.QuickTextEvent;
import com.tallerix.chat.ui.message.activity.HelloSettingActivity;
import com.tallerix.chat.ui.message.adapter.MsgFragmentAdapter;
import com.tallerix.chat.ui.message.topic.QuickTopicFragment;
import com.tallerix.chat.utils.PUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.view.BaseDialogFragment;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickTopicDialog extends BaseDialogFragment {
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_hi)
    TextView mTvHi;
    /**
     * Tab titles, filled in the same order as mFragments so the navigator's positions match the
     * pager's pages.
     */
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private MsgFragmentAdapter mFragmentAdapter;
    private QuickTextBean mQuickTextBean;

    /**
     * Stores the bean under the "bean" key, which initView reads back; putSerializable requires
     * QuickTextBean to be Serializable.
     */
    public static QuickTopicDialog getInstance(QuickTextBean quickTextBean) {
        QuickTopicDialog dialog = new QuickTopicDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", quickTextBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Both lists are cleared first, so a repeat call rebuilds the tabs instead of appending
     * duplicates. A list that is null or empty gets no tab: with an empty set_list and a two-item
     * sys_list, mTitle holds one title and mFragments one page, at position 0. The adapter uses
     * the child fragment manager so the pages live inside this dialog fragment.
     */
    private void initFragment() {
        mFragments.clear();
        mTitle.clear();
        if (mQuickTextBean != null) {
            List<String> set_list = mQuickTextBean.getSet_list();
            List<String> sys_list = mQuickTextBean.getSys_list();
            if (set_list != null && set_list.size() > 0) {
                mTitle.add("打招呼");
                QuickTopicFragment fragment = QuickTopicFragment.getInstance(set_list, 3);
                mFragments.add(fragment);
            }
            if (sys_list != null && sys_list.size() > 0) {
                mTitle.add("常用");
                QuickTopicFragment fragment = QuickTopicFragment.getInstance(sys_list, 4);
                mFragments.add(fragment);
            }

        }
        mFragmentAdapter = new MsgFragmentAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(mFragmentAdapter);
    }

    /**
     * Must run after initFragment, because getCount and getTitleView read mTitle once the
     * navigator is set on the indicator.
     */
    private void initMagicIndicator() {
        mMagicIndicator.setPadding(0, 0, 0, PUtil.dip2px(5));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws a fixed 12dp-wide, 3dp-high underline under the selected tab,
                // whatever the title length.
                LinePagerIndicator indicator = new LinePagerIndicator(context, true);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 12));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.5));//设置线段圆角
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {


                // The title shrinks to 80% when not selected. It is wrapped in a
                // BadgePagerTitleView whose select and deselect callbacks switch the text between
                // bold and normal.
                final ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);

                titleView.setMinScale(0.8f);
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
                titleView.setText(mTitle.get(position));
                titleView.setTextSize(20);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setPadding(PUtil.dip2px(5));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                // A tap jumps the pager to this tab and removes any badge shown on it.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(position);
                        badgeView.setBadgeView(null);
                    }
                });
                badgeView.setInnerPagerTitleView(titleView);
                return badgeView;
            }

        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Links pager scrolling and page changes to the indicator, so the underline and title
        // scaling follow swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_quick_topic;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroy; sendQuickEvent receives events only between
        // these two calls.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void initView() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // The bean stays null when no arguments were set; initFragment then builds no tabs and
            // the pager gets an empty adapter.
            mQuickTextBean = (QuickTextBean) bundle.get("bean");

        }
        LoginBean.UserInfoBean userInfo = TxUserControl.getInstance().getUserInfo();
        // The button is shown only for role 2 and hidden for any other role. With no user info,
        // its visibility is left as the layout defines it.
        if (userInfo != null) {
            if (userInfo.getRole() == 2) {
                mTvHi.setVisibility(View.VISIBLE);
            } else {
                mTvHi.setVisibility(View.GONE);
            }
        }

        initFragment();
        initMagicIndicator();
    }


    /**
     * The close icon uses dismissAllowingStateLoss, which does not throw if the host state was
     * already saved. The hello button opens HelloSettingActivity and leaves the dialog open.
     */
    @OnClick({R.id.iv_del,R.id.tv_hi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_hi:
                ActivityUtils.startActivity(HelloSettingActivity.class);
                break;
        }
    }

    /**
     * Runs on the main thread for every posted QuickTextEvent, whatever its content. It closes the
     * dialog if it is still attached, has a context and the base class reports it showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendQuickEvent(QuickTextEvent event) {
        if (!isDetached() && mContext != null) {
            if (isShowing()) {
                dismissAllowingStateLoss();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
