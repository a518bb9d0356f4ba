/*
 * Shows a list of conversations handed in through the launching Intent, attaching a locally stored
 * ConversationBean to each one that has a record, and lets the user delete one entry or clear them
 * all. Deletion is not applied to storage here: the activity posts MsgPopMoreEvent instances on
 * EventBus. It also subscribes to MsgPopMoreEvent and StrangerMsgEvent itself. Its list mData is
 * the single source for the adapter, pushed through updateItems, which also switches between the
 * list and an empty-state label. init must run before any event can be handled, since it registers
 * with EventBus and creates the adapter.
 */
package com.tallerix.chat.ui.me.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.bean.db.ConversationBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.message.NomalConversation;
import com.tallerix.chat.db.DbManager;
import com.tallerix.chat.dialog.CenterMessageDialog;
import com.tallerix.chat.event.MsgPopMoreEvent;
import com.tallerix.chat.event.StrangerMsgEvent;
import com.tallerix.chat.popwindow.MsgMorePopwindow;
import com.tallerix.chat.ui.message.adapter.MessageStrangerAdapter;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StrangerChatActivity extends BaseActivity {

    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.iv_msg_more)
    AppCompatImageButton iv_msg_more;
    @BindView(R.id.tv_null)
    TextView tv_null;

    private MessageStrangerAdapter messageAdapter;
    /**
     * Working copy of the displayed conversations. setData and onUpdate replace its contents, and
     * updateItems hands it to the adapter.
     */
    private List<NomalConversation> mData = new ArrayList<>();
    /**
     * Created on the first tap of the more button and reused after that.
     */
    private MsgMorePopwindow morePopwindow;
    /**
     * Entries for the per-item dialog; index 0 is the delete action that showDeleteDialog checks
     * for.
     */
    private String[] item = {"删除"};
    /**
     * Holds the dialog built in showDeleteDialog so the item-click lambda can dismiss it.
     */
    AlertDialog alertDialog = null;

    /**
     * Bundle.putParcelableArrayList takes an ArrayList, so the CopyOnWriteArrayList is copied into
     * one. init reads it back under the same "data" key.
     */
    public static void launch(Context context, CopyOnWriteArrayList<NomalConversation> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", new ArrayList<>(list));
        context.startActivity(new Intent(context, StrangerChatActivity.class).putExtras(bundle));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stranger_chat;
    }


    /**
     * Shows the popup under the more button unless it is already showing, so repeated taps don't
     * open a second drop-down. The value 1 is passed to MsgMorePopwindow as given.
     */
    private void showMorePop() {
        if (morePopwindow == null) {
            morePopwindow = new MsgMorePopwindow(this, 1);
            morePopwindow.showAsDropDown(iv_msg_more);
        } else if (!morePopwindow.isShowing()) {
            morePopwindow.showAsDropDown(iv_msg_more);
        }
    }

    @Override
    protected void init() {
        // Registration happens before the adapter exists. The null check on messageAdapter in
        // onUpdate covers an event that arrives in that gap. It is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        messageAdapter = new MessageStrangerAdapter(this);
        rv_message.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_message.setHasFixedSize(true);
        rv_message.setAdapter(messageAdapter);
        // Expects the extras that launch puts in. If the "data" list is absent, setData gets null
        // and fails on its loop.
        setData(getIntent().getExtras().getParcelableArrayList("data"));

        // A sub-click on a row opens the per-item delete dialog for the tapped conversation and
        // its adapter position.
        messageAdapter.setsubClickListener((nomalConversation, position) -> showDeleteDialog(nomalConversation, position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgPopEvent(MsgPopMoreEvent event) {
        // Only TYPE_DEL is acted on. The TYPE_DEL_STRANGER and TYPE_DEL_ONE_STRANGER events that
        // this activity posts itself are delivered here too and fall through.
        if (event.getType() == MsgPopMoreEvent.TYPE_DEL) {
            // With an empty list, a toast is shown instead of the confirm dialog.
            if (mData.isEmpty()) {
                ToastUtil.showToast("暂无消息哦~");
                return;
            }
            showDelSureDialog();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back button in onViewClick routes here as well, so both the on-screen back button
        // and system back request the conversation update after the default back handling.
        MessageEvent.getInstance().handUpdateConversation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(StrangerMsgEvent event) {
        // Replaces the whole list with the event's data. Unlike setData, it does not look up
        // stored ConversationBean records.
        if (event != null && messageAdapter != null) {
            mData.clear();
            mData.addAll(event.getData());
            updateItems();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_msg_more})
    public void onViewClick(View view) {
        // noClick returning true suppresses this click, on top of the debouncing the binding class
        // adds.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_msg_more:
                showMorePop();
                break;
        }
    }

    //删除选择框
    private void showDelSureDialog() {
        // Confirming only posts TYPE_DEL_STRANGER; mData is not cleared here. The list changes
        // only when a later StrangerMsgEvent or setData call replaces it.
        CenterMessageDialog.newInstance(this).setTitle("清空消息列表？").setContent("确认删除所有消息？").setLeftText("考虑一下").setClickListen(new CenterMessageDialog.DualClickListener() {
            @Override
            public void rightClick() {
                EventBus.getDefault().post(new MsgPopMoreEvent(MsgPopMoreEvent.TYPE_DEL_STRANGER));
            }

            @Override
            public void leftClick() {
            }
        }).showDialog();
    }

    /**
     * Clears mData first, so a repeat call does not duplicate entries. For each conversation in
     * input order, it looks up a stored ConversationBean by target id and attaches it when one is
     * found. Entries with no stored record are kept as they came.
     */
    public void setData(List<NomalConversation> data) {
        mData.clear();
        for (NomalConversation nomalConversation : data) {
            String user_id = nomalConversation.getConversation().getTargetId();
            ConversationBean storedBean = DbManager.getInstance().getConversationDataDao().queryOne(user_id);
            if (storedBean != null) {
                nomalConversation.setConversationBean(storedBean);
                nomalConversation.setConversation(nomalConversation.getConversation());
            }
            mData.add(nomalConversation);
        }
        updateItems();
    }

    /**
     * Builds a list dialog on whichever activity ActivityUtils reports as top. Choosing index 0
     * removes the row from the adapter and posts TYPE_DEL_ONE_STRANGER with the conversation's im
     * account. Any choice then dismisses the dialog.
     */
    public void showDeleteDialog(NomalConversation nomalConversation, int position) {
        if (nomalConversation != null && nomalConversation.getConversation() != null) {
            item = new String[]{"删除"};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtils.getTopActivity());
        builder.setTitle("小助手");
        builder.setItems(item, (dialog, which) -> {
            if (which == 0) {
                // Skips the removal when the position is past the end of mData; for example,
                // position 3 with a list of size 3 is ignored.
                if (position < mData.size()) {
                    messageAdapter.removeItem(position);
                    EventBus.getDefault().post(new MsgPopMoreEvent(MsgPopMoreEvent.TYPE_DEL_ONE_STRANGER, nomalConversation.getIm_account()));
                }
            }
            alertDialog.dismiss();
        });
        // Assigned before show, so by the time the click lambda runs, alertDialog is not null.
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * A list of size 0 hides the RecyclerView and shows tv_null; any other size does the reverse.
     * The visibility switch runs even when the adapter is null.
     */
    public void updateItems() {
        if (messageAdapter != null) {
            messageAdapter.updateItems(mData);
        }
        rv_message.setVisibility(mData.isEmpty() ? View.GONE : View.VISIBLE);
        tv_null.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
