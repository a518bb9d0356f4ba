/*
 * Shows the user's friend list as a paged, pull-to-refresh vertical list fetched from the server,
 * and swaps to an empty-state panel when the adapter holds no items. A single page counter drives
 * every request: onRefresh resets it to 1, onLoadMore increments it, and getData posts it as the
 * "page" parameter. The success and error callbacks read the same counter to decide whether to
 * close the refresh header or the load-more footer. Tapping the chat text posts a CHAT_FRAGMENT
 * event on the default EventBus for whichever subscriber handles it.
 */
package com.tallerix.chat.ui.message.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.MessageEventBus;
import com.tallerix.chat.bean.message.MsgFriendBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.message.adapter.MsgFriendAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MsgFriendFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
  @BindView(R.id.rv_content) RecyclerView mRvContent;
  @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.mLlEmpty) LinearLayout mLlEmpty;
  @BindView(R.id.mTvChat) TextView mTvChat;

  private MsgFriendAdapter mAdapter;

  /**
   * One-based page number sent with each request. The callbacks read it when the response arrives,
   * not when the request was sent, to choose between finishing a refresh (page 1) and a load-more
   * (page above 1).
   */
  private int page = 1;

  public static MsgFriendFragment getInstance() {
    return new MsgFriendFragment();
  }

  @Override public View initView() {
    return LayoutInflater.from(getContext()).inflate(R.layout.fragment_msg_friend, null);
  }

  @Override public void init() {
    initRefreshLayout();
    initAdater();

    // Only posts an event; this fragment takes no other action on the tap.
    mTvChat.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        EventBus.getDefault().post(new MessageEventBus("CHAT_FRAGMENT", null));
      }
    });
  }

  /**
   * Issues the first fetch with the current page value, which is 1 unless refresh or load-more has
   * already changed it.
   */
  @Override protected void loadData() {
    super.loadData();
    getData();
  }

  private void getData() {
    OkGo.<LzyResponse<MsgFriendBean>> post(ApiUrls.FRIEND_LIST).tag(this).params("page", page).execute(new JsonCallback<LzyResponse<MsgFriendBean>>() {
      @Override public void onSuccess(Response<LzyResponse<MsgFriendBean>> response) {
        // The response is dropped when the host activity is gone or the body carries no data, so
        // the views below are left alone. With no data, only the active indicator is closed.
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing() && isDetached())
          return;
        if (response == null || response.body().data == null) {
          if (page > 1) {
            mRefreshLayout.finishLoadMore(200);
          } else {
            mRefreshLayout.finishRefresh(200);
          }
          return;
        }

        List<MsgFriendBean.ListDTO> list = response.body().data.getList();

        // A null or empty page leaves the adapter untouched, so items already shown stay on
        // screen.
        if (list != null && list.size() > 0) {
          if (mAdapter != null) mAdapter.updateItems(list);
        }

        // The empty panel depends on everything the adapter holds, not on this response alone. For
        // example, if pages 1 and 2 filled the adapter and page 3 returns no items, updateItems is
        // skipped and the list stays visible.
        if (mAdapter != null && (mAdapter.getDatas() == null || mAdapter.getDatas().size() == 0)) {
          mLlEmpty.setVisibility(View.VISIBLE);
          mRvContent.setVisibility(View.GONE);
        } else {
          mLlEmpty.setVisibility(View.GONE);
          mRvContent.setVisibility(View.VISIBLE);
        }
        // The argument 200 is a delay in milliseconds before the header or footer closes.
        if (page > 1) {
          mRefreshLayout.finishLoadMore(200);
        } else {
          mRefreshLayout.finishRefresh(200);
        }
      }

      @Override public void onError(Response<LzyResponse<MsgFriendBean>> response) {
        super.onError(response);
        // A failed load-more undoes the increment from onLoadMore. For example, if page 3 fails,
        // the counter drops back to 2, so the next pull-up asks for page 3 again. Passing false
        // marks the attempt as unsuccessful rather than completed.
        if (page > 1) {
          page = page - 1;
          mRefreshLayout.finishLoadMore(false);
        } else {
          mRefreshLayout.finishRefresh(false);
        }
      }
    });
  }

  private RecyclerView.LayoutManager getLayoutManager() {
    LinearLayoutManager manager = new LinearLayoutManager(mActivity);
    manager.setOrientation(RecyclerView.VERTICAL);
    return manager;
  }

  private void initAdater() {
    mRvContent.setLayoutManager(getLayoutManager());
    mAdapter = new MsgFriendAdapter(mActivity);
    mRvContent.setAdapter(mAdapter);
  }

  /**
   * Sets up the refresh header and the refresh / load-more listeners.
   */
  private void initRefreshLayout() {
    MaterialHeader header = new MaterialHeader(mActivity);
    // Tints the pull-down spinner with the app's main colour resource.
    header.setColorSchemeColors(getResources().getColor(R.color.mei_main));
    mRefreshLayout.setRefreshHeader(header);
    // Both listeners are this fragment, so pulling down and pulling up land in onRefresh and
    // onLoadMore below.
    mRefreshLayout.setOnRefreshListener(this);
    mRefreshLayout.setOnLoadMoreListener(this);
  }

  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // A refresh always restarts from the first page, whatever page load-more had reached.
    page = 1;
    getData();
  }

  @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    page = page + 1;
    getData();
  }
}
