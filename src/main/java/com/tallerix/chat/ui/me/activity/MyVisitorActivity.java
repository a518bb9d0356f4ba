/*
 * Shows a paged list of visit records for the current user. The "type" extra picks the mode: "1"
 * is the visits the user made, and any other value, null included, is the visits others made to
 * the user. getData posts the current page and type to the visitor-list endpoint. The refresh
 * listener resets page to 1 and the load-more listener advances it, and both call getData. On the
 * first page the response decides whether the member panel replaces the list or whether the list
 * or the empty text is shown, and it stores the total count in the shared user info. mData
 * accumulates every page and is handed to the adapter after each successful response.
 */
package com.tallerix.chat.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.home.HomeListBean;
import com.tallerix.chat.bean.home.ItemUserInfoBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.me.adapter.MyFansAdapter;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.TxUserControl;

import java.util.ArrayList;
import java.util.List;

public class MyVisitorActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.tv_null)
    TextView tv_null;
    @BindView(R.id.mTvHint)
    TextView mTvHint;

    @BindView(R.id.mTvBuyVip)
    TextView mTvBuyVip;
    @BindView(R.id.mLlMember)
    RelativeLayout mLlMember;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.mater_header)
    MaterialHeader mater_header;

    @BindView(R.id.mTvShow)
    TextView mTvShow;
    /**
     * 1-based page number sent with each request. Refresh sets it to 1, load-more increments it,
     * and a failed load-more decrements it again.
     */
    private int page = 1;
    /**
     * Value of the "type" intent extra, sent unchanged as the request's type parameter. Only "1"
     * is tested for, so null or any other string selects the second mode.
     */
    private String mType;
    private MyFansAdapter mAdapter;

    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Rows loaded so far across pages. It is cleared only when a first-page response is handled,
     * so a refresh replaces the rows rather than appending to them.
     */
    private List<ItemUserInfoBean> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_visitor;
    }

    @Override
    protected void init() {
        // Null when the launcher passed no extra. The "1".equals(...) form keeps every comparison
        // below null-safe.
        mType = getIntent().getStringExtra("type");
        tv_title.setText("1".equals(mType) ? "我看过谁" : "谁看过我");
        mTvHint.setText("1".equals(mType) ? "您还不是会员，无法查看访问记录~" : "您还不是会员，无法查看访客记录~");
        mater_header.setColorSchemeColors(getResources().getColor(R.color.mei_main));
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, so onError has to undo it. For example,
            // page 2 becomes 3, the request fails, page goes back to 2, and the next pull asks for
            // page 3 again.
            page++;
            getData();
        });
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyFansAdapter(mContext);
        rv_list.setAdapter(mAdapter);

        iv_back.setOnClickListener(v -> finish());
        getData();

    }

    /**
     * Requests page `page` in mode mType and routes the response to either the refresh or the
     * load-more indicator. The request is tagged with this activity so OkGo can group it by that
     * tag.
     */
    private void getData() {
        OkGo.<LzyResponse<HomeListBean>>post(ApiUrls.VISITOR_LIST)
                .params("page", page)
                .params("type", mType)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HomeListBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<HomeListBean>> response) {
                        super.onError(response);
                        // page tells which gesture started the request. Above 1 it was a
                        // load-more, so the increment is rolled back; otherwise the refresh header
                        // is closed as failed.
                        if (page > 1) {
                            page--;
                            refreshLayout.finishLoadMore(false);
                        } else {
                            refreshLayout.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<HomeListBean>> data) {
                        // A response without a data payload changes neither the views nor mData.
                        if (data != null && data.body().data != null) {
                            // Only the first page updates the count, the member panel and the
                            // list-versus-empty-text state; later pages only append rows.
                            if (page == 1) {
                                if ("1".equals(mType)) {
                                    // The total goes into the user info held by TxUserControl, so
                                    // anything reading my_visit_num or visit_num from it sees this
                                    // count.
                                    TxUserControl.getInstance().getUserInfo().setMy_visit_num(data.body().data.getTotal());
                                } else {
                                    TxUserControl.getInstance().getUserInfo().setVisit_num(data.body().data.getTotal());
                                }

                                // The member panel shows when is_view is anything but 1 and the
                                // config's show_vip is 1. For example, is_view 0 with show_vip 1
                                // shows the panel, while is_view 0 with show_vip 0 still shows the
                                // list.
                                if (data.body().data.getIs_view() != 1 && TxUserControl.getInstance().getAppConfig().getShow_vip() == 1) {
                                    mLlMember.setVisibility(View.VISIBLE);
                                    if ("1".equals(mType)) {
                                        // %1S and %2S are upper-case string conversions, so the
                                        // nick name is upper-cased and the total is printed
                                        // through its string form.
                                        mTvShow.setText(String.format("Hi,%1S\n你曾经看过%2S人", TxUserControl.getInstance().getUserInfo().getNick_name(), data.body().data.getTotal()));
                                    } else {
                                        mTvShow.setText(String.format("Hi,%1S\n有%2S人来看过你", TxUserControl.getInstance().getUserInfo().getNick_name(), data.body().data.getTotal()));
                                    }
                                    tv_null.setVisibility(View.GONE);
                                    rv_list.setVisibility(View.GONE);
                                    refreshLayout.finishRefresh();
                                    refreshLayout.setVisibility(View.GONE);
                                    // Returning here skips both clearing and appending, so mData
                                    // and the adapter keep whatever they already held.
                                    return;
                                } else {
                                    mLlMember.setVisibility(View.GONE);
                                    if (data.body().data.getList().size() > 0) {
                                        tv_null.setVisibility(View.GONE);
                                        rv_list.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_null.setVisibility(View.VISIBLE);
                                        rv_list.setVisibility(View.GONE);
                                    }
                                }
                                // The list is cleared only after a successful first-page response,
                                // so a failed refresh leaves the old rows on screen.
                                mData.clear();
                                refreshLayout.finishRefresh(500);
                            } else {
                                // An empty later page is treated as the end of the list and puts
                                // the footer into its no-more-data state; a non-empty page just
                                // closes the footer.
                                if (data.body().data.getList().size() > 0) {
                                    refreshLayout.finishLoadMore();
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            mData.addAll(data.body().data.getList());
                            if (mAdapter != null) {
                                // The adapter is given the whole accumulated list each time, not
                                // only the newly loaded page.
                                mAdapter.updateItems(mData);
                            }
                        }
                    }
                });
    }

    /**
     * Opens the screen with the given mode: "1" for visits the user made, anything else for visits
     * to the user.
     */
    public static void lunchActivity(Context context, String type) {
        context.startActivity(new Intent(context, MyVisitorActivity.class).putExtra("type", type));
    }

    @OnClick({R.id.mTvBuyVip})
    public void onClick(View v) {
        // The click is dropped whenever ClickUtils.noClick() returns true.
        if (ClickUtils.noClick()) return;
        switch (v.getId()) {
            case R.id.mTvBuyVip:
                startActivity(new Intent(this, MemberActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
