/*
 * Shows the user's chat list with a single stranger row above it, joined through a ConcatAdapter.
 * MessageSonPresenter loads the conversations and reports them through refreshData. loadData,
 * pull-to-refresh and a connected IM state each trigger a reload. loadData also schedules
 * heartTask on the main looper. It repeats every 30 s and posts the listed accounts to the online
 * endpoint, and mCanStartHeart prevents overlapping requests. EventBus menu events are turned into
 * presenter actions, and AccostPresenter fills the one-tap accost strip. onDestroy removes the
 * scheduled task, the EventBus registration and the presenter.
 */
package com.tallerix.chat.ui.message.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;
import com.tallerix.chat.accost.AccostPresenter;
import com.tallerix.chat.accost.MessageSonPresenter;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.home.RecListBean;
import com.tallerix.chat.bean.message.FllowHeartBean;
import com.tallerix.chat.bean.message.NomalConversation;
import com.tallerix.chat.conversation.view.AccostView;
import com.tallerix.chat.conversation.view.RongYunStateView;
import com.tallerix.chat.dialog.CenterMessageDialog;
import com.tallerix.chat.event.MsgPopMoreEvent;
import com.tallerix.chat.event.ReadMsgEvent;
import com.tallerix.chat.ui.me.activity.StrangerChatActivity;
import com.tallerix.chat.ui.message.adapter.AutoPollAdapter;
import com.tallerix.chat.ui.message.adapter.MessageStrangerAdapter;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.NotifyUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.view.AutoPollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息 tab: the IM conversations that became chats, through MessageSonPresenter, with the
 * strangers it folds away behind one row; the online dots refreshed every 30 s, the one-tap accost
 * strip and the notification switch hint.
 */
public class MsgListFragment extends BaseFragment implements RongYunStateView, AccostView {
    /**
     * 30,000 ms between online checks. The first check runs this long after loadData.
     */
    private static final long HEART_INTERVAL = 30 * 1000L;

    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.ll_open_notify)
    LinearLayout mLlOpenNotify;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_one_accost)
    LinearLayout llOneAccost;
    @BindView(R.id.rv_accost)
    AutoPollRecyclerView autoRvAccost;
    @BindView(R.id.tv_accost)
    TextView tvAccost;

    MessageSonPresenter mPresenter;
    /**
     * The host activity, readable by OnlineStatusCallback in this package (the base class keeps
     * its own copy protected).
     */
    FragmentActivity mActivity;
    List<String> onLineList = new ArrayList<>();
    /**
     * checkOnline clears this flag before sending. Until it is set back to true, no further online
     * request is made.
     */
    boolean mCanStartHeart = true;

    private MessageStrangerAdapter mAdapter;
    private StrangerHeaderAdapter mStrangerHeader;
    private AccostPresenter mAccostPresenter;
    private List<RecListBean.ListBean> accostList = new ArrayList<>();
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The task reschedules itself after each run, so checks repeat every HEART_INTERVAL until
     * onDestroy removes every pending callback. Because it runs on the main looper, it reads the
     * presenter's lists on the UI thread.
     */
    private final Runnable heartTask = new Runnable() {
        @Override
        public void run() {
            checkOnline();
            mHandler.postDelayed(this, HEART_INTERVAL);
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host is a FragmentActivity. It is set here so that it is available before
        // init creates the presenters and adapters.
        mActivity = (FragmentActivity) context;
    }

    public static MsgListFragment getInstance() {
        return new MsgListFragment();
    }

    @Override
    public View initView() {
        return View.inflate(getContext(), R.layout.fragment_msg_list, null);
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy. EventBus throws if the same subscriber
        // registers twice, so init must run only once per instance.
        EventBus.getDefault().register(this);
        mPresenter = new MessageSonPresenter(mActivity, this);
        mAccostPresenter = new AccostPresenter(mActivity, this);
        mAdapter = new MessageStrangerAdapter(mActivity);
        // A sub-click on a conversation asks for confirmation before anything is deleted.
        mAdapter.setsubClickListener((conversation, position) -> showDeleteDialog(conversation));
        mStrangerHeader = new StrangerHeaderAdapter();
        rv_message.setLayoutManager(new LinearLayoutManager(mActivity));
        // The header adapter comes first, so the stranger row sits above the chats and disappears
        // when its count is 0.
        rv_message.setAdapter(new ConcatAdapter(mStrangerHeader, mAdapter));
        refreshLayout.setOnRefreshListener(layout -> mPresenter.refreshConversationListSon());
        // Stays hidden until AccostPresenter returns a non-empty list.
        llOneAccost.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        super.loadData();
        mPresenter.refreshConversationListSon();
        mAccostPresenter.getOneAccostList();
        // Delayed rather than posted, so the first online check waits a full interval after
        // loading begins.
        mHandler.postDelayed(heartTask, HEART_INTERVAL);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume, so the hint disappears as soon as the user enables
        // notifications in the system settings and comes back.
        mLlOpenNotify.setVisibility(NotifyUtils.isNotificationEnabled(mActivity) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the common conversations and has the tab badge re-read. strangerUnread is the unread
     * sum of the folded strangers.
     */
    public void refreshData(List<NomalConversation> list, int strangerUnread) {
        // Presenter callbacks can arrive before init or after the host starts closing, and both
        // cases are skipped.
        if (mActivity == null || mActivity.isFinishing() || mAdapter == null) {
            return;
        }
        refreshLayout.finishRefresh();
        // A new ArrayList is passed, so the adapter holds its own copy rather than the caller's
        // list object.
        mAdapter.updateItems(new ArrayList<>(list));
        // The stranger row's count is the size of the presenter's stranger list, and its badge is
        // the summed unread value.
        mStrangerHeader.show(mPresenter.getStrangerList().size(), strangerUnread);
        // Posted after every refresh so listeners can recount unread messages.
        EventBus.getDefault().post(new ReadMsgEvent());
        Logger.d(" refreshData size = " + list.size() + " strangerUnread = " + strangerUnread);
    }

    @Override
    public void getRongYunState(int state) {
        // 0 network unavailable, 1 connected, 3 disconnected.
        if (state == 0) {
            ToastUtil.showToast("网络不可用~");
        } else if (state == 1 && mPresenter != null) {
            // A connected state reloads the list. State 3 and any other value do nothing here.
            mPresenter.refreshConversationListSon();
        }
    }

    /**
     * Asks the server which of the listed chat partners are online; OnlineStatusCallback writes
     * the answer back. Only one request runs at a time.
     */
    private void checkOnline() {
        // Skips while a previous request is still outstanding, and before the presenter exists.
        if (!mCanStartHeart || mPresenter == null) {
            return;
        }
        // Collects accounts from chats first, then from strangers. Conversations without an
        // account are left out, and duplicates are not removed.
        List<String> accounts = new ArrayList<>();
        for (NomalConversation conversation : mPresenter.getConversationCloseList()) {
            if (!TextUtils.isEmpty(conversation.getIm_account())) accounts.add(conversation.getIm_account());
        }
        for (NomalConversation conversation : mPresenter.getStrangerList()) {
            if (!TextUtils.isEmpty(conversation.getIm_account())) accounts.add(conversation.getIm_account());
        }
        // With nothing to ask about, the flag stays true, so the next tick tries again.
        if (accounts.isEmpty()) {
            return;
        }
        mCanStartHeart = false;
        // The accounts are sent as a JSON array string, e.g. ["a1","a2"]. OnlineStatusCallback
        // receives this fragment so it can write the answer back.
        OkGo.<com.tallerix.chat.callback.LzyResponse<com.tallerix.chat.bean.me.UserOnlineBean>>post(ApiUrls.USER_ONLINE_LIST)
                .params("im_accounts", new Gson().toJson(accounts))
                .tag(this)
                .execute(new OnlineStatusCallback(this));
    }

    @Override
    public void getOneAccostList(RecListBean bean) {
        // A missing or empty list, or a host that is closing, hides the strip.
        if (mActivity == null || mActivity.isFinishing() || bean.getList() == null || bean.getList().isEmpty()) {
            llOneAccost.setVisibility(View.GONE);
            return;
        }
        accostList = bean.getList();
        llOneAccost.setVisibility(View.VISIBLE);
        // The layout manager and adapter are created again each time a list arrives, then
        // auto-scrolling starts.
        autoRvAccost.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        autoRvAccost.setAdapter(new AutoPollAdapter(accostList, mActivity));
        autoRvAccost.start();
    }

    /**
     * Required by AccostView; this screen does nothing with it.
     */
    @Override
    public void getFllowInfo(FllowHeartBean body) {
    }

    @OnClick({R.id.ll_open_notify, R.id.ll_one_accost, R.id.tv_accost})
    public void onClick(View view) {
        // Ignores rapid repeated taps.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_open_notify:
                NotifyUtils.toSettingActivity(mActivity);
                break;
            case R.id.ll_one_accost:
            case R.id.tv_accost:
                // Joins the user ids with commas, e.g. ids 12 and 34 become "12,34". With no ids,
                // nothing is sent and the strip stays.
                StringBuilder ids = new StringBuilder();
                for (RecListBean.ListBean item : accostList) {
                    if (ids.length() > 0) ids.append(",");
                    ids.append(item.getUser_id());
                }
                if (ids.length() == 0) {
                    return;
                }
                mAccostPresenter.oneAccost(ids.toString());
                // The strip is hidden and its scrolling stopped right after sending, without
                // waiting for a reply.
                llOneAccost.setVisibility(View.GONE);
                autoRvAccost.stop();
                break;
        }
    }

    /**
     * Deletes by IM account only when the right button confirms. The left button does nothing.
     */
    private void showDeleteDialog(NomalConversation conversation) {
        CenterMessageDialog.newInstance(mActivity).setTitle("删除会话").setContent("确认删除该会话？").setLeftText("取消")
                .setClickListen(new CenterMessageDialog.DualClickListener() {
                    @Override
                    public void rightClick() {
                        mPresenter.delConversation(conversation.getIm_account());
                    }

                    @Override
                    public void leftClick() {
                    }
                }).showDialog();
    }

    /**
     * The actions of the message menu and of the stranger screen, carried out on the presenter.
     * The menu's "delete all" is confirmed here only while this tab's screen is on top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgPopEvent(MsgPopMoreEvent event) {
        // Events that arrive before init have no presenter to act on and are dropped.
        if (mPresenter == null) {
            return;
        }
        if (event.getType() == MsgPopMoreEvent.TYPE_READ) {
            mPresenter.readAllMsg();
        } else if (event.getType() == MsgPopMoreEvent.TYPE_READ_STRANGER) {
            mPresenter.readStrangerMsg();
        } else if (event.getType() == MsgPopMoreEvent.TYPE_DEL_STRANGER) {
            mPresenter.delStrangerConversation();
        } else if (event.getType() == MsgPopMoreEvent.TYPE_DEL_ONE_STRANGER) {
            mPresenter.delConversation(event.getImAccount());
        } else if (event.getType() == MsgPopMoreEvent.TYPE_DEL && ActivityUtils.getTopActivity() == mActivity) {
            CenterMessageDialog.newInstance(mActivity).setTitle("清空消息列表？").setContent("确认删除所有消息？").setLeftText("考虑一下")
                    .setClickListen(new CenterMessageDialog.DualClickListener() {
                        @Override
                        public void rightClick() {
                            mPresenter.delAllConversation();
                        }

                        @Override
                        public void leftClick() {
                        }
                    }).showDialog();
        }
    }

    /**
     * The folded strangers as one row above the chats; a tap opens them in StrangerChatActivity.
     */
    private class StrangerHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * count is the number of folded strangers; unread is their summed unread value.
         */
        private int count;
        private int unread;

        void show(int count, int unread) {
            this.count = count;
            this.unread = unread;
            // A full redraw is needed because the row can appear, disappear or change text.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // At most one row, and only when there is at least one stranger.
            return count > 0 ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass is used. Child views are
            // looked up at bind time.
            return new RecyclerView.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_msg_head_stranger, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.tv_note)).setText("陌生人消息（" + count + "）");
            TextView tvCount = holder.itemView.findViewById(R.id.tv_message_count);
            tvCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            // The badge is capped, e.g. 150 unread shows "99+". It is hidden at 0.
            tvCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
            // The stranger list is read when the row is tapped, so the newest list is passed.
            holder.itemView.setOnClickListener(v -> StrangerChatActivity.launch(mActivity, mPresenter.getStrangerList()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending heartTask. Without this, the task would keep rescheduling itself
        // after the fragment is gone.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (autoRvAccost != null) {
            autoRvAccost.stop();
        }
    }
}
