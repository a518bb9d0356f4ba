/*
 * Drives one private chat screen between the Rong IM client, the app server and a
 * ConversationView. start() subscribes to the shared MessageEvent observable, restores the saved
 * draft and asks for quick topics. stop() unsubscribes and drops the view, and every callback
 * checks the view for null, so replies that arrive after stop() are discarded. Sending goes from
 * sendMessage through an optional server check to send, which picks the media or plain Rong call
 * and reports attach, success and failure back to the view. History pages are reversed to
 * oldest-first and each row's extra is filled before the view sees them, while incoming messages
 * reach update() and are filtered by this chat's account.
 */
package com.tallerix.chat.accost;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.message.ChatBean;
import com.tallerix.chat.bean.message.ChatCheckBean;
import com.tallerix.chat.bean.message.CustomImageBean;
import com.tallerix.chat.bean.message.CustomVideoMessageContent;
import com.tallerix.chat.bean.message.MessageFactory;
import com.tallerix.chat.bean.message.QuickTextBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.conversation.view.ConversationView;
import com.tallerix.chat.utils.IMUtil;
import com.tallerix.chat.utils.MessageUtils;
import com.tallerix.chat.utils.OssUtils;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.SpUtilsTagKey;
import com.tallerix.chat.utils.ToastUtil;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.RecallNotificationMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Presenter of one private chat: loads the history page by page, sends and re-sends messages
 * (user-typed ones are first checked with the server, which charges them), uploads images and
 * videos before sending them, recalls, marks the chat read, keeps the draft and passes incoming
 * messages of this chat to the view.
 */
public class ChatPresenter implements Observer {
    /**
     * Prefix of the draft key; the account is appended so each chat keeps its own entry, e.g.
     * account "u42" is stored under "chat_draft_u42".
     */
    private static final String DRAFT_KEY = "chat_draft_";
    /**
     * Number of messages asked for per history page; the view may get fewer rows than this,
     * because messages MessageFactory cannot map are dropped.
     */
    private static final int PAGE_SIZE = 20;

    private Context context;
    /**
     * Set to null by stop(); every asynchronous callback checks it before touching the screen.
     */
    private ConversationView view;
    private String imAccount;
    /**
     * Null until getChatInfo() succeeds, so getChatBean() returns null before then.
     */
    private ChatBean chatBean;

    public ChatPresenter(Context context, ConversationView view, String imAccount) {
        this.context = context;
        this.view = view;
        this.imAccount = imAccount;
    }

    /**
     * Starts listening for new messages and shows the draft left in this chat, which is then
     * cleared.
     */
    public void start() {
        // Registered first so incoming messages reach update() while the screen loads; stop() must
        // remove it, because the shared observable holds a reference to this presenter.
        MessageEvent.getInstance().addObserver(this);
        String draft = SpUtils.getString(DRAFT_KEY + imAccount, "");
        if (!TextUtils.isEmpty(draft)) {
            view.showDraft(draft);
            // Cleared right after it is shown, so a draft appears once unless saveDraft writes it
            // again.
            SpUtils.put(DRAFT_KEY + imAccount, "");
        }
        getChatTopic();
    }

    public void stop() {
        MessageEvent.getInstance().deleteObserver(this);
        // Only the view is dropped; requests still running finish, and their callbacks see the
        // null view and stop.
        view = null;
    }

    public ChatBean getChatBean() {
        return chatBean;
    }

    /**
     * The chat state with this user (limits, block flags, intimacy, card), the same reply as the
     * chat settings screen reads.
     */
    public void getChatInfo() {
        OkGo.<LzyResponse<ChatBean>>post(ApiUrls.CHAT_SETTING_INFO)
                .params("chat_im_account", imAccount)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ChatBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChatBean>> response) {
                        // A null data body leaves chatBean as it was.
                        if (view == null || response.body().data == null) {
                            return;
                        }
                        chatBean = response.body().data;
                        // getUserInfoSuccess is called with the whole ChatBean here and again
                        // below with its user info, which selects a different overload on the
                        // view.
                        view.getUserInfoSuccess(chatBean);
                        if (chatBean.getUser_info() != null) {
                            view.getUserInfoSuccess(chatBean.getUser_info());
                        }
                        if (chatBean.getPop_host_call() != null) {
                            view.showGuideCallEvent(chatBean.getPop_host_call());
                        }
                    }
                });
    }

    private void getChatTopic() {
        OkGo.<LzyResponse<QuickTextBean>>post(ApiUrls.CHAT_TOPIC)
                .params("chat_im_account", imAccount)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<QuickTextBean>>(false) {
                    @Override
                    public void onSuccess(Response<LzyResponse<QuickTextBean>> response) {
                        if (view != null) {
                            // The data is passed on without a null check.
                            view.getChatTopicSuccess(response.body().data);
                        }
                    }
                });
    }

    /**
     * The newest page of this chat.
     */
    public void getMessage(String account) {
        // An oldest id of -1 makes Rong start from the newest message.
        loadHistory(account, -1);
    }

    /**
     * The page older than the given message; null loads the newest page.
     */
    public void getMessage(Message oldest) {
        // Another message's id makes Rong return up to PAGE_SIZE messages before it, which is how
        // scrolling up pages back.
        loadHistory(imAccount, oldest == null ? -1 : oldest.getMessageId());
    }

    private void loadHistory(String account, int oldestId) {
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, account, null,
                oldestId, PAGE_SIZE, RongCommonDefine.GetMessageDirection.FRONT,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (view == null) {
                            return;
                        }
                        // A null reply is treated as an empty page, and the copy keeps the reverse
                        // below from touching the list Rong passed in.
                        List<Message> list = messages == null ? new ArrayList<>() : new ArrayList<>(messages);
                        // History comes newest first; the chat shows oldest at the top.
                        Collections.reverse(list);
                        List<com.tallerix.chat.bean.message.Message> beans = new ArrayList<>();
                        Message previous = null;
                        for (Message message : list) {
                            // Messages MessageFactory returns null for are skipped and never
                            // become previous, so the next kept message is compared with the last
                            // one actually shown.
                            com.tallerix.chat.bean.message.Message bean = MessageFactory.getMessage(message);
                            if (bean == null) {
                                continue;
                            }
                            // The first kept row of a page always gets "1"; each later one gets
                            // IMUtil.isHasTime against the row before it. For a page read as [c,
                            // b, a] and reversed to [a, b, c], a gets "1", b is compared with a,
                            // and c with b.
                            bean.getMessage().setExtra(previous == null ? "1" : IMUtil.isHasTime(message, previous));
                            previous = message;
                            beans.add(bean);
                        }
                        // The whole page goes to the view in one call, and it may be empty.
                        view.showSendMessageList(beans);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Logger.d("getHistoryMessages onError " + errorCode);
                        if (view != null) {
                            // An error still answers the view with an empty list, so the view gets
                            // a reply either way.
                            view.showSendMessageList(new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * Sends a message. With check set, the server first checks (and charges) the message for
     * this chat; a refusal shows its reason and the message is not sent.
     */
    public void sendMessage(Message message, boolean check) {
        // With check false the server is skipped and the message goes straight to Rong.
        if (!check) {
            send(message);
            return;
        }
        // The server is given the chat account and the Rong object name of the content; a null
        // name is sent as an empty string.
        OkGo.<LzyResponse<ChatCheckBean>>post(ApiUrls.CHAT_CHECK)
                .params("chat_im_account", imAccount)
                .params("object_name", message.getObjectName() == null ? "" : message.getObjectName())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ChatCheckBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChatCheckBean>> response) {
                        ChatCheckBean checkBean = response.body().data;
                        // A non-empty extraMsg is only shown as a toast; the message is sent on
                        // this path whether or not that text is present.
                        if (checkBean != null && !TextUtils.isEmpty(checkBean.getExtraMsg())) {
                            ToastUtil.showToast(checkBean.getExtraMsg());
                        }
                        send(message);
                    }

                    @Override
                    public void onError(Response<LzyResponse<ChatCheckBean>> response) {
                        // On this path the message is never sent: the base callback's error
                        // handling runs, then the chat state is read again.
                        super.onError(response);
                        // The limits may have changed, so the chat state is read again.
                        getChatInfo();
                    }
                });
    }

    /**
     * Sends a failed message again; the view refreshes it in place.
     */
    public void reSendMessage(Message message) {
        // A null message is ignored.
        if (message == null) {
            return;
        }
        // A new map is filled from the old expansion, so existing keys survive and the marker is
        // added without writing into the map getExpansion() returned.
        HashMap<String, String> expansion = new HashMap<>();
        if (message.getExpansion() != null) {
            expansion.putAll(message.getExpansion());
        }
        // The msg_re_send marker travels with the message and onMessageSent removes it once the
        // resend succeeds.
        expansion.put("msg_re_send", "msg_re_send");
        message.setExpansion(expansion);
        send(message);
    }

    private void send(Message message) {
        // Only HQVoiceMessage content goes through sendMediaMessage, whose progress and cancel
        // callbacks are ignored; all other content, including the custom image and video types
        // whose files were already uploaded, goes through sendMessage. Both paths report through
        // the same three helpers.
        if (message.getContent() instanceof HQVoiceMessage) {
            RongIMClient.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
                @Override
                public void onProgress(Message msg, int progress) {
                }

                @Override
                public void onCanceled(Message msg) {
                }

                @Override
                public void onAttached(Message msg) {
                    // onAttached fires once the message is stored locally, before delivery, so the
                    // row appears at once and is later updated by success or failure.
                    onMessageAttached(msg);
                }

                @Override
                public void onSuccess(Message msg) {
                    onMessageSent(msg);
                }

                @Override
                public void onError(Message msg, RongIMClient.ErrorCode errorCode) {
                    onMessageFailed(msg, errorCode);
                }
            });
        } else {
            RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message msg) {
                    onMessageAttached(msg);
                }

                @Override
                public void onSuccess(Message msg) {
                    onMessageSent(msg);
                }

                @Override
                public void onError(Message msg, RongIMClient.ErrorCode errorCode) {
                    onMessageFailed(msg, errorCode);
                }
            });
        }
    }

    private void onMessageAttached(Message msg) {
        if (view != null) {
            view.showSendMessage(msg);
        }
    }

    private void onMessageSent(Message msg) {
        // The resend marker is dropped from the returned message's expansion once delivery
        // succeeds.
        if (msg.getExpansion() != null && msg.getExpansion().containsKey("msg_re_send")) {
            msg.getExpansion().remove("msg_re_send");
        }
        if (view != null) {
            view.onSendMessageSuccess(msg);
        }
        // The conversation list refreshes its last message.
        MessageEvent.getInstance().handUpdateConversation();
    }

    private void onMessageFailed(Message msg, RongIMClient.ErrorCode errorCode) {
        Logger.d("sendMessage onError " + errorCode);
        if (view != null) {
            // Only the message id is passed, so the view finds the failed row by id.
            view.onSendMessageFail(errorCode, msg.getMessageId());
        }
    }

    /**
     * Uploads the picture, then sends it as an image message. check asks the server first, as
     * for text; auto is set for files the accost helper sends and changes nothing here.
     */
    public void startSendImage(String path, String name, boolean check, boolean auto) {
        // The upload comes first; if it fails nothing is sent and the user only sees a toast.
        OssUtils.putOnePhoto(context, path, new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String uploaded) {
                // The upload answers a path under the image host.
                String url = SpUtilsTagKey.getOssPhotoPath() + uploaded;
                // inJustDecodeBounds reads the file's width and height without decoding pixels, so
                // no bitmap is allocated and only options is used from the decode call.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                CustomImageBean.ExtInfoBean extInfo = new CustomImageBean.ExtInfoBean();
                extInfo.setImage(url);
                // The uploaded address serves as both the full image and the thumbnail, and the
                // local path is stored alongside it.
                extInfo.setThumbnail(url);
                extInfo.setLocalityImage(path);
                extInfo.setName(name);
                extInfo.setWidth(options.outWidth);
                extInfo.setHeight(options.outHeight);
                CustomImageBean content = new CustomImageBean();
                content.setExt_info(extInfo);
                // Sending through sendMessage means the check flag acts as it does for typed text.
                sendMessage(Message.obtain(imAccount, Conversation.ConversationType.PRIVATE, content), check);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast("图片上传失败");
            }
        });
    }

    /**
     * Uploads the video, then sends it as a video message; the flags are those of
     * startSendImage.
     */
    public void startSendVideo(String path, String name, boolean check, boolean auto) {
        OssUtils.putOneVideo(context, path, new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String uploaded) {
                // The local copy, its name and length, then the uploaded address.
                CustomVideoMessageContent content = (CustomVideoMessageContent) MessageUtils.initVideoMessageContent(path, name);
                // Only the video address is set here; the rest of the content comes from the local
                // file through MessageUtils.
                content.getExt_info().setVideo(SpUtilsTagKey.getOssVideoPath() + uploaded);
                sendMessage(Message.obtain(imAccount, Conversation.ConversationType.PRIVATE, content), check);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast("视频上传失败");
            }
        });
    }

    /**
     * Recalls a sent message; on success the row shows the recall notice.
     */
    public void revokeMessage(Message message) {
        // The empty string is passed as the push text of the recall.
        RongIMClient.getInstance().recallMessage(message, "", new RongIMClient.ResultCallback<RecallNotificationMessage>() {
            @Override
            public void onSuccess(RecallNotificationMessage notification) {
                // The recalled message object takes the notification as its content, so the view
                // redraws the same row as a recall notice.
                message.setContent(notification);
                if (view != null) {
                    view.showBackMessage(message);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtil.showToast("撤回失败");
            }
        });
    }

    /**
     * Marks the chat read and refreshes the unread badges.
     */
    public void readMessages(String account) {
        // Clearing runs asynchronously; the conversation refresh and badge count run only after it
        // succeeds.
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, account,
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        MessageEvent.getInstance().handUpdateConversation();
                        // getUnreadCount without a conversation counts unread messages over all
                        // chats, so the view receives the app-wide total, not this chat's.
                        RongIMClient.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer count) {
                                if (view != null) {
                                    // A null count is shown as 0; a failure of this count leaves
                                    // the badge as it was.
                                    view.getMessageCount(count == null ? 0 : count);
                                }
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                            }
                        });
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Logger.d("clearMessagesUnreadStatus onError " + errorCode);
                    }
                });
    }

    /**
     * Keeps the unsent input of this chat; null or empty text removes it.
     */
    public void saveDraft(String account, String text) {
        // Null is stored as "", which start() treats as no draft.
        SpUtils.put(DRAFT_KEY + account, text == null ? "" : text);
    }

    /**
     * Messages of this chat that arrive while it is open go to the view, recalled ones replace
     * their row.
     */
    @Override
    public void update(Observable observable, Object arg) {
        // Observers get every MessageEvent notification; anything that is not a Rong Message, or
        // arrives after stop(), is ignored.
        if (view == null || !(arg instanceof Message)) {
            return;
        }
        Message message = (Message) arg;
        // Messages of other chats are dropped by comparing their target id with this chat's
        // account.
        if (!TextUtils.equals(imAccount, message.getTargetId())) {
            return;
        }
        if (message.getContent() instanceof RecallNotificationMessage) {
            view.showBackMessage(message);
        } else {
            view.showReceiveMessage(message);
            // The message arrives while the chat is open, so unread is cleared at once and the
            // badges refresh.
            readMessages(imAccount);
        }
    }
}
