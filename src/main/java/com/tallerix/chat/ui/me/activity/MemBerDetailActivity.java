/*
 * Shows one member's earnings: a summary header with avatar, nickname and guild, ID, invite time
 * and income totals by category, above a paged table of per-date income rows. init reads the
 * member id from the launching intent, builds both adapters, then starts a refresh. A refresh sets
 * page to 1 and a load-more increments it, and both go through getData. Its callback adds rows to
 * mDetail, which the data adapter reads directly, and stores mMemDetail, which updateHead renders.
 * A failed load-more steps page back so the next attempt requests the same page.
 */
package com.tallerix.chat.ui.me.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.TradeMenDetailBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.view.BaseViewHolder;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.TxCommRecyclerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 会员详情
 */
public class MemBerDetailActivity extends BaseActivity {
    @BindView(R.id.mIvHead)
    CirImageView mIvHead;
    @BindView(R.id.mTvTrade)
    TextView mTvTrade;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvTime)
    TextView mTvTime;
    @BindView(R.id.mTvAll)
    TextView mTvAll;
    @BindView(R.id.mTvVideo)
    TextView mTvVideo;
    @BindView(R.id.mTvMsg)
    TextView mTvMsg;
    @BindView(R.id.mTvGift)
    TextView mTvGift;
    @BindView(R.id.mTvVoice)
    TextView mTvVoice;
    @BindView(R.id.mTvInvite)
    TextView mTvInvite;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_null)
    TextView tv_null;
    //刷新
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mater_header)
    MaterialHeader mater_header;
    @BindView(R.id.mTitleRecycler)
    RecyclerView mTitleRecycler;
    @BindView(R.id.mRecycler)
    RecyclerView mDataRecycler;

    /**
     * mTitleAda shows the fixed column headers; mDataAda shows mDetail, one row per date.
     */
    private TxCommRecyclerAdapter mTitleAda, mDataAda;

    /**
     * Column order must match the cell order in the data adapter's onBindView, mTv1 through mTv7.
     */
    private List<String> mTitle = Arrays.asList("日期", "私信收益", "视频收益", "语音收益", "礼物收益", "邀请收益", "收益");

    /**
     * Page number sent with each request, starting at 1; page 1 means a refresh that replaces
     * mDetail.
     */
    private int page = 1;

    /**
     * Rows from every page loaded so far, in arrival order; cleared only when a page 1 response
     * has a list.
     */
    private List<TradeMenDetailBean.ListBean> mDetail = new ArrayList<>();
    /**
     * Summary from the first page; it stays null until a page 1 response has a non-empty list,
     * which updateHead and the name click both check.
     */
    private TradeMenDetailBean.TotalBean mMemDetail;

    /**
     * Replaced in init by the "id" extra that launch puts on the intent.
     */
    private String mId="";

    private void getData() {
        OkGo.<LzyResponse<TradeMenDetailBean>>post(ApiUrls.MEMBER_DETAIL)
                .params("user_id",mId)
                .params("page", page)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<TradeMenDetailBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<TradeMenDetailBean>> response) {
                        super.onError(response);
                        // A failed refresh just closes the header; for a later page the counter is
                        // stepped back, e.g. page 3 fails and page becomes 2, so the next
                        // load-more asks for page 3 again.
                        if (page == 1) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<TradeMenDetailBean>> response) {
                        // A response without data or a list only finishes the refresh or
                        // load-more indicator.
                        if (response.body().data != null && response.body().data.getList() != null) {
                            if (page == 1) {
                                // The summary is replaced only when the first page has rows; an
                                // empty first page shows the empty text and leaves any earlier
                                // header values in place.
                                if (response.body().data.getList().size() > 0) {
                                    tv_null.setVisibility(View.GONE);
                                    mDataRecycler.setVisibility(View.VISIBLE);
                                    mMemDetail=response.body().data.getTotal();
                                    updateHead();
                                } else {
                                    tv_null.setVisibility(View.VISIBLE);
                                    mDataRecycler.setVisibility(View.GONE);
                                }
                                // Clearing before the addAll below means a refresh never
                                // duplicates rows.
                                mDetail.clear();
                                // The refresh header closes after a 500 ms delay.
                                refreshLayout.finishRefresh(500);
                            } else {
                                if (response.body().data.getList().size() > 0) {
                                    refreshLayout.finishLoadMore();
                                } else {
                                    // An empty later page marks that no more data remains, e.g.
                                    // page 4 returning 0 rows ends paging.
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            // Runs for every page: after page 1 mDetail holds only the new rows,
                            // and later pages append, e.g. 20 + 20 gives 40 rows.
                            mDetail.addAll(response.body().data.getList());
                            if (mDataAda != null) {
                                mDataAda.notifyDataSetChanged();
                            }
                        } else if (page == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * The id travels as the "id" extra, which init reads back.
     */
    public static void launch(Context context, String id) {
        context.startActivity(new Intent(context, MemBerDetailActivity.class).putExtra("id", id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_detail;
    }

    private void updateHead(){
        if(mMemDetail==null){
            return;
        }
        ImageLoadeUtils.loadImage(mMemDetail.getAvatar(),mIvHead);
        // %1s is a string conversion with a minimum width of 1, so the values print unpadded in
        // order: nickname, then guild name in parentheses.
        mTvTrade.setText(String.format("%1s(%2s)",mMemDetail.getNick_name(),mMemDetail.getGuild_name()));
        mTvName.setText(String.format("ID: %1s",mMemDetail.getUser_profile_id()));
        mTvTime.setText(String.format("(邀请时间：%1s)",mMemDetail.getCreated_at()));

        // Income values are shown exactly as the strings the bean returns, with no formatting.
        mTvAll.setText(mMemDetail.getTotal_income());
        mTvVideo.setText(mMemDetail.getVideo_share_income());
        mTvMsg.setText(mMemDetail.getMsg_share_income());
        mTvGift.setText(mMemDetail.getGift_share_income());
        mTvVoice.setText(mMemDetail.getVoice_share_income());
        mTvInvite.setText(mMemDetail.getInvite_recharge_income());
    }

    @Override
    protected void init() {
        super.init();
        // Must run before any request, since getData sends mId as user_id.
        mId=getIntent().getStringExtra("id");

        // Adapters are attached before autoRefresh so the first response has an mDataAda to
        // notify.
        initAdapter();

        mater_header.setColorSchemeColors(Color.parseColor("#F55363"));
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-down always restarts at the first page.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request; onError undoes it if the request fails.
                page++;
                getData();
            }
        });
    }

    public void initAdapter() {
        mTitleRecycler.setHasFixedSize(true);
        // The span count equals the number of titles, so all seven headers sit on one row as
        // columns.
        mTitleRecycler.setLayoutManager(new GridLayoutManager(this, mTitle.size()));
        mTitleAda = new TxCommRecyclerAdapter() {

            @Override
            public int getItemCount() {
                return mTitle.size();
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                holder.setTextViewText(R.id.mTv, mTitle.get(position));
            }

            @Override
            protected int getLayoutID(int type) {
                return R.layout.item_title_trade;
            }
        };
        mTitleRecycler.setAdapter(mTitleAda);

        mDataRecycler.setHasFixedSize(true);
        mDataRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mDataAda = new TxCommRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mDetail.size();
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Rows alternate background by position: 0 gets #ffffff, 1 gets #FFE2E2, 2 gets
                // #ffffff again, and so on.
                if (position % 2 == 0) {
                    holder.getView(R.id.mLayout).setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    holder.getView(R.id.mLayout).setBackgroundColor(Color.parseColor("#FFE2E2"));
                }
                // Cells follow mTitle's order: date, message, video, voice, gift, invite, then
                // total income.
                holder.setTextViewText(R.id.mTv1, mDetail.get(position).getDt());
                holder.setTextViewText(R.id.mTv2, mDetail.get(position).getMsg_share_income());
                holder.setTextViewText(R.id.mTv3, mDetail.get(position).getVideo_share_income());
                holder.setTextViewText(R.id.mTv4, mDetail.get(position).getVoice_share_income());
                holder.setTextViewText(R.id.mTv5, mDetail.get(position).getGift_share_income());
                holder.setTextViewText(R.id.mTv6, mDetail.get(position).getInvite_recharge_income());
                holder.setTextViewText(R.id.mTv7, mDetail.get(position).getTotal_income());
            }

            @Override
            protected int getLayoutID(int type) {
                return R.layout.item_data_trade;
            }
        };
        mDataRecycler.setAdapter(mDataAda);
    }

    /**
     * The back view and the name view both route here through the view bindings.
     */
    @OnClick({R.id.iv_back, R.id.mTvName})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.mTvName:
                // nothing to copy until the member details have loaded
                if (mMemDetail == null) {
                    break;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the value from getUser_id, which is a different getter from the profile
                // id shown in mTvName.
                cmb.setText(mMemDetail.getUser_id());
                ToastUtils.showShort("复制成功~");
                break;
        }
    }
}
