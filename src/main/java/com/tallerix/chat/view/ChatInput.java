/*
 * Provides the chat screen's bottom input bar: a text field, an emoji panel, a hold-to-record
 * voice panel, and buttons for images, video, calls, gifts and quick replies. Clicks and focus
 * changes go through applyInputMode, which swaps the soft keyboard for same-height custom panels
 * by changing visibilities and the window's soft-input mode, and records the result in inputMode.
 * Voice clips are recorded by MediaRecorderUtilsAmr and played back by MediaPlayerUtils, whose
 * callbacks return to this view and are posted onto the UI thread. Send and call actions are
 * forwarded to the ConversationView given by setChatView, and most of those paths use it without a
 * null check. The host therefore calls setChatView, setActivity, setFragmentManager, setImAccount
 * and setChatBean before the user interacts, and calls release when the screen goes away.
 */
package com.tallerix.chat.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vanniktech.emoji.EmojiEditText;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.message.ChatBean;
import com.tallerix.chat.bean.message.ChatLockBean;
import com.tallerix.chat.bean.message.QuickTextBean;
import com.tallerix.chat.dialog.HeartNoteDialog;
import com.tallerix.chat.dialog.QuickTopicDialog;
import com.tallerix.chat.conversation.view.ConversationView;
import com.tallerix.chat.ui.gift.fragment.GiftDialog;
import com.tallerix.chat.ui.message.fragment.EmojiFragment0;
import com.tallerix.chat.utils.AppUtil;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.PUtil;
import com.tallerix.chat.utils.SharedsOtherInfo;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.UmEvent;
import com.tallerix.chat.utils.mediaRecorderUtil.MediaPlayerUtils;
import com.tallerix.chat.utils.mediaRecorderUtil.MediaRecorderUtilsAmr;
import com.tallerix.chat.utils.mediaRecorderUtil.StateAudioObjUtils;

import com.orhanobut.logger.Logger;

import java.io.File;

/**
 * Acts as its own TextWatcher to track whether there is text to send, as the click listener for
 * the toolbar buttons, and as the listener for recorder and player callbacks.
 */
public class ChatInput extends RelativeLayout implements TextWatcher, View.OnClickListener,
        MediaRecorderUtilsAmr.OnMediaRecorderDisposeInterfa, MediaPlayerUtils.OnMediaPlayerUtilsInterfa {
    private static final String TAG = "ChatInput";
    /**
     * Vertical tolerance in pixels used by isOutsideBounds, so a touch up to 50 px above or below
     * the view still counts as inside.
     */
    private static final int TOUCH_SLOP = 50;
    /**
     * Subdirectory name that getVoiceDirectory appends to external storage or the cache directory
     * when building the recording folder.
     */
    private static final String VOICE_DIR = "moyu/voice";

    /**
     * GFTS only asks chatView to show its gift view and does not change inputMode or any panel.
     */
    public enum InputMode {TEXT, VOICE, EMOTICON, GFTS, NONE}

    /**
     * Starts as NONE; applyInputMode compares each requested mode with this value, so asking for
     * the current mode again acts as a toggle.
     */
    private InputMode inputMode = InputMode.NONE;
    private ImageButton emoticonButton, keyboardButton;
    private EmojiEditText inputEdit;
    private LinearLayout moreLayout,gifsPanel;
    private TextView sendButton;
    private ConstraintLayout videoButtonLayout, callVoiceButton, callVideoButton;
    private ConstraintLayout giftsButton;
    private LinearLayout textPanel, emoticonPanel, voicePanel;
    private FrameLayout imageButtonLayout, topicButton;
    private FrameLayout placeholderLayout;
    private KeyboardLayout keyboardLayout;
    private ViewPager emojiPager;
    private ImageView voiceIcon, deleteButton, sendVoiceButton, animatedVideoIcon;
    private ImageView videoLockIcon, imageLockIcon, callVoiceLockIcon, callVideoLockIcon;


    /**
     * Filled by applyChatFunctions from the chat data; when a bean has getLocked() == 1, onClick
     * opens a HeartNoteDialog instead of running that button's action.
     */
    private ChatLockBean videoLockBean, imageLockBean, voiceCallLockBean, videoCallLockBean;
    private TextView tipText,timeText;
    private CircleButtonView circleButton;
    private LineWaveVoiceView waveView;

    private final int maxDuration = 100;
    private final String voiceFileName = "moyuvoice";
    /**
     * Set only in onMediaRecorderOK and read when the clip is played back or sent; it stays null
     * until the first recording is saved.
     */
    private String voicePath;
    /**
     * Seconds reported by the recorder; sent with the clip and used as the start value of the
     * playback countdown.
     */
    private int voiceDuration;
    private MediaRecorderUtilsAmr voiceRecorder;
    /**
     * Set by setupEmojiPager so the emoji pager adapter is built only on the first opening of the
     * emoticon panel.
     */
    private boolean emojiPagerLoaded;
    private Context context;

    private ConversationView chatView;

    /**
     * Defaults to empty so hideGiftsForAccount can compare it safely; it is also passed to the
     * gift dialog.
     */
    private String imAccount = "";
    private int chatUserId = 0;
    private String nickName; // 用户昵称

    private ChatBean chatBean;

    private int num = 0;

    /**
     * This two-argument constructor is the one layout inflation calls, so the bar can be declared
     * in XML; it inflates chat_input into this layout and wires the views at once.
     */
    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.chat_input, this);
        initViews();
    }

    /**
     * Only hides the gift button and never shows it again. Because setChatBean calls this,
     * setImAccount has to run first, or the comparison still sees the empty default.
     */
    private void hideGiftsForAccount() {
        if (!TextUtils.isEmpty(imAccount) && imAccount.equals(ApiUrls.GIFT_HIDDEN_ACCOUNT)) {
            giftsButton.setVisibility(View.GONE);
        }
    }

    /**
     * @Description: 处理功能
     */
    private void applyChatFunctions() {
        // With no data, the lock beans and button visibilities keep whatever an earlier call set.
        if (chatBean == null || chatBean.getFunctions() == null) {
            return;
        }
        // Each known type updates its lock bean, lock icon and button; a later entry of the same
        // type overwrites an earlier one, and unknown types are ignored. Example: {type "image",
        // locked 1, show 1} shows both the image button and its lock icon, and tapping it then
        // opens HeartNoteDialog with code 2.
        for (ChatLockBean data : chatBean.getFunctions()) {
            if (data == null || TextUtils.isEmpty(data.getType())) {
                continue;
            }
            switch (data.getType()) {
                case "video":
                    videoLockBean = data;
                    if (videoLockIcon != null) {
                        videoLockIcon.setVisibility(data.getLocked() == 1 ? View.VISIBLE : View.GONE);
                    }
                    if (videoButtonLayout != null) {
                        videoButtonLayout.setVisibility(data.getShow() == 1 ? View.VISIBLE : View.GONE);
                    }
                    break;
                case "image":
                    imageLockBean = data;
                    if (imageLockIcon != null) {
                        imageLockIcon.setVisibility(data.getLocked() == 1 ? View.VISIBLE : View.GONE);
                    }
                    if (imageButtonLayout != null) {
                        imageButtonLayout.setVisibility(data.getShow() == 1 ? View.VISIBLE : View.GONE);
                    }
                    break;
                case "voice_call":
                    voiceCallLockBean = data;
                    if (callVoiceLockIcon != null) {
                        callVoiceLockIcon.setVisibility(data.getLocked() == 1 ? View.VISIBLE : View.GONE);
                    }
                    if (callVoiceButton != null) {
                        callVoiceButton.setVisibility(data.getShow() == 1 ? View.VISIBLE : View.GONE);
                    }
                    break;
                case "video_call":
                    videoCallLockBean = data;
                    if (callVideoLockIcon != null) {
                        callVideoLockIcon.setVisibility(data.getLocked() == 1 ? View.VISIBLE : View.GONE);
                    }
                    if (callVideoButton != null) {
                        callVideoButton.setVisibility(data.getShow() == 1 ? View.VISIBLE : View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * True when the field holds at least one non-whitespace character; it drives the selected
     * state of the send button.
     */
    private boolean hasText;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming makes whitespace-only input such as two spaces count as empty.
        hasText = s != null && s.toString().trim().length() > 0;
        updateSendButton();
    }

    private void updateSendButton() {
        // Only changes the button's selected drawable state; tapping send still calls
        // chatView.sendText whatever this flag holds.
        sendButton.setSelected(hasText);
    }

    /**
     * Needed to show the quick-reply dialog; if it was never set, the quick-reply button shows
     * nothing.
     */
    private FragmentManager fragmentManager;
    private QuickTextBean quickText;

    private void showEmojiPanel() {
        setupEmojiPager();
    }
    /**
     * Shows a toast when setQuickBean has not supplied quick texts; with texts present but no
     * fragment manager, nothing happens.
     */
    private void showQuickReply() {
        if (quickText==null){
            ToastUtil.showToast("暂时没有快捷回复哦~");
            return;
        }
        if (fragmentManager != null) {
            QuickTopicDialog.getInstance(quickText).show(fragmentManager);
        }
    }

    /**
     * Host activity for GiftDialog, given through setActivity; the gift button uses this field
     * rather than the local activity in onClick.
     */
    private FragmentActivity activity;


    public Editable getText() {
        return inputEdit.getText();
    }

    public InputMode getInputMode() {
        return inputMode;
    }

    public boolean isKeyboardActive() {
        return keyboardLayout.isKeyboardActive();
    }

    /**
     * Central state switch. While a custom panel replaces the keyboard, the window uses
     * ADJUST_NOTHING so hiding the keyboard does not resize the layout under the panel; in text
     * mode it returns to ADJUST_RESIZE so the keyboard pushes content up.
     */
    private void applyInputMode(InputMode mode) {
        switch (mode) {
            case TEXT:
                // The layout reset is posted 250 ms later so the keyboard can come up before the
                // panels collapse and resizing is turned back on; inputMode is updated right away,
                // before that delay.
                gifsPanel.setVisibility(GONE);
                // 隐藏显示其他功能，显示键盘
                keyboardLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        textPanel.setVisibility(View.VISIBLE);
                        voicePanel.setVisibility(View.GONE);
                        voiceIcon.setImageResource(R.mipmap.iv_chat_sound);
                        emoticonPanel.setVisibility(View.GONE);
                        keyboardButton.setVisibility(GONE);
                        voiceIcon.setVisibility(VISIBLE);
                        emoticonButton.setVisibility(View.VISIBLE);
                        ((Activity) keyboardLayout.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                }, 250);


                inputMode = InputMode.TEXT;
                break;
            case VOICE:
                gifsPanel.setVisibility(GONE);
                // With the keyboard open, the mode is changed to ADJUST_NOTHING before the
                // keyboard is hidden, so the voice panel takes the keyboard's place without the
                // window resizing in between.
                if (keyboardLayout.isKeyboardActive()) {
                    ((Activity) keyboardLayout.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    ((InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputEdit.getApplicationWindowToken(), 0);
                    voicePanel.setVisibility(View.VISIBLE);
                    voiceIcon.setImageResource(R.mipmap.chat_voice_pass);
                    inputMode = InputMode.VOICE;

                } else {
                    // Tapping the mic again while already in VOICE with no keyboard toggles back:
                    // it shows the soft input and, after 250 ms, restores the text layout.
                    if (mode == inputMode) {
                        ((InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputEdit, InputMethodManager.SHOW_IMPLICIT);
                        keyboardLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textPanel.setVisibility(View.VISIBLE);
                                voicePanel.setVisibility(View.GONE);
                                voiceIcon.setImageResource(R.mipmap.iv_chat_sound);
                                emoticonPanel.setVisibility(View.GONE);
                                keyboardButton.setVisibility(GONE);
                                voiceIcon.setVisibility(VISIBLE);
                                emoticonButton.setVisibility(View.VISIBLE);
                                ((Activity) keyboardLayout.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                            }
                        }, 250);
                        inputMode = InputMode.TEXT;

                    } else {

                        ((Activity) keyboardLayout.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                        emoticonPanel.setVisibility(View.GONE);
                        keyboardButton.setVisibility(View.GONE);
                        voiceIcon.setVisibility(VISIBLE);
                        emoticonButton.setVisibility(View.VISIBLE);
                        voicePanel.setVisibility(View.VISIBLE);
                        voiceIcon.setImageResource(R.mipmap.chat_voice_pass);
                        textPanel.setVisibility(View.VISIBLE);
                        inputMode = InputMode.VOICE;

                        /**拉起键盘**/
                        chatView.showKeyboard();
                    }
                }

                break;

            case EMOTICON:
                gifsPanel.setVisibility(GONE);
                // Keyboard to emoji: hide the keyboard, swap the emoticon button for the keyboard
                // button, and show the emoji panel in its place.
                if (keyboardLayout.isKeyboardActive()) {
                    ((Activity) keyboardLayout.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    /** 1隐藏键盘**/
                    ((InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputEdit.getApplicationWindowToken(), 0);
                    /** 2隐藏记录自带键盘的功能**/
                    voicePanel.setVisibility(View.GONE);
                    voiceIcon.setImageResource(R.mipmap.iv_chat_sound);
                    emoticonButton.setVisibility(View.GONE);
                    keyboardButton.setVisibility(View.VISIBLE);

                    /** 3显示自定义表情键盘**/
                    emoticonPanel.setVisibility(View.VISIBLE);

                    // The pager is built 100 ms later and only on the first opening; later
                    // openings reuse the existing adapter.
                    emoticonPanel.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!emojiPagerLoaded) {
                                showEmojiPanel();
                            }
                        }
                    }, 100);

                    inputMode = InputMode.EMOTICON;

                } else {
                    // Tapping the emoticon button while the emoji panel is open and the keyboard
                    // is closed closes the panel and sets NONE.
                    if (mode == inputMode) {
                        ((Activity) keyboardLayout.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        voicePanel.setVisibility(View.GONE);
                        voiceIcon.setImageResource(R.mipmap.iv_chat_sound);
                        emoticonPanel.setVisibility(View.GONE);
                        keyboardButton.setVisibility(View.GONE);
                        inputMode = InputMode.NONE;
                    } else {
                        ((Activity) keyboardLayout.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                        voicePanel.setVisibility(View.GONE);
                        voiceIcon.setImageResource(R.mipmap.iv_chat_sound);
                        emoticonButton.setVisibility(View.GONE);
                        keyboardButton.setVisibility(View.VISIBLE);
                        emoticonPanel.setVisibility(View.VISIBLE);
                        if (!emojiPagerLoaded) {
                            showEmojiPanel();
                        }

                        /**拉起键盘**/
                        chatView.showKeyboard();
                        inputMode = InputMode.EMOTICON;
                    }
                }
                break;
            // Leaves inputMode as it was, so a later request is compared against the mode that was
            // active before the gift view.
            case GFTS:
                chatView.showGifsView();
                break;
            // Collapses every panel back to the plain text row; soft-input handling depends on
            // whether the keyboard is currently up.
            case NONE:
                gifsPanel.setVisibility(GONE);
                if (keyboardLayout.isKeyboardActive()) {
                    ((Activity) keyboardLayout.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    ((InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputEdit.getApplicationWindowToken(), 0);
                } else {
                    ((Activity) keyboardLayout.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
                voicePanel.setVisibility(View.GONE);
                voiceIcon.setImageResource(R.mipmap.iv_chat_sound);
                emoticonPanel.setVisibility(View.GONE);
                keyboardButton.setVisibility(View.GONE);
                textPanel.setVisibility(View.VISIBLE);
                emoticonButton.setVisibility(View.VISIBLE);
                voiceIcon.setVisibility(VISIBLE);
                inputMode = InputMode.NONE;

                break;
        }

    }

    @Override
    public void onClick(View view) {
        // The view's context has to be an Activity for this cast and for the permission checks
        // below.
        final Activity activity = (Activity) getContext();
        switch (view.getId()) {
            case R.id.iv_voice:  //发送语音
                UmEvent.onEventObject("msg_voice", "消息详情-发语音", "发语音");
                // The checks short-circuit, so if audio permission is missing only that is
                // requested; storage is asked for on a later tap. Voice mode opens only once both
                // are already granted, so the user taps again after granting.
                if (activity != null && requestAudio(activity) && requestStorage(activity)) {
                    applyInputMode(InputMode.VOICE);
                }
                break;
            case R.id.btn_gifts: //礼物
                UmEvent.onEventObject("msg_gift", "消息详情-送礼", "送礼");
                // Clicks are debounced; the dialog is created once and reused, and showDialog is
                // skipped while it is already showing.
                if (AppUtil.noFastClick2()) {
                    if(giftDialog == null){
                        giftDialog = new GiftDialog(this.activity);
                        giftDialog.showDialog(imAccount, chatUserId, nickName);
                    }else{
                        if(!giftDialog.isShowing()){
                            giftDialog.showDialog(imAccount, chatUserId, nickName);
                        }

                    }
                }
                break;
            case R.id.btn_send: //send
                chatView.sendText();
                break;
            case R.id.btn_image://send图片
                UmEvent.onEventObject("msg_picture", "消息详情-发图片", "发图片");
                // The HeartNoteDialog type codes used in this switch are 0 for voice call, 1 for
                // video call, 2 for image and 3 for video.
                if (imageLockBean != null && imageLockBean.getLocked() == 1) {
                    new HeartNoteDialog(context, 2, imageLockBean).show();
                    break;
                }
                chatView.sendImage();
                break;
            case R.id.btn_video: //video
                UmEvent.onEventObject("msg_video", "消息详情-发视频", "发视频");
                if (videoLockBean != null && videoLockBean.getLocked() == 1) {
                    new HeartNoteDialog(context, 3, videoLockBean).show();
                    break;
                }
                chatView.sendVideo();
                break;
            case R.id.btn_call_video: // video call
                UmEvent.onEventObject("msg_chat_vcall", "消息详情-视频通话", "视频通话");
                // Calls require chat data to be loaded; the lock check runs before the per-user
                // call permission (getCan_video / getCan_call equal to 1).
                if (chatBean == null) {
                    ToastUtil.showToast(R.string.msg_error_is_loading_data);
                    break;
                }
                if (videoCallLockBean != null && videoCallLockBean.getLocked() == 1) {
                    new HeartNoteDialog(context, 1, videoCallLockBean).show();
                    break;
                }
                if (chatBean.getCan_video() == 1) {
                    chatView.startVideoChat();
                } else {
                    ToastUtil.showToast("当前用户没有拨打权限哦");
                }
                break;
            case R.id.btn_call_voice: // voice call
                UmEvent.onEventObject("msg_chat_scall", "消息详情-语音通话", "语音通话");
                if (chatBean == null) {
                    ToastUtil.showToast(R.string.msg_error_is_loading_data);
                    break;
                }
                if (voiceCallLockBean != null && voiceCallLockBean.getLocked() == 1) {
                    new HeartNoteDialog(context, 0, voiceCallLockBean).show();
                    break;
                }
                if (chatBean.getCan_call() == 1) {
                    chatView.startVoiceChat();
                } else {
                    ToastUtil.showToast("当前用户没有拨打权限哦");
                }
                break;
            case R.id.btnEmoticon: //表情
                applyInputMode(InputMode.EMOTICON);
                break;
            // Shows the soft input first, then applies TEXT, whose delayed layout reset runs once
            // the keyboard is up.
            case R.id.btn_keyboard2:  // 键盘
                ((InputMethodManager)this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputEdit, InputMethodManager.SHOW_IMPLICIT);
                applyInputMode(InputMode.TEXT);
                break;
            case R.id.btn_topic: // topic
                // When ClickUtils.noClick() returns true the click is dropped, before the
                // analytics event is sent.
                if (ClickUtils.noClick())return;
                UmEvent.onEventObject("msg_reply", "消息详情-快捷回复", "快捷回复");
                showQuickReply();
                break;
        }

    }

    /**
     * Stored only to pass to the gift dialog along with imAccount and nickName.
     */
    public void setchatUserID(int chatUserId) {
        this.chatUserId = chatUserId;
    }

    /**
     * Stops and frees the recorder, dismisses a showing gift dialog, drops the references to host
     * objects and unregisters from the player. After this, paths that use chatView or the recorder
     * without checks can no longer run.
     */
    public void release() {
        Logger.d("ChatInput -- >> ", "  release -->>");
        if (voiceRecorder != null) {
            voiceRecorder.release();
            voiceRecorder = null;
        }

        if (giftDialog!=null&&giftDialog.isShowing()) {
            giftDialog.dismiss();
        }else {
            Logger.d("CharInput -- >> ", "  GiftDialog release -->> ");
        }
        if (chatView!=null){
            chatView = null;
        }
        if (activity!=null){
            activity=null;
        }
        if (context != null) {
            context = null;
        }
        if (waveView!=null){
            waveView = null;
        }

        // The player is reached through a static accessor and holds this view as its listener from
        // initViews, so the listener is removed here.
        MediaPlayerUtils.getMediaPlayerUtils().removeMediaPlayerUtilsInterfa();

    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Public entry to the same toggle logic, so requesting the current mode from outside can close
     * it instead.
     */
    public void setInputMode(InputMode inputMode) {
        applyInputMode(inputMode);
    }

    public void setText(String content) {
        inputEdit.setText(content);
    }


    /**
     * 初始化控件
     */
    private void initViews() {
        // Looks up every child of the inflated layout; these fields have to be assigned before the
        // listeners below use them.
        videoButtonLayout = findViewById(R.id.btn_video);
        voiceIcon = findViewById(R.id.iv_voice);
        giftsButton = findViewById(R.id.btn_gifts);
        callVoiceButton = findViewById(R.id.btn_call_voice);
        callVideoButton = findViewById(R.id.btn_call_video);
        animatedVideoIcon = findViewById(R.id.mIvVideo);
        // Starts a looping animation on the video icon as soon as the view is built.
        animatedVideoIcon.startAnimation(AnimationUtils.loadAnimation(context,R.anim.anim_big_small_loop));
        topicButton = findViewById(R.id.btn_topic);
        moreLayout = findViewById(R.id.ll_more);
        keyboardLayout = findViewById(R.id.keyboard_layout);
        textPanel = findViewById(R.id.text_panel);
        sendButton = findViewById(R.id.btn_send);
        sendButton.setOnClickListener(this);
        giftsButton.setOnClickListener(this);
        callVideoButton.setOnClickListener(this);
        callVoiceButton.setOnClickListener(this);
        videoButtonLayout.setOnClickListener(this);
        topicButton.setOnClickListener(this);
        voiceIcon.setOnClickListener(this);
        emoticonButton = findViewById(R.id.btnEmoticon);
        emoticonButton.setOnClickListener(this);
        emojiPager = findViewById(R.id.vp_emoji);
        keyboardButton = findViewById(R.id.btn_keyboard2);
        keyboardButton.setOnClickListener(this);
        imageButtonLayout = findViewById(R.id.btn_image);

        circleButton = findViewById(R.id.cbv);
        timeText = findViewById(R.id.tv_time_bottom);
        deleteButton = findViewById(R.id.iv_del_big);
        sendVoiceButton = findViewById(R.id.iv_sub);
        tipText = findViewById(R.id.tv_test);
        waveView = findViewById(R.id.lvv);
        videoLockIcon = findViewById(R.id.iv_send_video_lock);
        imageLockIcon = findViewById(R.id.iv_send_image_lock);
        callVoiceLockIcon = findViewById(R.id.iv_call_sound_lock);
        callVideoLockIcon = findViewById(R.id.iv_call_video_lock);

        // Discards the recorded clip: stops the waveform, hides the review controls, restores the
        // prompt and a 0s timer, returns the circle button to state 0 and clears the player.
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                waveView.stopPlay();
                waveView.setVisibility(GONE);
                deleteButton.setVisibility(GONE);
                sendVoiceButton.setVisibility(GONE);
                tipText.setVisibility(VISIBLE);
                tipText.setText("按住说话");
                timeText.setVisibility(GONE);
                timeText.setText(0 + "s");
                circleButton.setCurState(0);

                MediaPlayerUtils.getMediaPlayerUtils().empty();
            }
        });

        // Gets the recorder with the application context, points it at the voice directory and
        // base file name, and registers this view for its callbacks.
        voiceRecorder = StateAudioObjUtils.getRecorderUtilsAmr(MyApplication.getInstance()).init(getVoiceDirectory(getContext(),VOICE_DIR), voiceFileName)
                .setOnMediaRecorderDisposeInterfa(this);

        // Resets the review UI the same way as delete, then sends the saved voicePath and
        // voiceDuration; if chatView was cleared by release, nothing is sent.
        sendVoiceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                waveView.stopPlay();
                waveView.setVisibility(GONE);
                deleteButton.setVisibility(GONE);
                sendVoiceButton.setVisibility(GONE);
                tipText.setText("按住说话");
                timeText.setText(0 + "s");
                circleButton.setCurState(0);
                MediaPlayerUtils.getMediaPlayerUtils().empty();
                if(chatView!=null){
                    chatView.sendVoice(voicePath, voiceDuration);
                }
            }
        });

        // Registers for playback progress and completion; release removes this registration.
        MediaPlayerUtils.getMediaPlayerUtils().setOnMediaPlayerUtilsInterfa(this);


        // The circle button drives record and playback: press starts recording, release stops it,
        // and a tap in the recorded state plays or stops the clip.
        circleButton.setOnStatusChangeListener(new CircleButtonView.StatusChangeListener() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onStart() {
                timeText.setVisibility(VISIBLE);
                timeText.setText("0s");
                tipText.setVisibility(INVISIBLE);
                voiceRecorder.startRecord(context);
            }

            @Override
            public void onStartPlay() {
                // Plays the last saved clip; the timer then counts down through onMediaPlayerTime.
                MediaPlayerUtils.getMediaPlayerUtils().play(getContext(),voicePath);

                timeText.setVisibility(VISIBLE);
                tipText.setVisibility(INVISIBLE);
                timeText.setText("0s");
                waveView.startPlay();
            }

            @Override
            public void onStop() {
                // pauseRecord decides the outcome: when it returns true, the review controls
                // appear and saveRecord is called, which leads to onMediaRecorderOK; otherwise the
                // button goes back to state 0 and the prompt returns.
                if (voiceRecorder.pauseRecord()) {
                    waveView.setVisibility(VISIBLE);
                    deleteButton.setVisibility(VISIBLE);
                    sendVoiceButton.setVisibility(VISIBLE);
                    tipText.setVisibility(VISIBLE);
                    tipText.setText("点击试听");
                    timeText.setVisibility(INVISIBLE);
                    voiceRecorder.saveRecord();
                } else {
                    circleButton.setCurState(0);
                    timeText.setVisibility(INVISIBLE);
                    tipText.setVisibility(VISIBLE);
                }

            }

            @Override
            public void onStopPlay() {
                MediaPlayerUtils.getMediaPlayerUtils().stop();
                waveView.stopPlay();
            }

            @Override
            public void onFinish() {

            }
        });


        inputEdit = findViewById(R.id.input);
        // Draws inline emoji at 20 dp, converted to pixels.
        inputEdit.setEmojiSize(PUtil.dip2px(20));
        inputEdit.addTextChangedListener(this);

        /**
         * 魔化键盘方法
         */
        inputEdit.setOnFocusChangeListener(new OnFocusChangeListener() { //监听焦点变化
            // Gaining focus, including the requestFocus the keyboard listener posts, switches the
            // bar to text mode.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    applyInputMode(InputMode.TEXT);
                }
            }
        });

        inputEdit.setOnClickListener(new OnClickListener() { //点击事件
            @Override
            public void onClick(View v) {
                applyInputMode(InputMode.TEXT);
            }
        });

        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {    // 监听是否点击键盘发送键
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME send actions arrive with a null event, so the null check lets them through;
                // a hardware Enter also sends. Returning true consumes the action so no newline is
                // inserted.
                if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    chatView.sendText();
                    return true;
                }
                return false;
            }
        });

        // Seeds the flag from any inflated text before the watcher first fires; this uses length,
        // not a trimmed check.
        hasText = inputEdit.getText().length() != 0;

        emoticonPanel = findViewById(R.id.emoticonPanel);
        voicePanel = findViewById(R.id.ll_voice_panel);

        gifsPanel = findViewById(R.id.gifsPanel);

        // Both custom panels are sized to the stored keyboard height, so swapping keyboard and
        // panel keeps the input row in the same place.
        ViewGroup.LayoutParams emoticonParams = emoticonPanel.getLayoutParams();
        emoticonParams.height = SharedsOtherInfo.getInstance().getKeyboardHeight();
        emoticonPanel.setLayoutParams(emoticonParams);

        ViewGroup.LayoutParams voiceParams = voicePanel.getLayoutParams();
        voiceParams.height = SharedsOtherInfo.getInstance().getKeyboardHeight();
        voicePanel.setLayoutParams(voiceParams);


        // On each keyboard opening, a new nonzero height is saved and both panels are resized.
        // Example: stored 0 on first run, measured 820 → both panels become 820 px tall. Focus is
        // requested 250 ms later.
        keyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardListener() {  //监听键盘开启状态
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                if (isActive) {
                    chatView.showKeyboard();
                    if (keyboardHeight != 0 && keyboardHeight != SharedsOtherInfo.getInstance().getKeyboardHeight()) {
                        SharedsOtherInfo.getInstance().setKeyboardHeight(keyboardHeight);
                        ViewGroup.LayoutParams emoticonParams = emoticonPanel.getLayoutParams();
                        emoticonParams.height = SharedsOtherInfo.getInstance().getKeyboardHeight();
                        emoticonPanel.setLayoutParams(emoticonParams);
                        ViewGroup.LayoutParams voiceParams = voicePanel.getLayoutParams();
                        voiceParams.height = SharedsOtherInfo.getInstance().getKeyboardHeight();
                        voicePanel.setLayoutParams(voiceParams);
                    }

                    keyboardLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (inputEdit != null) {
                                // 弹出键盘后获取焦点
                                inputEdit.requestFocus();
                            }
                        }
                    }, 250);
                }
            }
        });


        imageButtonLayout.setOnClickListener(this);
    }

    /**
     * Builds a one-page pager whose EmojiFragment0 writes into inputEdit; it uses the host's
     * support FragmentManager, so the context has to be a FragmentActivity.
     */
    private void setupEmojiPager() {
        emojiPagerLoaded = true;
        final FragmentActivity hostActivity = (FragmentActivity) getContext();
        emojiPager.setAdapter(new FragmentStatePagerAdapter(hostActivity.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public Fragment getItem(int position) {
                EmojiFragment0 emojiFragment = new EmojiFragment0();
                emojiFragment.setEditText(inputEdit);
                return emojiFragment;
            }
        });

        emojiPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Recorder callbacks are handed to the UI thread through circleButton.post before touching
     * views; this one redraws the ring progress.
     */
    @Override
    public void onMediaRecorder100Time(final int time) {
        circleButton.post(new Runnable() {
            @Override
            public void run() {
                circleButton.doInvalidate(time);
            }
        });
    }

    /**
     * Reached when the recorder's length limit hits: it shows the review controls, pauses and
     * saves the clip, and shows the recorder's toast text. The isLength argument is not used.
     */
    @Override
    public void onMediaRecorderLengthTime(boolean isLength) {
        circleButton.post(new Runnable() {
            @Override
            public void run() {
                deleteButton.setVisibility(VISIBLE);
                sendVoiceButton.setVisibility(VISIBLE);
                tipText.setVisibility(VISIBLE);
                tipText.setText("点击试听");
                timeText.setVisibility(INVISIBLE);
                voiceRecorder.pauseRecord();
                voiceRecorder.saveRecord();
                ToastUtil.showToast(voiceRecorder.getToastText());
            }
        });
    }

    @Override
    public void onMediaRecorderError() {

    }

    @Override
    public void onMediaRecorderTime(final int time) {

        // The duration is stored before the null check, so it is kept even when the views are
        // gone.
        voiceDuration = time;
        if (circleButton == null) return;
        circleButton.post(new Runnable() {
            @Override
            public void run() {
                if (timeText !=null ) {
                    timeText.setText(time + "s");
                }
            }
        });
    }

    @Override
    public void onMediaRecorderOK(final File file) {

        // Keeps the saved file path for playback and sending, then puts the button into state 2
        // and shows the waveform.
        voicePath = file.getPath();
        circleButton.post(new Runnable() {
            @Override
            public void run() {
                circleButton.setCurState(2);
                waveView.setVisibility(VISIBLE);
            }
        });
    }

    @Override
    public void onMediaPlayerTime(final int time) {
        circleButton.post(new Runnable() {
            @Override
            public void run() {
                // Counts down from the recorded length. Example: voiceDuration 8 and time 3 shows
                // "5s".
                timeText.setText(voiceDuration - time + "s");
            }
        });
    }

    @Override
    public void onMediaPlayerOk() {
        // When playback ends the waveform stops and the button returns to state 2, so the clip can
        // be played again.
        circleButton.post(new Runnable() {
            @Override
            public void run() {
                waveView.stopPlay();
                circleButton.setCurState(2);
            }
        });
    }

    @Override
    public void onMediaPlayerError() {

    }

    private boolean isOutsideBounds(int x, int y) {
        // x must lie within [0, width] and y within [-50, height + 50]. Example with height 200: y
        // = 240 is inside and y = 251 is outside.
        return x < 0 || x > getWidth() || y < -TOUCH_SLOP || y > getHeight() + TOUCH_SLOP;
    }

    private GiftDialog giftDialog;

    /**
     * @Description: 配置礼物
     */
    public void setActivity(FragmentActivity activity) {
        // The gift button and showGIftsPop build GiftDialog with this activity.
        this.activity = activity;
    }

    /**
     * @param bean
     * @Description: 配置聊天数据
     */
    public void setChatBean(ChatBean bean) {
        // The order matters: apply functions and gift hiding first, then take the nickname only
        // when it is non-empty (otherwise the previous one stays), then apply the paste rule.
        this.chatBean = bean;
        applyChatFunctions();
        hideGiftsForAccount();
        if (bean!=null&&bean.getUser_info()!=null&&!TextUtils.isEmpty(bean.getUser_info().getNick_name())) {
            this.nickName = bean.getUser_info().getNick_name();
        }
        //禁止复制
        if (bean != null) {
            setForbidPaste(bean.getForbid_paste());
        }
    }

    public void setQuickBean(QuickTextBean quickBean) {
        this.quickText = quickBean;
    }

    /**
     * A value of 1 turns off long-click on the input, which blocks the long-press selection and
     * paste menu; any other value turns it back on.
     */
    public void setForbidPaste(int paste) {
        if (inputEdit==null){
            return;
        }
        if (paste == 1) {
            inputEdit.setLongClickable(false);
        } else {
            inputEdit.setLongClickable(true);
        }
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    /**
     * Same debounced, reuse-once dialog path as the gift button, for callers outside this view.
     */
    public void showGIftsPop() {
        //弹出礼物框
        UmEvent.onEventObject("msg_gift", "消息详情-送礼", "送礼");
        if (AppUtil.noFastClick2()) {
            if(giftDialog == null){
                giftDialog = new GiftDialog(activity);
                giftDialog.showDialog(imAccount, chatUserId, nickName);
            }else{
                if(!giftDialog.isShowing()){
                    giftDialog.showDialog(imAccount, chatUserId, nickName);
                }

            }

        }
    }

    public void setChatView(ConversationView chatView) {
        this.chatView = chatView;
    }

    /**
     * Before Android M, permissions are granted at install, so this returns true. Otherwise it
     * requests the permission and returns false; all three helpers use request code 100, so a
     * result handler cannot tell them apart by code.
     */
    public boolean requestAudio(Activity activity) {
        if (requiresRuntimePermission() && activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 100);
            return false;
        }
        return true;
    }

    public boolean requestCamera(Activity activity) {
        if (requiresRuntimePermission() && activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
            return false;
        }
        return true;
    }

    public boolean requestStorage(Activity activity) {
        if (requiresRuntimePermission() && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            return false;
        }
        return true;
    }


    /**
     * Runtime permission prompts exist from API 23 (M) onward.
     */
    private boolean requiresRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    /**
     * Description : 获取语音文件的路径
     */
    private String getVoiceDirectory(Context context, String name) {
        // 外部存储已挂载时用外部存储，否则用缓存目录
        String path;
        // Only builds the path string. Example: with external storage mounted this gives the
        // external root plus "/moyu/voice", otherwise the app cache directory plus "/moyu/voice".
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            path = Environment.getExternalStorageDirectory() + "/" + name;
        else
            path = context.getCacheDir() + "/" + name;
        return path;
    }
}
