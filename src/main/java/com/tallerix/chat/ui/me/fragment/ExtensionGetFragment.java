/*
 * Shows a paged list of member income for one day, filtered by group, date and member ID, and
 * exports statistics as a file that can be shared to WeChat. init sets today's date, starts an
 * automatic refresh and loads the group list. The refresh listener resets page to 1 and calls
 * getMemIncome, and the load-more listener increments page. getMemIncome reads the filter views
 * when it builds each request and fills mData, which the adapter draws. Picking a group or date,
 * resetting, and searching all call autoRefresh, so every filter change reloads from page 1. The
 * save button opens DialogShareWxActivity. Its posted event arrives in getChooseTime, which calls
 * getDataFile to fetch a file URL, download the file and offer the share dialog.
 */
package com.tallerix.chat.ui.me.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.coorchice.library.SuperTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.TradeFileBean;
import com.tallerix.chat.bean.me.TradeListBean;
import com.tallerix.chat.bean.me.TradeMemIncomeBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.TxExtensionShareDialog;
import com.tallerix.chat.event.ExtensionBusBean;
import com.tallerix.chat.ui.home.fragment.WechatShareHelper;
import com.tallerix.chat.ui.me.activity.MemBerDetailActivity;
import com.tallerix.chat.utils.DownLoadUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.view.BaseViewHolder;
import com.tallerix.chat.view.TxCommRecyclerAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExtensionGetFragment extends BaseFragment {

    @BindView(R.id.mEtId)
    EditText mEtId;
    @BindView(R.id.mTvTime1)
    TextView mTvTime1;
    @BindView(R.id.mTvChoose)
    SuperTextView mTvChoose;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mater_header)
    MaterialHeader mater_header;
    @BindView(R.id.tv_null)
    TextView tv_null;
    @BindView(R.id.mTvReSet)
    TextView mTvReSet;

    private TxCommRecyclerAdapter mAdapter;

    /**
     * The 1-based page sent to the income request. onRefresh sets it to 1, onLoadMore increments
     * it, and a failed request rolls the increment back.
     */
    private int page = 1;

    /**
     * Groups from the server, with a leading "好友" entry whose id is empty. getTradeId maps a
     * picker label back to an id through this list.
     */
    private List<TradeListBean.ListBean> mTradeList = new ArrayList<>();

    /**
     * The names of mTradeList in the same order, so a picker index into this list matches the same
     * group in mTradeList.
     */
    private List<String> mSelectList = new ArrayList<>();

    /**
     * The rows the adapter shows. They are cleared only when a page-1 reply succeeds and are
     * appended to on later pages.
     */
    private List<TradeMemIncomeBean.ListBean> mData = new ArrayList<>();

    /**
     * Loads the group list for the filter picker. It is called from init, and each reply
     * replaces the list.
     */
    private void getData() {
        OkGo.<LzyResponse<TradeListBean>>post(ApiUrls.TRADE_LIST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<TradeListBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<TradeListBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<TradeListBean>> response) {
                        // A reply with no data leaves the previous lists and the picker label
                        // unchanged.
                        if (response.body().data == null) {
                            return;
                        }
                        if (response.body().data.getList() != null) {
                            mTradeList.clear();
                            // The empty id makes getTradeId return "", so choosing this entry
                            // sends an empty guild_manage_id.
                            mTradeList.add(new TradeListBean.ListBean("好友", ""));
                            mTradeList.addAll(response.body().data.getList());
                            fillSelectList();
                        }
                    }
                });

    }

    /**
     * time1 is sent as day_time and time2 as end_day_time. The loading dialog opened here is
     * closed on every exit path: a request error, no data, an empty URL, or the end of the
     * download, whether it fails or succeeds.
     */
    private void getDataFile(String time1,String time2) {
        LoadingDialogUtil.getInstance().showLoadingDialog(getActivity(), "正在下载表格~");
        OkGo.<LzyResponse<TradeFileBean>>post(ApiUrls.TRADE_FILE)//统计导出
                .params("day_time", time1)
                .params("end_day_time", time2)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<TradeFileBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<TradeFileBean>> response) {
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<TradeFileBean>> response) {
                        if (response.body().data == null) {
                            LoadingDialogUtil.getInstance().closeLoadingDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(response.body().data.getUrl())) {
                            LoadingDialogUtil.getInstance().closeLoadingDialog();
                            ToastUtil.showToast("数据为空~");
                            return;
                        }
                        // The dialog stays open across the second network step. Only the download
                        // callbacks close it, and a successful download goes on to the share
                        // dialog.
                        DownLoadUtils.downFile(response.body().data.getUrl(), new DownLoadUtils.onCallBack() {
                            @Override
                            public void onError(Response<File> response) {
                                LoadingDialogUtil.getInstance().closeLoadingDialog();
                                ToastUtil.showToast("数据为空~");
                            }

                            @Override
                            public void onSuccess(File file) {
                                LoadingDialogUtil.getInstance().closeLoadingDialog();
                                showShareDialog(file);
                            }
                        });
                    }
                });
    }

    /**
     * Every filter is read from the views at call time. The group id comes from the label text
     * through getTradeId, the day from mTvTime1, the member ID from mEtId, and the page from the
     * page field.
     */
    private void getMemIncome() {
        OkGo.<LzyResponse<TradeMemIncomeBean>>post(ApiUrls.TRADE_MEM_INCOME)//好友数据概览
                .params("guild_manage_id", getTradeId(mTvChoose.getText().toString()))
                .params("day_time", mTvTime1.getText().toString())
                .params("host_profile_id", mEtId.getText().toString())
                .params("page", page)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<TradeMemIncomeBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<TradeMemIncomeBean>> response) {
                        super.onError(response);
                        // This undoes the increment from onLoadMore, so the next load-more asks
                        // for the same page again. For example, if page 3 fails, page goes back to
                        // 2. A failed refresh leaves page at 1.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<TradeMemIncomeBean>> response) {
                        if (response.body().data == null || response.body().data.getList() == null) {
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                            return;
                        }
                        if (response.body().data.getList() != null) {
                            // Page 1 replaces the list and switches between the empty-state text
                            // and the list. Later pages only append.
                            if (page == 1) {
                                if (response.body().data.getList().size() > 0) {
                                    tv_null.setVisibility(View.GONE);
                                    mRecycler.setVisibility(View.VISIBLE);
                                } else {
                                    tv_null.setVisibility(View.VISIBLE);
                                    mRecycler.setVisibility(View.GONE);
                                }
                                mData.clear();
                                // The argument is a delay in milliseconds before the refresh
                                // header closes.
                                refreshLayout.finishRefresh(500);
                            } else {
                                if (response.body().data.getList().size() > 0) {
                                    refreshLayout.finishLoadMore();
                                } else {
                                    // An empty later page tells the layout there is nothing more
                                    // to load.
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            mData.addAll(response.body().data.getList());
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

    }

    /**
     * Returns the id of the first entry whose name equals the label, so duplicate names resolve to
     * the earlier group. A label that matches nothing gives "".
     */
    private String getTradeId(String name) {
        for (TradeListBean.ListBean bean : mTradeList) {
            if (bean.getName().equals(name)) {
                return bean.getId();
            }
        }
        return "";
    }

    /**
     * Uses the same range and default day as the dialog's picker. A pick updates mTvTime1 and
     * triggers a refresh, so the list is reloaded for the new day from page 1.
     */
    private void selectTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar defaultDate = Calendar.getInstance();
        int selectDay = defaultDate.get(Calendar.DAY_OF_MONTH);
        int selectMonth = defaultDate.get(Calendar.MONTH);
        int selectYear = defaultDate.get(Calendar.YEAR);
        startDate.set(1969, 0, 1);
        endDate.set(selectYear, 11, 31);
        //设置默认时间
        selectedDate.set(selectYear, selectMonth, selectDay);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                mTvTime1.setText(sdf.format(date));
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        })
                .setItemVisibleCount(5)
                .setContentTextSize(16)
                .setDividerColor(Color.parseColor("#00000000"))
                .setLineSpacingMultiplier(3.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setTitleText(" ")
                .setTitleSize(17)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#6891FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .setSubCalSize(17)
                .setGravity(Gravity.CENTER)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(selectedDate)
                .build();
        pvTime.show();

    }

    /**
     * select is the current label. indexOf gives -1 when that label is not in mSelectList.
     */
    private void selectTrade(String select) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 >= mSelectList.size()) return;
                //从0开始
                mTvChoose.setText(mSelectList.get(options1));
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        })
                .setItemVisibleCount(5)
                .setContentTextSize(21)
                .setLineSpacingMultiplier(3.0f)
                .setSelectOptions(mSelectList.indexOf(select))
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSubmitColor(Color.parseColor("#6891FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setSubCalSize(16)
                .setCyclic(false, false, false)
                .setTextXOffset(0, 0, 0)
                .build();
        // The picker reads its items from mSelectList, so it shows whatever the most recent group
        // reply left there.
        pvOptions.setPicker(mSelectList);//添加数据源
        pvOptions.show();
    }

    private TxExtensionShareDialog mShareDialog;


    /**
     * Each call builds a new dialog and replaces mShareDialog. Tapping its item shares the
     * downloaded file through WechatShareHelper.
     */
    private void showShareDialog(File file) {
        mShareDialog = new TxExtensionShareDialog(getActivity(), file.getName());
        mShareDialog.setOnItemClickListener(() -> WechatShareHelper
                .shareFileToWechat(getContext(), file));
        mShareDialog.show();
    }

    /**
     * Rebuilds the names from mTradeList and resets the picker label to the first entry, which is
     * "好友" when called from getData.
     */
    private void fillSelectList() {
        mSelectList.clear();
        for (TradeListBean.ListBean bean : mTradeList) {
            mSelectList.add(bean.getName());
        }
        if (mTvChoose != null) {
            // getData adds the leading entry before calling, so index 0 exists on that path.
            mTvChoose.setText(mSelectList.get(0));
        }
    }

    /**
     * Runs on the main thread because of the MAIN thread mode. Events that arrive while the
     * activity is finishing are dropped, and only type 1 starts an export.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChooseTime(ExtensionBusBean bean) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (bean.getType() == 1) {
            getDataFile(bean.getTime1(),bean.getTime2());
        }
    }

    @Override
    public void init() {
        // This registration pairs with the unregister in onDestroy. Without it, the date range
        // posted by DialogShareWxActivity would never reach getChooseTime.
        EventBus.getDefault().register(this);
        mater_header.setColorSchemeColors(Color.parseColor("#F55363"));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if (mTvTime1 != null) {
            // The first request filters by today's date in the same yyyy-MM-dd form the picker
            // writes.
            mTvTime1.setText(sdf.format(Calendar.getInstance().getTime()));
        }
        refreshLayout.autoRefresh(); //进入页面自动刷新
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts over from the first page, so onSuccess takes the page-1
                // branch and replaces mData.
                page = 1;
                getMemIncome();
            }
        });
        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request, and onError in getMemIncome steps it back
                // if the request fails.
                page++;
                getMemIncome();
            }
        });
        // The adapter is created here, so getMemIncome skips the notify call if a reply arrives
        // before this line runs.
        initAdapter();
        getData();
    }

    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_extension_get, null);
    }

    @OnClick({R.id.mTvChoose, R.id.mTvReSet, R.id.mTvSaveData, R.id.mTvTime1, R.id.mTvSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvChoose:
                selectTrade(mTvChoose.getText().toString());
                break;
            // Reset clears the member ID and selects the first group, but keeps the chosen date,
            // then reloads.
            case R.id.mTvReSet:
                mEtId.setText("");
                mEtId.clearFocus();
                if (mSelectList.size() > 0) {
                    mTvChoose.setText(mSelectList.get(0));
                }
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.mTvSaveData:
                // The date-range dialog is started from the callback of the storage permission
                // request.
                RxPermissions rxPermissions = new RxPermissions(mActivity);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    startActivity(new Intent(mActivity, DialogShareWxActivity.class));
                });
                break;
            case R.id.mTvTime1:
                selectTime();
                break;
            case R.id.mTvSearch:
                // A search with an empty member ID shows a toast and does not refresh.
                if (TextUtils.isEmpty(mEtId.getText())) {
                    ToastUtil.showToast("请先输入成员ID");
                    return;
                }
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }


    /**
     * Rows read mData by position and getItemCount returns its size, so each change to mData must
     * be followed by notifyDataSetChanged, as getMemIncome does.
     */
    public void initAdapter() {
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        mAdapter = new TxCommRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            protected void onBindView(BaseViewHolder holder, final int position) {
                ImageLoadeUtils.loadImage(getContext(), mData.get(position).getAvatar(), (ImageView) holder.getView(R.id.mIvHead));
                holder.setTextViewText(R.id.mTvId, String.format("ID:%1s", mData.get(position).getUser_profile_id()));
                holder.setTextViewText(R.id.mtvName, mData.get(position).getNick_name());
                holder.setTextViewText(R.id.mTvIncome, mData.get(position).getTotal_income());
                holder.setTextViewText(R.id.mTvProxy, String.format("好友：%1s", mData.get(position).getGuild_name()));
                //点击进入成员详情
                holder.getView(R.id.mLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the user id from mData at the bound position when the row is
                        // tapped.
                        MemBerDetailActivity.launch(getContext(), mData.get(position).getUser_id());
                    }
                });
                // The first row passes false to setGone for mView, and every other row passes
                // true.
                if (position == 0) {
                    holder.setGone(R.id.mView, false);
                } else {
                    holder.setGone(R.id.mView, true);
                }
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.item_get_list;
            }
        };

        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in init.
        EventBus.getDefault().unregister(this);
    }
}
