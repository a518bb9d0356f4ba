/*
 * Shows a short preview of one user's posts, at most three, on their profile page, or an empty
 * state when there are none. getInstance stores the profile user id in the arguments, and init
 * reads it back and sets up the vertical list and the add-post button. loadData posts a first-page
 * request and fills the adapter from the response. isSelf compares that id with the logged-in user
 * and decides which empty view appears: the add prompt on one's own profile, the plain message
 * otherwise. loadData and setEmpty use mUserId, mAdapter and the bound views that init and the
 * binding prepare.
 */
package com.tallerix.chat.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.dynamic.DynamicListBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.dynamic.activity.PublishDynamicActivity;
import com.tallerix.chat.ui.dynamic.adapter.NewDynamicItemAdapter;
import com.tallerix.chat.utils.Shareds;

import java.util.ArrayList;
import java.util.List;

public class UserCommunityFragment extends BaseFragment {
    @BindView(R.id.mTvAdd)
    TextView mTvAdd;
    @BindView(R.id.mTvEmpty)
    TextView mTvEmpty;
    @BindView(R.id.mReCommunity)
    RecyclerView mReCommunity;

    private int mUserId;
    private NewDynamicItemAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * init reads the id back from the arguments under the same key, so the fragment should be
     * created through this factory.
     */
    public static UserCommunityFragment getInstance(int userId) {
        UserCommunityFragment cf = new UserCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mUserId", userId);
        cf.setArguments(bundle);
        return cf;
    }

    @Override
    public void init() {
        mUserId = getArguments().getInt("mUserId");

        mTvAdd.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, PublishDynamicActivity.class);
            mActivity.startActivity(intent);
        });

        linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mReCommunity.setLayoutManager(linearLayoutManager);
        mAdapter = new NewDynamicItemAdapter(mActivity);
        // Tells the adapter whether the posts belong to the logged-in user, using the id already
        // read above.
        mAdapter.setMine(isSelf());
        mReCommunity.setAdapter(mAdapter);
    }

    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.user_community_fragment, null);
    }


    public boolean isSelf() {
        // The profile id is compared with the logged-in user id held by Shareds.
        return mUserId == Shareds.getInstance().getUserId();
    }

    /**
     * Reused across loads; it is cleared before each refill, so posts are not appended twice.
     */
    private List<DynamicListBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void loadData() {
        // Only page 1 is requested, and the tag ties the request to this fragment in OkGo.
        PostRequest<LzyResponse<DynamicListBean>> request = OkGo
                .<LzyResponse<DynamicListBean>>post(ApiUrls.USER_DYNAMIC_LIST)
                .params("profile_user_id", mUserId + "")
                .params("page", 1)
                .tag(this);

        request.execute(new JsonCallback<LzyResponse<DynamicListBean>>() {
            @Override
            public void onError(Response<LzyResponse<DynamicListBean>> response) {
                super.onError(response);
                // A failed request shows the same empty state as an empty list.
                setEmpty();
            }

            @Override
            public void onSuccess(Response<LzyResponse<DynamicListBean>> response) {
                // Skips every view update once the host activity is finishing or destroyed.
                if (mActivity.isDestroyed() || mActivity.isFinishing()) {
                    return;
                }

                if (response.body().data.getList().size() > 0) {
                    mList.clear();
                    // show at most the first three posts
                    if (response.body().data.getList().size() > 3) {
                        // With five posts, subList(0, 3) keeps indices 0 to 2; with two posts, the
                        // else branch adds both.
                        mList.addAll(response.body().data.getList().subList(0, 3));
                    } else {
                        mList.addAll(response.body().data.getList());
                    }

                    mAdapter.updateItems(mList);
                    mReCommunity.setVisibility(View.VISIBLE);
                    // Both empty-state views are hidden once there are posts, whichever one was
                    // shown before.
                    mTvAdd.setVisibility(View.GONE);
                    mTvEmpty.setVisibility(View.GONE);
                } else {
                    setEmpty();
                }
            }
        });
    }

    /**
     * Only one empty view is made visible, and the other keeps its current visibility.
     */
    public void setEmpty() {
        mReCommunity.setVisibility(View.GONE);
        if (isSelf()) {
            mTvAdd.setVisibility(View.VISIBLE);
        } else {
            mTvEmpty.setVisibility(View.VISIBLE);
        }
    }
}
