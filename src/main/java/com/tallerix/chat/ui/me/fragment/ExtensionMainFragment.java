/*
 * Fetches a list of selectable entries and several groups of figures from the server and shows
 * them in text views. init fires five POST requests, and each response fills its own group of
 * views. The list response supplies names and ids: the names feed three pickers through
 * mSelectList, and ids are looked up again by name through getTradeId. Picking an entry in one
 * chooser re-queries only its own section (daily, total or member data). The daily section also
 * depends on the date shown in mTvTime, so choosing a date re-queries it too.
 */
package com.tallerix.chat.ui.me.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.TradeDailyDataBean;
import com.tallerix.chat.bean.me.TradeInfoBean;
import com.tallerix.chat.bean.me.TradeListBean;
import com.tallerix.chat.bean.me.TradeMemDataBean;
import com.tallerix.chat.bean.me.TradeTotalDataBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.me.activity.ExtensionAccountActivity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ExtensionMainFragment extends BaseFragment {
    @BindView(R.id.mTv1)
    TextView mTv1;
    @BindView(R.id.mTv2)
    TextView mTv2;
    @BindView(R.id.mTvYes)
    TextView mTvYes;
    @BindView(R.id.mTvWeek)
    TextView mTvWeek;
    @BindView(R.id.mTvLastWeek)
    TextView mTvLastWeek;
    @BindView(R.id.mTvTime)
    TextView mTvTime;
    @BindView(R.id.mTvChoose)
    TextView mTvChoose;
    @BindView(R.id.mTvAccount)
    SuperTextView mTvAccount;
    @BindView(R.id.mLlData)
    ConstraintLayout mLlData;
    @BindView(R.id.mDayAll)
    TextView mDayAll;
    @BindView(R.id.mTvIncome)
    TextView mTvIncome;
    @BindView(R.id.mTvOnline)
    TextView mTvOnline;
    @BindView(R.id.mTvVideo)
    TextView mTvVideo;
    @BindView(R.id.mTvMsg)
    TextView mTvMsg;
    @BindView(R.id.mDayInvite)
    TextView mDayInvite;
    @BindView(R.id.mDayVoice)
    TextView mDayVoice;
    @BindView(R.id.mDayGift)
    TextView mDayGift;
    @BindView(R.id.mLlMemberData)
    ConstraintLayout mLlMemberData;
    @BindView(R.id.mTvChoose2)
    TextView mTvChoose2;
    @BindView(R.id.mTvChoose3)
    TextView mTvChoose3;
    @BindView(R.id.mtvAddYes)
    TextView mtvAddYes;
    @BindView(R.id.mtvMemAll)
    TextView mtvMemAll;
    @BindView(R.id.mtvMemYes)
    TextView mtvMemYes;

    /**
     * Holds the entries from the list response. After the first successful response it always
     * starts with the fixed entry whose id is empty, and getTradeId searches it by name.
     */
    private List<TradeListBean.ListBean> mTradeList = new ArrayList<>();
    /**
     * Holds the names parallel to mTradeList, index for index, and feeds all three pickers; a
     * picker position is a position in this list.
     */
    private List<String> mSelectList = new ArrayList<>();

    /**
     * Sends the list and info requests one after the other without waiting. Their callbacks run
     * independently, so either may finish first.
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
                        // Entries are replaced, so each successful response rebuilds the lists
                        // from scratch.
                        if (response.body().data != null && response.body().data.getList() != null) {
                            // Clearing first keeps a repeated call from stacking duplicates. The
                            // prepended entry has an empty id, which matches the empty id init
                            // sends for the first section queries, so it acts as the default
                            // choice.
                            mTradeList.clear();
                            mTradeList.add(new TradeListBean.ListBean("好友", ""));
                            mTradeList.addAll(response.body().data.getList());
                            // This must run after mTradeList is rebuilt, because the picker names
                            // and chooser texts are copied from it.
                            fillSelectList();
                        }
                    }
                });
        OkGo.<LzyResponse<TradeInfoBean>>post(ApiUrls.TRADE_INFO)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<TradeInfoBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<TradeInfoBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<TradeInfoBean>> response) {
                        if (response != null && response.body().data != null) {
                            if (mTv1 != null) mTv1.setText(response.body().data.getName());
                            if (mTv2 != null) mTv2.setText(response.body().data.getCreated_at());
                            // A value of 1 shows the account button; any other value hides it.
                            if (mTvAccount != null) mTvAccount.setVisibility(response.body().data.getIs_account() == 1 ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    /**
     * Does a linear search for the first entry whose name equals the given text, so with duplicate
     * names the earlier id wins; a name not in the list yields the empty string. Example: with the
     * list [fixed entry with id "", A with id "7"], asking for A returns "7" and asking for B
     * returns "".
     */
    private String getTradeId(String name) {
        String id = "";
        for (TradeListBean.ListBean listBean : mTradeList) {
            if (listBean.getName().equals(name)) {
                id = listBean.getId();
                break;
            }
        }
        return id;
    }

    private void selectTime() {
        Calendar start_Calendar = Calendar.getInstance();
        Calendar end_Calendar = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        Calendar currentCalendar = Calendar.getInstance();
        int currentYear = currentCalendar.get(Calendar.YEAR);
        int currentMonth = currentCalendar.get(Calendar.MONTH);
        int currentDay = currentCalendar.get(Calendar.DATE);
        // The picker allows dates from 1 January 1969 through 31 December of the current year and
        // opens on today. Calendar months are zero-based, so 0 is January and 11 is December.
        start_Calendar.set(1969, 0, 1);
        end_Calendar.set(currentYear, 11, 31);
        selectedDate.set(currentYear, currentMonth, currentDay);
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date is written as zero-padded year-month-day, the same format init
                // uses, because upDailyData sends mTvTime's text unchanged as the date parameter.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                mTvTime.setText(simpleDateFormat.format(date));
                // This must follow setText, since upDailyData reads the date back from mTvTime.
                upDailyData();
            }
        })
                .setItemVisibleCount(5)
                .setContentTextSize(16)//滚轮文字大小
                .setDividerColor(Color.parseColor("#00000000"))//设置分割线的颜色
                .setLineSpacingMultiplier(3f)//设置两横线之间的间隔倍数
                .setDividerType(WheelView.DividerType.WRAP)//设置分割线的类型
                .setTitleText(" ")
                .setTitleSize(17)
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项文字颜色
                .setTextColorOut(Color.parseColor("#999999"))//设置没有被选中项的文字颜色
                .setSubmitColor(Color.parseColor("#6891FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .setSubCalSize(17)
                .setGravity(Gravity.CENTER)//显示时间的布局位置
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setRangDate(start_Calendar, end_Calendar)
                .setDate(selectedDate)
                .build();
        pvTime.show();
    }

    /**
     * Opens a single-column wheel over mSelectList, preset to the position of check, which is the
     * text the clicked chooser shows now. textView decides which section is refreshed after a
     * pick.
     */
    private void selectTrade(String check, TextView textView) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards against a position outside the list, such as a pick made while
                // mSelectList is still empty because no list response has arrived.
                if (options1 >= mSelectList.size()) {
                    return;
                }
                // The chooser text is set before dispatch because upDailyData reads mTvChoose's
                // text to find the id; the other two branches look the id up from the picked name
                // directly.
                textView.setText(mSelectList.get(options1));
                if (textView == mTvChoose) {
                    upDailyData();
                } else if (textView == mTvChoose2) {
                    getTotalData(getTradeId(mSelectList.get(options1)));
                } else if (textView == mTvChoose3) {
                    getMemData(getTradeId(mSelectList.get(options1)));
                }
            }
        })
                .setItemVisibleCount(5)
                .setContentTextSize(21)
                .setLineSpacingMultiplier(3f)
                .setSelectOptions(mSelectList.indexOf(check))
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项文字颜色
                .setTextColorOut(Color.parseColor("#999999"))//设置没有被选中项的文字颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                .setSubmitColor(Color.parseColor("#6891FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setSubCalSize(16)
                .setCyclic(false, false, false)
                .setTextXOffset(0, 0, 0)
                .build();
        pvOptions.setPicker(mSelectList);
        pvOptions.show();
    }

    /**
     * Rebuilds the picker names from mTradeList and resets all three choosers to the first name,
     * without re-querying any section. get(0) needs mTradeList to be non-empty, which holds
     * because the only caller adds the fixed entry just before.
     */
    private void fillSelectList() {
        mSelectList.clear();
        for (TradeListBean.ListBean listBean : mTradeList) {
            mSelectList.add(listBean.getName());
        }
        if (mTvChoose != null) mTvChoose.setText(mSelectList.get(0));
        if (mTvChoose2 != null) mTvChoose2.setText(mSelectList.get(0));
        if (mTvChoose3 != null) mTvChoose3.setText(mSelectList.get(0));
    }

    /**
     * Posts an entry id and a year-month-day date and fills the eight daily figures. An empty id
     * is what init sends, and also what the fixed first entry maps to.
     */
    public void getDailyData(String guild_manage_id, String date) {
        PostRequest<LzyResponse<TradeDailyDataBean>> request = OkGo.<LzyResponse<TradeDailyDataBean>>post(ApiUrls.TRADE_DAILY_DATA);
        request.params("guild_manage_id", guild_manage_id)
                .params("date", date)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<TradeDailyDataBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<TradeDailyDataBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<TradeDailyDataBean>> response) {
                        if (response != null && response.body().data != null) {
                            TradeDailyDataBean tradeDailyDataBean = response.body().data;
                            // Each view is null-checked because Butter Knife clears bound fields
                            // on unbind, and a response can arrive after that.
                            if (mDayAll != null) mDayAll.setText(tradeDailyDataBean.getTotal_income());
                            if (mTvVideo != null) mTvVideo.setText(tradeDailyDataBean.getVideo_income());
                            if (mTvMsg != null) mTvMsg.setText(tradeDailyDataBean.getMsg_income());
                            if (mTvOnline != null) mTvOnline.setText(tradeDailyDataBean.getActive_host_num());
                            if (mDayInvite != null) mDayInvite.setText(tradeDailyDataBean.getInvite_recharge_income());
                            if (mDayVoice != null) mDayVoice.setText(tradeDailyDataBean.getVoice_income());
                            if (mDayGift != null) mDayGift.setText(tradeDailyDataBean.getGift_income());
                            if (mTvIncome != null) mTvIncome.setText(tradeDailyDataBean.getIncome_host_num());
                        }
                    }
                });
    }

    /**
     * Follows the same request pattern as getDailyData but sends no date, and refreshes the three
     * member counts. It is called by init with an empty id and by the third chooser with the
     * picked entry's id.
     */
    public void getMemData(String guild_manage_id) {
        PostRequest<LzyResponse<TradeMemDataBean>> request = OkGo.<LzyResponse<TradeMemDataBean>>post(ApiUrls.TRADE_MEM_DATA);
        request.params("guild_manage_id", guild_manage_id)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<TradeMemDataBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<TradeMemDataBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<TradeMemDataBean>> response) {
                        if (response != null && response.body().data != null) {
                            TradeMemDataBean tradeMemDataBean = response.body().data;
                            if (mtvAddYes != null) mtvAddYes.setText(tradeMemDataBean.getYesterday_host_count());
                            if (mtvMemAll != null) mtvMemAll.setText(tradeMemDataBean.getHost_count());
                            if (mtvMemYes != null) mtvMemYes.setText(tradeMemDataBean.getActive_host_num());
                        }
                    }
                });
    }

    /**
     * Refreshes the three income totals (yesterday, this week, last week) for one entry id. It is
     * called from init with an empty id and from the second chooser after a pick.
     */
    public void getTotalData(String guild_manage_id) {
        PostRequest<LzyResponse<TradeTotalDataBean>> request = OkGo.<LzyResponse<TradeTotalDataBean>>post(ApiUrls.TRADE_TOTAL_DATA);
        request.params("guild_manage_id", guild_manage_id)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<TradeTotalDataBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<TradeTotalDataBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<TradeTotalDataBean>> response) {
                        if (response != null && response.body().data != null) {
                            TradeTotalDataBean tradeTotalDataBean = response.body().data;
                            if (mTvYes != null) mTvYes.setText(tradeTotalDataBean.getYesterday_income());
                            if (mTvWeek != null) mTvWeek.setText(tradeTotalDataBean.getWeeks_income());
                            if (mTvLastWeek != null) mTvLastWeek.setText(tradeTotalDataBean.getLast_weeks_income());
                        }
                    }
                });
    }

    @Override
    public void init() {
        mLlMemberData.setVisibility(View.GONE);
        mLlData.setVisibility(View.GONE);
        // One formatter gives both the first request's date and the mTvTime text, so the first
        // daily query and later ones from upDailyData use the same format.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        getData();
        // The first three section queries use an empty id, matching the fixed first entry the
        // choosers show once the list arrives, so the first figures belong to that default choice.
        getDailyData("", simpleDateFormat.format(Calendar.getInstance().getTime()));
        getTotalData("");
        getMemData("");
        // getDailyData was given the date directly, so filling mTvTime afterwards does not affect
        // the first query; later daily queries read the date from here.
        if(mTvTime!=null) mTvTime.setText(simpleDateFormat.format(Calendar.getInstance().getTime()));
    }

    @Override
    public View initView() {
        // Inflated with a null parent, so the root element's layout_ attributes have no container
        // to resolve against.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_extension_main, null);
    }

    @OnClick({R.id.mTvTime,
            R.id.mTvChoose,//公会
            R.id.mTvAccount,
            R.id.mTvChoose2,//提成
            R.id.mTvChoose3,//成员
    })
    public void onClick(View view) {
        // Each chooser passes its current text, so the picker opens on the entry already shown,
        // and passes itself, so the pick refreshes only its own section.
        switch (view.getId()) {
            case R.id.mTvTime:
                selectTime();
                break;
            case R.id.mTvChoose:
                selectTrade(mTvChoose.getText().toString(), mTvChoose);
                break;
            case R.id.mTvChoose2:
                selectTrade(mTvChoose2.getText().toString(), mTvChoose2);
                break;
            case R.id.mTvChoose3:
                selectTrade(mTvChoose3.getText().toString(), mTvChoose3);
                break;
            case R.id.mTvAccount:
                startActivity(new Intent(getContext(), ExtensionAccountActivity.class));
                break;
        }
    }

    /**
     * Combines the first chooser's entry id with the date in mTvTime and is called after either
     * changes. Example: with the fixed first entry selected and mTvTime showing today, it repeats
     * init's first daily query with an empty id.
     */
    public void upDailyData() {
        getDailyData(getTradeId(mTvChoose.getText().toString()), mTvTime.getText().toString());
    }
}
