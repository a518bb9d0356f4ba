/*
 * Loads the latest messages of the private conversation with ApiUrls.SYSTEM_IM_ACCOUNT from the
 * Rong IM client, keeps those whose content is an OfficialMessageBean, and shows them in a list
 * scrolled to the end. Each load, whether at start or from a pull-to-refresh, also clears the
 * conversation's unread state and then calls MessageEvent.handUpdateConversation. binding is set
 * in init and used by both callbacks, so init must run before initData.
 */
package com.tallerix.chat.ui.message.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.message.OfficialMessageBean;
import com.tallerix.chat.databinding.ActivityOfficialPushBinding;
import com.tallerix.chat.ui.message.adapter.OfficialPushAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * The system account's official notices (OfficialPushAdapter), oldest at the top, opened from
 * that account's row in the conversation list. Opening it marks them read.
 */
public class OfficialPushActivity extends BaseActivity {

    /**
     * At most this many messages are requested per load; filtering by content type can leave fewer
     * on screen.
     */
    private static final int PAGE_SIZE = 50;

    private ActivityOfficialPushBinding binding;
    private OfficialPushAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_push;
    }

    @Override
    protected void init() {
        binding = ActivityOfficialPushBinding.bind(findViewById(R.id.root));
        binding.tvTitle.setText("系统通知");
        binding.ivBack.setOnClickListener(v -> finish());
        mAdapter = new OfficialPushAdapter(mContext);
        binding.rvChatList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvChatList.setAdapter(mAdapter);
        // Pulling to refresh reruns the whole load, including the unread clear.
        binding.refreshLayout.setOnRefreshListener(this::initData);
    }

    @Override
    protected void initData() {
        // A message id of -1 with the FRONT direction asks for messages starting from the newest
        // one.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, ApiUrls.SYSTEM_IM_ACCOUNT,
                null, -1, PAGE_SIZE, RongCommonDefine.GetMessageDirection.FRONT, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        List<Message> notices = new ArrayList<>();
                        // A null result is treated as an empty list, so the screen then shows the
                        // empty text 暂无通知 (no notices yet).
                        for (Message message : messages == null ? new ArrayList<Message>() : messages) {
                            if (message.getContent() instanceof OfficialMessageBean) {
                                notices.add(message);
                            }
                        }
                        // History comes newest first.
                        Collections.reverse(notices);
                        binding.refreshLayout.setRefreshing(false);
                        mAdapter.updateItems(notices);
                        binding.tvNull.setText(notices.isEmpty() ? "暂无通知" : "");
                        binding.tvNull.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
                        // Scrolls to the newest notice, now last; Math.max keeps the position at 0
                        // for an empty list instead of -1. With 3 notices it scrolls to position
                        // 2.
                        binding.rvChatList.scrollToPosition(Math.max(0, notices.size() - 1));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // On failure only the refresh spinner stops; the list keeps its previous
                        // items.
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
        // Runs alongside the history request rather than after it, so the unread clear neither
        // waits for nor depends on the load.
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, ApiUrls.SYSTEM_IM_ACCOUNT,
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        MessageEvent.getInstance().handUpdateConversation();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }
}
