/*
 * Entry screen for greeting settings. Once initData has fetched the settings bean from
 * SAY_HELLO_SETTING, it builds a text tab and an image tab, both given that bean, in a ViewPager
 * with MagicIndicator titles. The tool button shows a HelloTextToolDialog that is created on first
 * use. Picker results with request code 99 are handed to the image fragment when it is the current
 * page.
 */
package com.tallerix.chat.ui.message.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.httpbean.SayHelloBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.HelloTextToolDialog;
import com.tallerix.chat.ui.home.adapter.VestHelloPageAdapter;
import com.tallerix.chat.ui.message.fragment.ImageHelloFragment;
import com.tallerix.chat.ui.message.fragment.TextHelloFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

// 招呼 入口
public class HelloSettingActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    /**
     * Created on the first tap and reused for later taps.
     */
    private HelloTextToolDialog mDialog;

    /**
     * Tab titles. Their order must match the order in which initView adds the fragments: text
     * first, then image.
     */
    private List<String> mTitle = Arrays.asList("文字招呼", "图片招呼");
    private List<BaseFragment> mFragments = new ArrayList<>();
    private VestHelloPageAdapter mAdapter;
    private SayHelloBean sayHelloBean;

    @Override
    protected int getLayoutId() {
        return R.layout.edit_hello_activity;
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected void initData() {
        super.initData();
        // The pager and tabs are built only after this request succeeds; until then the screen
        // shows no pages.
        getSettingInfo();
    }

    private void getSettingInfo() {
        PostRequest<LzyResponse<SayHelloBean>> request = OkGo.<LzyResponse<SayHelloBean>>post(ApiUrls.SAY_HELLO_SETTING)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<SayHelloBean>>() {
            @Override
            public void onError(Response<LzyResponse<SayHelloBean>> response) {
                // Errors go to JsonCallback's default handling and initView is never called, so
                // the pager stays empty.
                super.onError(response);
            }


            @Override
            public void onSuccess(Response<LzyResponse<SayHelloBean>> response) {
                // A null data field makes initView return early.
                sayHelloBean = response.body().data;
                initView();
            }
        });
    }

    private void initView() {
        if (sayHelloBean == null) {
            return;
        }
        // The text fragment must be added first to line up with mTitle.
        mFragments.add(TextHelloFragment.getInstance(sayHelloBean));
        mFragments.add(ImageHelloFragment.getInstance(sayHelloBean));

        if (mAdapter == null) {
            // The adapter is built once around mFragments and is not recreated on later calls.
            mAdapter = new VestHelloPageAdapter(getSupportFragmentManager(), mFragments);
        }

        view_pager.setAdapter(mAdapter);
        // A limit equal to the page count, which is 2, keeps both fragments alive when switching
        // tabs.
        view_pager.setOffscreenPageLimit(mFragments.size());

        initMagicIndicator();

        // Starts on the text tab.
        view_pager.setCurrentItem(0);
    }

    @OnClick({R.id.iv_back, R.id.mIvTool})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mIvTool:
                if(mDialog == null) {
                    mDialog = new HelloTextToolDialog(this);
                }
                mDialog.show();
                break;
        }
    }

    /**
     * Builds one title view per entry in mTitle, restyles it when the selection changes and lets a
     * tap switch pages. ViewPagerHelper.bind then keeps the selected title in step with swipes.
     */
    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CommonPagerTitleView mTitlePagerView = new CommonPagerTitleView(HelloSettingActivity.this );
                mTitlePagerView.setContentView(R.layout.common_shape_item_tab);
                TextView textView = mTitlePagerView.findViewById(R.id.mTv);
                textView.setText(mTitle.get(position));

                mTitlePagerView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // A selected tab shows 16sp white text on the rounded button shape;
                        // onDeselected restores 14sp gray text with no background.
                        textView.setTextSize(16);
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_round_button));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextSize(14);
                        textView.setTextColor(Color.parseColor("#666666"));
                        textView.setBackground(null);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                mTitlePagerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the final parameter captured by this listener, so each title
                        // opens its own page.
                        view_pager.setCurrentItem(position);
                    }
                });
                return mTitlePagerView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles, so the title styling alone
                // shows the selection.
                return null;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, view_pager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 99 matches HelloImageActivity.REQUEST_CODE_CHOOSE_MORE, the code the picker uses.
        // mAdapter is read below, so this path relies on the settings request having succeeded.
        if (requestCode == 99) {
            if (data == null) {
                return;
            }
            // Only the image tab receives the picker data; results that arrive while the text tab
            // is showing are dropped.
            if(mAdapter.getItem(view_pager.getCurrentItem()) instanceof ImageHelloFragment) {
               ((ImageHelloFragment)mAdapter.getItem(view_pager.getCurrentItem())).chooseImage(data);
            }
        }
    }

}
