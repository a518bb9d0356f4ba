/*
 * Hosts a three-page message screen: a ViewPager holding MsgListFragment, MsgFriendFragment and
 * MsgCallFragment, and a MagicIndicator tab strip bound to it. initData builds the pages first and
 * then the tab strip. Tapping a title switches the page, posts a RefreshCallListEvent carrying the
 * tab index, and clears that tab's badge. The fragment registers with EventBus in init and
 * unregisters in onDestroy, and a MessageEventBus event can send it back to the first page. While
 * AppKeys.isFirstLaunch is set, each time the screen becomes visible it requests a
 * fraud-prevention notice and shows its image in a dialog.
 */
package com.tallerix.chat.ui.message.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.base.api.AppKeys;
import com.tallerix.chat.bean.BackNoticeBean;
import com.tallerix.chat.bean.FraudPreventionBean;
import com.tallerix.chat.bean.base.MessageEventBus;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.BaseNoticeDialog;
import com.tallerix.chat.event.RefreshCallListEvent;
import com.tallerix.chat.popwindow.MsgMorePopwindow;
import com.tallerix.chat.ui.message.adapter.MsgFragmentAdapter;
import com.tallerix.chat.utils.PUtil;
import com.tallerix.chat.utils.UmEvent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.CommonPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageNewFragment extends BaseFragment {
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.iv_msg_more)
    ImageButton ivMsgMore;
    /**
     * Filled by initMsgFragment in page order, so index i here is also page i of the ViewPager and
     * tab i of the indicator.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Fixed three titles; the list size sets the tab count, so it must stay in step with the three
     * fragments added in initMsgFragment.
     */
    private List<String> mTitle = Arrays.asList("消息","好友", "通话");

    private MsgFragmentAdapter mFragmentAdapter;
    /**
     * Created on first use in showMorePop and reused afterwards; onDestroy dismisses it if it is
     * still showing.
     */
    private MsgMorePopwindow morePopwindow;

    /**
     * Called on each tab title click; records a UmEvent only for tabs 1 and 2, so clicking tab 0
     * records nothing here.
     */
    private void addRepoint(int position) {
        if(position==1){//密友
            UmEvent.onEventObject("msg_loveclick","密友列表", "密友详情");
        }else if(position==2){//通话记录
            UmEvent.onEventObject("msg_calllog","通话记录", "点击-通话记录");
        }
    }
    /**
     * Builds the tab strip from mTitle and binds it to mViewPager; it runs at the end of
     * initMsgFragment, after mViewPager has its adapter.
     */
    private void initMagicIndicator() {
        mMagicIndicator.setPadding(0, 0, 0, 5);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a 42 by 12 dp drawable under the selected tab, offset 5 dp on the Y axis,
                // easing in and out as it moves between tabs.
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                indicator.setDrawableHeight(UIUtil.dip2px(context, 12));//设置高
                indicator.setDrawableWidth(UIUtil.dip2px(context, 42));//设置宽
                indicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.icon_tab_logo));
                indicator.setMode(2);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each tab is a scaling title wrapped in a badge container; the wrapper's
                // selection callbacks make the inner title bold when selected and normal
                // otherwise.
                final SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                final BadgePagerTitleView badgeView = new BadgePagerTitleView(context){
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
                titleView.setTextSize(24);
                titleView.setNormalColor(Color.parseColor("#666D7F"));
                titleView.setPadding(PUtil.dip2px(5.0f));
                titleView.setSelectedColor(Color.parseColor("#121E36"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The posted event carries the clicked index, and MsgCallFragment reacts
                        // only to index 2, so tapping the third tab reloads call history from page
                        // 1. Passing null to setBadgeView removes any badge shown on this tab.
                        addRepoint(position);
                        mViewPager.setCurrentItem(position);
                        EventBus.getDefault().post(new RefreshCallListEvent(position));
                        badgeView.setBadgeView(null);
                    }
                });
                badgeView.setInnerPagerTitleView(titleView);
                return badgeView;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }


    private void initMsgFragment() {
        // Clearing first keeps the list at exactly three entries if this runs again; the adapter
        // receives this same list.
        mFragments.clear();//解决重复
        mFragments.add(MsgListFragment.getInstance());
        mFragments.add(MsgFriendFragment.getInstance());
        mFragments.add(MsgCallFragment.getInstance());
        mFragmentAdapter = new MsgFragmentAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(mFragmentAdapter);
        // The limit equals the page count (3), so the ViewPager keeps every page alive instead of
        // recreating pages while swiping.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The more button belongs only to the first page; any other page hides it and
                // records the same UmEvent, whether it is page 1 or page 2.
                if (position == 0) {
                    ivMsgMore.setVisibility(View.VISIBLE);
                } else {
                    ivMsgMore.setVisibility(View.GONE);
                    UmEvent.onEventObject(UmEvent.MESSAGE_PLAY_HISTORY, UmEvent.MESSAGE_FRAGMENT_NAME,
                            UmEvent.MESSAGE_PLAY_HISTORY_NAME);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initMagicIndicator();
    }

    /**
     * 显示更多弹出层
     */
    private void showMorePop() {
        // The popup needs a host activity; without one, the click does nothing.
        if (getActivity() == null) {
            return;
        }
        // The first call creates and shows the popup; later calls reuse it and show it only when
        // it is not already visible, so repeated taps never stack popups.
        if (morePopwindow == null) {
            morePopwindow = new MsgMorePopwindow(getActivity(), 0);
            morePopwindow.showAsDropDown(ivMsgMore);
        } else {
            if (!morePopwindow.isShowing()) {
                morePopwindow.showAsDropDown(ivMsgMore);
            }
        }
    }

    @Override
    public void init() {
        // Paired with unregister in onDestroy; while registered, messageEvent receives posts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        initMsgFragment();
    }

    @Override
    public View initView() {
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_msg_new, null);
    }

    /**
     * Runs on the main thread. A MessageEventBus tagged CHAT_FRAGMENT switches to the first page,
     * and the null check skips the switch when the pager is not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEventBus event) {
        if ("CHAT_FRAGMENT".equals(event.getTag())) {
            if (mViewPager != null) {
                mViewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * Handler for the more button; the binding's debouncing listener filters taps before this
     * runs.
     */
    @OnClick({R.id.iv_msg_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_msg_more:
                showMorePop();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a visible popup keeps it from outliving the fragment, and unregistering stops
        // event delivery to a destroyed fragment.
        if (morePopwindow != null && morePopwindow.isShowing()) {
            morePopwindow.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The request runs each time the page becomes visible while the flag is still true. The
        // flag is cleared only after a dialog is actually shown, so an error or an empty response
        // leads to another request on the next visibility.
        if(isVisibleToUser&& AppKeys.isFirstLaunch){
            getFraudPreventionData();
        }
    }
    /**
     * 获取防诈骗提示
     */
    private void getFraudPreventionData() {
        // Posts pop_type=fraud_prevention with this fragment as the OkGo tag, so the request can
        // be cancelled by tag.
        OkGo.<LzyResponse<FraudPreventionBean>>post(ApiUrls.fraudPreventionUrl)
                .params("pop_type", "fraud_prevention")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<FraudPreventionBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<FraudPreventionBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<FraudPreventionBean>> response) {
                        // Skips the notice when the activity is gone or finishing, or when the
                        // response carries no data.
                        if (mActivity == null || mActivity.isFinishing()
                                || response == null || response.body().data == null) {
                            return;
                        }
                        // An empty image means nothing to show, and AppKeys.isFirstLaunch stays
                        // true in that case.
                        if(TextUtils.isEmpty(response.body().data.getFraud_prevention().getImage())){
                            return;
                        }
                        // The dialog takes a list of notices; here the list holds a single notice
                        // built from the image.
                        List<BackNoticeBean.Notice> noticeList = new ArrayList<>();
                        noticeList.add(new BackNoticeBean.Notice(response.body().data.getFraud_prevention().getImage()));
                        new BaseNoticeDialog(mActivity,noticeList).show();
                        AppKeys.isFirstLaunch =false;
                    }
                });
    }
}
