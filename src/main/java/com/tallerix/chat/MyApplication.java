/*
 * Sets up the app process. Emoji support is installed in attachBaseContext; onCreate then records
 * the singleton and, only in the main process, prepares the database and preference stores. When a
 * stored user id is non-zero, onCreate also runs initSDK. initSDK starts the OkGo HTTP client
 * first, so the device, channel and OAID steps that follow can add values to its common
 * parameters. It then brings up IM, push, calls, the beauty filter, analytics, identity checks,
 * one-tap login and crash reporting. Static flags in ApiConstants keep initSDK, initUmSDK and
 * initJiYan from running twice, and the instance also holds a lazy video cache proxy, a camera
 * manager and a shared notice.
 */
package com.tallerix.chat;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.security.realidentity.RPVerify;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.socialize.PlatformConfig;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.ios.IosEmojiProvider;
import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.bean.base.httpbean.AppConfigInfoBean;
import com.tallerix.chat.bean.install.InstallBean;
import com.tallerix.chat.bean.message.CustomCardBean;
import com.tallerix.chat.bean.message.CustomGiftBean;
import com.tallerix.chat.bean.message.CustomGiftReceiveBean;
import com.tallerix.chat.bean.message.CustomImageBean;
import com.tallerix.chat.bean.message.CustomSystemBean;
import com.tallerix.chat.bean.message.CustomTellHintBean;
import com.tallerix.chat.bean.message.CustomVideoHintBean;
import com.tallerix.chat.bean.message.CustomVideoMessageContent;
import com.tallerix.chat.bean.message.NoticeBean;
import com.tallerix.chat.bean.message.OfficialMessageBean;
import com.tallerix.chat.bean.message.PushMessage;
import com.tallerix.chat.bean.message.SvgaMessage;
import com.tallerix.chat.bean.message.SystemHeartBean;
import com.tallerix.chat.bean.message.SystemIdentifyBean;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.call.beauty.BeautyPreprocessor;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.db.DbManager;
import com.tallerix.chat.ui.entrance.SplashActivity;
import com.tallerix.chat.ui.login.RegisterInfo;
import com.tallerix.chat.utils.AppUtil;
import com.tallerix.chat.utils.DemoHelper;
import com.tallerix.chat.utils.Foreground;
import com.tallerix.chat.utils.PhoneUtil;
import com.tallerix.chat.utils.ProcessUtil;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.SharedsOtherInfo;
import com.tallerix.chat.utils.Utils;

import com.danikula.videocache.HttpProxyCacheServer;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import io.agora.capture.video.camera.CameraVideoManager;
import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;


public class MyApplication extends Application {


    public static int launchCount = 0;
    /**
     * Set in onCreate; getInstance and the static helpers here return or use null before that, and
     * attachBaseContext runs earlier still.
     */
    private static MyApplication instance;
    private CameraVideoManager cameraManager;
    /**
     * 空闲状态
     */
    public final static int STATE_IDLE = 0;
    /**
     * 活动状态
     */
    public static final int STATE_ACTIVE = 1;

    /**
     * Built on the first getProxy call and reused after that.
     */
    private HttpProxyCacheServer proxyCache;

    // 设置设备公共参数，并获取安装渠道
    private void setupInstallChannel() {
        // These common params go on every later OkGo request; the OAID is added only when
        // non-empty here, and the OAID callbacks elsewhere in this class may add it again once it
        // arrives.
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        params.put("cid", PhoneUtil.getAndroidID());
        params.put("imei", PhoneUtil.getIMEI());
        if (!TextUtils.isEmpty(PhoneUtil.getOAID())) {
            params.put("oaid", PhoneUtil.getOAID());
        }
        params.put("sys_version", PhoneUtil.getSystemVersion());
        params.put("device", Build.MODEL);

        OkGo.getInstance().addCommonParams(params);

        com.fm.openinstall.OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(com.fm.openinstall.model.AppData appData) {
                // The app config request is sent only from this callback, after the channel param
                // has been added, so that request carries the channel.
                String channel = appData.getChannel();
                String installData = appData.getData();
                com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
                // 渠道
                if (!TextUtils.isEmpty(channel)) {
                    params.put("channel", channel);
                    OkGo.getInstance().addCommonParams(params);
                    RegisterInfo.getInstance().setChannelCode(channel);
                } else {
                    // loadChannel runs after initRongClient in initSDK, so this fallback is
                    // whatever ApiConstants.channel holds when the callback fires.
                    params.put("channel", ApiConstants.channel);
                    OkGo.getInstance().addCommonParams(params);
                }

                // install data：json格式的透传参数
                if (!TextUtils.isEmpty(installData)) {
                    Gson gson = new Gson();
                    // Install data is parsed as JSON into InstallBean, and a non-empty invite code
                    // is kept in RegisterInfo for registration.
                    InstallBean installBean = gson.fromJson(installData, InstallBean.class);
                    if (installBean != null && !TextUtils.isEmpty(installBean.getInviteCode())) {
                        RegisterInfo.getInstance().setInvitationCode(installBean.getInviteCode());
                    }
                }

                // 获取app 配置信息
                getAppConfigInfo();
            }
        });
    }

    /**
     * Adds the OAID as a common parameter when DemoHelper reports one; an exception while reading
     * device ids is only logged.
     */
    private void fetchOaid() {
        try {
            DemoHelper dh = new DemoHelper(new DemoHelper.AppIdsUpdater() {
                @Override
                public void OnIdsAvalid(@NonNull String oaid) {
                    com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
                    params.put("oaid", oaid);
                    OkGo.getInstance().addCommonParams(params);
                }
            });
            dh.getDeviceIds(this);
        } catch (Exception e) {
            com.orhanobut.logger.Logger.d(" Exception =  " + e.toString());
        }

    }


    private void initRealIdentity() {
        try {
            // Uses the static instance, which onCreate sets before initSDK can run; exceptions are
            // only logged.
            RPVerify.init(instance);
        } catch (Exception e) {
            com.orhanobut.logger.Logger.d(" 阿里云 Exception = " + e.getMessage());
        }
    }

    private void initCrashReport() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext()); //获取默认的策略
        strategy.setAppVersion(AppUtil.getVersionNameNV(getApplicationContext())); //设置App的版本号
        strategy.setAppPackageName(getApplicationContext().getPackageName()); //设置App的包名
        // The strategy carries the version name and package name into crash reports; the third
        // argument turns on the SDK's debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);
    }

    private void loadChannel() {
        // Overwrites ApiConstants.channel only when the package has a Walle channel, so the
        // built-in default is kept otherwise.
        if(com.meituan.android.walle.WalleChannelReader.getChannel(instance) != null){
            ApiConstants.channel = com.meituan.android.walle.WalleChannelReader.getChannel(instance);
        }
    }

    private void initRongIM() {
        com.orhanobut.logger.Logger.d("  融云 初始化 -->> ");
        // Push vendors are configured before RongIMClient.init, so the client has this config when
        // it starts.
        RongPushClient.setPushConfig(new PushConfig.Builder()
                .enableHWPush(true)
                .enableMiPush("YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY")
                .enableMeiZuPush("YOUR_MEIZU_PUSH_APP_ID", "YOUR_MEIZU_PUSH_APP_KEY")
                .enableFCM(true)
                .enableOppoPush("YOUR_OPPO_PUSH_APP_KEY", "YOUR_OPPO_PUSH_APP_SECRET")
                .enableVivoPush(true)
                .build());
        RongIMClient.init(MyApplication.getInstance(), ApiConstants.rongAppKey);
        // Custom message types are registered after init; they share one try, so an exception
        // stops the rest of the list from being registered.
        try {
            RongIMClient.registerMessageType(CustomGiftBean.class);
            RongIMClient.registerMessageType(CustomSystemBean.class);
            RongIMClient.registerMessageType(CustomGiftReceiveBean.class);
            RongIMClient.registerMessageType(CustomImageBean.class);
            RongIMClient.registerMessageType(CustomVideoMessageContent.class);
            RongIMClient.registerMessageType(CustomTellHintBean.class);
            RongIMClient.registerMessageType(CustomVideoHintBean.class);
            RongIMClient.registerMessageType(OfficialMessageBean.class);
            RongIMClient.registerMessageType(PushMessage.class);
            RongIMClient.registerMessageType(SvgaMessage.class);
            RongIMClient.registerMessageType(CustomCardBean.class);
            RongIMClient.registerMessageType(SystemHeartBean.class);
            RongIMClient.registerMessageType(SystemIdentifyBean.class);


        } catch (Exception e) {
            Log.getStackTraceString(e);
        }
    }

    private void initThirdPartySdks() {
        // preInit runs here, before the full UMConfigure.init in initUmSDK, because initSDK calls
        // initThirdPartySdks first.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "");
        UMConfigure.setLogEnabled(true);
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.tallerix.chat.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.tallerix.chat.fileprovider");
        com.heytap.msp.push.HeytapPushManager.init(this,true);
        // Registers with the Heytap push service using the same OPPO key pair given to the Rong
        // push config.
        com.heytap.msp.push.HeytapPushManager.register(this, "YOUR_OPPO_PUSH_APP_KEY", "YOUR_OPPO_PUSH_APP_SECRET", new com.heytap.msp.push.callback.ICallBackResultService() {
            @Override
            public void onRegister(int i, String s) {
                String message = "onRegister:  " + i + " -----" + s;
            }

            @Override
            public void onUnRegister(int i) {
                String message = "onRegister:  " + i;
            }

            @Override
            public void onGetPushStatus(int i, int i1) {

            }

            @Override
            public void onGetNotificationStatus(int i, int i1) {

            }

            @Override
            public void onSetPushTime(int i, String s) {

            }
        });
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * On the first call the cache server is built and stored in proxyCache, and later calls return
     * that same server; onCreate must have set instance first.
     */
    public static HttpProxyCacheServer getProxy() {
        MyApplication application = MyApplication.getInstance();
        HttpProxyCacheServer proxy = application.proxyCache;
        return proxy == null ? (application.proxyCache = application.buildProxyCache()) : proxy;
    }

    private HttpProxyCacheServer buildProxyCache() {
        // 100 * 1024 * 1024 = 104,857,600 bytes, a 100 MB cap on cached video.
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(100 * 1024 * 1024)
                .build();
    }

    public static void reInitApp(){
        Intent in = new Intent(MyApplication.getInstance(), SplashActivity.class);
        // NEW_TASK is required to start an activity from the application context, and CLEAR_TASK
        // drops the existing task so SplashActivity starts as its root.
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MyApplication.getInstance().startActivity(in);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate and before any activity, so emoji views can rely on the provider
        // being installed.
        EmojiManager.install(new IosEmojiProvider());
    }


    public void getAppConfigInfo() {
        // Tagged with this application so the request can be cancelled by tag; a non-null data
        // payload is saved to Shareds, while errors write nothing and keep any config saved
        // earlier.
        OkGo.<LzyResponse<AppConfigInfoBean>>post(ApiConstants.appConfigInfoUrl)
                .cacheMode(com.lzy.okgo.cache.CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AppConfigInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AppConfigInfoBean>> response) {
                        AppConfigInfoBean appConfigInfoBean = response.body().data;
                        if (appConfigInfoBean != null) {
                            Shareds.getInstance().setAPP_INFO(appConfigInfoBean);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<AppConfigInfoBean>> response) {
                    }
                });
    }

    // 获取通知
    private NoticeBean noticeBean;

    /**
     * Plain holder reached through getInstance(); it is null until setNoticeBean is called.
     */
    public NoticeBean getNoticeBean() {
        return noticeBean;
    }

    public void setNoticeBean(NoticeBean noticeBean) {
        this.noticeBean = noticeBean;
    }

    // 美颜相关初始化
    public void initFU() {
        try {
            // The FaceUnity renderer is set up before the CameraVideoManager that uses the beauty
            // preprocessor; if either throws, cameraManager stays null and videoManager() returns
            // null.
            com.faceunity.nama.FURenderer.getInstance().setup(this);
            // 创建美颜处理器，并在 CameraVideoManager 初始化时传入
            cameraManager = new CameraVideoManager(this, new BeautyPreprocessor(this));

            com.orhanobut.logger.Logger.d(" 美颜初始化成功 -->> ");
        } catch (Exception e) {
            com.orhanobut.logger.Logger.d(" Exception =  " + e.toString());
        }
    }

    public CameraVideoManager videoManager() {
        return cameraManager;
    }

    public void initJiYan() {
        // 防止重复初始化
        if (ApiConstants.isJiYanInit) {
            return;
        }
        try {
            // The flag is set before init, so an init that throws is not retried on a later call.
            ApiConstants.isJiYanInit = true;
            OneKeyLoginManager.getInstance().setDebug(true);
            // SDK初始化
            OneKeyLoginManager.getInstance().init(this.getApplicationContext(), "YOUR_SHANYAN_APP_ID", new InitListener() {
                @Override
                public void getInitStatus(int code, String result) {
                    com.orhanobut.logger.Logger.d("initJiYan -->> ", "code=" + code + "  result=" + result);
                    // Only this status code leads to pre-fetching the phone info; other codes are
                    // just logged.
                    if (code == 1022) {
                        //预取号
                        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                            @Override
                            public void getPhoneInfoStatus(int code, String result) {
                                com.orhanobut.logger.Logger.e("initJiYan -->>" ,"code2=" + code + "  result2=" + result);
                            }
                        });
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void initOkGo() {
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        // Base params on every request: appid 601, platform 2 and the app version name.
        params.put("appid", 601);
        params.put("platform", 2);
        params.put("version", Utils.getVersionName());

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //log相关
        com.lzy.okgo.interceptor.HttpLoggingInterceptor loggingInterceptor = new com.lzy.okgo.interceptor.HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(com.lzy.okgo.interceptor.HttpLoggingInterceptor.Level.BODY);        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);               //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);                                 //添加OkGo默认debug日志

        //超时时间设置，60秒
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);   //全局的连接超时时间
        builder.proxy(Proxy.NO_PROXY); //不使用代理
        //cookie持久化
        builder.cookieJar(new com.lzy.okgo.cookie.CookieJarImpl(new com.lzy.okgo.cookie.store.DBCookieStore(this)));

        // OkGo is initialized with the client built above, and requests use no caching unless they
        // set their own mode.
        OkGo.getInstance().init(this)             //必须调用初始化
                .setOkHttpClient(builder.build())               //设置OkHttpClient
                .setCacheMode(com.lzy.okgo.cache.CacheMode.NO_CACHE)        //全局统一缓存模式
                .setCacheTime(-1)                               //全局统一缓存时间
                .setRetryCount(3)                               //全局统一超时重连次数
                .addCommonParams(params);
    }

    /**
     * 初始化 open install 安装
     */
    public void initOpenInstall() {
        com.orhanobut.logger.Logger.d(" initOpenInstall ");
        com.fm.openinstall.OpenInstall.init(this);
    }

    /**
     * 客户端初始化
     */
    public void initRongClient() {
        // OpenInstall is initialized before setupInstallChannel asks it for install data, and
        // initFU runs last, after the Agora proxy is set up.
        initOpenInstall();
        setupInstallChannel();
        initRongIM();
        AgoraProxy.getInstance().initAgoraProxy();
        initFU();
    }

    public void initSDK() {
        com.orhanobut.logger.Logger.d(" initSDK  =  " + ApiConstants.isSdkInit);
        // The flag is set before any step runs, so a later call returns at once even if an earlier
        // step threw.
        if (ApiConstants.isSdkInit) {
            return;
        }
        ApiConstants.isSdkInit = true;
        // initOkGo comes first because later steps add common parameters to the OkGo instance it
        // sets up.
        initOkGo();
        com.github.gzuliyujiang.oaid.DeviceIdentifier.register(this);
        initRongClient();
        loadChannel();
        initThirdPartySdks();
        initUmSDK();
        initRealIdentity();
        initJiYan();
        initCrashReport();
    }


    public void initUmSDK() {
        // Unlike isSdkInit, this flag is set only after UMConfigure.init returns, so an exception
        // from init leaves it false.
        if (ApiConstants.isUmInit) {
            return;
        }
        // 初始化友盟SDK，页面采集使用手动模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        // The channel comes straight from the Walle reader and is passed through as read.
        UMConfigure.init(MyApplication.getInstance(), "YOUR_UMENG_APP_KEY", com.meituan.android.walle.WalleChannelReader.getChannel(MyApplication.getInstance()), UMConfigure.DEVICE_TYPE_PHONE, "");
        ApiConstants.isUmInit = true;
        com.orhanobut.logger.Logger.d(" isInitUmSDK = ");
        // 获取oaid
        UMConfigure.getOaid(instance, new OnGetOaidListener() {
            @Override
            public void onGetOaid(@Nullable String oaid) {
                // A null or empty OAID is ignored; otherwise it is added to OkGo's common params
                // for later requests.
                if (TextUtils.isEmpty(oaid)) {
                    return;
                }
                com.orhanobut.logger.Logger.d(" onGetOaid = " + oaid);
                com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
                params.put("oaid", oaid);
                OkGo.getInstance().addCommonParams(params);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, since the init steps below reach the app through getInstance().
        instance = this;

        // 获取进程名
        String processName = ProcessUtil.getCurrentProcessName(this);

        com.orhanobut.logger.Logger.d(" processName = " + processName);

        // 仅在主进程中初始化
        if (TextUtils.equals(processName, getPackageName())) {
            DbManager.getInstance().init(instance);
            Shareds.getInstance().initContext(instance);
            SharedsOtherInfo.getInstance().initContext(instance);
            Foreground.init(this);
            if (Shareds.getInstance().getUserId() != 0) {
                initSDK();
            }


        }
        // 为当前进程的 WebView 设置独立的数据目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WebView.setDataDirectorySuffix(processName);
            } catch (Throwable throwable) {
            }
        }
    }
}
