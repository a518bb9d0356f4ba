/*
 * Loads the intimacy details for the user id in the start intent from HEART_DETAIL and fills the
 * screen from the result. init binds views, sets up the level list, and shows the current user's
 * avatar from TxUserControl. initData posts the request, and its success callback stores the bean
 * in mBean and calls showDetail. The gift button opens a GiftDialog only once mBean holds user
 * info, so taps before the response arrives do nothing.
 */
package com.tallerix.chat.ui.heart;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.HeartDetailBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.gift.fragment.GiftDialog;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.view.CirImageView;

/**
 * The intimacy (心动值) between me and another user: both avatars, the value, the way to the next
 * level, the levels with what each unlocks, the rules, and a gift button to raise it.
 */
public class HeartDetailActivity extends BaseActivity {

    CirImageView ivToHead;
    CirImageView ivYourHead;
    AppCompatTextView mTvContent;
    SuperTextView mTvGift;
    ProgressBar progress;
    RecyclerView rvNote;
    TextView tvDistance;
    TextView tvHeartEnd;
    TextView tvHeartStart;
    TextView tvHeartValue;

    private int mUserId;
    private HeartDetailBean mBean;
    private HeartValueAdapter mAdapter;
    private GiftDialog mGiftDialog;

    /**
     * Started from adapters as well, so it runs from the application context.
     */
    public static void toActivity(int userId) {
        Intent intent = new Intent(MyApplication.getInstance(), HeartDetailActivity.class);
        intent.putExtra("userId", userId);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK;
        // without it startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_heart_detail;
    }

    @Override
    protected void init() {
        super.init();
        bindViews();
        // Defaults to 0 when the extra is missing, and the request still goes out with that id.
        mUserId = getIntent().getIntExtra("userId", 0);
        mAdapter = new HeartValueAdapter(mContext);
        rvNote.setLayoutManager(new LinearLayoutManager(mContext));
        rvNote.setAdapter(mAdapter);
        ImageLoadeUtils.loadImage(TxUserControl.getInstance().getUserInfo().getAvatar(), ivToHead);
    }

    @Override
    protected void initData() {
        super.initData();
        OkGo.<LzyResponse<HeartDetailBean>>post(ApiUrls.HEART_DETAIL)
                .params("chat_user_id", mUserId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HeartDetailBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HeartDetailBean>> response) {
                        // A response after finishing, or one without data, leaves mBean unset,
                        // which keeps the gift button inert.
                        if (isFinishing() || response.body().data == null) {
                            return;
                        }
                        mBean = response.body().data;
                        showDetail();
                    }
                });
    }

    /**
     * Expects mBean to be non-null; it is called only after the success callback has stored it.
     */
    private void showDetail() {
        if (mBean.getUser_info() != null) {
            ImageLoadeUtils.loadImage(mBean.getUser_info().getAvatar(), ivYourHead);
        }
        // The texts are filled before the progress math, so a value that fails to parse is still
        // shown as sent, with the bar at 0.
        tvHeartValue.setText(mBean.getClose_value() + "C°");
        tvHeartStart.setText(mBean.getLevel());
        tvHeartEnd.setText(mBean.getLevel_next());
        tvDistance.setText("距离下一等级还差" + mBean.getOff_close_value() + "C°");
        mTvContent.setText(mBean.getRule());
        try {
            double value = Double.parseDouble(mBean.getClose_value());
            double off = Double.parseDouble(mBean.getOff_close_value());
            progress.setMax(100);
            // Progress is the share of the next level already reached. A value of 30 with 70 still
            // to go gives 100*30/100 = 30, and a sum of zero or less gives 0, so nothing divides
            // by zero.
            progress.setProgress(value + off <= 0 ? 0 : (int) (100 * value / (value + off)));
        } catch (NumberFormatException e) {
            progress.setProgress(0);
        }
        if (mBean.getDetail() != null) {
            // setLevel runs before updateItems, so the grade is already in place when the new
            // items are bound.
            mAdapter.setLevel(mBean.getLevel_grade());
            mAdapter.updateItems(mBean.getDetail());
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (mBean != null && mBean.getUser_info() != null) {
            // Created on first use and then reused, so later taps reopen the same dialog with the
            // same user's account, id and nickname.
            if (mGiftDialog == null) {
                mGiftDialog = new GiftDialog(this);
            }
            mGiftDialog.showDialog(mBean.getUser_info().getIm_account(), mUserId, mBean.getUser_info().getNick_name());
        }
    }

    private void bindViews() {
        ivToHead = findViewById(R.id.iv_to_head);
        ivYourHead = findViewById(R.id.iv_your_head);
        mTvContent = findViewById(R.id.mTvContent);
        mTvGift = findViewById(R.id.mTvGift);
        progress = findViewById(R.id.progress);
        rvNote = findViewById(R.id.rv_note);
        tvDistance = findViewById(R.id.tv_distance);
        tvHeartEnd = findViewById(R.id.tv_heart_end);
        tvHeartStart = findViewById(R.id.tv_heart_start);
        tvHeartValue = findViewById(R.id.tv_heart_value);
        // Both ids route to onClick, which tells them apart by id: iv_back finishes the activity,
        // and any other id means the gift button.
        for (int id : new int[]{R.id.iv_back, R.id.mTvGift}) {
            findViewById(id).setOnClickListener(this::onClick);
        }
    }
}
