/*
 * Holds typed references to the 27 views of the activity_dynamic_new_detail layout, under a
 * RelativeLayout root. Callers either go through one of the two inflate methods, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up each id in a fixed order
 * and, only if every lookup succeeds, hands the views to the private constructor, so every field
 * of a returned instance is set. The first id not found stops the lookup with an exception naming
 * that id, and no instance is built.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.LineWaveVoiceView;
import com.tallerix.chat.view.RoundTextView;
import com.tallerix.chat.view.SmallGSYVideoPlayer;

public final class ActivityDynamicNewDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it is given to
   * RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is found by id somewhere under the root and is non-null in any constructed
   * instance, because bind throws instead of constructing when a lookup returns null.
   */
  @NonNull
  public final EditText editCommit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivVoiceBg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LineWaveVoiceView lvv;

  /**
   * mView, myPoint and viewLine are typed as plain View, so only the base View API is available on
   * them without a cast.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final View myPoint;

  @NonNull
  public final SmallGSYVideoPlayer player;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RoundTextView tvAttention;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentText;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvLikesNum;

  @NonNull
  public final TextView tvLikesText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from bind, which supplies every argument after its null check;
   * the body just stores each reference.
   */
  private ActivityDynamicNewDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editCommit, @NonNull ImageView ivBack, @NonNull CirImageView ivHead,
      @NonNull ImageView ivMore, @NonNull ImageView ivSend, @NonNull ImageView ivVoiceBg,
      @NonNull LinearLayout llCenter, @NonNull LineWaveVoiceView lvv, @NonNull View mView,
      @NonNull View myPoint, @NonNull SmallGSYVideoPlayer player, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvImage,
      @NonNull RoundTextView tvAttention, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCommentText, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvLikesNum, @NonNull TextView tvLikesText, @NonNull TextView tvName,
      @NonNull TextView tvSex, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVoiceTime, @NonNull View viewLine, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.editCommit = editCommit;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivSend = ivSend;
    this.ivVoiceBg = ivVoiceBg;
    this.llCenter = llCenter;
    this.lvv = lvv;
    this.mView = mView;
    this.myPoint = myPoint;
    this.player = player;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.rvImage = rvImage;
    this.tvAttention = tvAttention;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentText = tvCommentText;
    this.tvContent = tvContent;
    this.tvLikesNum = tvLikesNum;
    this.tvLikesText = tvLikesText;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVoiceTime = tvVoiceTime;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  /**
   * Returns the root narrowed to RelativeLayout, a covariant return the ViewBinding interface
   * allows, so callers need no cast to use RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater builds no LayoutParams for the root, so its layout_ attributes
   * have no effect until the caller places the root somewhere.
   */
  @NonNull
  public static ActivityDynamicNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, lets the inflater build LayoutParams that match it; attaching is done
   * separately with addView, so when attachToParent is true parent must be non-null.
   */
  @NonNull
  public static ActivityDynamicNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root rather than parent, so bind below
    // always searches from that root.
    View root = inflater.inflate(R.layout.activity_dynamic_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so with attachToParent true a missing view throws after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids; findViewById searches the given view
   * and its descendants for each id.
   */
  @NonNull
  public static ActivityDynamicNewDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this labelled block skips the return at its end and falls through to the
    // exception, with id still holding the id that just failed.
    missingId: {
      id = R.id.edit_commit;
      EditText editCommit = rootView.findViewById(id);
      if (editCommit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CirImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_voice_bg;
      ImageView ivVoiceBg = rootView.findViewById(id);
      if (ivVoiceBg == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.lvv;
      LineWaveVoiceView lvv = rootView.findViewById(id);
      if (lvv == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = rootView.findViewById(id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.my_point;
      View myPoint = rootView.findViewById(id);
      if (myPoint == null) {
        break missingId;
      }

      id = R.id.player;
      SmallGSYVideoPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      RoundTextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      TextView tvCommentText = rootView.findViewById(id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_likes_num;
      TextView tvLikesNum = rootView.findViewById(id);
      if (tvLikesNum == null) {
        break missingId;
      }

      id = R.id.tv_likes_text;
      TextView tvLikesText = rootView.findViewById(id);
      if (tvLikesText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast comes only after all 27 lookups succeed, so a root that is not a RelativeLayout
      // passes every check and fails here with a ClassCastException.
      return new ActivityDynamicNewDetailBinding((RelativeLayout) rootView, editCommit, ivBack,
          ivHead, ivMore, ivSend, ivVoiceBg, llCenter, lvv, mView, myPoint, player, rlBottom, rlTop,
          rvImage, tvAttention, tvCommentNum, tvCommentText, tvContent, tvLikesNum, tvLikesText,
          tvName, tvSex, tvTime, tvTitle, tvVoiceTime, viewLine, vp);
    }
    // getResourceName turns the numeric id into a package:id/entry name; for example, if
    // edit_commit is found but iv_back is not, id is R.id.iv_back and the message ends with a name
    // of the form package:id/iv_back. The local String may share the label's name because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
