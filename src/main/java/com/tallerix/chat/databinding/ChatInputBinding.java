/*
 * Binds the chat_input layout, whose root is a LinearLayout, to 31 typed public fields covering
 * its buttons, panels, text input, image views and emoji pager. inflate builds the view tree and
 * passes its root to bind. bind looks up each id in the order the fields are declared and either
 * returns a fully populated binding or throws a NullPointerException naming the first id not
 * found. Nothing is cached between instances; each bind call runs a fresh set of lookups against
 * the view it is given.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vanniktech.emoji.EmojiEditText;
import com.tallerix.chat.R;
import com.tallerix.chat.view.CircleButtonView;
import com.tallerix.chat.view.KeyboardLayout;
import com.tallerix.chat.view.LineWaveVoiceView;

public final class ChatInputBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; unlike the 31 public fields it is never looked
   * up, since it is the view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids with underscores turned into camel case, so btn_call_video becomes
   * btnCallVideo, while ids already in camel case, such as btnEmoticon, keep their spelling.
   */
  @NonNull
  public final ConstraintLayout btnCallVideo;

  @NonNull
  public final ConstraintLayout btnCallVoice;

  @NonNull
  public final ImageButton btnEmoticon;

  @NonNull
  public final ConstraintLayout btnGifts;

  @NonNull
  public final FrameLayout btnImage;

  @NonNull
  public final ImageButton btnKeyboard2;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final FrameLayout btnTopic;

  @NonNull
  public final ConstraintLayout btnVideo;

  @NonNull
  public final CircleButtonView cbv;

  @NonNull
  public final LinearLayout emoticonPanel;

  @NonNull
  public final LinearLayout gifsPanel;

  /**
   * Typed as the emoji library's EmojiEditText, so the view with id input must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final EmojiEditText input;

  @NonNull
  public final ImageView ivCallSoundLock;

  @NonNull
  public final ImageView ivCallVideoLock;

  @NonNull
  public final ImageView ivDelBig;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSendImageLock;

  @NonNull
  public final ImageView ivSendVideoLock;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llVoicePanel;

  @NonNull
  public final LineWaveVoiceView lvv;

  @NonNull
  public final ImageView mIvVideo;

  @NonNull
  public final LinearLayout textPanel;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTimeBottom;

  @NonNull
  public final ViewPager vpEmoji;

  /**
   * Takes all 32 views by position. Several neighbours share a type, such as the eight ImageView
   * parameters from ivCallSoundLock to ivVoice, so swapping two arguments in the call inside bind
   * would still compile yet wire each field to the other's view; keep the call's argument order
   * matching this list.
   */
  private ChatInputBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout btnCallVideo,
      @NonNull ConstraintLayout btnCallVoice, @NonNull ImageButton btnEmoticon,
      @NonNull ConstraintLayout btnGifts, @NonNull FrameLayout btnImage,
      @NonNull ImageButton btnKeyboard2, @NonNull TextView btnSend, @NonNull FrameLayout btnTopic,
      @NonNull ConstraintLayout btnVideo, @NonNull CircleButtonView cbv,
      @NonNull LinearLayout emoticonPanel, @NonNull LinearLayout gifsPanel,
      @NonNull EmojiEditText input, @NonNull ImageView ivCallSoundLock,
      @NonNull ImageView ivCallVideoLock, @NonNull ImageView ivDelBig, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivSendImageLock, @NonNull ImageView ivSendVideoLock,
      @NonNull ImageView ivSub, @NonNull ImageView ivVoice,
      @NonNull KeyboardLayout keyboardLayout, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llVoicePanel,
      @NonNull LineWaveVoiceView lvv, @NonNull ImageView mIvVideo,
      @NonNull LinearLayout textPanel, @NonNull TextView tvTest, @NonNull TextView tvTimeBottom,
      @NonNull ViewPager vpEmoji) {
    this.rootView = rootView;
    this.btnCallVideo = btnCallVideo;
    this.btnCallVoice = btnCallVoice;
    this.btnEmoticon = btnEmoticon;
    this.btnGifts = btnGifts;
    this.btnImage = btnImage;
    this.btnKeyboard2 = btnKeyboard2;
    this.btnSend = btnSend;
    this.btnTopic = btnTopic;
    this.btnVideo = btnVideo;
    this.cbv = cbv;
    this.emoticonPanel = emoticonPanel;
    this.gifsPanel = gifsPanel;
    this.input = input;
    this.ivCallSoundLock = ivCallSoundLock;
    this.ivCallVideoLock = ivCallVideoLock;
    this.ivDelBig = ivDelBig;
    this.ivPhoto = ivPhoto;
    this.ivSendImageLock = ivSendImageLock;
    this.ivSendVideoLock = ivSendVideoLock;
    this.ivSub = ivSub;
    this.ivVoice = ivVoice;
    this.keyboardLayout = keyboardLayout;
    this.llBottom = llBottom;
    this.llMore = llMore;
    this.llVoicePanel = llVoicePanel;
    this.lvv = lvv;
    this.mIvVideo = mIvVideo;
    this.textPanel = textPanel;
    this.tvTest = tvTest;
    this.tvTimeBottom = tvTimeBottom;
    this.vpEmoji = vpEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than plain View, so callers can use layout methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached and leaves the choice to the flag below.
    View root = inflater.inflate(R.layout.chat_input, parent, false);
    if (attachToParent) {
      // Added after inflation but before bind, so if a lookup in bind then fails, the root is
      // already inside parent. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // The labeled block gives all 31 null checks one shared exit: each of them breaks to the throw
    // that follows the block.
    missingId: {
      id = R.id.btn_call_video;
      // findViewById searches this view and its descendants and is generic, so a view found under
      // the id but of another class fails with ClassCastException at this assignment instead of
      // reaching the null check.
      ConstraintLayout btnCallVideo = rootView.findViewById(id);
      if (btnCallVideo == null) {
        break missingId;
      }

      id = R.id.btn_call_voice;
      ConstraintLayout btnCallVoice = rootView.findViewById(id);
      if (btnCallVoice == null) {
        break missingId;
      }

      id = R.id.btnEmoticon;
      ImageButton btnEmoticon = rootView.findViewById(id);
      if (btnEmoticon == null) {
        break missingId;
      }

      id = R.id.btn_gifts;
      ConstraintLayout btnGifts = rootView.findViewById(id);
      if (btnGifts == null) {
        break missingId;
      }

      id = R.id.btn_image;
      FrameLayout btnImage = rootView.findViewById(id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_keyboard2;
      ImageButton btnKeyboard2 = rootView.findViewById(id);
      if (btnKeyboard2 == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_topic;
      FrameLayout btnTopic = rootView.findViewById(id);
      if (btnTopic == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ConstraintLayout btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.cbv;
      CircleButtonView cbv = rootView.findViewById(id);
      if (cbv == null) {
        break missingId;
      }

      id = R.id.emoticonPanel;
      LinearLayout emoticonPanel = rootView.findViewById(id);
      if (emoticonPanel == null) {
        break missingId;
      }

      id = R.id.gifsPanel;
      LinearLayout gifsPanel = rootView.findViewById(id);
      if (gifsPanel == null) {
        break missingId;
      }

      id = R.id.input;
      EmojiEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.iv_call_sound_lock;
      ImageView ivCallSoundLock = rootView.findViewById(id);
      if (ivCallSoundLock == null) {
        break missingId;
      }

      id = R.id.iv_call_video_lock;
      ImageView ivCallVideoLock = rootView.findViewById(id);
      if (ivCallVideoLock == null) {
        break missingId;
      }

      id = R.id.iv_del_big;
      ImageView ivDelBig = rootView.findViewById(id);
      if (ivDelBig == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_send_image_lock;
      ImageView ivSendImageLock = rootView.findViewById(id);
      if (ivSendImageLock == null) {
        break missingId;
      }

      id = R.id.iv_send_video_lock;
      ImageView ivSendVideoLock = rootView.findViewById(id);
      if (ivSendVideoLock == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.keyboard_layout;
      KeyboardLayout keyboardLayout = rootView.findViewById(id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_voice_panel;
      LinearLayout llVoicePanel = rootView.findViewById(id);
      if (llVoicePanel == null) {
        break missingId;
      }

      id = R.id.lvv;
      LineWaveVoiceView lvv = rootView.findViewById(id);
      if (lvv == null) {
        break missingId;
      }

      id = R.id.mIvVideo;
      ImageView mIvVideo = rootView.findViewById(id);
      if (mIvVideo == null) {
        break missingId;
      }

      id = R.id.text_panel;
      LinearLayout textPanel = rootView.findViewById(id);
      if (textPanel == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_time_bottom;
      TextView tvTimeBottom = rootView.findViewById(id);
      if (tvTimeBottom == null) {
        break missingId;
      }

      // Last lookup; if only the emoji pager is absent, id still holds R.id.vp_emoji when the
      // block is left, and the message names vp_emoji.
      id = R.id.vp_emoji;
      ViewPager vpEmoji = rootView.findViewById(id);
      if (vpEmoji == null) {
        break missingId;
      }

      // rootView is cast only here, after all 31 lookups, so a root that is not a LinearLayout
      // surfaces as ClassCastException only once every child was found.
      return new ChatInputBinding((LinearLayout) rootView, btnCallVideo, btnCallVoice, btnEmoticon,
          btnGifts, btnImage, btnKeyboard2, btnSend, btnTopic, btnVideo, cbv, emoticonPanel,
          gifsPanel, input, ivCallSoundLock, ivCallVideoLock, ivDelBig, ivPhoto, ivSendImageLock,
          ivSendVideoLock, ivSub, ivVoice, keyboardLayout, llBottom, llMore, llVoicePanel, lvv,
          mIvVideo, textPanel, tvTest, tvTimeBottom, vpEmoji);
    }
    // Reached only through a break, since the block's normal end is the return above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved name, so a missing btn_send yields
    // text ending in the package name, the id type and btn_send.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
