/*
 * Hosts the app's main tabbed screen and serves as the hub for session-wide work once the user is
 * signed in. init connects the IM client, registers on EventBus and as an Observer of
 * MessageEvent, builds the tab pager, and fires the config, profile, permission, wake-up and
 * missed-call requests. Most later work arrives as EventBus events or Observer updates and becomes
 * tab switches, dialogs, calls or screen launches. isRongYunLogin, set when the observed
 * connection reports CONNECTED, gates the unread-count query and the early message-clearing event.
 * Quick-chat events send automatic text, image, voice and video messages to a list of
 * conversations through delayed handler posts, and onDestroy undoes the registrations made in
 * init.
 */
package com.tallerix.chat.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.taobao.sophix.SophixManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.base.api.AppKeys;
import com.tallerix.chat.bean.BackNoticeBean;
import com.tallerix.chat.bean.accost.AccostExtraBean;
import com.tallerix.chat.bean.base.MessageEventBus;
import com.tallerix.chat.bean.base.httpbean.AppConfigInfoBean;
import com.tallerix.chat.bean.db.ConversationBean;
import com.tallerix.chat.bean.guide.ClearMsgBean;
import com.tallerix.chat.bean.home.LeakCallBean;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.login.TaskProfileBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.message.CallBean;
import com.tallerix.chat.bean.message.MaleOnline;
import com.tallerix.chat.bean.message.PowerRemindBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.BaseNoticeDialog;
import com.tallerix.chat.dialog.CallPowerDialog;
import com.tallerix.chat.dialog.MissCallDialog;
import com.tallerix.chat.dialog.UnReadMsgDialog;
import com.tallerix.chat.dialog.CommonDialog;
import com.tallerix.chat.dialog.CommonTwoButtonDialog;
import com.tallerix.chat.dialog.LogoutDialog;
import com.tallerix.chat.dialog.MaleOnlineDialog;
import com.tallerix.chat.event.AppConfigEvent;
import com.tallerix.chat.event.CallEvaluateEvent;
import com.tallerix.chat.event.CompleteHeadEvent;
import com.tallerix.chat.event.CompressHeadEvent;
import com.tallerix.chat.event.ExitAppEvent;
import com.tallerix.chat.event.FastClickEvent;
import com.tallerix.chat.event.FirstCallPayEvent;
import com.tallerix.chat.event.GetUserInfoEvent;
import com.tallerix.chat.event.HomeTabEvent;
import com.tallerix.chat.event.InspectVideoEvent;
import com.tallerix.chat.event.LeakCallEvent;
import com.tallerix.chat.event.LoginOutEvent;
import com.tallerix.chat.event.MainTabEvent;
import com.tallerix.chat.event.MessageRefreshEvent;
import com.tallerix.chat.event.OpenWindowEvent;
import com.tallerix.chat.event.PopDialogEvent;
import com.tallerix.chat.event.ReadMsgEvent;
import com.tallerix.chat.event.ShowUnreadDialogEvent;
import com.tallerix.chat.event.TaskActionEvent;
import com.tallerix.chat.event.TaskRewardEvent;
import com.tallerix.chat.event.UndateUserInfoEvent;
import com.tallerix.chat.eventbean.ChatAutoBean;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.eventbean.QuickChatBean;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.call.AgoraVideoHelper;
import com.tallerix.chat.call.CallState;
import com.tallerix.chat.location.LocationHelper;
import com.tallerix.chat.tools.DiyUpdater;
import com.tallerix.chat.tools.WeakHandler;
import com.tallerix.chat.receiver.NetBroadcastReceiver;
import com.tallerix.chat.ui.account.activity.MyNewAccountActivity;
import com.tallerix.chat.ui.dynamic.fragment.DynamicHomeFragment;
import com.tallerix.chat.ui.home.UserEditInfoActivity;
import com.tallerix.chat.ui.home.fragment.HomeAllFragment;
import com.tallerix.chat.ui.home.fragment.HomeHwThreeFragment;
import com.tallerix.chat.ui.identity.IdentityCardActivity;
import com.tallerix.chat.ui.identity.IdentityCenterActivity;
import com.tallerix.chat.ui.identity.IdentityHeadActivity;
import com.tallerix.chat.ui.login.BindPhoneActivity;
import com.tallerix.chat.ui.login.LoginActivity;
import com.tallerix.chat.ui.login.RegisterInfo;
import com.tallerix.chat.ui.me.activity.PayMoneyActivity;
import com.tallerix.chat.ui.me.activity.TaskRewardActivity;
import com.tallerix.chat.ui.me.fragment.UserMeFragment;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.ui.message.activity.VideoImitateActivity;
import com.tallerix.chat.ui.message.fragment.MessageNewFragment;
import com.tallerix.chat.ui.redPack.EveryRedPackActivity;
import com.tallerix.chat.ui.video.VideoCallActivity;
import com.tallerix.chat.ui.video.VideoFloatBoxView;
import com.tallerix.chat.ui.voice.SoundCallActivity;
import com.tallerix.chat.ui.voice.SoundCallState;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.ActivityTask;
import com.tallerix.chat.utils.AppShortCutUtil;
import com.tallerix.chat.utils.AudioUtil;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.DeviceUtil;
import com.tallerix.chat.utils.DownLoadUtils;
import com.tallerix.chat.utils.GlideLoader;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.MessageUtils;
import com.tallerix.chat.utils.MyPermissionUtil;
import com.tallerix.chat.utils.PermissionInter;
import com.tallerix.chat.utils.PermissionUtils;
import com.tallerix.chat.utils.PersissionUtils;
import com.tallerix.chat.utils.RongPushReceiver;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.UmEvent;
import com.tallerix.chat.view.MyViewPager;
import com.tallerix.chat.view.floatWindow.BaseFloatView;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements Observer {

  private static final int MSG_REFRESH_CALL = 100;
  private static final int REFRESH_TIME = 10000;
  /**
   * Time of the last accepted tab switch in setMainIndex; taps within 500 ms of it are reported as
   * FastClickEvent instead of switching. It starts at 0, so the first switch always passes.
   */
  private long curClickTime;
  private NetBroadcastReceiver mNetBroadcastReceiver;
  private LogoutDialog mLogOutDialog;
  private MaleOnlineDialog onlineDialog;
  /**
   * Request code for the overlay settings screen opened by openWindowEvent; onActivityResult
   * matches on it.
   */
  private final int OVERLAY_PERMISSION_REQUEST = 321;
  /**
   * Reused by QuickChatEvent, which clears it and refills it with the two storage permissions on
   * every event.
   */
  private List<PermissionItem> permissions = new ArrayList<>();
  /**
   * Hot-patch tags rebuilt by setTagsAndLoadNewPatch: either empty or holding only the current
   * user id as text.
   */
  private List<String> tags = new ArrayList<>();
  /**
   * Request code for the image picker started by getImage; onActivityResult turns its result into
   * a CompressHeadEvent.
   */
  private final static int REQUEST_CODE_CHOOSE_IMAGE_MORE = 0X66;
  /**
   * Becomes true once the back-notice request returns data, after which onResume stops calling
   * getBackNotice. A failed request leaves it false, so the next resume tries again.
   */
  private boolean showNotice;
  /**
   * Extra data serialized into every automatic message sent by startAddChatBean and its send
   * helpers. Its auto_msg value is overwritten for each QuickChatBean, and sends still queued from
   * an earlier event serialize it only when they run, so they carry the latest value.
   */
  private AccostExtraBean msgExtra = new AccostExtraBean();

  /**
   * Starts this screen from the application context, which on Android requires
   * FLAG_ACTIVITY_NEW_TASK because there is no calling activity whose task it could join.
   */
  public static void toActivity() {
    Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    MyApplication.getInstance().startActivity(intent);
  }

  /**
   * Same as toActivity(), but a non-empty tab name such as "main", "dynamic", "msg" or "me"
   * travels as the "tag" extra; onNewIntent switches to that tab when it receives the extra.
   */
  public static void toActivity(String tab) {
    Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (!TextUtils.isEmpty(tab)) {
      intent.putExtra("tag", tab);
    }
    MyApplication.getInstance().startActivity(intent);
  }

  @BindView(R.id.tv_home)
  TextView tvHome;
  @BindView(R.id.tv_dynamic)
  TextView tvDynamic;
  @BindView(R.id.ll_dynamic)
  LinearLayout ll_dynamic;
  @BindView(R.id.tv_chat_message_count)
  TextView tvMsgCount;
  @BindView(R.id.tv_message)
  TextView tvMsg;
  @BindView(R.id.tv_me)
  TextView tvMe;
  @BindView(R.id.vp_main)
  MyViewPager vpMain;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_main;
  }

  /**
   * Handles message 0, which init schedules one second after start to run the custom update check;
   * nothing runs once the activity is finishing. The same handler carries the delayed missed-call
   * post from showMissCallDialog.
   */
  private WeakHandler weakHandler = new WeakHandler(msg -> {
    if (isFinishing()) {
      return false;
    }
    if (msg.what == 0) {
      DiyUpdater.updateDiy(mContext, 1);
    }
    return false;
  });

  /**
   * Starts location updates right away only when location permission is already granted; on the
   * path where checkPermissions runs, its callback starts them as well.
   */
  private void getCityData() {
    if (MyPermissionUtil.checkLocationPermission(this)) {
      getLocationInfo();
    }
  }

  @Override
  protected void init() {
    // initIM registers this activity as observer before loginIM connects, so status updates from
    // that connection reach update().
    initIM();
    MyApplication.getInstance().initSDK();
    SpUtils.INSTANCE.put("AGREE_REGISTER_XY", true);
    // Registration must come before the requests and delayed posts below, because their results
    // (for example the LeakCallEvent posted three seconds later) are delivered back to this
    // activity's @Subscribe methods; onDestroy unregisters.
    EventBus.getDefault().register(this);
    StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);

    initMainTab();

    // The static flag is cleared before resolving, so the prompt runs once each time the flag is
    // raised.
    if (RongPushReceiver.needUpdate) {
      RongPushReceiver.needUpdate = false;
      RongPushClient.resolveHMSCoreUpdate(this);
    }
    weakHandler.sendEmptyMessageDelayed(0, 1000);
    TxUserControl.getInstance().getAppConfig().getShow_list_city();
    getCityData();
    // When RegisterInfo reports isHuaWei(), the upfront location and storage request is skipped;
    // location then starts only through getCityData when already permitted, and no hot patch is
    // queried from here.
    if (!RegisterInfo.getInstance().isHuaWei()) {
      checkPermissions();
    }
    addNetReceiver();
    // The config, profile and wake-up work below starts without waiting for each other; network
    // replies come back later through their callbacks.
    getAppConfigInfo();
    getUserInfo();
    getOpenWakeUp();
    clearNotify();
    // Schedules a LeakCallEvent three seconds later; setLeakCallEvent then fetches and shows
    // missed calls.
    showMissCallDialog();
    UmEvent.onProfileSignIn(Shareds.getInstance().getUserId() + "");
    UmEvent.onEventObject("show_activity", MainActivity.class.getName(), "OPP_APP");
  }

  /**
   * True when the server config value equals 1. It is read live on every call, so setMainIndex
   * follows the latest config, while the pager keeps the fragment list initMainTab built.
   */
  public boolean isHideDynamic() {
    return TxUserControl.getInstance().getAppConfig().getHide_dynamic() == 1;
  }

  /**
   * The fragment order fixes the pager indexes used by setMainIndex and isMsgIndex: home at 0, the
   * dynamic page at 1 when shown, then messages and me. Example: dynamic hidden gives [home,
   * message, me], so "msg" maps to 1 and "me" to 2; with it shown they map to 2 and 3.
   */
  private void initMainTab() {
    mFragment.clear();
    if (TxUserControl.getInstance().getAppConfig().getHw_check() == 1 && RegisterInfo.getInstance().isHuaWei()) {
      mFragment.add(new HomeHwThreeFragment());
    } else {
      mFragment.add(new HomeAllFragment());
    }
    if (!isHideDynamic()) {
      mFragment.add(new DynamicHomeFragment());
    }
    mFragment.add(new MessageNewFragment());
    mFragment.add(new UserMeFragment());
    // The adapter is created and bound to the pager once; later calls only refresh it against the
    // rebuilt mFragment list.
    if (mAdapter == null) {
      mAdapter = new MainTabNewAdapter(getSupportFragmentManager(), mFragment);
      vpMain.setAdapter(mAdapter);
    }
    mAdapter.notifyDataSetChanged();
    // Keeping as many off-screen pages as there are tabs means no tab fragment is torn down while
    // the user pages between them.
    vpMain.setOffscreenPageLimit(mFragment.size());
    vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Every page selection switches to black status-bar text, replacing the white text set in
        // init.
        StatusBarUtils.setWindowStatusFullWithBlackFont(MainActivity.this);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    // Selects the home tab; curClickTime is still 0 here, so the fast-tap check passes.
    setMainIndex("main");
  }

  /**
   * Passes the launch intent to OpenInstall; when it carries wake-up data,
   * appWakeUpAdapter.onWakeUp receives it. The returned flag is only logged.
   */
  private void getOpenWakeUp() {
    boolean wakeUp = OpenInstall.getWakeUp(getIntent(), appWakeUpAdapter);
    Logger.d(" getOpenWakeUp  wakeUp = " + wakeUp);
  }

  /**
   * Requests background, coarse and fine location and read/write storage in one go. The callback
   * ignores the granted flag: it loads a hot patch only when storage access is actually held, and
   * starts location either way.
   */
  @SuppressLint("CheckResult")
  private void checkPermissions() {
    if (mContext == null || isDestroyed() || isFinishing()) {
      return;
    }
    try {
      new RxPermissions(this).request(Manifest.permission.ACCESS_BACKGROUND_LOCATION,
          Manifest.permission.ACCESS_COARSE_LOCATION,
          Manifest.permission.ACCESS_FINE_LOCATION,
          Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE
      ).subscribe(granted -> {
        if (MyPermissionUtil.checkStorePermission(getBaseContext())) {
          setTagsAndLoadNewPatch();
        }
        getLocationInfo();
      });
    } catch (Exception e) {

    }

  }

  /**
   * Cancels the notification the app posted under id 1; runs on creation and on every new intent.
   */
  private void clearNotify() {
    NotificationManager mNotificationManager = (NotificationManager) MyApplication.getInstance().
        getSystemService(Context.NOTIFICATION_SERVICE);
    mNotificationManager.cancel(1);
  }

  /**
   * Example: user id 42 gives tags ["42"] before the query; a user id of 0 leaves the tags empty,
   * so setTags is skipped but queryAndLoadNewPatch still runs.
   */
  private void setTagsAndLoadNewPatch() {
    Logger.d(" setTagsAndLoadNewPatch -->> ");
    if (tags != null && tags.size() > 0) {
      tags.clear();
    }
    if (Shareds.getInstance().getUserId() != 0) {
      tags.add(Shareds.getInstance().getUserId() + "");
    }
    if (tags.size() > 0) {
      SophixManager.getInstance().setTags(tags);
    }
    SophixManager.getInstance().queryAndLoadNewPatch();
  }

  private void getLocationInfo() {
    LocationHelper.getInstance().startLocaltion();
  }


  /**
   * Registers the connectivity receiver at runtime only on API 24 and above; below that
   * mNetBroadcastReceiver stays null, which onDestroy checks before unregistering.
   */
  private void addNetReceiver() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      IntentFilter filter = new IntentFilter();
      filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
      mNetBroadcastReceiver = new NetBroadcastReceiver();
      this.registerReceiver(mNetBroadcastReceiver, filter);
    }
  }

  /**
   * Fetches the server config without cache and spreads it: persisted in Shareds, held in
   * TxUserControl, broadcast as AppConfigEvent, and its clear-messages minutes copied into
   * AppKeys.sessionStartTime.
   */
  private void getAppConfigInfo() {
    OkGo.<LzyResponse<AppConfigInfoBean>>post(ApiUrls.APP_CONFIG)
        .cacheMode(CacheMode.NO_CACHE)
        .tag(this)
        .execute(new JsonCallback<LzyResponse<AppConfigInfoBean>>() {
          @Override
          public void onSuccess(Response<LzyResponse<AppConfigInfoBean>> response) {
            if (response != null && response.body().data != null) {
              AppConfigInfoBean bean = response.body().data;
              Shareds.getInstance().setAPP_INFO(bean);
              TxUserControl.getInstance().setAppConfig(bean);
              EventBus.getDefault().post(new AppConfigEvent(bean));
              AppKeys.sessionStartTime = bean.getClear_msg_minutes();
              // If the IM connection is already up, message clearing is requested now; otherwise
              // loginIM's connect success posts the same ClearMsgBean once sessionStartTime is
              // set. A value of zero or less means no clearing.
              if (isRongYunLogin && AppKeys.sessionStartTime > 0) {
                EventBus.getDefault().post(new ClearMsgBean(AppKeys.sessionStartTime));
              }
              // Media base hosts come from the config when it has an asset host; a missing asset
              // host or a failed request stores the fixed fallback hosts under the same three
              // keys.
              if (response.body().data != null && response.body().data.getAsset_host() != null) {
                SpUtils.INSTANCE.put("image", response.body().data.getAsset_host().getImage());
                SpUtils.INSTANCE.put("voice", response.body().data.getAsset_host().getVoice());
                SpUtils.INSTANCE.put("video", response.body().data.getAsset_host().getVideo());
              } else {
                SpUtils.INSTANCE.put("image", "http://photo.cdn.example/");
                SpUtils.INSTANCE.put("voice", "http://voice.cdn.example/");
                SpUtils.INSTANCE.put("video", "http://voice.cdn.example/");
              }
              // A white_device value of 0 on a rooted device ends the session through userRootOut.
              if (bean.getWhite_device() == 0 && DeviceUtil.hasRoot()) {
                userRootOut();
              }
            }
          }

          @Override
          public void onError(Response<LzyResponse<AppConfigInfoBean>> response) {
            super.onError(response);
            Logger.d(" onError ");
            SpUtils.INSTANCE.put("image", "http://photo.cdn.example/");
            SpUtils.INSTANCE.put("voice", "http://voice.cdn.example/");
            SpUtils.INSTANCE.put("video", "http://voice.cdn.example/");
          }
        });
  }

  /**
   * Called from onResume until showNotice is true. A non-empty notice list opens BaseNoticeDialog;
   * an empty one posts PopDialogEvent(2) instead of showing a dialog.
   */
  private void getBackNotice() {
    OkGo.<LzyResponse<BackNoticeBean>>post(ApiUrls.BACK_NOTICE)
        .cacheMode(CacheMode.NO_CACHE)
        .tag(this)
        .execute(new JsonCallback<LzyResponse<BackNoticeBean>>() {
          @Override
          public void onSuccess(Response<LzyResponse<BackNoticeBean>> response) {
            if (response != null && response.body().data != null) {
              showNotice = true;
              if (!response.body().data.getList().isEmpty()) {
                new BaseNoticeDialog(MainActivity.this, response.body().data.getList()).show();
              } else {
                EventBus.getDefault().post(new PopDialogEvent(2));
              }
            }
          }

          @Override
          public void onError(Response<LzyResponse<BackNoticeBean>> response) {
            super.onError(response);
          }
        });
  }

  /**
   * Does nothing until update() has seen CONNECTED. It asks the IM client for the unread total
   * across system and private conversations, shows it on the message-tab badge and mirrors it onto
   * the launcher icon. Example: 7 shows "7", 120 shows the placeholder text, and 0 hides the badge
   * while still setting the icon count to 0.
   */
  public void getMessageCount() {
    if (!isRongYunLogin) {
      return;
    }
    RongIMClient.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
      @Override
      public void onSuccess(Integer count) {
        Logger.d("getMessageCount -->> 消息未读数 onSuccess = " + count);
        if (count > 0) {
          if (tvMsgCount != null) {
            tvMsgCount.setVisibility(View.VISIBLE);
            if (count > 99) {
              tvMsgCount.setText("···");
            } else {
              tvMsgCount.setText(count + "");
            }
          }
          setRedNum(count);
        } else {
          setRedNum(count);
          if (tvMsgCount != null) {
            tvMsgCount.setVisibility(View.GONE);
          }
        }
      }

      @Override
      public void onError(RongIMClient.ErrorCode errorCode) {
        Logger.d("getMessageCount -->>  onError = " + errorCode);
      }
    }, Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PRIVATE);
  }

  /**
   * Switches the pager and the selected bottom label for "main", "dynamic", "msg" or "me". Any
   * other tag clears all selections and posts MainTabEvent but leaves the page unchanged. The
   * dynamic entry's visibility is refreshed first, even when a tap is rejected.
   */
  public void setMainIndex(String tag) {
    ll_dynamic.setVisibility(isHideDynamic() ? View.GONE : View.VISIBLE);
    // Example: a switch accepted at 10,000 ms; a tap at 10,300 ms is only 300 ms later, so just
    // FastClickEvent(tag) is posted; a tap at 10,600 ms switches normally.
    if (System.currentTimeMillis() - curClickTime < 500) {
      EventBus.getDefault().post(new FastClickEvent(tag));
      Logger.d("setMainIndex -->> 快速点击 ");
      return;
    }
    if (tvHome == null || tvDynamic == null || tvMsg == null || tvMe == null) {
      return;
    }
    // With the dynamic page hidden there is no such tab, so the pager and the selection stay as
    // they are.
    if ("dynamic".equals(tag) && isHideDynamic()) {
      return;
    }
    // The timestamp is taken only for switches that pass every guard, so rejected taps do not
    // extend the window.
    curClickTime = System.currentTimeMillis();
    tvHome.setSelected(false);
    tvDynamic.setSelected(false);
    tvMsg.setSelected(false);
    tvMe.setSelected(false);
    // Posted before the page changes, for every accepted tag, including a re-tap of the current
    // tab.
    EventBus.getDefault().post(new MainTabEvent(tag));
    switch (tag) {
      case "main":
        vpMain.setCurrentItem(0);
        UmEvent.onEventObject("nav_talk", "底部-语聊", "语聊");
        tvHome.setSelected(true);
        break;
      case "dynamic":
        vpMain.setCurrentItem(1);
        UmEvent.onEventObject("nav_moments", "底部-动态", "动态");
        tvDynamic.setSelected(true);
        break;
      case "msg":
        // With the dynamic page hidden, the later pages shift down by one, matching the list built
        // in initMainTab.
        if (isHideDynamic()) {
          vpMain.setCurrentItem(1);
        } else {
          vpMain.setCurrentItem(2);
        }
        UmEvent.onEventObject("nav_message", "底部-消息", "消息");
        tvMsg.setSelected(true);
        break;
      case "me":
        if (isHideDynamic()) {
          vpMain.setCurrentItem(2);
        } else {
          vpMain.setCurrentItem(3);
        }
        UmEvent.onEventObject("nav_me", "底部-我的", "我的");
        tvMe.setSelected(true);
        break;
    }
  }


  /**
   * Opens the picker for camera or images only, with a single media type; the choice returns to
   * onActivityResult under REQUEST_CODE_CHOOSE_IMAGE_MORE.
   */
  private void getImage() {
    ImagePicker.getInstance()
        .setTitle("图片")
        .showCamera(true)
        .showImage(true)
        .showVideo(false)
        .setSingleType(true)
        .setMaxCount(0)
        .setShowOriginal(false)
        .setImageLoader(new GlideLoader())
        .start(mContext, REQUEST_CODE_CHOOSE_IMAGE_MORE);
  }

  /**
   * Lets any component ask for a fresh profile; getUserInfo itself drops calls while a load is in
   * flight.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshUserInfo(GetUserInfoEvent event) {
    if (isFinishing() || isDestroyed()) {
      return;
    }
    getUserInfo();
  }

  /**
   * Each flag is set when its request starts and cleared in that request's onFinish (getUserInfo's
   * onError clears it too), so a call made while one is pending returns at once instead of sending
   * a duplicate.
   */
  private boolean isLoadUserInfo;
  private boolean isLoadMissCall;

  /**
   * On success the profile is stored in Shareds and TxUserControl, then UndateUserInfoEvent is
   * posted, followed by the task profile or, when the server sends none, an empty TaskProfileBean,
   * so task subscribers get one object per successful load.
   */
  private void getUserInfo() {
    if (isLoadUserInfo) {
      return;
    }
    isLoadUserInfo = true;
    OkGo.<LzyResponse<LoginBean.UserInfoBean>>post(ApiUrls.USER_INFO)
        .cacheMode(CacheMode.NO_CACHE)
        .tag(this)
        .execute(new JsonCallback<LzyResponse<LoginBean.UserInfoBean>>() {
          @Override
          public void onSuccess(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
            Shareds.getInstance().setMyInfo(response.body().data);
            TxUserControl.getInstance().setUserInfo(response.body().data);
            EventBus.getDefault().post(new UndateUserInfoEvent());
            if (response.body().data.getTask_profile() != null) {
              EventBus.getDefault().post(response.body().data.getTask_profile());
            } else {
              EventBus.getDefault().post(new TaskProfileBean());
            }
          }

          @Override
          public void onError(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
            super.onError(response);
            isLoadUserInfo = false;
          }

          @Override
          public void onFinish() {
            super.onFinish();
            isLoadUserInfo = false;
          }
        });
  }

  /**
   * Relies on the message tab being second to last in mFragment: with 4 pages it is true at index
   * 2, with 3 pages (dynamic hidden) at index 1.
   */
  public boolean isMsgIndex() {
    return vpMain != null && mFragment != null && vpMain.getCurrentItem() == (mFragment.size() - 2);
  }

  /**
   * Writes the count to the launcher shortcut badge; getMessageCount calls it with 0 too, so the
   * icon count is cleared when nothing is unread.
   */
  public void setRedNum(int num) {
    Logger.d(" setRedNum  count =  " + num);
    AppShortCutUtil.setCount(num, this);
  }

  /**
   * Asks the server to start a voice call with the user whose id is held in CallState.callState. A
   * reply with permit 1 hands its user info to AgoraProxy to place the call; any other successful
   * reply does nothing.
   */
  public void index_call() {
    OkGo.<LzyResponse<CallBean>>post(ApiUrls.SOUND_CALL)
        .params("host_user_id", CallState.callState + "")
        .tag(this)
        .execute(new JsonCallback<LzyResponse<CallBean>>() {
          @Override
          public void onSuccess(Response<LzyResponse<CallBean>> response) {
            if (response.body().data != null && response.body().data.getPermit() == 1) {
              AgoraProxy.getInstance().sendSoundCall(response.body().data.getUser_info(), ChatConstants.BALANCE_IS_NO_ENOUGH);
            }
          }

          @Override
          public void onError(Response<LzyResponse<CallBean>> response) {
            // Each server error code picks a dialog: 100010 offers BindPhoneActivity, while
            // 100007, 100008 and 100009 offer PayMoneyActivity. 100013 shows a one-button notice
            // and 100014 a notice with default buttons. Any other code, or a non-server exception,
            // falls back to JsonCallback's default handling.
            if (response.getException() instanceof MyServerException) {
              MyServerException myServerException = (MyServerException) response.getException();
              if (myServerException.getCode() == 100010) {
                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                dialog.setShowHint(myServerException.getMsg());
                dialog.setOkText("去绑定");
                dialog.setCancelText("取消");
                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                  @Override
                  public void onClickOk() {
                    Intent intent = new Intent(MainActivity.this, BindPhoneActivity.class);
                    mContext.startActivity(intent);
                  }
                });
                dialog.show();
              } else if (myServerException.getCode() == 100007) {
                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                dialog.setShowHint(myServerException.getMsg());
                dialog.setOkText("去充值");
                dialog.setCancelText("取消");
                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                  @Override
                  public void onClickOk() {
                    Intent intent = new Intent(mContext, PayMoneyActivity.class);
                    mContext.startActivity(intent);
                  }
                });
                dialog.show();
              } else if (myServerException.getCode() == 100008) {
                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                dialog.setShowHint(myServerException.getMsg());
                dialog.setOkText("去充值");
                dialog.setCancelText("取消");
                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                  @Override
                  public void onClickOk() {
                    Intent intent = new Intent(mContext, PayMoneyActivity.class);
                    mContext.startActivity(intent);
                  }
                });
                dialog.show();
              } else if (myServerException.getCode() == 100013) {
                CommonTwoButtonDialog twoButtonDialog = new CommonTwoButtonDialog(mContext, "温馨提示");
                twoButtonDialog.setShowHint(myServerException.getMsg());
                twoButtonDialog.setCancalText("确定");
                twoButtonDialog.show();
              } else if (myServerException.getCode() == 100009) {
                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                dialog.setShowHint(myServerException.getMsg());
                dialog.setOkText("去充值");
                dialog.setCancelText("取消");
                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                  @Override
                  public void onClickOk() {
                    Intent intent = new Intent(mContext, PayMoneyActivity.class);
                    mContext.startActivity(intent);
                  }
                });
                dialog.show();
              } else if (myServerException.getCode() == 100014) {
                CommonTwoButtonDialog twoButtonDialog = new CommonTwoButtonDialog(mContext, "温馨提示");
                twoButtonDialog.setShowHint(myServerException.getMsg());
                twoButtonDialog.show();
              } else {
                super.onError(response);
              }
            } else {
              super.onError(response);
            }
          }
        });
  }


  /**
   * Opens the system screen where the user can let this package draw over other apps; the user
   * comes back through onActivityResult with OVERLAY_PERMISSION_REQUEST.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void openWindowEvent(OpenWindowEvent event) {
    startActivityForResult(
        new Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + getPackageName())
        ),
        OVERLAY_PERMISSION_REQUEST
    );
  }

  /**
   * Routes connection-status changes to the MessageEvent singleton, which this activity observes,
   * then connects with the stored IM token. With no token nothing connects, isRongYunLogin stays
   * false and unread counts are never queried.
   */
  public void loginIM() {
    RongIMClient.setConnectionStatusListener(MessageEvent.getInstance());
    if (TextUtils.isEmpty(Shareds.getInstance().getIm_Token())) {
      Logger.d(" 融云连接 loginIM -->> im_Token = null");
    }
    if (!TextUtils.isEmpty(Shareds.getInstance().getIm_Token())) {
      Logger.d(" 融云连接 loginIM -->> im_Token is set");
      RongIMClient.connect(Shareds.getInstance().getIm_Token(), new RongIMClient.ConnectCallback() {
        @Override
        public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
          Logger.d(" 融云连接  onSuccess");
        }

        @Override
        public void onSuccess(String s) {
          // Lets message lists reload after connecting, and requests clearing of old messages when
          // the config has already supplied a positive minutes value.
          Logger.d(" 融云连接  onSuccess");
          EventBus.getDefault().post(new MessageRefreshEvent());

          if (AppKeys.sessionStartTime > 0) {
            EventBus.getDefault().post(new ClearMsgBean(AppKeys.sessionStartTime));
          }
        }

        @Override
        public void onError(RongIMClient.ConnectionErrorCode e) {
          Logger.d(" 融云连接  onError = " + e.toString());
        }
      });
    }

  }

  /**
   * Called from init and again from every onNewIntent. It logs in to the IM client and AgoraProxy
   * with the stored accounts, and calls initFU only when MyApplication has no video manager yet.
   */
  private void initIM() {
    MessageEvent.getInstance();
    MessageEvent.getInstance().addObserver(this);
    loginIM();
    AgoraProxy.getInstance().login(Shareds.getInstance().getImAccount());
    if (MyApplication.getInstance().videoManager() == null) {
      MyApplication.getInstance().initFU();
    }
  }

  /**
   * Waits three seconds, then posts LeakCallEvent unless the screen is finishing; setLeakCallEvent
   * does the fetch.
   */
  private void showMissCallDialog() {
    if (weakHandler != null) {
      weakHandler.postDelayed(() -> {
        if (mContext != null && !mContext.isFinishing()) {
          EventBus.getDefault().post(new LeakCallEvent());
        }
      }, 3000);
    }
  }

  /**
   * Acts only while the floating call window is showing and the event status is non-zero. Action 1
   * clears the local video view and action 2 the remote one, each followed by a float-window UI
   * refresh; action 3 leaves the channel, and other actions are ignored.
   */
  private void doCallAction(InspectVideoEvent event) {
    if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
      return;
    }
    if (!BaseFloatView.isFloatShowing) {
      return;
    }
    Logger.d("  doCallAction = " + event.getAction());
    if (event.getStatus() == 0) {
      return;
    }
    switch (event.getAction()) {
      case 1:
        AgoraVideoHelper.getInstance().setLocalView(null);
        VideoFloatBoxView.getInstance().setVideoUI();
        break;
      case 2:
        AgoraVideoHelper.getInstance().setRemoteView(null);
        VideoFloatBoxView.getInstance().setVideoUI();
        break;
      case 3:
        AgoraProxy.getInstance().userLeaveChannel();
        break;
    }
  }

  /**
   * Shows CallPowerDialog at most once per user id, storing the last shown user's id and time as
   * JSON under call_power_no_remind. Example: user 42 sees it and 42 is stored, so 42 is skipped
   * next time; user 7 then sees it and overwrites the record, so 42 would see it again.
   */
  private void showCallPowerDialog() {
    String remindJson = SPUtils.getInstance().getString("call_power_no_remind", "");
    if (!TextUtils.isEmpty(remindJson)) {
      PowerRemindBean remindBean = new Gson().fromJson(remindJson, PowerRemindBean.class);
      if (remindBean != null && remindBean.getUserId() == Shareds.getInstance().getUserId()) {
        Logger.d("showCallPowerDialog   no show ");
        return;
      }
    }
    PowerRemindBean remindBean = new PowerRemindBean(Shareds.getInstance().getUserId(), System.currentTimeMillis());
    SPUtils.getInstance().put("call_power_no_remind", new Gson().toJson(remindBean));
    new CallPowerDialog(this).show();
  }

  /**
   * 红点事件监听
   *
   * @param event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void setReadStatus(ReadMsgEvent event) {
    if (isFinishing() || isDestroyed()) {
      return;
    }
    // Any read-state change re-queries the unread total, keeping the tab badge and the icon count
    // in step.
    getMessageCount();
  }

  /**
   * Fetches missed calls and opens one MissCallDialog per entry, so several missed calls give
   * stacked dialogs. isLoadMissCall drops events that arrive while a fetch is pending and is
   * cleared in onFinish, whatever the outcome.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void setLeakCallEvent(LeakCallEvent event) {
    if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
      return;
    }
    if (isLoadMissCall) {
      return;
    }
    isLoadMissCall = true;
    OkGo.<LzyResponse<LeakCallBean>>post(ApiUrls.MISS_CALL)
        .tag(this)
        .execute(new JsonCallback<LzyResponse<LeakCallBean>>() {
          @Override
          public void onSuccess(Response<LzyResponse<LeakCallBean>> response) {
            Logger.d("  onSuccess ");
            // The reply can arrive after the screen has closed; dialogs are shown only on a live
            // window.
            if (mContext == null || isDestroyed() || isFinishing()) {
              return;
            }
            if (response != null && response.body().data != null && response.body().data.getList() != null && response.body().data.getList().size() != 0) {
              for (LeakCallBean.ListBean listBean : response.body().data.getList()) {
                new MissCallDialog(MainActivity.this, listBean).show();
              }
            }

          }

          @Override
          public void onError(Response<LzyResponse<LeakCallBean>> response) {
            super.onError(response);
            Logger.d("  onError ");
          }

          @Override
          public void onFinish() {
            super.onFinish();
            isLoadMissCall = false;
          }
        });
  }

  /**
   * Storage permission is requested first, because the image, voice and video auto messages that
   * follow are downloaded to local files before sending. PersissionUtils' onFinish callback starts
   * the sends; onDeny and onClose do nothing.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void QuickChatEvent(QuickChatBean event) {
    if (mContext == null || isDestroyed() || isFinishing()) {
      return;
    }
    permissions.clear();
    PermissionItem permissionItem = new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写", R.drawable.permission_ic_storage);
    permissions.add(permissionItem);
    permissionItem = new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读", R.drawable.permission_ic_storage);
    permissions.add(permissionItem);
    PersissionUtils.setOnPermissionInter(new PermissionInter() {
      @Override
      public void onGuarantee() {

      }

      @Override
      public void onFinish() {
        startAddChatBean(event);
      }

      @Override
      public void onDeny() {
      }

      @Override
      public void onClose() {
      }
    });
    PersissionUtils.setPermissionList(mContext, permissions);
    UmEvent.onEventObject(UmEvent.PD_OCSH, UmEvent.PUSH_DIALOG_NAME, UmEvent.PD_OCSH_NAME);
  }

  /**
   * Downloaded media shared by all targets of one quick-chat event. startAddChatBean resets them,
   * the first finished download of each kind fills its field, and targets that run after that
   * reuse the file instead of downloading again.
   */
  File imageFile, videoFile, soundFile;
  /**
   * Created on the main thread along with the activity, so every delayed send posted here runs on
   * the main looper.
   */
  Handler mChatHandler = new Handler();

  /**
   * Queues one runnable per target conversation id; each runnable sends every auto message in list
   * order, with the sender chosen by msg_type.
   */
  private void startAddChatBean(QuickChatBean event) {
    if (event == null) {
      return;
    }
    if (isDestroyed() || isFinishing()) {
      return;
    }
    if (msgExtra == null) {
      msgExtra = new AccostExtraBean();
    }
    // auto_msg becomes 2 when isFromMan() is true and 1 otherwise; the value travels in every
    // message's extra JSON.
    if (event.isFromMan()) {
      msgExtra.setAuto_msg(2);
    } else {
      msgExtra.setAuto_msg(1);
    }
    LoginBean.UserInfoBean info = TxUserControl.getInstance().getUserInfo();
    if (info == null) {
      return;
    }
    // The sender identity is the current user's profile, and this one UserInfo object is reused
    // for every message of the event.
    UserInfo userInfo = new UserInfo(String.valueOf(info.getUser_id()), info.getNick_name(), Uri.parse(info.getAvatar()));
    // Cleared for each event so each event downloads its own media; see the fields above.
    imageFile = null;
    videoFile = null;
    soundFile = null;

    if (event.getList() == null || event.getAuto_msgs() == null) {
      return;
    }
    List<ChatAutoBean> autoMsgs = event.getAuto_msgs();
    for (int j = 0; j < event.getList().size(); j++) {
      String chatId = event.getList().get(j);
      // each target gets the auto messages one second after the previous one
      mChatHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          // Example: auto messages [text, image] and targets [A, B]. At 0 ms A gets the text and
          // an image download starts; at 1000 ms B gets the text and the same file if the download
          // has finished, or otherwise starts a second download.
          for (ChatAutoBean chatAutoBean : autoMsgs) {
            if (!TextUtils.isEmpty(chatAutoBean.getMsg_type())) {
              Logger.d(" MsgType =  " + chatAutoBean.getMsg_type());
              int index;
              // Types other than text, image, voice and video map to -1 and send nothing; an empty
              // type was already skipped above.
              switch (chatAutoBean.getMsg_type()) {
                case "text":
                  index = 0;
                  break;
                case "image":
                  index = 1;
                  break;
                case "voice":
                  index = 2;
                  break;
                case "video":
                  index = 3;
                  break;
                default:
                  index = -1;
                  break;
              }
              switch (index) {
                //文本
                case 0:
                  sendTextMessage(chatId, chatAutoBean, userInfo);
                  break;
                //视频
                case 3:
                  sendVideoMessage(chatId, chatAutoBean, userInfo);
                  break;
                //图片
                case 1:
                  sendImageMessage(chatId, chatAutoBean, userInfo);
                  break;
                // 语音
                case 2:
                  sendSoundMessage(chatId, chatAutoBean, userInfo);
                  break;
              }
            }
          }

        }
      }, j * 1000);
    }
  }


  /**
   * 下载到本地
   *
   * @param url
   * @param callBack
   */
  private void DownLoadFile(String url, DownLoadUtils.onCallBack callBack) {
    // Thin wrapper over DownLoadUtils.downFile that logs each outcome and forwards it unchanged to
    // callBack.
    DownLoadUtils.downFile(url, new DownLoadUtils.onCallBack() {
      @Override
      public void onError(Response<File> response) {
        Logger.d(" DownLoadFile  onError ");
        callBack.onError(response);
      }

      @Override
      public void onSuccess(File file) {
        Logger.d(" DownLoadFile  onSuccess ");

        callBack.onSuccess(file);
      }
    });
  }

  /**
   * 设置文本
   *
   * @param autoBean
   * @param userInfo
   */
  private void sendTextMessage(String chatId, ChatAutoBean autoBean, UserInfo userInfo) {
    // The current msgExtra is serialized at send time into the sender's extra field, so each
    // message carries the auto_msg value in force when it actually goes out.
    MessageContent content = TextMessage.obtain(autoBean.getContent());
    if (userInfo != null) {
      userInfo.setExtra(new Gson().toJson(msgExtra));
      content.setUserInfo(userInfo);
    }
    Message message = Message.obtain(chatId, Conversation.ConversationType.PRIVATE, content);
    // The second argument is the push text for the recipient. Success and failure both post the
    // same MessageEventBus, so messageEvent runs its call-back check after every send attempt.
    RongIMClient.getInstance().sendMessage(
        message,
        "[收到新招呼]",
        null, new IRongCallback.ISendMessageCallback() {
          @Override
          public void onAttached(io.rong.imlib.model.Message message) {
            Logger.d(" onAttached -->>  ");

          }

          @Override
          public void onSuccess(io.rong.imlib.model.Message message) {
            Logger.i("sendTextMessage -->> onSuccess");
            EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
          }

          @Override
          public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
            EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
            Logger.d(" sendTextMessage -->>  onError = " + errorCode.getMessage());
          }
        });
  }

  /**
   * 设置图片
   */
  private void sendImageMessage(String chatId, ChatAutoBean autoBean, UserInfo userInfo) {
    // Only the first image needs a download; after it lands, the send waits one more second on
    // mChatHandler. A failed download still posts the MessageEventBus that a send would.
    if (imageFile == null) {
      DownLoadFile(autoBean.getContent(), new DownLoadUtils.onCallBack() {
        @Override
        public void onError(Response<File> response) {
          EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
        }

        @Override
        public void onSuccess(File file) {
          imageFile = file;
          mChatHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              setItemImage(imageFile, chatId, userInfo);
            }
          }, 1000);
        }
      });
    } else {
      setItemImage(imageFile, chatId, userInfo);
    }

  }

  /**
   * Builds an image message from the local file through MessageUtils and sends it to one private
   * conversation; a null file sends nothing.
   */
  final void setItemImage(File imageFile, String chatId, UserInfo userInfo) {
    if (imageFile == null) {
      return;
    }
    Logger.i("sendImageMessage -->> onSuccess ");
    MessageContent imageMessage = MessageUtils.initImageMessageContent(imageFile.getPath(), imageFile.getName());
    if (userInfo != null) {
      userInfo.setExtra(new Gson().toJson(msgExtra));
      imageMessage.setUserInfo(userInfo);
    }
    Message message = Message.obtain(chatId, Conversation.ConversationType.PRIVATE, imageMessage);
    RongIMClient.getInstance().sendMessage(message, "[图片]", null, new IRongCallback.ISendMessageCallback() {
      @Override
      public void onAttached(Message message) {

      }

      @Override
      public void onSuccess(Message message) {
        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));

      }

      @Override
      public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
        Logger.i("sendImageMessage -->> onError = ", errorCode, errorCode.getMessage());
      }
    });
  }

  /**
   * 设置语音
   */
  private void sendSoundMessage(String chatId, ChatAutoBean autoBean, UserInfo userInfo) {
    // Follows the same download-then-send pattern as sendImageMessage, caching the file in
    // soundFile.
    if (soundFile == null) {
      DownLoadFile(autoBean.getContent(), new DownLoadUtils.onCallBack() {
        @Override
        public void onError(Response<File> response) {
          EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
        }

        @Override
        public void onSuccess(File file) {
          soundFile = file;
          mChatHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              setItemSound(chatId, soundFile, autoBean);
            }
          }, 1000);
        }
      });
    } else {
      setItemSound(chatId, soundFile, autoBean);
    }
  }


  /**
   * Voice messages go through sendMediaMessage with the file path and the server-given duration;
   * msgExtra is handed to MessageUtils instead of being set on a UserInfo.
   */
  final void setItemSound(String chatId, File soundFile, ChatAutoBean autoBean) {
    if (soundFile == null) {
      return;
    }
    Message message = MessageUtils.initVoiceMessage(chatId, soundFile.getPath(), autoBean.getDuration(), msgExtra);
    RongIMClient.getInstance().sendMediaMessage(message, "[语音]", null, new IRongCallback.ISendMediaMessageCallback() {
      @Override
      public void onAttached(Message message) {

      }

      @Override
      public void onSuccess(Message message) {
        Logger.d("setItemSound onSuccess ");
        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));

      }

      @Override
      public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
        Logger.d(" setItemSound onError  errorCode = " + errorCode.getMessage());
      }

      @Override
      public void onCanceled(Message message) {

      }

      @Override
      public void onProgress(Message message, int i) {

      }
    });

  }

  /**
   * 设置视频
   */
  private void sendVideoMessage(String chatId, ChatAutoBean autoBean, UserInfo userInfo) {
    // Follows the same download-then-send pattern as sendImageMessage, caching the file in
    // videoFile.
    if (videoFile == null) {
      DownLoadFile(autoBean.getContent(), new DownLoadUtils.onCallBack() {
        @Override
        public void onError(Response<File> response) {
          EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
        }

        @Override
        public void onSuccess(File file) {
          videoFile = file;
          mChatHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              setItemVideo(chatId, videoFile, userInfo);
            }
          }, 1000);
        }
      });
    } else {
      setItemVideo(chatId, videoFile, userInfo);
    }

  }

  /**
   * Wraps the local video file through MessageUtils and sends it with sendMessage, like the image
   * path, with the user info carrying msgExtra.
   */
  final void setItemVideo(String chatId, File videoFile, UserInfo userInfo) {
    if (videoFile == null) {
      return;
    }
    MessageContent fileMessage = MessageUtils.initVideoMessageContent(videoFile.getPath(), videoFile.getName());
    if (userInfo != null) {
      userInfo.setExtra(new Gson().toJson(msgExtra));
      fileMessage.setUserInfo(userInfo);
    }
    Message message = Message.obtain(chatId, Conversation.ConversationType.PRIVATE, fileMessage);
    RongIMClient.getInstance().sendMessage(message, "[小视频]", null, new IRongCallback.ISendMessageCallback() {
      @Override
      public void onAttached(Message message) {

      }

      @Override
      public void onSuccess(Message message) {
        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));

      }

      @Override
      public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        Logger.d("sendVideoMessage -->> onError ", errorCode.getMessage());
        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));

      }
    });
  }


  /**
   * Starts the image picker; the chosen paths come back through onActivityResult as a
   * CompressHeadEvent.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCompleteHeadEvent(CompleteHeadEvent event) {
    if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
      return;
    }
    getImage();
  }


  /**
   * Maps a task action string to a tab switch or a screen launch; unknown actions do nothing.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTaskEvent(TaskActionEvent event) {
    if (mContext == null || isFinishing() || isDestroyed()) {
      return;
    }
    Logger.d("  onTaskEvent -->> " + event.getAction());
    switch (event.getAction()) {
      case "moment":
        setMainIndex("dynamic");
        break;
      case "msg_back":
        setMainIndex("msg");

        break;
      case "say_hi":
        setMainIndex("msg");
        break;
      case "account":
        startActivity(new Intent(this, MyNewAccountActivity.class));
        break;
      case "service":
        // Any open chat screen is finished first, so the service-account chat is the only one left
        // open.
        ActivityUtils.finishActivity(ChatActivity.class);
        startActivity(new Intent(this, ChatActivity.class).putExtra("im_account", ApiUrls.SERVICE_ACCOUNT));
        break;
      case "real_person":
        toBindCardActivity();
        break;
      case "real_avatar":
        IdentityHeadActivity.toActivity(mContext);
        break;
      case "fix_profile":
        UserEditInfoActivity.toActivity(mContext);
        break;
      case "profile":
        UserEditInfoActivity.toActivity(mContext);
        break;
      case "task":

        Intent intent = new Intent(this, EveryRedPackActivity.class);
        startActivity(intent);
        break;
      case "recharge":
        Intent intentPay = new Intent(mContext, PayMoneyActivity.class);
        mContext.startActivity(intentPay);
        break;
      case "verify":
        Intent intentIdentity = new Intent(mContext, IdentityCenterActivity.class);
        mContext.startActivity(intentIdentity);
        break;
      case "invite":
        intentIdentity = new Intent(mContext, WebViewActivity.class);
        // The invite link is read from the profile cached in TxUserControl.
        intentIdentity.putExtra("url", TxUserControl.getInstance().getUserInfo().getInvite_link());
        intentIdentity.putExtra("title", "邀请有奖");
        mContext.startActivity(intentIdentity);
        break;
    }
  }

  /**
   * 跳转到绑定身份证
   */
  private void toBindCardActivity() {
    Intent intent = new Intent(MainActivity.this, IdentityCardActivity.class);
    startActivity(intent);
  }

  /**
   * Keeps at most one UnReadMsgDialog: a dialog that is showing is dismissed and replaced by one
   * for the new conversation. Conversations without an avatar are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShowUnreadDialogEvent(ShowUnreadDialogEvent event) {
    if (mContext == null || isFinishing() || isDestroyed() || event.getConversation() == null) {
      return;
    }
    Logger.d(" onShowUnreadDialogEvent -->> ");
    if (event.getConversation() != null && !TextUtils.isEmpty(event.getConversation().getAvatar())) {
      if (readMsgDialog != null) {
        if (readMsgDialog.isShowing()) {
          readMsgDialog.dismiss();
        }
        readMsgDialog = null;
      }
      readMsgDialog = new UnReadMsgDialog(mContext, event.getConversation());
      readMsgDialog.show();
    }
  }

  private UnReadMsgDialog readMsgDialog;

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCallEvaluateEvent(CallEvaluateEvent event) {
    if (isDestroyed() || isFinishing()) {
      return;
    }
    showEvaluateActivity();
  }

  private void showEvaluateActivity() {
    TxUserControl.getInstance().getUserInfo().getGender();
  }

  /**
   * Runs from getAppConfigInfo under the root condition. It logs out of IM and AgoraProxy, removes
   * both UMShareAPI authorizations, clears stored account data and leaves LoginActivity as the
   * only screen.
   */
  public void userRootOut() {
    ToastUtil.showToast("应用禁止Root设备使用");
    RongIMClient.getInstance().logout();
    AgoraProxy.getInstance().logout();
    UMShareAPI.get(mContext).deleteOauth(mContext, SHARE_MEDIA.QQ, null);
    UMShareAPI.get(mContext).deleteOauth(mContext, SHARE_MEDIA.WEIXIN, null);
    Shareds.getInstance().clear();
    startActivity(new Intent(this, LoginActivity.class));
    ActivityTask.getInstance().finishOther("LoginActivity");

  }

  /**
   * Runs when update() sees CONN_USER_BLOCKED. Unlike userRootOut it leaves AgoraProxy logged in,
   * and instead of opening the login screen it relaunches MainActivity with a logout extra and
   * finishes this instance.
   */
  public void userBlockedByAdmin() {
    ToastUtil.showToast("你被冻结使用了");
    RongIMClient.getInstance().logout();
    UMShareAPI.get(mContext).deleteOauth(mContext, SHARE_MEDIA.QQ, null);
    UMShareAPI.get(mContext).deleteOauth(mContext, SHARE_MEDIA.WEIXIN, null);
    Shareds.getInstance().clear();
    Intent intent = new Intent(this, MainActivity.class);
    intent.putExtra("logout", true);
    startActivity(intent);
    finish();
  }

  /**
   * A LoginOutEvent shows the logout dialog with type 1; being kicked by another client uses type
   * 0 (see update()).
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginOutEvent(LoginOutEvent event) {
    if (isFinishing() || isDestroyed() || mContext == null) {
      return;
    }
    kickedOffline(1);
  }

  /**
   * Signs out of IM and AgoraProxy and clears stored data while keeping the share authorizations,
   * then leaves LoginActivity as the only screen.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginOutEvent(ExitAppEvent event) {
    if (isFinishing() || isDestroyed() || mContext == null) {
      return;
    }
    RongIMClient.getInstance().logout();
    AgoraProxy.getInstance().logout();
    Shareds.getInstance().clear();

    startActivity(new Intent(this, LoginActivity.class));
    ActivityTask.getInstance().finishOther("LoginActivity");
  }

  /**
   * Keeps a single LogoutDialog: it is created with the first type passed and only re-shown
   * afterwards, so a later call with another type still shows the first type.
   */
  public void kickedOffline(int type) {
    if (mLogOutDialog == null) {
      mLogOutDialog = new LogoutDialog(this, type);
      mLogOutDialog.show();
    } else if (!mLogOutDialog.isShowing()) {
      mLogOutDialog.show();
    }
  }

  /**
   * Tab fragments in pager order, rebuilt by initMainTab; isMsgIndex and setMainIndex depend on
   * that order.
   */
  private MainTabNewAdapter mAdapter;
  private List<BaseFragment> mFragment = new ArrayList<>();

  /**
   * Every bottom-bar tap goes through setMainIndex, so taps share its fast-tap and hidden-dynamic
   * checks.
   */
  @OnClick({R.id.ll_home, R.id.ll_dynamic, R.id.fl_message, R.id.ll_me})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.fl_message:
        setMainIndex("msg");
        break;
      case R.id.ll_home:
        setMainIndex("main");
        break;
      case R.id.ll_dynamic:
        setMainIndex("dynamic");
        break;
      case R.id.ll_me:
        setMainIndex("me");
        break;
      default:
        break;
    }

  }

  /**
   * A non-empty channel from the wake-up data becomes a common "channel" parameter on every later
   * OkGo request; the bound data is only logged. onDestroy sets this field to null.
   */
  AppWakeUpAdapter appWakeUpAdapter = new AppWakeUpAdapter() {
    @Override
    public void onWakeUp(AppData appData) {
      String channelCode = appData.getChannel();
      String bindData = appData.getData();
      if (!TextUtils.isEmpty(channelCode)) {
        HttpParams params = new HttpParams();
        params.put("channel", channelCode);
        OkGo.getInstance().addCommonParams(params);
      }
      Logger.d("onWakeUp -->> ", " channelCode = " + channelCode + "" + "  ,bindData = " + bindData);
    }
  };

  /**
   * Leaving takes two Back presses within two seconds: the first shows a hint and records
   * exitTime, and the second disconnects the IM client and finishes. Example: presses at 0 s and
   * 1.5 s exit; presses at 0 s and 2.5 s only show the hint again. Back never reaches
   * super.onKeyDown here.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if ((System.currentTimeMillis() - exitTime) > 2000) {
        ToastUtil.showToast("再按一次退出程序");
        exitTime = System.currentTimeMillis();
      } else {
        RongIMClient.getInstance().disconnect();
        finish();
      }
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Time of the last hint press; it starts at 0, so the first Back press always shows the hint.
   */
  private long exitTime = 0;

  /**
   * Playing audio stops when the screen leaves the foreground, except while SoundCallState reports
   * the voice-call screen as shown.
   */
  @Override
  protected void onPause() {
    super.onPause();
    if (!SoundCallState.getInstance().getIsShown()) {
      AudioUtil.getInstance().stop();
    }
  }

  /**
   * Refreshes the unread badge on every return, and fetches the back notice until one successful
   * load sets showNotice.
   */
  @Override
  protected void onResume() {
    super.onResume();
    Logger.d(" onResume -->> ");
    getMessageCount();
    if (!showNotice) {
      getBackNotice();
    }
  }

  /**
   * Undoes init's registrations: the receiver when one was registered, the wake-up adapter, the
   * MessageEvent observer, EventBus and location updates. Last, it writes the in-memory profile
   * back to Shareds.
   */
  @Override
  protected void onDestroy() {
    if (mLogOutDialog != null && mLogOutDialog.isShowing()) {
      mLogOutDialog.dismiss();
    }
    super.onDestroy();
    if (onlineDialog != null && onlineDialog.isShowing()) {
      onlineDialog.dismiss();
    }
    if (mNetBroadcastReceiver != null) {
      unregisterReceiver(mNetBroadcastReceiver);
    }
    appWakeUpAdapter = null;
    MessageEvent.getInstance().deleteObserver(this);
    EventBus.getDefault().unregister(this);
    LocationHelper.getInstance().stopLocaltion();
    Shareds.getInstance().setMyInfo(TxUserControl.getInstance().getUserInfo());
  }

  /**
   * Lets other components switch tabs by name through setMainIndex, with its guards.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTabEvent(HomeTabEvent event) {
    if (mContext == null || isFinishing() || isDestroyed()) {
      return;
    }
    setMainIndex(event.getTab());
  }

  /**
   * Offers to call the other party back. Confirming picks a voice call when CallState.callTimer is
   * 0 and a video call otherwise; each path first checks that no call is in progress, then the
   * needed permission. The dialog closes right away while those asynchronous checks continue.
   */
  private void showCallBackDialog() {
    Logger.d("  showCallBackDialog -->> ");
    CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
    dialog.setShowHint("对方已挂断,是否立即回拨?");
    dialog.setCancelText("取消");
    dialog.setOkText("确定");
    dialog.setOnCancelListener(new CommonDialog.CancelClickListener() {
      @Override
      public void onClick() {
        dialog.dismiss();
      }
    });
    dialog.setOnSureListener(new CommonDialog.SureClickListener() {
      @Override
      public void onClickOk() {
        // ClickUtils.noClick filters out repeated taps on OK.
        if (ClickUtils.noClick()) {
          return;
        }
        if (CallState.callTimer == 0) {
          AgoraProxy.getInstance().checkCallState(isCalling -> {
            if (isCalling) {
              return;
            }
            PermissionUtils.checkSoundPermission(MainActivity.this, granted -> {
              if (granted) {
                index_call();
              } else {
                ToastUtil.showToast(ChatConstants.micPermissionTip);
              }
            });
          });
        } else {
          AgoraProxy.getInstance().checkCallState(isCalling -> {
            if (isCalling) {
              return;
            }
            PermissionUtils.checkVideoPermission(MainActivity.this, granted -> {
              if (granted) {
                callVideo();
              } else {
                ToastUtil.showToast(ChatConstants.micCameraPermissionTip);
              }
            });
          });
        }
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  /**
   * Video counterpart of index_call: it shows a loading dialog and asks the server for a video
   * call with the user in CallState.callState. A reply with user info sets face support and the
   * check_break value on AgoraProxy before it places the call. The request is tagged with the
   * application, not this activity.
   */
  private void callVideo() {
    LoadingDialogUtil.getInstance().showLoadingDialog(mContext, "加载中");
    OkGo.<LzyResponse<CallBean>>post(ApiUrls.VIDEO_CALL)
        .params("host_user_id", CallState.callState + "")
        .tag(MyApplication.getInstance())
        .execute(new JsonCallback<LzyResponse<CallBean>>() {
          @Override
          public void onSuccess(Response<LzyResponse<CallBean>> response) {
            if (mContext == null) {
              return;
            }
            if (response != null && response.body().data != null && response.body().data.getUser_info() != null) {
              LoadingDialogUtil.getInstance().closeLoadingDialog();
              AgoraProxy.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
              AgoraProxy.getInstance().setCheck_break(response.body().data.getCheck_break());
              AgoraProxy.getInstance().sendVideoCall(response.body().data.getUser_info(), ChatConstants.BALANCE_IS_NO_ENOUGH);
            }
          }

          @Override
          public void onError(Response<LzyResponse<CallBean>> response) {
            LoadingDialogUtil.getInstance().closeLoadingDialog();
            // Uses the same error-code dialogs as index_call, except that 100014 also launches
            // VideoImitateActivity with the message and the target id before its notice.
            if (response.getException() instanceof MyServerException) {
              MyServerException myServerException = (MyServerException) response.getException();
              if (myServerException.getCode() == 100010) {
                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                dialog.setShowHint(myServerException.getMsg());
                dialog.setOkText("去绑定");
                dialog.setCancelText("取消");
                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                  @Override
                  public void onClickOk() {
                    Intent intent = new Intent(mContext, BindPhoneActivity.class);
                    mContext.startActivity(intent);
                  }
                });
                dialog.show();
              } else if (myServerException.getCode() == 100007) {
                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                dialog.setShowHint(myServerException.getMsg());
                dialog.setOkText("去充值");
                dialog.setCancelText("取消");
                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                  @Override
                  public void onClickOk() {
                    Intent intent = new Intent(mContext, PayMoneyActivity.class);
                    mContext.startActivity(intent);
                  }
                });
                dialog.show();
              } else if (myServerException.getCode() == 100008) {
                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                dialog.setShowHint(myServerException.getMsg());
                dialog.setOkText("去充值");
                dialog.setCancelText("取消");
                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                  @Override
                  public void onClickOk() {
                    Intent intent = new Intent(mContext, PayMoneyActivity.class);
                    mContext.startActivity(intent);
                  }
                });
                dialog.show();
              } else if (myServerException.getCode() == 100013) {
                CommonTwoButtonDialog twoButtonDialog = new CommonTwoButtonDialog(mContext, "温馨提示");
                twoButtonDialog.setShowHint(myServerException.getMsg());
                twoButtonDialog.setCancalText("确定");
                twoButtonDialog.show();
              } else if (myServerException.getCode() == 100009) {
                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                dialog.setShowHint(myServerException.getMsg());
                dialog.setOkText("去充值");
                dialog.setCancelText("取消");
                dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                  @Override
                  public void onClickOk() {
                    Intent intent = new Intent(mContext, PayMoneyActivity.class);
                    mContext.startActivity(intent);
                  }
                });
                dialog.show();
              } else if (myServerException.getCode() == 100014) {
                VideoImitateActivity.launch(MainActivity.this, myServerException.getMsg(), CallState.callState + "");
                CommonTwoButtonDialog twoButtonDialog = new CommonTwoButtonDialog(mContext, "温馨提示");
                twoButtonDialog.setShowHint(myServerException.getMsg());
                twoButtonDialog.show();
              } else {
                super.onError(response);
              }
            } else {
              super.onError(response);
            }
          }

          @Override
          public void onFinish() {
            super.onFinish();
            // The loading dialog is closed here on every outcome, including a successful reply
            // without user info.
            LoadingDialogUtil.getInstance().closeLoadingDialog();
          }
        });
  }


  /**
   * Receives notifications from MessageEvent's observable, where the argument is a received
   * Message, an EventBean with flags, or a connection status. Other observables and argument types
   * are ignored.
   */
  @Override
  public void update(Observable o, Object arg) {
    if (o instanceof MessageEvent.MyObservable) {
      // A null argument also enters this branch and returns without work; recall notices leave the
      // unread count alone.
      if (arg instanceof Message || arg == null) {
        Message message = (Message) arg;
        if (message == null) {
          return;
        }
        if (message.getContent() instanceof RecallNotificationMessage) {
          return;
        }
        getMessageCount();
      } else if (arg instanceof EventBean) {
        // The flags are tested in order, and only the first true one acts.
        EventBean bean = (EventBean) arg;
        if (bean.isOutLineMessage()) {
          getMessageCount();
        } else if (bean.isUpdate_user_info()) {
          getUserInfo();
        } else if (bean.isMsg_call_over()) {
          getMessageCount();
        } else if (bean.isMaleOnline()) {
          if (mContext == null) {
            return;
          }
          MaleOnline maleOnline = bean.getMaleOnline();
          // The dialog is stored in onlineDialog before the lifecycle check, so onDestroy can
          // dismiss it if it was shown.
          onlineDialog = new MaleOnlineDialog(mContext, maleOnline);
          if (mContext == null || mContext.isDestroyed() || isFinishing()) {
            return;
          }
          onlineDialog.show();
        } else if (bean.getIndex()) {
          setMainIndex("main");
        }
      } else if (arg instanceof RongIMClient.ConnectionStatusListener.ConnectionStatus) {
        Logger.d("main", "(RongIMClient.ConnectionStatusListener.ConnectionStatus) data" + arg);
        switch ((RongIMClient.ConnectionStatusListener.ConnectionStatus) arg) {

          case CONNECTED:
            // The only place isRongYunLogin is set; getMessageCount and the config's
            // message-clearing step depend on it.
            isRongYunLogin = true;
            Logger.d("main", "onSuccess: 登录成功===================================");
            getMessageCount();
            break;
          case KICKED_OFFLINE_BY_OTHER_CLIENT:
            kickedOffline(0);
            break;
          case CONN_USER_BLOCKED:
            userBlockedByAdmin();
            break;
          default:
            break;

        }
      }

    }
  }

  /**
   * True once the IM connection has reported CONNECTED; see update().
   */
  private boolean isRongYunLogin;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Picker results arrive as a list of paths under selectItems and are forwarded for
    // compression; a cancelled pick or an empty list posts nothing.
    if (requestCode == REQUEST_CODE_CHOOSE_IMAGE_MORE) {
      if (resultCode == RESULT_OK) {
        if (data == null) return;
        List<String> paths = data.getStringArrayListExtra("selectItems");
        if (paths != null && paths.size() != 0) {
          EventBus.getDefault().post(new CompressHeadEvent(paths));
        }
      }
    } else if (requestCode == OVERLAY_PERMISSION_REQUEST) {
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        Settings.canDrawOverlays(this);
      }
    }
  }


  /**
   * Opens the reward screen only for events that have both a task id and a title.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTaskReward(TaskRewardEvent event) {
    if (isFinishing() || isDestroyed()
        || TextUtils.isEmpty(event.getTask_id())
        || TextUtils.isEmpty(event.getTitle())) {
      return;
    }
    TaskRewardActivity.launch(this, event);
  }

  /**
   * Runs after every auto-message send attempt and any other PAY_DG_SUCCESS_EVENT. When AgoraProxy
   * reports call state -1, CallState still marks a call with a target, and no call screen is on
   * top, it offers a call-back. It then clears CallState.inCall, so the offer appears once per
   * such call.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void messageEvent(MessageEventBus event) {
    if (mContext == null) {
      return;
    }
    if ("PAY_DG_SUCCESS_EVENT".equals(event.getTag())) {
      if (AgoraProxy.getInstance().getCallState() == -1 && CallState.inCall && CallState.callState != 0) {
        if (!(ActivityUtils.getTopActivity() instanceof VideoCallActivity) && !(ActivityUtils.getTopActivity() instanceof SoundCallActivity)) {
          showCallBackDialog();
          CallState.inCall = false;
        }
      }
    }

  }

  /**
   * Handles a new intent delivered to the running screen: it reconnects IM, clears the
   * notification and re-reads wake-up data. Then it applies a tab extra, reopens an active call
   * screen, or opens the chat named by identify.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Logger.d(" onNewIntent -->> ");
    initIM();
    clearNotify();
    OpenInstall.getWakeUp(intent, appWakeUpAdapter);
    Bundle bundle = intent.getExtras();
    // This reads the intent just delivered. A non-empty "tag" there switches tabs and skips the
    // call and chat handling below.
    if (intent != null && intent.hasExtra("tag")) {
      String tag = intent.getStringExtra("tag");
      if (!TextUtils.isEmpty(tag)) {
        setMainIndex(tag);
        return;
      }
    }
    // When AgoraProxy's call state is 1, the home tab is shown. If a call is still live with an
    // invitation in either direction, the call screen reopens: the sound screen when the call type
    // equals idleStatus, the video screen otherwise.
    if (AgoraProxy.getInstance().getCallState() == 1) {
      setMainIndex("main");
      AgoraProxy.getInstance().checkCallState(isCalling -> {
        if (mContext == null || isDestroyed() || isFinishing()) {
          return;
        }
        Logger.d(" isCalling -->> " + isCalling);
        if (isCalling) {
          if (AgoraProxy.getInstance().getRemoteInvitation() != null || AgoraProxy.getInstance().getLocalInvitation() != null) {
            if (AgoraProxy.getInstance().getCallType() == ChatConstants.idleStatus) {
              ActivityUtils.startActivity(SoundCallActivity.class);
            } else {
              ActivityUtils.startActivity(VideoCallActivity.class);
            }
          }
        }
      });
    }
    if (bundle == null) {
      return;
    }
    // A non-empty identify extra switches to the message tab and opens the chat with that account
    // on top.
    if (!TextUtils.isEmpty(bundle.getString("identify"))) {
      setMainIndex("msg");
      Intent chatIntent = new Intent(mContext, ChatActivity.class);
      chatIntent.putExtra("im_account", bundle.getString("identify"));
      startActivity(chatIntent);
    }
  }

  /**
   * Starts a video call to the conversation's user without a server request. Once no call is
   * active and the video permissions are granted, AgoraProxy is set up with face support, the
   * target id and nickname, formSystem 1 and call state 0, and then VideoCallActivity opens.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void FirstCallToPayEvent(FirstCallPayEvent event) {
    if (event == null || event.getBean() == null) {
      return;
    }
    if (mContext == null || isDestroyed() || isFinishing()) {
      return;
    }
    ConversationBean bean = event.getBean();
    Logger.d(" FirstCallToPayEvent -->> " + new Gson().toJson(bean));
    AgoraProxy.getInstance().checkCallState(isCalling -> {
      if (isCalling) {
        return;
      }
      PermissionUtils.checkVideoPermission(MainActivity.this, granted -> {
        if (granted) {
          AgoraProxy.getInstance().setSupportFace(true);
          AgoraProxy.getInstance().setToUserId(bean.getUser_id());
          AgoraProxy.getInstance().setFormSystem(1);
          AgoraProxy.getInstance().setCallState(0);
          AgoraProxy.getInstance().setToNick(bean.getNick_name());
          ActivityUtils.startActivity(VideoCallActivity.class);
        } else {
          ToastUtil.showToast(ChatConstants.micCameraPermissionTip);
        }
      });

    });
  }
}
