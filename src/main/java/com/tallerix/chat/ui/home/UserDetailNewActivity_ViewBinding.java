/*
 * Connects an activity's view fields and click handling to the views in its layout, and later
 * disconnects them. The constructor looks up each view by resource id under a root view, casts it
 * to the type the activity field expects and assigns it. For twenty-two views it also installs a
 * debouncing listener that passes each click to the activity's single onClick method. Eighteen of
 * those clickable views also get an activity field; four get only a listener. unbind must run once
 * after construction: it nulls the activity's view fields and removes every listener, and a second
 * call throws.
 */
package com.tallerix.chat.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.gavin.view.flexible.FlexibleLayout;
import com.to.aboomy.pager2banner.Banner;
import com.tallerix.chat.R;

/**
 * Holds the bound activity plus its own references to every view that got a listener, because
 * unbind has to reach those views after the activity's fields are already nulled.
 */
public class UserDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private UserDetailNewActivity target;

  /**
   * This field and the other View fields below each hold one view that received a click listener.
   * They are typed plain View because unbind only calls setOnClickListener on them.
   */
  private View addTagsView;

  private View attentionView;

  private View idView;

  private View giftView;

  private View signView;

  private View giftTitleView;

  private View momentMoreView;

  private View editView;

  private View videoView;

  private View addDynamicView;

  private View voiceView;

  private View voiceMeView;

  private View noteEditView;

  private View editBaseInfoView;

  private View addLoveTagsView;

  private View addQuestionView;

  private View moreView;

  private View heartView;

  /**
   * backView, msgView, phoneView and dashanView have no matching activity field, so these fields
   * are the only references this code keeps to those four views.
   */
  private View backView;

  private View msgView;

  private View phoneView;

  private View dashanView;

  /**
   * Binds directly to an activity, searching its whole window.
   */
  @UiThread
  public UserDetailNewActivity_ViewBinding(UserDetailNewActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    // Otherwise the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order. The first id that is missing, or whose view is not of the
   * expected class, throws an IllegalStateException whose message includes the quoted description.
   * Every field after that point stays unassigned.
   */
  @UiThread
  public UserDetailNewActivity_ViewBinding(final UserDetailNewActivity target, View source) {
    // Stored first so unbind can later reach the activity even though the listeners hold their own
    // captured copy of target.
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a listener. Each reuse
    // overwrites it, so the matching View field must capture it right after the lookup.
    View view;
    // Views without click handling take the one-step path: find by id and cast in a single call,
    // with no reference kept here.
    target.mFlexibleLayout = Utils.findRequiredViewAsType(source, R.id.flexblelayout, "field 'mFlexibleLayout'", FlexibleLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", NestedScrollView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    target.mLlGift = Utils.findRequiredViewAsType(source, R.id.mLlGift, "field 'mLlGift'", LinearLayout.class);
    target.mLlLoveStyle = Utils.findRequiredViewAsType(source, R.id.mLlLoveStyle, "field 'mLlLoveStyle'", LinearLayout.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.mLlData, "field 'mLlData'", LinearLayout.class);
    target.mLlTag = Utils.findRequiredViewAsType(source, R.id.mLlTag, "field 'mLlTag'", LinearLayout.class);
    target.rv_tags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rv_tags'", RecyclerView.class);
    // Clickable views take a two-step path. First the untyped view is found so it can be kept for
    // listener removal, then it is cast for the activity field. The description names both the
    // field and the method, so an error message points at both bindings.
    view = Utils.findRequiredView(source, R.id.ll_add_tags, "field 'll_add_tags' and method 'onClick'");
    target.ll_add_tags = Utils.castView(view, R.id.ll_add_tags, "field 'll_add_tags'", LinearLayout.class);
    // Saved here instead of being read back from target.ll_add_tags later, because unbind nulls
    // the activity fields before it removes listeners.
    addTagsView = view;
    // ButterKnife's DebouncingOnClickListener calls doClick only when the click is not a rapid
    // repeat, so a quick double tap does not run onClick twice for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards the clicked view to this same activity
        // method, so onClick must tell the buttons apart itself. Until unbind removes it, the
        // anonymous listener keeps the activity reachable from the view through the captured
        // target.
        target.onClick(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'mTvAttention' and method 'onClick'");
    // The attention control is cast to SuperTextView rather than TextView, so the layout element
    // with this id must be that class or a subclass, or binding fails when the activity starts.
    target.mTvAttention = Utils.castView(view, R.id.tv_attention, "field 'mTvAttention'", SuperTextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sex and level views are bound without listeners; unbind only nulls their fields.
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.mTvSex, "field 'mTvSex'", TextView.class);
    target.mFrameSex = Utils.findRequiredViewAsType(source, R.id.mFrameSex, "field 'mFrameSex'", FrameLayout.class);
    target.mFrameLevel = Utils.findRequiredViewAsType(source, R.id.mFrameLevel, "field 'mFrameLevel'", FrameLayout.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_id, "field 'tvID' and method 'onClick'");
    target.tvID = Utils.castView(view, R.id.tv_id, "field 'tvID'", TextView.class);
    idView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The resource id here is mTagTitle while the field is tvTitleTags. Renaming one does not
    // rename the other, so both must be kept in step with the layout by hand.
    target.tvTitleTags = Utils.findRequiredViewAsType(source, R.id.mTagTitle, "field 'tvTitleTags'", TextView.class);
    target.mRvMoment = Utils.findRequiredViewAsType(source, R.id.rv_moment, "field 'mRvMoment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_gift, "field 'mTvGift' and method 'onClick'");
    target.mTvGift = Utils.castView(view, R.id.tv_gift, "field 'mTvGift'", TextView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", SuperTextView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_gift, "field 'tv_title_gift' and method 'onClick'");
    target.tv_title_gift = Utils.castView(view, R.id.tv_title_gift, "field 'tv_title_gift'", TextView.class);
    giftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title_moment sits between clickable gift and moment views but has no listener itself, so
    // it has no View field here.
    target.tv_title_moment = Utils.findRequiredViewAsType(source, R.id.tv_title_moment, "field 'tv_title_moment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_moment_more, "field 'tvMomentMore' and method 'onClick'");
    target.tvMomentMore = Utils.castView(view, R.id.tv_moment_more, "field 'tvMomentMore'", TextView.class);
    momentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlDynamic = Utils.findRequiredViewAsType(source, R.id.mLlDynamic, "field 'mLlDynamic'", LinearLayout.class);
    target.ll_moment = Utils.findRequiredViewAsType(source, R.id.ll_moment, "field 'll_moment'", LinearLayout.class);
    target.tvTitleVerfy = Utils.findRequiredViewAsType(source, R.id.tv_title_verfy, "field 'tvTitleVerfy'", TextView.class);
    // flEdit is typed FrameLayout, so clicks anywhere inside that container arrive at onClick with
    // this container as the view.
    view = Utils.findRequiredView(source, R.id.fl_edit, "field 'flEdit' and method 'onClick'");
    target.flEdit = Utils.castView(view, R.id.fl_edit, "field 'flEdit'", FrameLayout.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_video, "field 'flVideo' and method 'onClick'");
    // The view with id fl_video is cast to ImageView, so the layout must declare it as an
    // ImageView or subclass, whatever its id suggests.
    target.flVideo = Utils.castView(view, R.id.fl_video, "field 'flVideo'", ImageView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_dt, "field 'll_add_dt' and method 'onClick'");
    target.ll_add_dt = Utils.castView(view, R.id.ll_add_dt, "field 'll_add_dt'", LinearLayout.class);
    addDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voice, "field 'llVoice' and method 'onClick'");
    target.llVoice = Utils.castView(view, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rvSmallPhoto and ivVoice are bound between the two voice containers but receive no listener.
    target.rvSmallPhoto = Utils.findRequiredViewAsType(source, R.id.rv_small_photo, "field 'rvSmallPhoto'", RecyclerView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llvoiceme, "field 'llvoiceme' and method 'onClick'");
    target.llvoiceme = Utils.castView(view, R.id.llvoiceme, "field 'llvoiceme'", LinearLayout.class);
    voiceMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvVoiceTime is bound without a listener and is cleared in unbind like the other
    // non-clickable fields.
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_note_edit, "field 'ivNoteEdit' and method 'onClick'");
    target.ivNoteEdit = Utils.castView(view, R.id.iv_note_edit, "field 'ivNoteEdit'", ImageView.class);
    noteEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGIft = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGIft'", ImageView.class);
    target.tvCouponNote = Utils.findRequiredViewAsType(source, R.id.tv_coupon_note, "field 'tvCouponNote'", TextView.class);
    target.ivRealName = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'ivRealName'", ImageView.class);
    target.ivRealPhoto = Utils.findRequiredViewAsType(source, R.id.iv_real_photo, "field 'ivRealPhoto'", ImageView.class);
    target.tv_title_social = Utils.findRequiredViewAsType(source, R.id.tv_title_social, "field 'tv_title_social'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tveditbaseinfo, "field 'tveditbaseinfo' and method 'onClick'");
    // tveditbaseinfo is cast to LinearLayout, so the clickable target is the whole row rather than
    // a single text view.
    target.tveditbaseinfo = Utils.castView(view, R.id.tveditbaseinfo, "field 'tveditbaseinfo'", LinearLayout.class);
    editBaseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvSocial = Utils.findRequiredViewAsType(source, R.id.rv_social, "field 'rvSocial'", RecyclerView.class);
    target.tv_title_love = Utils.findRequiredViewAsType(source, R.id.tv_title_love, "field 'tv_title_love'", TextView.class);
    target.rvLoveTags = Utils.findRequiredViewAsType(source, R.id.rv_love_tags, "field 'rvLoveTags'", RecyclerView.class);
    // The id is ll_add_love_tags while the field is llLoveTags; both the field and the method are
    // bound through this one lookup.
    view = Utils.findRequiredView(source, R.id.ll_add_love_tags, "field 'llLoveTags' and method 'onClick'");
    target.llLoveTags = Utils.castView(view, R.id.ll_add_love_tags, "field 'llLoveTags'", LinearLayout.class);
    addLoveTagsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOnline = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'llOnline'", LinearLayout.class);
    target.mLlQuestion = Utils.findRequiredViewAsType(source, R.id.mLlQuestion, "field 'mLlQuestion'", LinearLayout.class);
    target.tvTitleQuestion = Utils.findRequiredViewAsType(source, R.id.tv_title_question, "field 'tvTitleQuestion'", TextView.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_question, "field 'llAddQuestion' and method 'onClick'");
    target.llAddQuestion = Utils.castView(view, R.id.ll_add_question, "field 'llAddQuestion'", LinearLayout.class);
    addQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The mLlBoyLvel and mLlGirlLvel groups and their value and level texts are all required, so
    // the layout must contain both groups even if only one is ever shown.
    target.mLevelTitle = Utils.findRequiredViewAsType(source, R.id.mLevelTitle, "field 'mLevelTitle'", TextView.class);
    target.mLlLevel = Utils.findRequiredViewAsType(source, R.id.mLlLevel, "field 'mLlLevel'", LinearLayout.class);
    target.mLlBoyLvel = Utils.findRequiredViewAsType(source, R.id.mLlBoyLvel, "field 'mLlBoyLvel'", LinearLayout.class);
    target.mLlGirlLvel = Utils.findRequiredViewAsType(source, R.id.mLlGirlLvel, "field 'mLlGirlLvel'", LinearLayout.class);
    target.mBoyValue = Utils.findRequiredViewAsType(source, R.id.mBoyValue, "field 'mBoyValue'", TextView.class);
    target.mBoyLevel = Utils.findRequiredViewAsType(source, R.id.mBoyLevel, "field 'mBoyLevel'", TextView.class);
    target.mGirlValue = Utils.findRequiredViewAsType(source, R.id.mGirlValue, "field 'mGirlValue'", TextView.class);
    target.mTxGirlLevel = Utils.findRequiredViewAsType(source, R.id.mTxGirlLevel, "field 'mTxGirlLevel'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    // iv_more is the last clickable view that also gets an activity field.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These header and certification views carry no listener, so unbind only nulls their fields.
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
    target.mTvHeadCertify = Utils.findRequiredViewAsType(source, R.id.mTvHeadCertify, "field 'mTvHeadCertify'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", ImageView.class);
    target.mFrame2 = Utils.findRequiredViewAsType(source, R.id.mFrame2, "field 'mFrame2'", FrameLayout.class);
    // mRlHeart is bound as a RelativeLayout and is clickable as a whole.
    view = Utils.findRequiredView(source, R.id.mRlHeart, "field 'mRlHeart' and method 'onClick'");
    target.mRlHeart = Utils.castView(view, R.id.mRlHeart, "field 'mRlHeart'", RelativeLayout.class);
    heartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvMineHead = Utils.findRequiredViewAsType(source, R.id.mIvMineHead, "field 'mIvMineHead'", ImageView.class);
    target.mTvHeart = Utils.findRequiredViewAsType(source, R.id.mTvHeart, "field 'mTvHeart'", TextView.class);
    target.mTvHeartValue = Utils.findRequiredViewAsType(source, R.id.mTvHeartValue, "field 'mTvHeartValue'", TextView.class);
    target.mLlCertify = Utils.findRequiredViewAsType(source, R.id.mLlCertify, "field 'mLlCertify'", LinearLayout.class);
    target.mTvRealAva = Utils.findRequiredViewAsType(source, R.id.mTvRealAva, "field 'mTvRealAva'", TextView.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.mTvRealName, "field 'mTvRealName'", TextView.class);
    target.mTvRealPhone = Utils.findRequiredViewAsType(source, R.id.mTvRealPhone, "field 'mTvRealPhone'", TextView.class);
    // The last two fields the activity receives; every field the constructor assigns is nulled in
    // unbind.
    target.tvplprice = Utils.findRequiredViewAsType(source, R.id.tvplprice, "field 'tvplprice'", TextView.class);
    target.rlplaypricerview = Utils.findRequiredViewAsType(source, R.id.rlplaypricerview, "field 'rlplaypricerview'", RelativeLayout.class);
    // From here on the clickable views have no activity field. The description mentions only the
    // method, and the View fields are the sole references kept to these views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as iv_back: a listener only, no activity field.
    view = Utils.findRequiredView(source, R.id.fl_msg, "method 'onClick'");
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern: the activity can identify this view only through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The final binding. If this lookup throws, every listener installed above stays attached, but
    // no binding object is returned to unbind them.
    view = Utils.findRequiredView(source, R.id.stvdashan, "method 'onClick'");
    dashanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes everything the constructor set up. Subclasses that override it must call this version,
   * as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the activity fields are cleared through
    // this local.
    UserDetailNewActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing so that any later call is rejected by the check above.
    this.target = null;

    // Releases the activity's references to its views. Activity code that reads these fields after
    // unbinding gets null and must not dereference them.
    target.mFlexibleLayout = null;
    target.mScrollView = null;
    target.clBottom = null;
    target.rvGift = null;
    target.mLlGift = null;
    target.mLlLoveStyle = null;
    target.mLlData = null;
    target.mLlTag = null;
    target.rv_tags = null;
    target.ll_add_tags = null;
    target.mBanner = null;
    target.mTvUsername = null;
    target.mTvAttention = null;
    target.mTvSex = null;
    target.mFrameSex = null;
    target.mFrameLevel = null;
    target.mTvLevel = null;
    target.tvID = null;
    target.tvTitleTags = null;
    target.mRvMoment = null;
    target.mTvGift = null;
    target.tv_sign = null;
    target.tv_title_gift = null;
    target.tv_title_moment = null;
    target.tvMomentMore = null;
    target.mLlDynamic = null;
    target.ll_moment = null;
    target.tvTitleVerfy = null;
    target.flEdit = null;
    target.flVideo = null;
    target.ll_add_dt = null;
    target.llVoice = null;
    target.rvSmallPhoto = null;
    target.ivVoice = null;
    target.llvoiceme = null;
    target.tvVoiceTime = null;
    target.ivNoteEdit = null;
    target.ivGIft = null;
    target.tvCouponNote = null;
    target.ivRealName = null;
    target.ivRealPhoto = null;
    target.tv_title_social = null;
    target.tveditbaseinfo = null;
    target.rvSocial = null;
    target.tv_title_love = null;
    target.rvLoveTags = null;
    target.llLoveTags = null;
    target.llOnline = null;
    target.mLlQuestion = null;
    target.tvTitleQuestion = null;
    target.rvQuestion = null;
    target.llAddQuestion = null;
    target.mLevelTitle = null;
    target.mLlLevel = null;
    target.mLlBoyLvel = null;
    target.mLlGirlLvel = null;
    target.mBoyValue = null;
    target.mBoyLevel = null;
    target.mGirlValue = null;
    target.mTxGirlLevel = null;
    target.tv_city = null;
    target.iv_more = null;
    target.mIvVip = null;
    target.mTvHeadCertify = null;
    target.mIvHead = null;
    target.mFrame2 = null;
    target.mRlHeart = null;
    target.mIvMineHead = null;
    target.mTvHeart = null;
    target.mTvHeartValue = null;
    target.mLlCertify = null;
    target.mTvRealAva = null;
    target.mTvRealName = null;
    target.mTvRealPhone = null;
    target.tvplprice = null;
    target.rlplaypricerview = null;

    // Removing each listener breaks the reference the anonymous listener holds to the activity,
    // and nulling the field drops this binding's hold on the view. The constructor sets all
    // twenty-two of these fields or throws, so none is null here.
    addTagsView.setOnClickListener(null);
    addTagsView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    idView.setOnClickListener(null);
    idView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    signView.setOnClickListener(null);
    signView = null;
    giftTitleView.setOnClickListener(null);
    giftTitleView = null;
    momentMoreView.setOnClickListener(null);
    momentMoreView = null;
    editView.setOnClickListener(null);
    editView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    addDynamicView.setOnClickListener(null);
    addDynamicView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    voiceMeView.setOnClickListener(null);
    voiceMeView = null;
    noteEditView.setOnClickListener(null);
    noteEditView = null;
    editBaseInfoView.setOnClickListener(null);
    editBaseInfoView = null;
    addLoveTagsView.setOnClickListener(null);
    addLoveTagsView = null;
    addQuestionView.setOnClickListener(null);
    addQuestionView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    heartView.setOnClickListener(null);
    heartView = null;
    // These four views are reachable only through this binding, so this is the only place their
    // listeners are removed.
    backView.setOnClickListener(null);
    backView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    // After this the binding holds neither views nor the activity; binding again requires
    // constructing a new instance.
    dashanView.setOnClickListener(null);
    dashanView = null;
  }
}
