/*
 * Manages the local and remote video views of a call through one shared instance, with two
 * alternative local paths. setAgoraLocal lets the RTC engine capture and beautify the camera
 * itself. setFaceLocal hands capture to a CameraVideoManager whose FaceUnityPreprocessor processes
 * frames, and AgoraProxy.setVideoSource then routes them to the engine. The stopped flag is shared
 * by onFacePause, onFaceResume and the camera state callbacks, which keeps pause and resume
 * balanced. setRemoteVideo must run before initRemoteVideo, because the latter reuses the uid it
 * stores.
 */
package com.tallerix.chat.call;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.faceunity.nama.data.FaceBeautyDataFactory;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.call.beauty.FaceUnityPreprocessor;
import com.tallerix.chat.utils.ToastUtil;

import com.orhanobut.logger.Logger;

import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.capture.video.camera.VideoCapture;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class AgoraVideoHelper {

  /**
   * Double-checked locking needs volatile so that another thread never sees a reference to a
   * half-built instance.
   */
  private static volatile AgoraVideoHelper sInstance;

  private SurfaceView localView;
  private SurfaceView remoteView;
  private FaceBeautyDataFactory faceUnityDataFactory;
  private FaceUnityPreprocessor preprocessor;
  private CameraVideoManager cameraManager;

  private boolean openBeauty;
  /**
   * Starts true because no capture runs until setFaceLocal or onFaceResume starts one; the camera
   * callbacks in setFaceLocal also write it.
   */
  private boolean stopped = true;
  /**
   * Remote user id recorded by setRemoteVideo and reused by initRemoteVideo; it is 0 until set.
   */
  private int remoteUid;
  private static final int PICTURE_WIDTH = 1280;
  private static final int PICTURE_HEIGHT = 720;
  private static final int FRAME_RATE = 24;
  private static String logTag = " AgoraVideoHelper -->> ";

  public static AgoraVideoHelper getInstance() {
    // Reading the volatile field once into a local keeps the fast path to a single volatile read
    // once the instance exists.
    AgoraVideoHelper result = sInstance;
    if (result == null) {
      synchronized (AgoraVideoHelper.class) {
        result = sInstance;
        if (sInstance == null) {
          sInstance = result = new AgoraVideoHelper();
        }
      }
    }
    return result;
  }

  public FaceBeautyDataFactory getFaceUnityDataFactory() {
    return faceUnityDataFactory;
  }

  public SurfaceView getLocalView() {
    return localView;
  }

  public SurfaceView getRemoteView() {
    return remoteView;
  }

  public boolean isOpenBeauty() {
    return openBeauty;
  }

  public boolean isStop() {
    Logger.d(logTag, " isStop = " + stopped);
    return stopped;
  }

  public void onFacePause() {
    Logger.d(logTag, " onFacePause ");
    // Only a running pipeline is torn down, so a second pause in a row does not release the
    // renderer or stop capture again; the flag is set to true either way.
    if (!stopped) {
      if (preprocessor != null) {
        preprocessor.releaseFURender();
      }
      if (cameraManager != null) {
        cameraManager.stopCapture();
      }
    }
    stopped = true;
  }

  public void onFaceResume() {
    Logger.d(logTag, "  onFaceResume -->> ");
    // Rebinds the beauty data to the renderer before capture restarts, so frames are processed
    // with the current settings.
    if (faceUnityDataFactory != null) {
      faceUnityDataFactory.bindCurrentRenderer();
    } else {
      Logger.d("  mFaceUnityDataFactory null ");
    }

    if (preprocessor != null) {
      preprocessor.setRenderEnable(true);
    }

    if (cameraManager != null) {
      Logger.d(" startCapture -->>  ");
      cameraManager.startCapture();
    }
    // The helper is marked running even when no camera manager exists; the first-frame callback
    // set up in setFaceLocal sets the flag again once frames arrive.
    stopped = false;
  }

  public void removeViewParent(View view) {
    if (view == null) {
      return;
    }
    // Android refuses to add a view that still has a parent, so a shared SurfaceView is detached
    // here before it is reused; the cast assumes the parent is a ViewGroup.
    ViewParent parent = view.getParent();
    if (parent != null) {
      Logger.d(" has parent ");
      ViewGroup viewGroup = (ViewGroup) parent;
      viewGroup.removeView(view);
    }
  }

  public void setAgoraLocal() {
    RtcEngine mRtcEngine = AgoraProxy.getInstance().getRtcEngine();
    if (mRtcEngine == null) {
      Logger.d(" mRtcEngine = null ");
      return;
    }
    //视频渲染模块——视频界面初始化
    mRtcEngine.enableVideo();
    mRtcEngine.enableLocalVideo(true); // 启用本地视频。
    // 设置音频参数和场景
    mRtcEngine.setAudioProfile(4, 3);

    // Repeats the two enable calls above and then fixes the encoder at 640x360, 24 fps, portrait,
    // the same setup the FaceUnity path uses.
    setupVideoConfig();

    // 设置美颜效果
    setBeautyOptions(mRtcEngine, true);

    // 设置本地视图
    localView = new SurfaceView(MyApplication.getInstance());
    // Placed in the media overlay layer so the local preview draws above the remote view, whose
    // flag is false; uid 0 in the canvas below stands for the local user.
    localView.setZOrderMediaOverlay(true);
    // 把渲染视图set到VideoCanvas上，并设置为本地视图
    int status = mRtcEngine.setupLocalVideo(new VideoCanvas(localView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
    // A non-zero status means the engine rejected the canvas; it is only logged, and localView is
    // kept anyway.
    Logger.d(logTag, "  setupLocalVideo  sdk采集方式 设置本地视图 -->>  status = " + status);
  }

  /***
   * 配置视频参数
   */
  private void setupVideoConfig() {
    RtcEngine mRtcEngine = AgoraProxy.getInstance().getRtcEngine();
    if (mRtcEngine == null) {
      return;
    }
    Logger.d("  setupVideoConfig -->> ");
    mRtcEngine.enableVideo();
    mRtcEngine.enableLocalVideo(true);
    // The sending resolution is set here apart from the capture size: the FaceUnity path captures
    // at 1280x720, while this encodes at 640x360.
    mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
            0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
  }

  public void initLocalVideo() {
    Logger.d("  initLocalVideo -->> ");
    // Replaces localView even when no camera manager exists yet; in that case the new view stays
    // unattached.
    localView = new SurfaceView(MyApplication.getInstance());
    if (cameraManager != null) {
      cameraManager.setLocalPreview(localView);
    }
  }

  public void initRemoteVideo() {
    // Uses the uid stored by the last setRemoteVideo call, which is 0 before any such call.
    Logger.d("  initRemoteVideo -->> uid =" + remoteUid);
    RtcEngine mRtcEngine = AgoraProxy.getInstance().getRtcEngine();
    if (mRtcEngine == null) {
      Logger.d("  mRtcEngine -->> null");
      return;
    }
    // 创建远端渲染视图
    remoteView = RtcEngine.CreateRendererView(MyApplication.getInstance());
    // 远端视图不置于顶层
    remoteView.setZOrderMediaOverlay(false);
    // 设置远端视图
    int status = mRtcEngine.setupRemoteVideo(new VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, remoteUid));
    Logger.d("  setRemoteVideo  设置对方视图 -->>  " + "status = " + status + "  uid = " + remoteUid);
  }

  public void setBeautyOptions(RtcEngine engine, boolean openBeauty) {
    if (engine == null) {
      return;
    }
    // The flag is updated before the engine call; a null engine returns first and leaves the
    // earlier flag intact.
    this.openBeauty = openBeauty;
    engine.setBeautyEffectOptions(openBeauty, new BeautyOptions(1, 0.5F, 0.5F, 0.5F, 0.5F));
  }

  public void setFaceLocal() {

    setupVideoConfig();

    // 获取 CameraVideoManager 实例，没有则先初始化
    cameraManager = MyApplication.getInstance().videoManager();
    // A missing manager triggers one initFU call and a second lookup; if that still yields null,
    // the user is told beauty failed and nothing else is set up.
    if (cameraManager == null) {
      MyApplication.getInstance().initFU();
      cameraManager = MyApplication.getInstance().videoManager();
    }

    if (cameraManager == null) {
      ToastUtil.showToast("美颜启动失败~");
      return;
    }

    if (cameraManager != null) {
      // 监听摄像头采集状态
      cameraManager.setCameraStateListener(new VideoCapture.VideoCaptureStateListener() {
        @Override
        public void onCameraCaptureError(int error, String msg) {
          Logger.d(logTag, "intFaceConfig -->> ", "onCameraCaptureError: error:" + error + " " + msg);
          // On a capture error, capture is stopped and the flag is set, so a later onFacePause
          // skips the teardown and onFaceResume can restart capture.
          if (cameraManager != null) {
            cameraManager.stopCapture();
            stopped = true;
          }
        }

        @Override
        public void onCameraClosed() {
          Logger.d(" onCameraClosed -->> ");
        }

        @Override
        public void onFirstCapturedFrame(int width, int height) {
          Logger.d(logTag, "intFaceConfig -->> ", "onFirstCapturedFrame: " + width + "x" + height);
          // The running state is confirmed here by real frames arriving from the camera.
          stopped = false;
        }
      });

      // The cast assumes the manager was built with a FaceUnityPreprocessor; any other
      // preprocessor type throws ClassCastException.
      preprocessor = (FaceUnityPreprocessor) cameraManager.getPreprocessor();
      // A fresh factory replaces any earlier one on each call, and onFaceResume below binds it to
      // the renderer.
      faceUnityDataFactory = new FaceBeautyDataFactory(0);

      // 设置预览尺寸
      cameraManager.setPictureSize(PICTURE_WIDTH, PICTURE_HEIGHT);
      // 设置帧率
      cameraManager.setFrameRate(FRAME_RATE);
      // 设置打开前置还是后置摄像头
      cameraManager.setFacing(0);
      // 设置自身镜像
      cameraManager.setLocalPreviewMirror(0);
      // 未开启隐私模式时设置本地预览视图
      if (!AgoraProxy.getInstance().isOpenPrivate()) {
        // In privacy mode no new preview view is made, and localView keeps whatever it held
        // before.
        localView = new SurfaceView(MyApplication.getInstance());
        cameraManager.setLocalPreview(localView);
      }
      // Routes processed camera frames into the engine before onFaceResume starts capture and
      // marks the helper running.
      AgoraProxy.getInstance().setVideoSource();
      onFaceResume();
    }
  }

  public void setFaceUnityDataFactory(FaceBeautyDataFactory faceUnityDataFactory) {
    this.faceUnityDataFactory = faceUnityDataFactory;
  }

  public void setLocalView(SurfaceView localView) {
    this.localView = localView;
  }

  public void setOpenBeauty(boolean openBeauty) {
    this.openBeauty = openBeauty;
  }

  public void setPrivate(boolean privateOpen) {
    RtcEngine mRtcEngine = AgoraProxy.getInstance().getRtcEngine();
    if (mRtcEngine == null) {
      Logger.d(logTag, " mRtcEngine = null ");
      return;
    }
    // Privacy on means local video off, so the flag is inverted; the privacy state is recorded
    // only when the engine returns 0, which keeps it in step with the engine on failure.
    int status = mRtcEngine.enableLocalVideo(!privateOpen);
    if (status == 0) {
      AgoraProxy.getInstance().setOpenPrivate(privateOpen);
    }
    Logger.d(logTag, "  是否开启视频模块  isOpen =  "
            + !privateOpen + "," + "状态 status = " + status);
  }

  public void setRemoteVideo(int uid) {
    Logger.d("  setRemoteVideo -->> uid =" + uid);
    // Stored before the engine check, so initRemoteVideo can rebuild the view for this uid later
    // even if the engine is missing now.
    this.remoteUid = uid;
    RtcEngine mRtcEngine = AgoraProxy.getInstance().getRtcEngine();
    if (mRtcEngine == null) {
      Logger.d("  mRtcEngine -->> null");
      return;
    }
    // 创建远端渲染视图
    remoteView = RtcEngine.CreateRendererView(MyApplication.getInstance());
    // 远端视图不置于顶层
    remoteView.setZOrderMediaOverlay(false);
    // 设置远端视图
    int status = mRtcEngine.setupRemoteVideo(new VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    Logger.d("  setRemoteVideo  设置对方视图 -->>  " + "status = " + status + "  uid = " + uid);
  }

  public void setRemoteView(SurfaceView remoteView) {
    this.remoteView = remoteView;
  }

  /**
   * Lets callers override the running flag directly; onFacePause decides from this value whether
   * to tear down.
   */
  public void setStop(boolean stopped) {
    this.stopped = stopped;
  }

  public void switchCamera() {
    // With face processing the camera manager owns the camera, so the switch happens there after
    // the preprocessor skips a frame; otherwise the engine switches its own camera.
    if (AgoraProxy.getInstance().isSupportFace()) {
      if (preprocessor != null) {
        preprocessor.skipFrame();
      }
      if (cameraManager != null) {
        cameraManager.switchCamera();
      }
    } else {
      RtcEngine mRtcEngine = AgoraProxy.getInstance().getRtcEngine();
      if (mRtcEngine == null) {
        return;
      }
      mRtcEngine.switchCamera();
    }
  }


}
