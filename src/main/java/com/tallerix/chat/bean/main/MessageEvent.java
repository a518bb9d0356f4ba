/*
 * Receives RongIM callbacks (incoming messages, recalls, connection-status changes, log info) in
 * one process-wide instance and passes them on to java.util.Observer subscribers and the EventBus.
 * Incoming messages and status changes are posted to a Handler, so their processing runs later on
 * that handler's looper thread while the callback returns at once. Live command messages carry
 * JSON whose msg_type selects an action: an EventBean sent to observers, an EventBus post, a call
 * hang-up, a toast or a recharge dialog. A batch of offline messages is collapsed into one notice,
 * and ordinary live messages may raise a push notification, rate-limited through notifyTime.
 */
package com.tallerix.chat.bean.main;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.tallerix.chat.bean.gift.ReWardBean;
import com.tallerix.chat.bean.guide.ClearMsgBean;
import com.tallerix.chat.bean.guide.DialogGuideWomanCallBean;
import com.tallerix.chat.bean.me.AccostAutoBean;
import com.tallerix.chat.bean.message.CallToPayBean;
import com.tallerix.chat.bean.message.MaleOnline;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.dialog.RechargeTipDialog;
import com.tallerix.chat.event.AccostAutoEvent;
import com.tallerix.chat.event.CommentNotifyEvent;
import com.tallerix.chat.event.FirstCallPayEvent;
import com.tallerix.chat.event.GetUserInfoEvent;
import com.tallerix.chat.event.GuideWomanCallEvent;
import com.tallerix.chat.event.NewCallFreeEvent;
import com.tallerix.chat.event.NewCallYellowEvent;
import com.tallerix.chat.event.ReWardGiftEvent;
import com.tallerix.chat.event.SystemTipEvent;
import com.tallerix.chat.event.TaskRewardEvent;
import com.tallerix.chat.event.VideoCallGiftEvent;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.ui.me.activity.PayMoneyActivity;
import com.tallerix.chat.utils.PushUtil;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;

import com.orhanobut.logger.Logger;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;
import io.rong.message.RecallNotificationMessage;

import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageEvent extends RongIMClient.OnReceiveMessageWrapperListener implements RongIMClient.OnRecallMessageListener, RongIMClient.ConnectionStatusListener, RongIMClient.RCLogInfoListener {
    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built object; clear
     * resets it to null.
     */
    private static volatile MessageEvent instance = null;
    /**
     * Single dispatcher for all observer notifications; it is built in the constructor, so a new
     * instance created after clear starts with a fresh one that has no observers.
     */
    private MyObservable mObservable;
    /**
     * Time in ms of the last push notification for a live message; starting at 0 means the first
     * live message always passes the interval check.
     */
    private long notifyTime = 0;
    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that first
     * calls getInstance; that thread must have a Looper, or construction throws.
     */
    private Handler mHandler = new Handler();

    /**
     * The recharge dialog currently on screen, if any; showPopRechargeTip dismisses it before
     * building a new one, so at most one is tracked.
     */
    private RechargeTipDialog rechargeTipDialog;

    /**
     * Lazily creates the single instance. The outer check avoids locking on later calls, and the
     * inner check stops two threads that raced past the first one from each building an instance.
     */
    public static MessageEvent getInstance() {
        if (instance == null) {
            synchronized (MessageEvent.class) {
                if (instance == null) {
                    instance = new MessageEvent();
                }
            }
        }
        return instance;
    }

    /**
     * Only drops the static reference. Listeners stay registered with RongIMClient and observers
     * stay on the old object until a later getInstance builds a new instance, which registers
     * itself again and starts with no observers.
     */
    public void clear() {
        instance = null;
    }

    /**
     * Observable.setChanged is protected, and notifyObservers does nothing unless the changed flag
     * is set, so every notify in this class calls doSetChanged first; each notify clears the flag
     * again.
     */
    public static class MyObservable extends Observable {
        void doSetChanged() {
            setChanged();
        }
    }

    /**
     * Private, so instances come only from getInstance; the constructor registers this object for
     * four kinds of RongIMClient callback.
     */
    private MessageEvent() {
        RongIMClient.setOnReceiveMessageListener(this);
        RongIMClient.setOnRecallMessageListener(this);
        RongIMClient.setConnectionStatusListener(this);
        RongIMClient.setRCLogInfoListener(this);
        mObservable = new MyObservable();
    }

    public void addObserver(Observer observer) {
        mObservable.addObserver(observer);
    }

    public void deleteObserver(Observer observer) {
        mObservable.deleteObserver(observer);
    }

    /**
     * Sends observers an EventBean with handUpdate set, synchronously on the caller's thread, so
     * callers can force a conversation refresh without any incoming message.
     */
    public void handUpdateConversation() {
        mObservable.doSetChanged();
        EventBean eventBean = new EventBean();
        eventBean.setHandUpdate(true);
        mObservable.notifyObservers(eventBean);
    }


    /**
     * 连接状态改变监听
     */
    @Override
    public void onChanged(final ConnectionStatus connectionStatus) {
        Logger.d("MessageEvent", "连接监听 == " + connectionStatus);
        // Like onReceived, this notifies through mHandler, on the handler's thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mObservable.doSetChanged();
                mObservable.notifyObservers(connectionStatus);
            }
        });
    }


    /**
     * 消息撤回监听
     */
    @Override
    public boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage) {
        // Unlike onReceived and onChanged, this notifies on the thread the SDK calls it on;
        // observers get the recalled Message itself, the same type they get for a new message.
        mObservable.doSetChanged();
        mObservable.notifyObservers(message);
        return false;
    }

    /**
     * 通知观察者有新消息
     */
    public void onNewMessage(Message message) {
        // Lets other code push a Message to observers as if it had arrived; notification is
        // synchronous on the caller's thread.
        mObservable.doSetChanged();
        mObservable.notifyObservers(message);

        return;
    }


    /**
     * 接收消息时调用
     */
    @Override
    public boolean onReceived(final Message message, int left, boolean hasPackage, final boolean offline) {

         // All handling is deferred to mHandler so observer and UI work runs on its looper thread;
         // onReceived itself returns false at once, before any of it has run, with the message,
         // offline flag and counters captured as they were when the callback fired.
         mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null message is dropped without notifying anyone.
                if (message == null)
                    return;

                Logger.d("接收消息", "message = " + new Gson().toJson(message));

                // Command messages are handled here only when live; an offline one falls through
                // to the offline branch below and counts toward the end-of-batch notice.
                if (!offline && message.getObjectName() != null && message.getObjectName().equals("RC:CmdMsg")) {
                    /**
                     * 接收到透传（command）消息
                     */
                    CommandMessage commandMessage = null;
                    // If the content is not a CommandMessage, commandMessage stays null and the
                    // try block does nothing, so the message is consumed with no effect.
                    if (message.getContent() instanceof CommandMessage) {
                        commandMessage = (CommandMessage) message.getContent();
                    }

                    try {

                        if (commandMessage != null && commandMessage.getData() != null) {
                            String msg = commandMessage.getData();
                            JSONObject jsonObject = new JSONObject(msg);
                             // getString throws JSONException when msg_type is missing, which
                             // skips every branch and lands in the catch below; the same happens
                             // for any getJSONObject or getInt on an absent key further down.
                             String msg_type = jsonObject.getString("msg_type");

                            Logger.d("onReceived = ", "msg_type=" + msg_type);

                            /**
                             * 余额不足
                             */
                            if (msg_type.equals("msg_lack_coin")) {
                                // Each EventBean case sets a single flag and reaches observers
                                // through sendEventBean, still on the handler thread.
                                EventBean eventBean = new EventBean();
                                eventBean.setMsg_lack_coin(true);
                                sendEventBean(eventBean);
                            } else if (msg_type.equals("msg_no_coin")) {

                                // With no coin left, the call channel is left before observers
                                // hear the leave flag, the same order as the server hang-up case
                                // below.
                                AgoraProxy.getInstance().userLeaveChannel();
                                ToastUtil.showToast("您的账户没有余额了");
                                EventBean eventBean = new EventBean();
                                eventBean.setMsg_leave(true);
                                sendEventBean(eventBean);
                            } else if (msg_type.equals("msg_enough_coin")) {
                                EventBean eventBean = new EventBean();
                                eventBean.setMsg_enough_coin(true);
                                sendEventBean(eventBean);
                            } else if (msg_type.equals("msg_hangup_call")) {

                                Logger.d(" msg_type = 服务端主动挂断 ");

                                AgoraProxy.getInstance().userLeaveChannel();
                                EventBean eventBean = new EventBean();
                                eventBean.setMsg_leave(true);
                                sendEventBean(eventBean);

                                // The tip toast is optional: a msg_obj without tip shows nothing,
                                // but a msg_obj that is not a JSON object throws and is caught
                                // below.
                                if (jsonObject.has("msg_obj")) {

                                    JSONObject msgObj = jsonObject.getJSONObject("msg_obj");
                                    if (msgObj.has("tip")) {
                                        ToastUtil.showToast(msgObj.getString("tip"));
                                    }
                                }


                            } else if (msg_type.equals("msg_hangup_called")) {
                                // Unlike msg_hangup_call, this leaves the channel without sending
                                // any EventBean to observers.
                                AgoraProxy.getInstance().userLeaveChannel();
                                if (jsonObject.has("msg_obj")) {

                                    JSONObject msgObj = jsonObject.getJSONObject("msg_obj");
                                    if (msgObj.has("tip")) {
                                        ToastUtil.showToast(msgObj.getString("tip"));
                                    }
                                }
                            } else if (msg_type.equals("msg_change_host_for_new")) {
                                EventBean eventBean = new EventBean();
                                eventBean.setChange_host_for_new(true);
                                sendEventBean(eventBean);
                            } else if (msg_type.equals("msg_change_host_for_quick")) {
                                EventBean eventBean = new EventBean();
                                eventBean.setMsg_change_host_for_quick(true);
                                sendEventBean(eventBean);
                            } else if (msg_type.equals("msg_chat_limit")) {
                                if (jsonObject.has("msg_obj")) {
                                    JSONObject msg_obj = jsonObject.getJSONObject("msg_obj");
                                    // chat_user_id is required once msg_obj exists; without
                                    // msg_obj no event is sent at all.
                                    int chat_user_id = msg_obj.getInt("chat_user_id");
                                    EventBean eventBean = new EventBean();
                                    eventBean.setMsg_chat_limit(true);
                                    eventBean.setChat_user_id(chat_user_id);
                                    sendEventBean(eventBean);
                                }
                            } else if (msg_type.equals("msg_call_over")) {
                                if (jsonObject.has("msg_obj")) {
                                    JSONObject msg_obj = jsonObject.getJSONObject("msg_obj");
                                    // new_free equal to 1 produces two events in order, first the
                                    // new-user call-over flag and then the general call-over flag;
                                    // any other value sends only the second.
                                    int new_free = msg_obj.getInt("new_free");
                                    if (new_free == 1) {
                                        EventBean eventBean = new EventBean();
                                        eventBean.setNew_user_msg_call_over(true);
                                        sendEventBean(eventBean);
                                    }
                                    EventBean eventBean = new EventBean();
                                    eventBean.setMsg_call_over(true);
                                    sendEventBean(eventBean);
                                }
                            } else if (msg_type.equals("msg_keep_waiting")) {
                                EventBean eventBean = new EventBean();
                                eventBean.setMsg_keep_waiting(true);
                                sendEventBean(eventBean);
                            } else if(msg_type.equals("msg_online_tip")){
                                if (jsonObject.has("msg_obj")) {
                                    JSONObject msg_obj = jsonObject.getJSONObject("msg_obj");
                                    EventBean eventBean = new EventBean();
                                    // setMaleOnline is called twice with different argument types,
                                    // once for the boolean flag and once for the parsed MaleOnline
                                    // details.
                                    eventBean.setMaleOnline(true);
                                   MaleOnline  maleOnlineBean= new Gson().fromJson(msg_obj.toString(), MaleOnline.class);
                                    Logger.d(" 男用户上线 -->> ");
                                    eventBean.setMaleOnline(maleOnlineBean);
                                    sendEventBean(eventBean);
                                }
                            } else if ("msg_new_notice".equals(msg_type)) {
                                //有新消息
                                EventBean eventBean = new EventBean();
                                eventBean.setMsg_new_notice(true);
                                sendEventBean(eventBean);
                            }else if("msg_auto_receive_gift".equals(msg_type)){
                                // From here on, several message types go to the EventBus instead
                                // of to observers, so their handlers must be registered there to
                                // receive them.
                                EventBus.getDefault().post(new com.tallerix.chat.bean.message.EventBean("refresh_message"));
                            }
                            else if("msg_auto_expire_gift".equals(msg_type)){
                                //礼物过期消息 刷新未读 消息列表
                                EventBus.getDefault().post(new com.tallerix.chat.bean.message.EventBean("refresh_out_time"));
                            } else if ("msg_pop_recharge_tip".equals(msg_type)) {
                                // These defaults fill only the fields missing from msg_obj; for
                                // example, a msg_obj holding just tip1 shows tip1 with the default
                                // second line and button text. With no msg_obj at all, no dialog
                                // is shown.
                                String currentTip = "今日充值即可获得以下特权";
                                String nowTip = "今日无限发送私信";
                                String btnText = "获得3分钟免费音视频通话优惠券";
                                if (jsonObject.has("msg_obj")) {
                                    JSONObject msg_obj = jsonObject.getJSONObject("msg_obj");
                                    if (msg_obj.has("tip1")) {
                                        currentTip = msg_obj.getString("tip1");
                                    }
                                    if (msg_obj.has("tip2")) {
                                        nowTip = msg_obj.getString("tip2");
                                    }
                                    if (msg_obj.has("btn_text")) {
                                        btnText = msg_obj.getString("btn_text");
                                    }
                                    showPopRechargeTip(currentTip, nowTip, btnText);
                                }
                            } else if("msg_user_coin_change".equals(msg_type)){
                                 //金币变化余额变化
                                EventBean eventBean = new EventBean();
                                eventBean.setMsg_user_coin_change(true);
                                // Coin changes notify both channels: observers get the flag, and
                                // the EventBus GetUserInfoEvent asks for the user's info to be
                                // fetched again.
                                sendEventBean(eventBean);

                                //更新用户个人信息
                                EventBus.getDefault().post(new GetUserInfoEvent());
                            }else if ("msg_moment_msg".equals(msg_type)){
                                //动态评论通知
                                EventBus.getDefault().post(new CommentNotifyEvent());
                            } else if("msg_call_video_to_pay".equals(msg_type)){
                                if(commandMessage.getData() != null){
                                 Logger.d(" getData =  " + commandMessage.getData());
                                 // Unlike the other Gson cases, this parses the whole command data
                                 // rather than msg_obj, and the posted event carries only the
                                 // bean's msg_obj part.
                                 CallToPayBean callToPayBean = new Gson().fromJson(commandMessage.getData(), CallToPayBean.class);
                                 if(callToPayBean != null){
                                   EventBus.getDefault().post(new FirstCallPayEvent(callToPayBean.getMsg_obj()));
                                 }
                                }
                            }else if("msg_send_gift_tip".equals(msg_type)){
                                Logger.d(" 透传 MSG_SEND_GIFT_TIP ");
                                if(jsonObject.has("msg_obj")) {
                                    JSONObject msg_obj = jsonObject.getJSONObject("msg_obj");
                                    if(msg_obj != null){
                                      ReWardBean reWardBean = new Gson().fromJson(msg_obj.toString(), ReWardBean.class);
                                      if(reWardBean != null){
                                           EventBus.getDefault().post(new ReWardGiftEvent(reWardBean));
                                      }
                                   }
                                }
                            }else if("msg_host_call_video_tip".equals(msg_type)){
                                //引导女聊用户视频聊天
                                if(jsonObject.has("msg_obj")) {
                                JSONObject msg_obj = jsonObject.getJSONObject("msg_obj");
                                if(msg_obj != null){
                                    DialogGuideWomanCallBean callBean = new Gson().fromJson(msg_obj.toString(), DialogGuideWomanCallBean.class);
                                    if(callBean != null){
                                        EventBus.getDefault().post(new GuideWomanCallEvent(callBean));
                                    }
                                  }
                                }
                            } else if("msg_clear_msg_list".equals(msg_type)){
                                if(jsonObject.has("msg_obj")) {
                                    JSONObject msg_obj = jsonObject.getJSONObject("msg_obj");
                                    if(msg_obj != null){
                                        ClearMsgBean clearMsgBean = new Gson().fromJson(msg_obj.toString(), ClearMsgBean.class);
                                        if(clearMsgBean != null){
                                            EventBus.getDefault().post(clearMsgBean);
                                        }
                                    }
                                }
                            } else if("msg_hit_loop".equals(msg_type)){
                                if(jsonObject.has("msg_obj")) {
                                    JSONObject msg_obj = jsonObject.getJSONObject("msg_obj");
                                    if (msg_obj != null && !TextUtils.isEmpty(msg_obj.toString())) {
                                        AccostAutoBean autoBean = new Gson().fromJson(msg_obj.toString(), AccostAutoBean.class);
                                        if (autoBean != null) {
                                            // msg_hit_loop always posts an AccostAutoEvent once
                                            // msg_obj exists: the parsed bean with true when
                                            // parsing yields one, otherwise null with false.
                                            EventBus.getDefault().post(new AccostAutoEvent(autoBean, true));
                                        }else{
                                            EventBus.getDefault().post(new AccostAutoEvent(null, false));
                                        }

                                    } else{
                                        EventBus.getDefault().post(new AccostAutoEvent(null, false));
                                    }
                                }
                            } else if("msg_video_gift_tip".equals(msg_type)){
                                if(jsonObject.has("msg_obj")) {
                                    JSONObject msg_obj = jsonObject.getJSONObject("msg_obj");
                                    if (msg_obj != null && !TextUtils.isEmpty(msg_obj.toString())) {
                                        // The msg_obj JSON maps straight onto the event class,
                                        // which is posted as is; new_call_free, call_sys_tip,
                                        // receive_task_reward and sys_tip follow the same pattern
                                        // with their own classes.
                                        VideoCallGiftEvent videoCallGiftEvent = new Gson().fromJson(msg_obj.toString(), VideoCallGiftEvent.class);
                                        if (videoCallGiftEvent != null) {
                                            EventBus.getDefault().post(videoCallGiftEvent);
                                        }

                                    }
                                }
                            } else if("msg_break_rule".equals(msg_type)){
                                //违规提示不做处理
                            } else if("new_call_free".equals(msg_type)){
                                if(jsonObject.has("msg_obj")) {
                                    JSONObject msg_obj = jsonObject.getJSONObject("msg_obj");
                                    if (msg_obj != null && !TextUtils.isEmpty(msg_obj.toString())) {
                                        NewCallFreeEvent newCallFreeEvent = new Gson().fromJson(msg_obj.toString(), NewCallFreeEvent.class);
                                        if (newCallFreeEvent != null) {
                                            EventBus.getDefault().post(newCallFreeEvent);
                                        }

                                    }
                                }
                            } else if("call_sys_tip".equals(msg_type)){
                                if(jsonObject.has("msg_obj")) {
                                    JSONObject msg_obj = jsonObject.getJSONObject("msg_obj");
                                    if (msg_obj != null && !TextUtils.isEmpty(msg_obj.toString())) {
                                        NewCallYellowEvent yellowEvent = new Gson().fromJson(msg_obj.toString(), NewCallYellowEvent.class);
                                        if(yellowEvent != null) {
                                            EventBus.getDefault().post(yellowEvent);
                                        }
                                    }
                                }

                            } else if("receive_task_reward".equals(msg_type)){
                                if(jsonObject.has("msg_obj")) {
                                    JSONObject msg_obj = jsonObject.getJSONObject("msg_obj");
                                    if (msg_obj != null && !TextUtils.isEmpty(msg_obj.toString())) {
                                        TaskRewardEvent taskRewardEvent = new Gson().fromJson(msg_obj.toString(), TaskRewardEvent.class);
                                        if(taskRewardEvent != null) {
                                            EventBus.getDefault().post(taskRewardEvent);
                                        }
                                    }
                                }
                            } else  if("sys_tip".equals(msg_type)){
                                if(jsonObject.has("msg_obj")) {
                                    JSONObject msg_obj = jsonObject.getJSONObject("msg_obj");
                                    if (msg_obj != null && !TextUtils.isEmpty(msg_obj.toString())) {
                                        SystemTipEvent systemTipEvent = new Gson().fromJson(msg_obj.toString(), SystemTipEvent.class);
                                        if (systemTipEvent != null) {
                                            EventBus.getDefault().post(systemTipEvent);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed payload is logged and dropped, and no observer is told.
                        Logger.d(" JSONException e = " + e.toString());
                        e.printStackTrace();
                    }

                    // Command messages never reach observers as Message objects, only through the
                    // side effects above; a live VC:PUSH_MSG message, handled next, likewise only
                    // raises a push notification and is not passed to observers.
                    return;
                } else if (!offline && message.getObjectName() != null && message.getObjectName().equals("VC:PUSH_MSG")) {
                    /**
                     * 接收到PUSH_MSG
                     */
                    PushUtil.getInstance().PushNotify(message);
                } else if (offline) {
                    /**
                     * hasPackage is true（left！=0）：代表当前没收到的离线消息，之后会继续收
                     * left==0&&hasPackage is false:代表连之前没收到的，都给补全了
                     */
                    if (hasPackage || left != 0) {
                        // Returns while more offline messages are pending, for example left 5 or
                        // hasPackage true; only the final one (left 0, no package) sends a single
                        // outLineMessage event, so observers refresh once per batch.
                        return ;
                    }
                    Logger.d("main","mObservable.doSetChanged()");
                    mObservable.doSetChanged();
                    EventBean eventBean = new EventBean();
                    eventBean.setOutLineMessage(true);
                    mObservable.notifyObservers(eventBean);
                } else {
                    /**
                     * 通知用户收到消息，受配置的通知间隔限制
                     */
                    if (System.currentTimeMillis() - notifyTime >= TxUserControl.getInstance().getAppConfig().getNotify_interval() * 1000L) {
                        // The configured interval is in seconds: with notify_interval 10, a
                        // message 9 s after the last notification gets none, while one at 10 s
                        // does and resets notifyTime. Observers are notified either way just
                        // below.
                        notifyTime = System.currentTimeMillis();

                        PushUtil.getInstance().PushNotify(message);
                    }
                    mObservable.doSetChanged();
                    mObservable.notifyObservers(message);
                }

                return;
            }
        });


        return false;
    }

    /**
     * Public, synchronous notify on the caller's thread; the command branches above call it from
     * the handler thread.
     */
    public void sendEventBean(EventBean eventBean) {
        mObservable.doSetChanged();
        mObservable.notifyObservers(eventBean);
    }

    /**
     * 日志监听
     */
    @Override
    public void onRCLogInfoOccurred(final String s) {

    }


    /**
     * Called from the handler thread for msg_pop_recharge_tip; the three texts fill the dialog's
     * three content slots in order.
     */
    private void showPopRechargeTip(String text1, String text2, String text3) {
        if (rechargeTipDialog != null) {
            rechargeTipDialog.dismiss();
        }

        // The dialog is attached to whatever activity is on top right now. With no top activity,
        // the previous instance is dropped and the method returns.
        if (ActivityUtils.getTopActivity() != null) {
            rechargeTipDialog = new RechargeTipDialog(ActivityUtils.getTopActivity());
        } else {
            rechargeTipDialog = null;
        }
        if (rechargeTipDialog == null) {
            return;
        }
        // Not cancelable, so the user leaves it through the button, which dismisses it and then
        // opens PayMoneyActivity.
        rechargeTipDialog.setCancelable(false);
        rechargeTipDialog.setContentText(text1);
        rechargeTipDialog.setContentText2(text2);
        rechargeTipDialog.setContentText3(text3);
        rechargeTipDialog.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rechargeTipDialog.dismiss();
                ActivityUtils.startActivity(PayMoneyActivity.class);
            }
        });
        rechargeTipDialog.show();
    }

}
