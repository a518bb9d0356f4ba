/*
 * Keeps the private-chat conversation list in step with the RongIM SDK, the app's cached user
 * profiles and the server's ranking of contacts, and pushes the result to a RongYunStateView.
 * Every refresh takes one path. refreshConversationListSon throttles and fetches the local
 * conversation list, and buildConversationList wraps each entry with its cached ConversationBean.
 * loadUsersInfo fetches any profiles the cache lacks, and msgDistinguish splits the wrapped list
 * into the frequent list shown on the view and a stranger list posted over EventBus. Cleanup,
 * deletion, read-marking and pin actions issue SDK calls and then request that same refresh, while
 * the flags refreshing, loadingUsers and busy keep overlapping fetches, lookups and cleanup passes
 * from running twice.
 */
package com.tallerix.chat.accost;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.utils.Log;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.base.api.AppKeys;
import com.tallerix.chat.bean.base.MessageEventBus;
import com.tallerix.chat.bean.db.ConversationBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.me.ChatMsgSortBean;
import com.tallerix.chat.bean.message.ChatFillterBean;
import com.tallerix.chat.bean.message.ChatUserListBean;
import com.tallerix.chat.bean.message.NomalConversation;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.db.DbManager;
import com.tallerix.chat.event.MessageRefreshEvent;
import com.tallerix.chat.event.ReadMsgEvent;
import com.tallerix.chat.event.StrangerMsgEvent;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.conversation.view.RongYunStateView;
import com.tallerix.chat.ui.login.RegisterInfo;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives refresh triggers from two sources: as an Observer of MessageEvent's observable and as
 * an EventBus subscriber. Both registrations made in the constructor stay active until onDestroy
 * is called.
 */
public class MessageSonPresenter implements Observer {
    private static String LOG_TAG = "MessageSonPresenter -->>";

    private RongYunStateView view;
    private Context context;
    private Handler mainHandler;

    /**
     * Age limit for idle conversations in milliseconds, with AppKeys.sessionStartTime read as
     * minutes, so 30 gives 30 × 60 × 1000 = 1,800,000. clearNotChatMsg recomputes it on each pass,
     * so a changed setting takes effect there.
     */
    private long expireMillis = AppKeys.sessionStartTime * 60L * 1000L;
    /**
     * Completed removals in the current cleanup pass, counting failures as well as successes, so
     * the pass ends when this equals removeAccounts.size().
     */
    private int removedCount = 0;
    /**
     * Accounts the server returned for removal, gathered across all batches of one pass; cleared
     * only at the start of a pass in clearNotChatMsg.
     */
    private List<String> removeAccounts = new ArrayList<>();
    /**
     * The batch currently being sent; once a pass has more than one batch it becomes a subList
     * view of the caller's accounts list rather than a list of its own.
     */
    private List<String> batchAccounts = new ArrayList<>();
    /**
     * Whether accounts remain after the current batch; set before each request and read in that
     * request's callback to choose between sending the next batch and starting removals.
     */
    private Boolean hasMore = true;
    /**
     * Maximum accounts per filter request: 250 candidate accounts go out as batches of 100, 100
     * and 50.
     */
    private int batchSize = 100;
    /**
     * True from the start of a conversation-list fetch until its callback returns; it does not
     * cover the profile or sort requests that the callback may start.
     */
    private boolean refreshing;
    /**
     * True while a profile lookup is in flight; cleared in onFinish, so it resets after a failure
     * as well as after a success.
     */
    private boolean loadingUsers;
    /**
     * True for a whole cleanup pass, from clearNotChatMsg until the delayed refresh after the last
     * removal runs or the pass finds nothing to remove; clearNotChatMsg returns at once while it
     * is set.
     */
    private boolean busy;
    /**
     * Epoch milliseconds at which the last refresh passed the throttle; starting at zero, the
     * first call is never deferred.
     */
    private long lastRefreshTime;
    /**
     * One shared instance, so removeCallbacks can replace a pending deferred refresh with a newer
     * one and onDestroy can cancel it.
     */
    private final Runnable deferredRefresh = new Runnable() {
        @Override
        public void run() {
            refreshConversationListSon();
        }
    };

    /**
     * Every private conversation from the latest fetch, each wrapped with its cached profile;
     * rebuilt in place by buildConversationList and read later by the profile callback, which
     * therefore sees the newest build.
     */
    private CopyOnWriteArrayList<NomalConversation> conversations = new CopyOnWriteArrayList<>();//消息列表
    /**
     * List given to the view: all conversations when isHuaWei is false, otherwise only those the
     * server ranked frequent.
     */
    private CopyOnWriteArrayList<NomalConversation> closedList = new CopyOnWriteArrayList<>();//常用消息列表
    /**
     * Conversations the server ranked infrequent; filled only when isHuaWei is true and published
     * through StrangerMsgEvent.
     */
    private CopyOnWriteArrayList<NomalConversation> strangerList = new CopyOnWriteArrayList<>();//陌生人消息列表

    private List<NomalConversation> sortedList = new ArrayList<>();

    /**
     * Filled in msgDistinguish so that the sort response, which holds account strings only, can be
     * mapped back to conversations; a duplicate im_account keeps the later conversation.
     */
    private HashMap<String, NomalConversation> conversationsByAccount = new HashMap<>();    // key = im_account

    /**
     * Comma-joined accounts sent in the last sort request, e.g. "a,b" for accounts a and b.
     */
    private String imAccounts = "";

    public MessageSonPresenter(Context context, RongYunStateView view) {
        // Bound to the main looper, so deferred and delayed refreshes run on the main thread
        // whichever thread requested them.
        mainHandler = new Handler(Looper.getMainLooper());
        // Both registrations must be undone by onDestroy, or the observable and EventBus keep
        // referencing and calling this presenter.
        MessageEvent.getInstance().addObserver(this);
        EventBus.getDefault().register(this);//注册EventBus
        this.view = view;
        this.context = context;
    }

    /**
     * Stops this presenter's refreshes when the hosting screen is destroyed; a new screen builds a
     * new presenter.
     */
    public void onDestroy() {
        MessageEvent.getInstance().deleteObserver(this);
        EventBus.getDefault().unregister(this);
        // Cancels only the throttle's pending refresh; network and SDK requests already sent still
        // deliver their callbacks.
        mainHandler.removeCallbacks(deferredRefresh);
    }

    /**
     * 移除符合条件的会话
     *
     * @param accounts 未清除的聊天对象
     */
    private void removeFilteredConversations(final List<String> accounts) {
        //batchAccounts 为 accounts 的子列表时，clear 会把上一批从 accounts 中移除
        batchAccounts.clear();

        hasMore = true;
        // One batch is sent per call, and the callback calls this method again, so batches go out
        // one after another. With 250 accounts: 100 are sent, the next clear trims the list to 150
        // and 100 more are sent, then the remaining 50 go out with hasMore false.
        if (accounts.size() > batchSize) {
            batchAccounts = accounts.subList(0, batchSize);
        } else {
            // The last batch takes everything left, at most batchSize accounts, and marks itself
            // final; exactly 100 accounts therefore go out in a single request.
            batchAccounts.addAll(accounts);
            hasMore = false;
        }

        // The batch is sent as a JSON array under im_accounts_new, e.g. ["a","b"]; accounts in the
        // response list are queued in removeAccounts.
        OkGo.<LzyResponse<ChatFillterBean>>post(ApiUrls.FILTER_CHAT_ACCOUNTS)
                .params("im_accounts_new", new Gson().toJson(batchAccounts))
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ChatFillterBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<ChatFillterBean>> response) {
                        super.onError(response);
                        // Routes a failed request through onSuccess with no response, so the batch
                        // chain continues rather than stopping with busy still set.
                        onSuccess(null);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ChatFillterBean>> response) {
                        // A missing or empty list, or a failed batch, adds no accounts. Later
                        // batches are still sent, and accounts collected from earlier batches are
                        // still removed.
                        if (response != null && response.body() != null && response.body().data != null && response.body().data.getList() != null) {
                            removeAccounts.addAll(response.body().data.getList());
                        }
                                // Removals start only after the final batch, so accounts from
                                // every batch are known before any conversation is removed.
                                if (hasMore) {
                                    removeFilteredConversations(accounts);
                                } else {
                                    if (removeAccounts.size() > 0) {//等待所有请求删除会话的事件完成后，刷新列表
                                        // Reset before removals are issued; each callback, success
                                        // or error, counts once, and the callback that brings the
                                        // count to removeAccounts.size() schedules the refresh.
                                        removedCount = 0;
                                        for (final String account : removeAccounts) {
                                            RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, account, new RongIMClient.ResultCallback<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean aBoolean) {
                                                    removedCount++;
                                                    // Removing the conversation does not delete its
                                                    // messages; clearMsgItem deletes them locally and
                                                    // clears the server-side history.
                                                    clearMsgItem(account);
                                                    if (removeAccounts.size() != 0 && removedCount == removeAccounts.size()) {
                                                        // The refresh and the busy reset run 500 ms after
                                                        // the last completion; busy stays true until then,
                                                        // so no new pass can start in between.
                                                        mainHandler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                refreshConversationListSon();
                                                                EventBus.getDefault().post(new ReadMsgEvent());
                                                                busy = false;
                                                            }
                                                        }, 500);
                                                    }
                                                }

                                                @Override
                                                public void onError(RongIMClient.ErrorCode errorCode) {
                                                    // This path posts no ReadMsgEvent, so one is posted
                                                    // only if the last removal to complete succeeded.
                                                    removedCount++;
                                                    if (removeAccounts.size() != 0 && removedCount == removeAccounts.size()) {
                                                        mainHandler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                refreshConversationListSon();
                                                                busy = false;
                                                            }
                                                        }, 500);
                                                    }
                                                }
                                            });
                                        }
                                    } else {
                                        // The server returned nothing to remove, so the pass ends
                                        // here without a refresh.
                                        busy = false;
                                    }
                                }
                    }
                });
    }

    /**
     * 获取用户信息
     *
     * @param im_accounts 聊天对象列表
     */
    private void loadUsersInfo(String im_accounts) {
        com.orhanobut.logger.Logger.d("getUsersInfoList  -->>  im_accounts=" + im_accounts);

        // While one lookup is in flight, a second call returns without a request, so that refresh
        // does not reach msgDistinguish; the in-flight response later classifies the shared
        // conversations list, which by then holds the newer build.
        if (loadingUsers) {
            return;
        }
        loadingUsers = true;
        OkGo.<LzyResponse<ChatUserListBean>>post(ApiUrls.USERS_INFO_LIST)
                .params("im_accounts", im_accounts)
                .tag(context)
                .execute(new JsonCallback<LzyResponse<ChatUserListBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<ChatUserListBean>> response) {
                        // A failed lookup stops here: msgDistinguish is not called, so the view
                        // keeps its previous data.
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingUsers = false;
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ChatUserListBean>> response) {

                        // A response that arrives after the hosting activity is finishing or
                        // destroyed is dropped before it touches the database or the view.
                        if (context == null) {
                            return;
                        }
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                        }
                        com.orhanobut.logger.Logger.d(" onSuccess -->> ");

                        // Fetched profiles are stored first, then every conversation is matched
                        // against the database again, so both new and earlier cached profiles are
                        // attached; conversations whose profile is still missing keep none.
                        if (response.body().data != null) {
                            DbManager.getInstance().getConversationDataDao().addAll(response.body().data.getList());
                        }

                        for (int i = 0; i < conversations.size(); i++) {
                            ConversationBean conversationBean = DbManager.getInstance().getConversationDataDao().queryOne(conversations.get(i).getIm_account());
                            if (conversationBean != null) {
                                conversations.get(i).setConversationBean(conversationBean);
                            }
                        }
                        msgDistinguish(conversations);
                    }
                });
    }

    /**
     * 构建会话列表
     *
     * @param list 会话列表数据
     */
    private void buildConversationList(List<Conversation> list) {
        // Emptied and refilled in place, so anyone holding this list reference sees the new
        // contents.
        conversations.clear();
        StringBuilder ims = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    ConversationBean conversationBean = DbManager.getInstance().getConversationDataDao().queryOne(list.get(i).getTargetId());
                    NomalConversation customConversation = new NomalConversation();
                    // A conversation with no cached profile is still listed, without a profile,
                    // and its id is collected for one batched lookup; entries with a null target
                    // id are listed but not looked up.
                    if (conversationBean == null) {
                        if (list.get(i).getTargetId() != null) {
                            ims.append(list.get(i).getTargetId()).append(",");
                        }
                    } else {
                        customConversation.setConversationBean(conversationBean);
                    }
                    customConversation.setConversation(list.get(i));
                    conversations.add(customConversation);
                }
            }

            // Strips the trailing comma: targets a and b build "a,b," and the request sends "a,b".
            // If every profile is cached, classification starts at once without a request.
            if (ims.length() > 0) {
                loadUsersInfo(ims.substring(0, ims.length() - 1));
            } else {
                msgDistinguish(conversations);
            }
        } else {
            // A null list gives the view an empty list with an unread total of 0 and leaves
            // strangerList untouched.
            view.refreshData(new ArrayList<>(), 0);
        }
    }

    /**
     * 删除消息记录
     */
    public void clearMsgItem(String targetId) {
        // A null or empty id returns before either SDK call is made.
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        // Two independent calls: the first clears the conversation's history on the server, the
        // second deletes local messages; neither waits for the other, and failures are only
        // logged.
        RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, 0,
                new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        com.orhanobut.logger.Logger.d(" 删除 远端消息 onSuccess  ");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        com.orhanobut.logger.Logger.d(" 删除 远端消息 onError  = ");
                    }
                });

        RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, targetId,
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        com.orhanobut.logger.Logger.d(" 删除 本地消息 onSuccess  = " + aBoolean + ", getTargetId = " + targetId);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        com.orhanobut.logger.Logger.d(" 删除 本地远端消息 onError  = ");
                    }
                });
    }

    /**
     * 清除未聊天的会话
     */
    public void clearNotChatMsg() {
        if (busy) return;
        busy = true;
        com.orhanobut.logger.Logger.d(LOG_TAG, " clearNotChatMsg -->>  " + AppKeys.sessionStartTime);
        // Recomputed here so each pass uses the current AppKeys.sessionStartTime.
        expireMillis = AppKeys.sessionStartTime * 60L * 1000L;
        final List<String> accounts = new ArrayList<>();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                if (list == null) {
                    busy = false;
                } else {
                    for (Conversation conversation : list) {
                        if (conversation == null) {
                            continue;
                        }
                        // Selection rule: last message older than expireMillis, not pinned, a
                        // non-empty target id and not the system account. With expireMillis at
                        // 1,800,000, a conversation last active 31 minutes ago qualifies and one
                        // active 29 minutes ago does not.
                        if (conversation.getSentTime() + expireMillis < System.currentTimeMillis() && !conversation.isTop() && !TextUtils.isEmpty(conversation.getTargetId())) {
                            if (!ApiUrls.SYSTEM_IM_ACCOUNT.equals(conversation.getTargetId())) {
                                accounts.add(conversation.getTargetId());
                            }
                        }
                    }
                    if (accounts.size() > 0) {
                        // Drops accounts left from an earlier pass before the batches start adding
                        // to it.
                        removeAccounts.clear();
                        removeFilteredConversations(accounts);
                    } else {
                        busy = false;
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // busy is cleared on every path where no removal starts, so a later call can run a
                // new pass.
                busy = false;
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    /**
     * 清空全部常用会话
     */
    public void delAllConversation() {
        if (closedList == null || closedList.size() == 0) return;
        for (int i = 0; i < closedList.size(); i++) {
            Conversation customConversation = closedList.get(i).getConversation();
            if (!customConversation.isTop()) {//排除置顶的会话
                // Removal callbacks only log, so the list is not refreshed again when the removals
                // finish.
                RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, customConversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        com.orhanobut.logger.Logger.d(" 删除 onSuccess ");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        com.orhanobut.logger.Logger.d(" 删除 onSuccess ");
                    }
                });
            }
            // The refresh runs once the last removal has been issued, without waiting for removal
            // callbacks. A refresh within the last second is deferred by the throttle.
            if (i == closedList.size() - 1) {
                refreshConversationListSon();
                EventBus.getDefault().post(new ReadMsgEvent());
            }
        }
    }

    /**
     * 删除会话
     *
     * @param targetId 聊天对象
     */
    public void delConversation(final String targetId) {
        // History clearing and conversation removal are issued together, not chained. Only a
        // successful removal refreshes the list and posts ReadMsgEvent; a failed removal does
        // nothing further.
        RongIMClient.getInstance().cleanHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, 0, true, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                com.orhanobut.logger.Logger.d("  onSuccess -->> ");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                com.orhanobut.logger.Logger.d("  onError -->> ");
            }
        });
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                DbManager.getInstance().getConversationDataDao().queryOne(targetId);
                refreshConversationListSon();
                EventBus.getDefault().post(new ReadMsgEvent());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * 清空陌生人全部会话
     */
    public void delStrangerConversation() {
        if (strangerList == null || strangerList.size() == 0) return;
        // Works as delAllConversation does, over strangerList: pinned conversations stay, and the
        // refresh and ReadMsgEvent are requested when the loop reaches its last index, without
        // waiting for removal callbacks.
        for (int i = 0; i < strangerList.size(); i++) {
            Conversation customConversation = strangerList.get(i).getConversation();
            if (!customConversation.isTop()) {//排除置顶的会话
                RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, customConversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        com.orhanobut.logger.Logger.d(" 删除 onSuccess ");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        com.orhanobut.logger.Logger.d(" 删除 onSuccess ");
                    }
                });
            }
            if (i == strangerList.size() - 1) {
                refreshConversationListSon();
                EventBus.getDefault().post(new ReadMsgEvent());
            }
        }
    }

    /**
     * Returns the live instance that the presenter clears and refills; iterating a
     * CopyOnWriteArrayList walks a snapshot, so the iteration stays valid while the list changes.
     */
    public CopyOnWriteArrayList<NomalConversation> getConversationCloseList() {
        return closedList;
    }

    public CopyOnWriteArrayList<NomalConversation> getConversationList() {
        return conversations;
    }

    public CopyOnWriteArrayList<NomalConversation> getStrangerList() {
        return strangerList;
    }

    /**
     * Delivered on the main thread; only the SAY_HELLO_AUTO_EVENT tag triggers a refresh, and
     * other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEventBus event) {
        if ("SAY_HELLO_AUTO_EVENT".equals(event.getTag())) {
            refreshConversationListSon();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageRefreshEvent(MessageRefreshEvent event) {
        Log.d(" messageRefreshEvent -->", " --");
        refreshConversationListSon();
    }

    public void msgDistinguish(List<NomalConversation> conversations) {
        closedList.clear();
        // Without the isHuaWei condition no server sort is done: every conversation goes to
        // closedList in fetched order with an unread total of 0, and strangerList and
        // StrangerMsgEvent are left as they were.
        if (!RegisterInfo.getInstance().isHuaWei()) {
            closedList.addAll(conversations);
            view.refreshData(closedList, 0);
            return;
        }
        strangerList.clear();
        sortedList.clear();
        conversationsByAccount.clear();
        StringBuilder stringBuilder = new StringBuilder();
        // Conversations without an im_account are left out of both the request and the map, so
        // they end up in neither list.
        for (NomalConversation conversation : conversations) {
            if (!TextUtils.isEmpty(conversation.getIm_account())) {
                stringBuilder.append(conversation.getIm_account()).append(",");
                conversationsByAccount.put(conversation.getIm_account(), conversation);
            }
        }

        // One account already yields two characters ("a,"), so this skips only when no account was
        // found; closedList then stays empty and the view is not refreshed.
        if (stringBuilder.length() > 1) {
            imAccounts = stringBuilder.substring(0, stringBuilder.length() - 1);
            OkGo.<LzyResponse<ChatMsgSortBean>>post(ApiUrls.CHAT_MSG_SORT)
                    .params("im_accounts", imAccounts)
                    .tag(context)
                    .execute(new JsonCallback<LzyResponse<ChatMsgSortBean>>() {

                        @Override
                        public void onError(Response<LzyResponse<ChatMsgSortBean>> response) {
                            super.onError(response);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<ChatMsgSortBean>> response) {

                            if (context == null) {
                                return;
                            }

                            // Cleared again when the response arrives, so that if several sort
                            // requests overlap, each response replaces the lists instead of adding
                            // to them.
                            closedList.clear();
                            strangerList.clear();
                            // List order follows the server's lists; accounts in the response that
                            // are not in conversationsByAccount are skipped.
                            if (!response.body().data.getFrequent().isEmpty()) {
                                for (String account : response.body().data.getFrequent()) {
                                    if (conversationsByAccount.get(account) != null) {
                                        closedList.add(conversationsByAccount.get(account));
                                    }
                                }
                            }

                            // Totals unread counts of stranger conversations only, not frequent
                            // ones; strangers with 2 and 3 unread give 5.
                            int unreadSum = 0;
                            if (!response.body().data.getInfrequent().isEmpty()) {
                                for (String account : response.body().data.getInfrequent()) {
                                    if (conversationsByAccount.get(account) != null) {
                                        strangerList.add(conversationsByAccount.get(account));
                                        unreadSum += conversationsByAccount.get(account).getUnreadNum();
                                    }
                                }
                            }

                            // The view gets the frequent list with the stranger unread total; the
                            // stranger list itself reaches subscribers through StrangerMsgEvent.
                            view.refreshData(closedList, unreadSum);
                            EventBus.getDefault().post(new StrangerMsgEvent(strangerList));
                        }
                    });
        }
    }

    /**
     * 设置全部消息已读
     */
    public void readAllMsg() {
        // Marks only closedList conversations as read; the refresh is requested right after the
        // calls are issued, not after their callbacks.
        if (closedList == null || closedList.size() == 0) return;
        for (NomalConversation conversation : closedList) {//设置所有会话已读
            RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE,
                    conversation.getConversation().getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            com.orhanobut.logger.Logger.d(" 设置私信已读 onSuccess ");
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            com.orhanobut.logger.Logger.d(" 设置私信已读 onError ");
                        }
                    });
        }
        refreshConversationListSon();
    }

    /**
     * 设置陌生人消息全部已读
     */
    public void readStrangerMsg() {
        // Same as readAllMsg, applied to strangerList.
        if (strangerList == null || strangerList.size() == 0) return;
        for (NomalConversation conversation : strangerList) {//设置所有会话已读
            RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE,
                    conversation.getConversation().getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            com.orhanobut.logger.Logger.d(" 设置私信已读 onSuccess ");
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            com.orhanobut.logger.Logger.d(" 设置私信已读 onError ");
                        }
                    });
        }
        refreshConversationListSon();
    }

    /**
     * 刷新列表
     */
    public void refreshConversationListSon() {
        // This throttle defers calls rather than dropping them. Calls at 0 ms and 600 ms run at
        // 0 ms and 1000 ms; a call at 1200 ms runs at once. The timestamp is stamped before the refreshing
        // check, so a call rejected as "already refreshing" still restarts the 1-second window.
        if (System.currentTimeMillis() - lastRefreshTime < 1000) {
            com.orhanobut.logger.Logger.d("refreshConversationListSon", "  -->>  refreshListTime = " + lastRefreshTime);
            mainHandler.removeCallbacks(deferredRefresh);
            mainHandler.postDelayed(deferredRefresh, 1000 - (System.currentTimeMillis() - lastRefreshTime));
            return;
        }
        lastRefreshTime = System.currentTimeMillis();

        if (refreshing) {
            com.orhanobut.logger.Logger.d("refreshConversationListSon", "  -->>  isRefresh = " + refreshing);
            return;
        }
        refreshing = true;
        com.orhanobut.logger.Logger.d(" refreshConversationListSon -->>  ");
        // Fetches only PRIVATE conversations, so other conversation types never appear in any
        // list.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                com.orhanobut.logger.Logger.d(" refreshConversationList -->> ");
                if (list != null) {
                    buildConversationList(list);
                } else {
                    // A null list empties both lists and notifies the view and the stranger
                    // subscribers, so neither keeps stale entries.
                    closedList.clear();
                    strangerList.clear();
                    view.refreshData(closedList, 0);
                    EventBus.getDefault().post(new StrangerMsgEvent(strangerList));
                }
                // Cleared once buildConversationList returns, which is before any profile or sort
                // request it started has answered.
                refreshing = false;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                com.orhanobut.logger.Logger.d(" 获取 历史消息失败 errorCode = " + errorCode);
                // Clearing the flag lets later calls fetch again; the view keeps its current data.
                refreshing = false;
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    /**
     * 消息 置顶/取消置顶
     *
     * @param conversation 会话数据
     */
    public void upMsgItem(final Conversation conversation) {
        // Flips the pinned state of the passed conversation: pinned becomes unpinned and the other
        // way round. The list is refreshed only on success.
        RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, conversation.getTargetId(), !conversation.isTop(), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                com.orhanobut.logger.Logger.d("  置顶 onSuccess ");
                refreshConversationListSon();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                com.orhanobut.logger.Logger.d("  置顶 onError ");
            }
        });
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only notifications from MessageEvent.MyObservable are handled; anything else is ignored.
        if (o instanceof MessageEvent.MyObservable) {
            if (arg instanceof Message) {//刷新未读消息
                refreshConversationListSon();
            } else if (arg instanceof EventBean) {
                EventBean event = (EventBean) arg;
                // The EventBean flags are tested in this order and the first true one decides;
                // when one-key-hello finishes, nothing is refreshed.
                if (event.isHandUpdate()) {
                    //刷新未读消息
                    refreshConversationListSon();
                } else if (event.isOutLineMessage()) {
                    refreshConversationListSon();
                } else if (event.isOne_key_hi_finish()) {
                    //一键打招呼完成 不刷新列表
                } else if (event.isCall_over_notif()) {
                    //通话结束
                    refreshConversationListSon();
                }
            } else if (arg instanceof RongIMClient.ConnectionStatusListener.ConnectionStatus) {
                RongIMClient.ConnectionStatusListener.ConnectionStatus status = (RongIMClient.ConnectionStatusListener.ConnectionStatus) arg;
                // Maps SDK connection states to view codes: CONNECTED to 1, UNCONNECTED to 3 and
                // NETWORK_UNAVAILABLE to 0; CONNECTING, TOKEN_INCORRECT and all other states are
                // only logged.
                switch (status) {
                    case CONNECTED://连接成功。
                        view.getRongYunState(1);
                        com.orhanobut.logger.Logger.d(" 融云 -->> ", " 连接成功  ");
                        break;
                    case CONNECTING://连接中。
                        com.orhanobut.logger.Logger.d(" 融云 -->> 连接中 ");
                        break;
                    case UNCONNECTED://断开连接。
                        com.orhanobut.logger.Logger.d(" 融云 -->> ", " 断开连接  ");
                        view.getRongYunState(3);
                        break;
                    case TOKEN_INCORRECT://Token 不正确。
                        com.orhanobut.logger.Logger.d(" 融云 -->> Token 不正确 ");
                        break;
                    case NETWORK_UNAVAILABLE:
                        view.getRongYunState(0);
                        break;
                    default:
                        com.orhanobut.logger.Logger.d(" 融云 -->> ", " error  = ");
                        break;
                }
            }
        }
    }
}
