/*
 * Fills a user's profile data tab with several sections: a social-profile grid, a wealth or charm
 * level row, verification badges, a signature, interest tags, love tags and a row of gifts.
 * loadData sends two independent requests. The basic-detail reply drives the social grid and the
 * level row, and the extra-detail reply drives the other sections. Each reply writes its own
 * views, so they may arrive in either order. isSelf decides whether an empty section shows an edit
 * prompt or is hidden, and it gates most edit taps in onViewClick.
 */
package com.tallerix.chat.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.home.SocialBean;
import com.tallerix.chat.bean.home.UserDetailExtraBean;
import com.tallerix.chat.bean.home.UserDetailVerfBean;
import com.tallerix.chat.bean.home.UserDetailsBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.home.EditSocialActivity;
import com.tallerix.chat.ui.home.LoveTagsActivity;
import com.tallerix.chat.ui.home.TagsActivity;
import com.tallerix.chat.ui.home.UserGiftWallActivity;
import com.tallerix.chat.ui.home.adapter.SocialAdapter;
import com.tallerix.chat.ui.home.adapter.UserDetailFlexAdapter;
import com.tallerix.chat.ui.home.adapter.UserDetailGiftAdapter;
import com.tallerix.chat.ui.identity.IdentityCenterActivity;
import com.tallerix.chat.ui.me.activity.SetSignatureActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.Shareds;

public class UserDataFragment extends BaseFragment {


    @BindView(R.id.mTvEditSign)
    TextView mTvEditSign;
    @BindView(R.id.mTvEditLove)
    TextView mTvEditLove;
    @BindView(R.id.mTvEditData)
    TextView mTvEditData;
    @BindView(R.id.mTvEditTag)
    TextView mTvEditTag;
    @BindView(R.id.mReData)
    RecyclerView mReData;
    @BindView(R.id.mReTag)
    RecyclerView mReTag;
    @BindView(R.id.mReGift)
    RecyclerView mReGift;
    @BindView(R.id.mReLove)
    RecyclerView mReLove;
    @BindView(R.id.mLlGift)
    LinearLayout mLlGift;
    @BindView(R.id.mLlTag)
    LinearLayout mLlTag;
    @BindView(R.id.mLlLove)
    LinearLayout mLlLove;

    @BindView(R.id.mTvSign)
    TextView mTvSign;
    @BindView(R.id.mTvHq)
    TextView mTvHq;
    @BindView(R.id.mTvMl)
    TextView mTvMl;
    @BindView(R.id.mTvLevelHq)
    TextView mTvLevelHq;
    @BindView(R.id.mTvLevelMl)
    TextView mTvLevelMl;
    @BindView(R.id.mRlVerify)
    RelativeLayout mRlVerify;
    @BindView(R.id.mIvRealName)
    ImageView mIvRealName;
    @BindView(R.id.mIvRealAvatar)
    ImageView mIvRealAvatar;
    @BindView(R.id.mIvRealPhone)
    ImageView mIvRealPhone;
    @BindView(R.id.mRlData)
    RelativeLayout mRlData;
    @BindView(R.id.mLlLevel)
    LinearLayout mLlLevel;
    @BindView(R.id.ll_hq)
    LinearLayout ll_hq;
    @BindView(R.id.ll_ml)
    LinearLayout ll_ml;

    /**
     * mUserId comes from the arguments; mBean and mExtraBean hold the latest data from the two
     * replies.
     */
    private int mUserId;
    private UserDetailsBean mBean;
    private UserDetailExtraBean mExtraBean;

    private UserDetailFlexAdapter mFlexAdapter;
    private UserDetailGiftAdapter mGiftAdapter;

    /**
     * init reads the id from these arguments, so create the fragment through this factory.
     */
    public static UserDataFragment getInstance(int userId) {
        UserDataFragment cf = new UserDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mUserId", userId);
        cf.setArguments(bundle);
        return cf;
    }

    @Override
    public void init() {
        mUserId = getArguments().getInt("mUserId");
    }

    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.user_data_fragment, null);
    }


    public boolean isSelf() {
        return mUserId == Shareds.getInstance().getUserId();
    }

    @Override
    protected void loadData() {
        // Both requests are sent at once, and neither waits for the other.
        getUserDetail();
        getUserDetailExtra();
    }

    private void getUserDetail() {
        PostRequest<LzyResponse<UserDetailsBean>> request = OkGo
                .<LzyResponse<UserDetailsBean>>post(ApiUrls.USER_DETAIL)
                .params("profile_user_id", mUserId + "")
                .tag(this);

        request.execute(new JsonCallback<LzyResponse<UserDetailsBean>>() {
            @Override
            public void onError(Response<LzyResponse<UserDetailsBean>> response) {
                // On failure nothing is hidden, so the sections keep their layout defaults.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<UserDetailsBean>> response) {
                // Stored in the field first because initOther reads mBean rather than taking a
                // parameter.
                mBean = response.body().data;
                initSocialInfo(mBean);
                initOther();
            }
        });
    }

    public void getUserDetailExtra() {
        PostRequest<LzyResponse<UserDetailExtraBean>> request = OkGo
                .<LzyResponse<UserDetailExtraBean>>post(ApiUrls.USER_DETAIL_EXTRA)
                .params("profile_user_id", mUserId + "")
                .tag(this);

        request.execute(new JsonCallback<LzyResponse<UserDetailExtraBean>>() {
            @Override
            public void onError(Response<LzyResponse<UserDetailExtraBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<UserDetailExtraBean>> response) {
                mExtraBean = response.body().data;
                // When the data is null, every section receives null and applies its own
                // empty-state handling.
                initRealInfo(mExtraBean == null ? null : mExtraBean.getVerfy_info());
                initSignInfo(mExtraBean == null ? null : mExtraBean.getText_intro());
                initTags(mExtraBean == null ? null : mExtraBean.getTag_info());
                initLoveTagInfo(mExtraBean == null ? null : mExtraBean.getLove_tag_info());
                initGiftInfo(mExtraBean == null ? null : mExtraBean.getGift_info());
            }
        });
    }

    private void initRealInfo(UserDetailExtraBean.VerfyInfoDTO verfyInfo) {
        // Without verification info the whole badge block is hidden and nothing else is touched.
        if (verfyInfo == null) {
            mRlVerify.setVisibility(View.GONE);
            return;
        } else {
            mRlVerify.setVisibility(View.VISIBLE);
        }

        // An empty list leaves the block visible with the badges as laid out.
        if (verfyInfo.getList().size() > 0) {
            // Becomes true once any item has verified equal to 1.
            boolean haveSet = false;
            for (UserDetailVerfBean item : verfyInfo.getList()) {
                if (item.getVerfied() == 1) {
                    haveSet = true;
                }

                // Each known type toggles its own badge, and types other than real, avatar and
                // phone are ignored. For example, real=1 and phone=0 show the name badge, hide the
                // phone badge and keep the block.
                switch (item.getType()) {
                    case "real":
                        mIvRealName.setVisibility(item.getVerfied() == 1 ? View.VISIBLE : View.GONE);
                        break;
                    case "avatar":
                        mIvRealAvatar.setVisibility(item.getVerfied() == 1 ? View.VISIBLE : View.GONE);
                        break;
                    case "phone":
                        mIvRealPhone.setVisibility(item.getVerfied() == 1 ? View.VISIBLE : View.GONE);
                        break;
                }
            }

            // hide the whole block when nothing is verified
            if (!haveSet) {
                mRlVerify.setVisibility(View.GONE);
            }
        }
    }

    private void initSocialInfo(UserDetailsBean mBean) {
        // A null bean, a null list or an empty list all count as no social data: on one's own
        // profile the block stays with its edit prompt and the grid is hidden, and for others the
        // whole block is hidden.
        if (mBean == null || mBean.getSocial_profile() == null || mBean.getSocial_profile().size() == 0) {
            if (isSelf()) {
                mRlData.setVisibility(View.VISIBLE);
                mTvEditData.setVisibility(View.VISIBLE);
                mReData.setVisibility(View.GONE);
            } else {
                mRlData.setVisibility(View.GONE);
            }
        } else {
            mTvEditData.setVisibility(View.GONE);
            // Social entries are shown in three columns, and a new adapter is created on each
            // call.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
            mReData.setLayoutManager(gridLayoutManager);
            BaseRecyclerMoreAdapter<SocialBean> mAdapter = new SocialAdapter(mActivity);
            mReData.setAdapter(mAdapter);
            mAdapter.addItems(mBean.getSocial_profile());
        }
    }

    private void initTags(UserDetailExtraBean.TagInfoDTO tagInfo) {
        // Same pattern as the social section: edit prompt for oneself, whole tag block hidden for
        // others.
        if (tagInfo == null || tagInfo.getList() == null || tagInfo.getList().isEmpty()) {
            if (isSelf()) {
                mTvEditTag.setVisibility(View.VISIBLE);
                mReTag.setVisibility(View.GONE);
            } else {
                mLlTag.setVisibility(View.GONE);
            }
        } else {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
            mReTag.setLayoutManager(flexboxLayoutManager);
            // Interest tags use mode 0 of UserDetailFlexAdapter, and love tags below use mode 1.
            // Only this adapter is kept in a field.
            mFlexAdapter = new UserDetailFlexAdapter(mActivity, 0);
            mReTag.setAdapter(mFlexAdapter);
            mFlexAdapter.updateItems(tagInfo.getList());
        }
    }

    private void initLoveTagInfo(UserDetailExtraBean.TagInfoDTO loveTagInfo) {
        // Mirrors initTags for love tags: edit prompt for oneself, block hidden for others.
        if (loveTagInfo == null || loveTagInfo.getList() == null || loveTagInfo.getList().size() == 0) {
            if (isSelf()) {
                mReLove.setVisibility(View.GONE);
                mTvEditLove.setVisibility(View.VISIBLE);
            } else {
                mLlLove.setVisibility(View.GONE);
            }
        } else {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
            mReLove.setLayoutManager(flexboxLayoutManager);
            BaseRecyclerMoreAdapter<String> mAdapter = new UserDetailFlexAdapter(mActivity, 1);
            mReLove.setAdapter(mAdapter);
            mAdapter.updateItems(loveTagInfo.getList());
        }
    }

    private void initGiftInfo(UserDetailExtraBean.GiftInfoDTO giftInfo) {
        // The gift block is hidden when empty, whoever is viewing, because there is no edit prompt
        // for gifts.
        if (giftInfo == null || giftInfo.getList() == null || giftInfo.getList().isEmpty()) {
            mLlGift.setVisibility(View.GONE);
        } else {
            mLlGift.setVisibility(View.VISIBLE);
            if (giftInfo.getList() != null && giftInfo.getList().size() > 0) {
                // show at most four gifts
                if (giftInfo.getList().size() > 4) {
                    // With six gifts this stores subList(0, 4) back into giftInfo, so the bean
                    // itself now holds only the first four.
                    giftInfo.setList(giftInfo.getList().subList(0, 4));
                }

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mReGift.setLayoutManager(linearLayoutManager);

                mGiftAdapter = new UserDetailGiftAdapter(mActivity, false);
                // Items are loaded before the adapter is attached to the list.
                mGiftAdapter.updateItems(giftInfo.getList());
                mReGift.setAdapter(mGiftAdapter);

                // Tapping any gift opens this user's gift wall, and the position is not used.
                mGiftAdapter.setOnItemClickListener(new UserDetailGiftAdapter.OnGiftClickListener() {
                    @Override
                    public void onClick(int pos) {
                        UserGiftWallActivity.toActivity(mActivity, mUserId);
                    }
                });
            }
        }
    }

    private void initSignInfo(String text_intro) {
        // An empty or null signature hides the text and shows the edit prompt on one's own
        // profile. Other users' profiles show a fixed default line instead.
        if (TextUtils.isEmpty(text_intro)) {
            if (isSelf()) {
                mTvSign.setVisibility(View.GONE);
                mTvEditSign.setVisibility(View.VISIBLE);
            } else {
                mTvSign.setText("有你的陪伴，生活才会更美好 ");
            }
        } else {
            mTvEditSign.setVisibility(View.GONE);
            mTvSign.setText(text_intro);
        }
    }

    private void initOther() {
        // Nothing is done until the basic-detail reply has set mBean.
        if (mBean == null) {
            return;
        }

        // gender 1 shows wealth level, otherwise charm level
        if (mBean.getGender() == 1) {
            // Only one value row is shown. If the chosen row's show flag is not 1, the whole level
            // block is hidden, not just that row.
            mTvHq.setText(mBean.getRich_value());
            // A level of 5 is shown as Lv5; the same format is used for the charm level below.
            mTvLevelHq.setText("Lv" + mBean.getLevel());
            ll_ml.setVisibility(View.GONE);
            if (mBean.getShow_wealth() == 1) {
                ll_hq.setVisibility(View.VISIBLE);
            } else {
                mLlLevel.setVisibility(View.GONE);
            }
        } else {
            // For a gender of 2 with show_charm 0, ll_hq is hidden and mLlLevel is hidden as well.
            mTvMl.setText(mBean.getCharm_value());
            mTvLevelMl.setText("Lv" + mBean.getLevel());
            ll_hq.setVisibility(View.GONE);

            if (mBean.getShow_charm() == 1) {
                ll_ml.setVisibility(View.VISIBLE);
            } else {
                mLlLevel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.mRlVerify, R.id.mTvEditSign, R.id.mTvGiftMore, R.id.mTvEditLove, R.id.mTvEditTag, R.id.mTvEditData})
    public void onViewClick(View view) {
        // Taps are ignored whenever ClickUtils.noClick() returns true.
        if (ClickUtils.noClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.mTvEditSign:
                if (isSelf()) {
                    startActivity(new Intent(mActivity, SetSignatureActivity.class));
                }
                break;
            case R.id.mTvEditLove:
                if (isSelf()) {
                    LoveTagsActivity.toActivity(mActivity, null);
                }
                break;
            case R.id.mTvEditData:
                // Unlike the other edit entries, this one has no isSelf check. initSocialInfo
                // shows this prompt only on the user's own profile when it has no social data.
                EditSocialActivity.toActivity(mActivity);
                break;
            case R.id.mTvEditTag:
                if (isSelf()) {
                    TagsActivity.toActivity(mActivity, null);
                }
                break;
            case R.id.mRlVerify:
                if (isSelf()) {
                    Intent intent = new Intent(mActivity, IdentityCenterActivity.class);
                    mActivity.startActivity(intent);
                }
                break;
            case R.id.mTvGiftMore:
                // Opens the gift wall for any viewer, the same as tapping a gift.
                UserGiftWallActivity.toActivity(mActivity, mUserId);
                break;
        }
    }
}
