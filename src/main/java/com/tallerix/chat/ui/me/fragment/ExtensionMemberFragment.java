/*
 * Shows a paged, pull-to-refresh list of members, filtered by a guild chosen in a wheel picker and
 * an optional member id typed into a text box. init sets up the refresh layout and the adapter,
 * starts an automatic refresh and requests the guild list, whose names fill mSelectList for the
 * picker. A refresh resets page to 1 and a load-more raises it, and then getData posts the chosen
 * guild's id, the typed id and the page. The reply replaces or extends mData, which the adapter
 * reads directly. Picking a guild, resetting, or searching with an id typed all end in
 * autoRefresh, so that query starts again from the first page.
 */
package com.tallerix.chat.ui.me.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.view.WheelView;
import com.coorchice.library.SuperTextView;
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
import com.tallerix.chat.bean.me.TradeListBean;
import com.tallerix.chat.bean.me.TradeMemberBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.me.activity.MemBerDetailActivity;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.view.BaseViewHolder;
import com.tallerix.chat.view.TxCommRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExtensionMemberFragment extends BaseFragment  {


    @BindView(R.id.mEtId)
    EditText mEtId;
    @BindView(R.id.mTvChoose)
    SuperTextView mTvChoose;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mTvReSet)
    TextView mTvReSet;
    @BindView(R.id.mTvTittle)
    TextView mTvTittle;
    @BindView(R.id.tv_null)
    TextView tv_null;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mater_header)
    MaterialHeader mater_header;
    /**
     * 当前页
     */
    private int page = 1;

    @Override
    public View initView() {
        // Inflated with a null parent, so the inflater applies no layout params from the root
        // element of fragment_extension_member.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_extension_member, null);
    }


    /**
     * Created in initAdapter; getData checks it for null before notifying.
     */
    private TxCommRecyclerAdapter mAdapter;
    /**
     * Guild entries holding names and ids; index 0 is a local entry with an empty id, followed by
     * the server's guilds.
     */
    private List<TradeListBean.ListBean> mTradeList = new ArrayList<>();
    /**
     * Names in the same order as mTradeList, so an index from the picker and a name lookup in
     * getTradeId match the same entry.
     */
    private List<String> mSelectList = new ArrayList<>();
    /**
     * Rows shown by the adapter; cleared when a first-page reply arrives and appended to on later
     * pages.
     */
    private List<TradeMemberBean.ListBean> mData = new ArrayList<>();

    @Override
    public void init() {
        mater_header.setColorSchemeColors(Color.parseColor("#F55363"));
        refreshLayout.autoRefresh();
        // A pull-down restarts paging at page 1 before asking again, so the list is rebuilt rather
        // than extended.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request; onLoadFailed lowers it again if the
                // request fails.
                ++page;
                getData();
            }
        });
        // getData only notifies the adapter when it exists; here it is created and attached to the
        // RecyclerView.
        initAdapter();
        //公会列表
        ((PostRequest)OkGo.post(ApiUrls.TRADE_LIST)
                .tag(this))
                .execute(new JsonCallback<LzyResponse<TradeListBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<TradeListBean>> response) {
                        // Only the base handling runs, so mTradeList and mSelectList stay as they
                        // were, which is empty if no guild reply has arrived yet.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<TradeListBean>> response) {
                        // A reply without data or without a list leaves the previous guild list in
                        // place.
                        if (response.body().data != null && response.body().data.getList() != null) {
                            mTradeList.clear();
                            // This entry is added before the server's guilds with an empty id, so
                            // choosing it sends an empty guild_manage_id; it also keeps the list
                            // non-empty for fillSelectList.
                            mTradeList.add(new TradeListBean.ListBean("好友",""));
                            mTradeList.addAll(response.body().data.getList());
                            fillSelectList();
                        }

                    }
                });
    }

    /**
     * A linear search by display name in which the first match wins. A name not in the list, such
     * as the text shown before the guild reply arrives, gives an empty id. Example: with entries
     * [local, "A" with id "7"], the name "A" returns "7".
     */
    private String getTradeId(String name) {
        for(TradeListBean.ListBean listBean:mTradeList){
            if(listBean.getName().equals(name)){
                return  listBean.getId();
            }
        }
        return "";
    }

    private void getData() {
        //成员列表
        ((PostRequest)OkGo.post(ApiUrls.TRADE_MEMBER_LIST)
                .params("guild_manage_id", getTradeId(mTvChoose.getText().toString()), new boolean[0])
                .params("host_profile_id", mEtId.getText().toString(), new boolean[0])
                .params("page",page, new boolean[0]).tag(this))
                .execute(new JsonCallback<LzyResponse<TradeMemberBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<TradeMemberBean>> response) {
                        super.onError(response);
                        onLoadFailed();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<TradeMemberBean>> response) {
                        if (response.body().data != null && response.body().data.getList() != null) {
                            // First page: the empty-state text or the list is shown depending on
                            // whether rows came back, old rows are cleared, the refresh ends with
                            // a 500 ms delay, and the total comes from the reply's count rather
                            // than the list size.
                            if(page == 1) {
                                if(response.body().data.getList().size()>0) {
                                    tv_null.setVisibility(View.GONE);
                                    mRecycler.setVisibility(View.VISIBLE);
                                }else{
                                    tv_null.setVisibility(View.VISIBLE);
                                    mRecycler.setVisibility(View.GONE);
                                }

                                mData.clear();

                                refreshLayout.finishRefresh(500);
                                mTvTittle.setText(String.format("成员列表%1s个",response.body().data.getCount()));
                            }else{
                                // A later page that comes back empty marks the end of the data, so
                                // the layout stops offering load-more.
                                if(response.body().data.getList().size()>0) {
                                    refreshLayout.finishLoadMore();
                                }else{
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }

                            }
                            // Because page 1 cleared mData first, page 1 replaces the rows and
                            // later pages extend them.
                            mData.addAll(response.body().data.getList());
                            if(mAdapter !=null)mAdapter.notifyDataSetChanged();
                        } else {
                            // A reply with no data or no list is handled the same way as a network
                            // error.
                            onLoadFailed();
                        }

                    }
                });
    }

    /**
     * Ends the spinner of a member request that brought no list, and steps page back after a
     * load-more so the same page is asked for again.
     */
    private void onLoadFailed() {
        if (page == 1) {
            // finishRefresh(false) ends the spinner as a failure; the null check covers a reply
            // that arrives after the views have been unbound.
            if (refreshLayout != null) refreshLayout.finishRefresh(false);
        } else {
            // Example: a load-more that raised page from 2 to 3 and then fails puts it back to 2,
            // so the next load-more asks for 3 again.
            --page;
            if (refreshLayout != null) refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Rebuilds the names from mTradeList. It runs from the guild reply.
     */
    private void fillSelectList() {
        mSelectList.clear();
        for (TradeListBean.ListBean listBean : mTradeList) {
            mSelectList.add(listBean.getName());
        }
        if(mTvChoose !=null) {
            // The shown choice falls back to the first entry, the local one, after each guild
            // reply; get(0) cannot fail here because mTradeList always starts with that entry when
            // this method runs.
            mTvChoose.setText(mSelectList.get(0));
        }
    }

    /**
     * Opens a single-column wheel picker over mSelectList, preselected at the position of str;
     * confirming a choice updates the shown name and refreshes the list.
     */
    private void selectTrade(String str) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // An index outside mSelectList is ignored, so the shown name and the list are left
                // unchanged.
                if(options1>=mSelectList.size())return;
                mTvChoose.setText(mSelectList.get(options1));
                //获取数据
                if(refreshLayout!=null) {
                    // autoRefresh goes through onRefresh, so page returns to 1 before the members
                    // of the new guild are requested.
                    refreshLayout.autoRefresh();
                }
            }
        })
                .setItemVisibleCount(5)
                .setContentTextSize(21)
                .setLineSpacingMultiplier(3)
                .setSelectOptions(mSelectList.indexOf(str))
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSubmitColor(Color.parseColor("#6891FF"))
                .setCancelColor(Color.parseColor("#333333"))
                .setSubCalSize(16)
                .setCyclic(false, false, false)
                .setTextXOffset(0, 0, 0)
                .build();
        // The picker is given mSelectList itself as its items.
        pvOptions.setPicker(mSelectList);
        pvOptions.show();
    }

    public void initAdapter() {
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mAdapter = new TxCommRecyclerAdapter() {
            @Override
            public int getItemCount() {
                // The row count is read live from mData, so notifyDataSetChanged after mData
                // changes is enough to update the list.
                return mData.size();
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.item_menber_list;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, final int position) {
                // item is final so the click listeners below keep the row's own member.
                final TradeMemberBean.ListBean item = mData.get(position);
                ImageLoadeUtils.loadImage(getContext(), item.getAvatar(), (ImageView) holder.getView(R.id.mIvHead));
                holder.setTextViewText(R.id.mtvName, item.getNick_name());
                holder.setTextViewText(R.id.mtvTip, String.format("(邀请时间:%1s)", item.getCreated_at()));
                holder.setTextViewText(R.id.mTvId, String.format("ID: %1s", item.getUser_profile_id()));
                holder.setTextViewText(R.id.mTradeName, item.getGuild_name());
                holder.setTextViewText(R.id.mTvVoice, item.getVoice_share_income());
                holder.setTextViewText(R.id.mTvAll, item.getTotal_income());
                holder.setTextViewText(R.id.mTvVideo, item.getVideo_share_income());
                // Online status is compared as the string "1"; any other value, null included,
                // shows the second label.
                holder.setTextViewText(R.id.mTvOnline, "1".equals(item.getOnline_status()) ? "在线" : "离线");
                holder.setTextViewText(R.id.mTvGift, item.getGift_share_income());
                holder.setTextViewText(R.id.mTvInvite, item.getInvite_recharge_income());
                holder.setTextViewText(R.id.mTvMsg, item.getMsg_share_income());
                // Listeners are set on every bind, replacing those left by the row's previous item
                // when a holder is reused.
                holder.getView(R.id.mTvCopy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Returns when the fragment has no context, such as after it is detached,
                        // since the clipboard lookup needs one.
                        if(getContext()==null)return;
                        ClipboardManager myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the user id, the same value that the detail screen below is
                        // opened with.
                        myClipboard.setText(item.getUser_id());
                        ToastUtils.showShort("复制成功~");
                    }
                });
                holder.getView(R.id.mTvDetail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MemBerDetailActivity.launch(getContext(), item.getUser_id());
                    }
                });
            }
        };
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * One handler for the three clickable views, told apart by view id.
     */
    @OnClick({R.id.mTvChoose, R.id.mTvReSet, R.id.mTvSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvChoose:
                selectTrade(mTvChoose.getText().toString());
                break;
            case R.id.mTvReSet:
                // Reset clears the typed id, moves the picker back to its first entry, and then
                // refreshes from page 1.
                mEtId.setText("");
                mEtId.clearFocus();
                if(mSelectList.size()>0) {
                    mTvChoose.setText(mSelectList.get(0));
                }
                if(refreshLayout!=null) {
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.mTvSearch:
                // A search needs a typed id; without one only a toast is shown and no request is
                // sent.
                if(TextUtils.isEmpty(mEtId.getText())){
                    ToastUtil.showToast("请先输入成员ID");
                }else{
                    if(refreshLayout!=null) {
                        refreshLayout.autoRefresh();
                    }
                }
                break;
        }
    }
}
