/*
 * Shows one user's received gifts in a three-column grid, with their nickname, avatar and a total
 * count. Callers open it through toActivity, which passes the user id as an intent extra that init
 * reads back. initData builds the adapter and then posts the request, so the success callback
 * finds the adapter ready. The POST is tagged with this activity, and its callback touches views
 * only while the activity is still alive.
 */
package com.tallerix.chat.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.home.GiftWallBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.home.adapter.UserDetailGiftAdapter;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.recyclerview.SpaceItemDecoration;

public class UserGiftWallActivity extends BaseActivity {
    /**
     * Intent extra key shared by toActivity and init.
     */
    public static String TYPE_USER_ID = "user_Id";
    private UserDetailGiftAdapter mGiftAdapter;
    @BindView(R.id.iv_head)
    CirImageView mHead;
    @BindView(R.id.rv_gift)
    RecyclerView mRvGift;
    @BindView(R.id.tv_nick)
    TextView mTvNick;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_total_note)
    TextView mTvTotalNote;
    /**
     * Stays 0 when the intent lacks the extra, and 0 is then sent as profile_user_id.
     */
    private int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_wall;
    }

    public static void toActivity(Context mContext, int userId) {
        Intent intent = new Intent(mContext, UserGiftWallActivity.class);
        intent.putExtra(TYPE_USER_ID, userId);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        // getIntExtra would also default to 0, so the hasExtra check only skips the assignment;
        // userId is 0 either way without the extra.
        if (intent.hasExtra(TYPE_USER_ID)) {
            this.userId = intent.getIntExtra(TYPE_USER_ID, 0);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Order matters: the success callback skips updating the list when mGiftAdapter is null,
        // so the adapter must exist before the request is sent.
        initAdapter();
        getUserData();
    }

    private void getUserData() {
        ((PostRequest) OkGo.post(ApiUrls.GIFT_WALL).params("profile_user_id", this.userId, new boolean[0])).tag(this)
                .execute(new JsonCallback<LzyResponse<GiftWallBean>>() {
            @Override
            public void onError(Response<LzyResponse<GiftWallBean>> response) {
                super.onError(response);
                Logger.d(" onError-->>  ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<GiftWallBean>> response) {
                Logger.d(" onSuccess-->>  ");
                // Guards against a response arriving after the activity has closed and against a
                // missing payload; when any check fails the screen keeps its empty state.
                if (!UserGiftWallActivity.this.isDestroyed() && !UserGiftWallActivity.this.isFinishing() && UserGiftWallActivity.this.mContext != null && response != null && response.body().data != null) {
                    GiftWallBean data = response.body().data;
                    // A null list leaves the grid unchanged, while the nickname, avatar and total
                    // are still filled in.
                    if (!(UserGiftWallActivity.this.mGiftAdapter == null || data.getList() == null)) {
                        UserGiftWallActivity.this.mGiftAdapter.updateItems(data.getList());
                    }
                    UserGiftWallActivity.this.mTvNick.setText(data.getNick_name());
                    ImageLoadeUtils.loadImage(data.getAvatar(), UserGiftWallActivity.this.mHead);
                    UserGiftWallActivity.this.setTotalNote(data);
                }
            }
        });
    }

    private void initAdapter() {
        // The null check makes repeated calls harmless: no extra item decorations stack up and the
        // adapter is not replaced.
        if (this.mGiftAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.mContext, 3);
            this.mRvGift.setLayoutManager(gridLayoutManager);
            this.mRvGift.addItemDecoration(new SpaceItemDecoration(6));
            this.mGiftAdapter = new UserDetailGiftAdapter(this.mContext, true);
            this.mRvGift.setAdapter(this.mGiftAdapter);
        }
    }

    private void setTotalNote(GiftWallBean data) {
        // Only the gift count sits inside the #F55363 font tag; a count of 12 renders as the
        // surrounding text with 12 in that color.
        String content = "共获得<font color='#F55363'>" + data.getGift_num() + "</font>个礼物";
        this.mTvTotalNote.setText(Html.fromHtml(content));
    }

    @OnClick({R.id.iv_back, R.id.iv_head})
    public void onClick(View v) {
        // Both back and avatar clicks reach here, but only iv_back does anything; the avatar click
        // falls through with no action.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
