/*
 * Shows a paged list of daily settlement rows, filtered by a start date, an end date and a chosen
 * trade entry. init fills in the default dates and wires pull-to-refresh and load-more to getData.
 * It also builds the adapter and fetches the trade list whose names feed the picker. getData reads
 * the filter straight from the three text views and sends it with the page number; page 1 replaces
 * mData while later pages append to it. Picking a date or a trade writes the value into its view
 * and calls autoRefresh, which reloads from page 1. The fields page, mTradeList, mSelectList and
 * mData are shared between the request callbacks, the pickers and the adapter.
 */
package com.tallerix.chat.ui.me.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.SettleDailyBean;
import com.tallerix.chat.bean.me.TradeListBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.view.BaseViewHolder;
import com.tallerix.chat.view.TxCommRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ExtensionSettleFragment extends BaseFragment {
    @BindView(R.id.mTvTime1)
    TextView mTvTime1;
    @BindView(R.id.mTvTime2)
    TextView mTvTime2;
    @BindView(R.id.mTvChoose)
    TextView mTvChoose;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mater_header)
    MaterialHeader mater_header;
    @BindView(R.id.tv_null)
    TextView tv_null;

    /**
     * One-based page number sent with every list request. Refresh resets it to 1, load-more
     * increments it before the request, and a failed load-more decrements it again.
     */
    private int page = 1;

    private TxCommRecyclerAdapter mAdapter;

    /**
     * mTradeList and mSelectList stay parallel by index: position i of the picker names the entry
     * at position i of mTradeList. mData backs the adapter, and each row also carries its own
     * expanded flag.
     */
    private List<TradeListBean.ListBean> mTradeList = new ArrayList<>();
    private List<String> mSelectList = new ArrayList<>();
    private List<SettleDailyBean.ListBean> mData = new ArrayList<>();

    /**
     * 初始化
     */
    @Override
    public void init() {
        // yyyy-MM-dd is the text the views show and also the exact value sent as start_time and
        // end_time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if (mTvTime1 != null) {
            // Start date defaults to yesterday, which is now minus 24 * 60 * 60 * 1000 =
            // 86,400,000 ms. That product still fits in an int.
            mTvTime1.setText(sdf.format(System.currentTimeMillis() - 24 * 60 * 60 * 1000));
        }
        if (mTvTime2 != null) {
            mTvTime2.setText(sdf.format(Calendar.getInstance().getTime()));
        }

        mater_header.setColorSchemeColors(Color.parseColor("#F55363"));

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });

        initAdapter();

        // The trade list request is tagged with this fragment so OkGo can cancel it by tag.
        PostRequest<LzyResponse<TradeListBean>> request = OkGo.post(ApiUrls.TRADE_LIST);
        request.tag(this).execute(new JsonCallback<LzyResponse<TradeListBean>>() {
            @Override
            public void onError(Response<LzyResponse<TradeListBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<TradeListBean>> response) {
                // With no data or no list, mTradeList, mSelectList and mTvChoose are left as they
                // were.
                if (response.body().data == null || response.body().data.getList() == null) {
                    return;
                }

                mTradeList.clear();
                // A leading "好友" entry with an empty id is always placed at index 0. It becomes
                // the default choice, so getTradeId yields "" for it.
                mTradeList.add(new TradeListBean.ListBean("好友", ""));
                mTradeList.addAll(response.body().data.getList());
                fillSelectList();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        PostRequest<LzyResponse<SettleDailyBean>> request = OkGo.post(ApiUrls.SETTLE_DAILY);
        // Parameters come from whatever the views currently display, so changing the filter only
        // needs a text update followed by a refresh.
        request.params("start_time", mTvTime1.getText().toString(), new boolean[0]);
        request.params("end_time", mTvTime2.getText().toString(), new boolean[0]);
        // The displayed name is mapped back to its id. If the trade list has not arrived yet, the
        // name is not found and "" is sent.
        request.params("guild_manage_id", getTradeId(mTvChoose.getText().toString()), new boolean[0]);
        request.params("page", page, new boolean[0]);

        request.tag(this).execute(new JsonCallback<LzyResponse<SettleDailyBean>>() {
            @Override
            public void onError(Response<LzyResponse<SettleDailyBean>> response) {
                super.onError(response);
                onLoadFailed();
            }

            @Override
            public void onSuccess(Response<LzyResponse<SettleDailyBean>> response) {
                // A body without data or without a list is handled exactly like a network error.
                if (response.body().data == null || response.body().data.getList() == null) {
                    onLoadFailed();
                    return;
                }

                // On the first page the empty-state text and the list swap visibility, and old
                // rows are cleared before the new ones are appended. finishRefresh(500) closes the
                // header after a 500 ms delay.
                if (page == 1) {
                    if (response.body().data.getList().size() > 0) {
                        tv_null.setVisibility(View.GONE);
                        mRecycler.setVisibility(View.VISIBLE);
                    } else {
                        tv_null.setVisibility(View.VISIBLE);
                        mRecycler.setVisibility(View.GONE);
                    }
                    mData.clear();
                    refreshLayout.finishRefresh(500);
                } else {
                    // An empty later page ends load-more with the no-more-data state instead of a
                    // normal finish.
                    if (response.body().data.getList().size() > 0) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                mData.addAll(response.body().data.getList());
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * On page 1 the refresh is simply marked as failed. On a later page, page is stepped back so
     * the next load-more asks for the same page again: a failed page 3 returns page to 2, and the
     * next pull requests 3.
     */
    private void onLoadFailed() {
        if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            page--;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 列表转化
     */
    private void fillSelectList() {
        // Names are copied in mTradeList order. get(0) always finds the "好友" entry, because the
        // only caller inserts it first.
        mSelectList.clear();
        for (TradeListBean.ListBean bean : mTradeList) {
            mSelectList.add(bean.getName());
        }

        if (mTvChoose != null) {
            mTvChoose.setText(mSelectList.get(0));
        }
    }

    /**
     * 查找id
     */
    private String getTradeId(String str) {
        // Linear search by name, where the first match wins, so duplicate names resolve to the
        // earliest entry. An unknown name returns "".
        for (TradeListBean.ListBean bean : mTradeList) {
            if (bean.getName().equals(str)) {
                return bean.getId();
            }
        }

        return "";
    }

    /**
     * 选择列表项
     */
    private void selectTrade(String name) {
        // options1 indexes mSelectList. The guard drops an index past the end of the list, and the
        // wheel opens on the position of the currently shown name.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (options1 >= mSelectList.size()) {
                    return;
                }
                // A new trade is shown in mTvChoose and then reloaded from page 1 through the
                // refresh listener.
                mTvChoose.setText(mSelectList.get(options1));
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        })
                .setItemVisibleCount(5)//设置每页显示的个数
                .setContentTextSize(21)//设置滚轮文字大小
                .setLineSpacingMultiplier(3.0f)//行间距
                .setSelectOptions(mSelectList.indexOf(name))
                .setDividerType(WheelView.DividerType.WRAP)//显示样式，包裹文字
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项的颜色
                .setTextColorOut(Color.parseColor("#999999"))//设置未选中项的颜色
                .setSubmitColor(Color.parseColor("#6891FF"))//确定按钮的颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))//设置标题的背景颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮的颜色
                .setSubCalSize(16)//确定和取消文本的大小
                .setCyclic(false, false, false)//循环与否
                .setTextXOffset(0, 0, 0)//设置X轴偏移量
                .build();
        pvOptions.setPicker(mSelectList);
        pvOptions.show();
    }

    /**
     * 时间选择
     */
    private void selectTime(TextView textView) {
        // The picker range runs from a fixed earliest day to December 31 of the current year,
        // because Calendar months are zero-based and 11 is December. The wheel always opens on
        // today, not on the date already shown.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);

        startDate.set(1969, 0, 1);
        endDate.set(year, 11, 31);
        selectedDate.set(year, month, day);

        // The chosen date is written into whichever view was passed in, so one method serves both
        // the start and the end field. The list then reloads from page 1.
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                textView.setText(sdf.format(date));
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        }).setItemVisibleCount(5)
                .setContentTextSize(16)//设置滚轮文字大小
                .setDividerColor(Color.parseColor("#00000000"))//设置分割线颜色
                .setLineSpacingMultiplier(3.0f)//行间距
                .setDividerType(WheelView.DividerType.WRAP)//设置分割线的类型
                .setTitleText(" ")//标题文字
                .setTitleSize(17)//标题文字大小
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项的颜色
                .setTextColorOut(Color.parseColor("#999999"))//设置未选中项的颜色
                .setSubmitColor(Color.parseColor("#6891FF"))//确定按钮的颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮的颜色
                .setSubCalSize(17)//确定和取消按钮的大小
                .setGravity(Gravity.CENTER)//设置文字对齐方式
                .setTextXOffset(0, 0, 0, 0, 0, 0)//设置X轴偏移量
                .setRangDate(startDate, endDate)//设置日期的范围
                .setDate(selectedDate)//默认的日期
                .build();
        pvTime.show();
    }

    /**
     * Row count and content both come from mData, so callers must change mData first and then
     * notify the adapter.
     */
    public void initAdapter() {
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mAdapter = new TxCommRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            protected void onBindView(BaseViewHolder holder, final int position) {
                ConstraintLayout mLayoutExpand = holder.getView(R.id.mLayoutExpand);
                ImageView mIvShow = holder.getView(R.id.mIvShow);

                holder.setTextViewText(R.id.mTvDate, mData.get(position).getDt());
                holder.setTextViewText(R.id.mTv1, mData.get(position).getTotal_income());
                holder.setTextViewText(R.id.mTv2, mData.get(position).getName());
                holder.setTextViewText(R.id.mTvInviteIncome, mData.get(position).getInvite_recharge_income());
                holder.setTextViewText(R.id.mTvVideo, mData.get(position).getVideo_income());
                holder.setTextViewText(R.id.mTvMsg, mData.get(position).getMsg_income());
                holder.setTextViewText(R.id.mTvOnline, mData.get(position).getActive_host_num());
                holder.setTextViewText(R.id.mTvIncome, mData.get(position).getIncome_host_num());
                holder.setTextViewText(R.id.mTvVoice, mData.get(position).getVoice_income());
                holder.setTextViewText(R.id.mTvGift, mData.get(position).getGift_income());

                // Each row's expanded state lives in its bean's check flag, so recycled views show
                // the correct state when rebound. A page-1 reload replaces the beans and collapses
                // every row.
                if (mData.get(position).isCheck()) {
                    mLayoutExpand.setVisibility(View.VISIBLE);
                    mIvShow.setSelected(true);
                } else {
                    mLayoutExpand.setVisibility(View.GONE);
                    mIvShow.setSelected(false);
                }

                // The listener captures the bind-time position, flips that bean's flag and rebinds
                // only that row.
                mIvShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mData.get(position).setCheck(!mData.get(position).isCheck());
                        notifyItemChanged(position);
                    }
                });
            }

            @Override
            protected int getLayoutID(int type) {
                return R.layout.item_settle_list;
            }
        };
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * 引入布局
     */
    @Override
    public View initView() {
        // The layout is inflated with no parent, so the fragment base class receives a detached
        // root view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_extension_settle, null);
    }

    /**
     * All three views route here, and the view id decides which picker opens.
     */
    @OnClick({R.id.mTvTime1, R.id.mTvTime2, R.id.mTvChoose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvTime1:
                selectTime(mTvTime1);
                break;
            case R.id.mTvTime2:
                selectTime(mTvTime2);
                break;
            case R.id.mTvChoose:
                selectTrade(mTvChoose.getText().toString());
                break;
        }
    }
}
