/*
 * Shows a user's profile; UserDetailPresenter loads two replies and this activity renders them.
 * initData asks for the main detail and the extra data. Each reply lands in getUserDetailData or
 * getExtraData, in either order, so each callback stores its bean in a field and checks the
 * other's to finish shared views such as the intimacy avatars. init hides every optional section
 * first, and each reply reveals the ones it has data for, while UserDataFragment is placed in
 * mFrame2. isSelf() chooses between the contact bar and the edit button and gates the add and edit
 * entries. Clicks go through onClick to the presenter or to other screens.
 */
package com.tallerix.chat.ui.home;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.gavin.view.flexible.FlexibleLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.home.UserDetailExtraBean;
import com.tallerix.chat.bean.home.UserDetailsBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.dynamic.activity.PublishDynamicActivity;
import com.tallerix.chat.ui.dynamic.activity.UserDynamicActivity;
import com.tallerix.chat.ui.gift.fragment.GiftDialog;
import com.tallerix.chat.ui.heart.HeartDetailActivity;
import com.tallerix.chat.ui.home.adapter.UserDetailBannerAdapter;
import com.tallerix.chat.ui.home.adapter.UserDetailMomentAdapter;
import com.tallerix.chat.ui.home.adapter.UserDetailQuestionAdapter;
import com.tallerix.chat.ui.home.adapter.UserSmallPhotoAdapter;
import com.tallerix.chat.ui.home.fragment.UserDataFragment;
import com.tallerix.chat.ui.home.userdetail.UserDetailPresenter;
import com.tallerix.chat.ui.home.userdetail.UserDetailView;
import com.tallerix.chat.ui.me.activity.SetSignatureActivity;
import com.tallerix.chat.ui.me.activity.VoiceIntroduceActivity;
import com.tallerix.chat.ui.message.activity.UserReportActivity;
import com.tallerix.chat.utils.AudioUtil;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.PermissionUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.call.ChatConstants;
import com.to.aboomy.pager2banner.Banner;

/**
 * A user's profile from USER_DETAIL / USER_DETAIL_EXTRA (UserDetailPresenter): photos, name,
 * level, voice signature, intimacy, moments and questions; the data sections (verification,
 * signature, tags, gifts, social data) come from UserDataFragment below them. Another user's
 * profile offers follow, greet, chat, voice and video call and gifts; one's own offers editing.
 */
public class UserDetailNewActivity extends BaseActivity implements UserDetailView {

    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.fl_edit)
    FrameLayout flEdit;
    @BindView(R.id.fl_video)
    ImageView flVideo;
    @BindView(R.id.iv_gift)
    ImageView ivGIft;
    @BindView(R.id.iv_note_edit)
    ImageView ivNoteEdit;
    @BindView(R.id.iv_real_name)
    ImageView ivRealName;
    @BindView(R.id.iv_real_photo)
    ImageView ivRealPhoto;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.ll_add_question)
    LinearLayout llAddQuestion;
    @BindView(R.id.ll_add_love_tags)
    LinearLayout llLoveTags;
    @BindView(R.id.ll_online)
    LinearLayout llOnline;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.ll_add_dt)
    LinearLayout ll_add_dt;
    @BindView(R.id.ll_add_tags)
    LinearLayout ll_add_tags;
    @BindView(R.id.ll_moment)
    LinearLayout ll_moment;
    @BindView(R.id.llvoiceme)
    LinearLayout llvoiceme;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.mBoyLevel)
    TextView mBoyLevel;
    @BindView(R.id.mBoyValue)
    TextView mBoyValue;
    @BindView(R.id.flexblelayout)
    FlexibleLayout mFlexibleLayout;
    @BindView(R.id.mFrame2)
    FrameLayout mFrame2;
    @BindView(R.id.mFrameLevel)
    FrameLayout mFrameLevel;
    @BindView(R.id.mFrameSex)
    FrameLayout mFrameSex;
    @BindView(R.id.mGirlValue)
    TextView mGirlValue;
    @BindView(R.id.mIvHead)
    ImageView mIvHead;
    @BindView(R.id.mIvMineHead)
    ImageView mIvMineHead;
    @BindView(R.id.mIvVip)
    ImageView mIvVip;
    @BindView(R.id.mLevelTitle)
    TextView mLevelTitle;
    @BindView(R.id.mLlBoyLvel)
    LinearLayout mLlBoyLvel;
    @BindView(R.id.mLlCertify)
    LinearLayout mLlCertify;
    @BindView(R.id.mLlData)
    LinearLayout mLlData;
    @BindView(R.id.mLlDynamic)
    LinearLayout mLlDynamic;
    @BindView(R.id.mLlGift)
    LinearLayout mLlGift;
    @BindView(R.id.mLlGirlLvel)
    LinearLayout mLlGirlLvel;
    @BindView(R.id.mLlLevel)
    LinearLayout mLlLevel;
    @BindView(R.id.mLlLoveStyle)
    LinearLayout mLlLoveStyle;
    @BindView(R.id.mLlQuestion)
    LinearLayout mLlQuestion;
    @BindView(R.id.mLlTag)
    LinearLayout mLlTag;
    @BindView(R.id.mRlHeart)
    RelativeLayout mRlHeart;
    @BindView(R.id.rv_moment)
    RecyclerView mRvMoment;
    @BindView(R.id.scroll)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_attention)
    SuperTextView mTvAttention;
    @BindView(R.id.tv_gift)
    TextView mTvGift;
    @BindView(R.id.mTvHeadCertify)
    TextView mTvHeadCertify;
    @BindView(R.id.mTvHeart)
    TextView mTvHeart;
    @BindView(R.id.mTvHeartValue)
    TextView mTvHeartValue;
    @BindView(R.id.mTvLevel)
    TextView mTvLevel;
    @BindView(R.id.mTvRealAva)
    TextView mTvRealAva;
    @BindView(R.id.mTvRealName)
    TextView mTvRealName;
    @BindView(R.id.mTvRealPhone)
    TextView mTvRealPhone;
    @BindView(R.id.mTvSex)
    TextView mTvSex;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.mTxGirlLevel)
    TextView mTxGirlLevel;
    @BindView(R.id.rlplaypricerview)
    RelativeLayout rlplaypricerview;
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.rv_love_tags)
    RecyclerView rvLoveTags;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.rv_small_photo)
    RecyclerView rvSmallPhoto;
    @BindView(R.id.rv_social)
    RecyclerView rvSocial;
    @BindView(R.id.rv_tags)
    RecyclerView rv_tags;
    @BindView(R.id.tv_coupon_note)
    TextView tvCouponNote;
    @BindView(R.id.tv_id)
    TextView tvID;
    @BindView(R.id.tv_moment_more)
    TextView tvMomentMore;
    @BindView(R.id.tv_title_question)
    TextView tvTitleQuestion;
    @BindView(R.id.mTagTitle)
    TextView tvTitleTags;
    @BindView(R.id.tv_title_verfy)
    TextView tvTitleVerfy;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_sign)
    SuperTextView tv_sign;
    @BindView(R.id.tv_title_gift)
    TextView tv_title_gift;
    @BindView(R.id.tv_title_love)
    TextView tv_title_love;
    @BindView(R.id.tv_title_moment)
    TextView tv_title_moment;
    @BindView(R.id.tv_title_social)
    TextView tv_title_social;
    @BindView(R.id.tveditbaseinfo)
    LinearLayout tveditbaseinfo;
    @BindView(R.id.tvplprice)
    TextView tvplprice;

    /**
     * Id of the profile shown, read from the "userId" extra; 0 when the extra is absent.
     */
    private int mUserId;
    private UserDetailPresenter mPresenter;
    /**
     * Latest main and extra replies. Each is null until its reply arrives, so click handlers check
     * them before use.
     */
    private UserDetailsBean mBean;
    private UserDetailExtraBean mExtraBean;
    /**
     * Created on the first gift click and reused after that.
     */
    private GiftDialog mGiftDialog;
    /**
     * Follow state as last shown, where 1 means followed; the follow click sends its opposite.
     */
    private int mFollowed;

    public static void toActivity(Context context, int userId) {
        Intent intent = new Intent(context, UserDetailNewActivity.class);
        intent.putExtra("userId", userId);
        // Starting an activity from a non-activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_detail_new;
    }

    private boolean isSelf() {
        // Compares against the signed-in id from Shareds. Only meaningful once init has read
        // mUserId; before that mUserId is 0.
        return mUserId == Shareds.getInstance().getUserId();
    }

    @Override
    protected void init() {
        super.init();
        mUserId = getIntent().getIntExtra("userId", 0);
        mPresenter = new UserDetailPresenter(mContext, this);
        // On one's own profile the bottom contact bar is hidden and the edit button shown; on
        // another user's profile it is the reverse.
        clBottom.setVisibility(isSelf() ? View.GONE : View.VISIBLE);
        flEdit.setVisibility(isSelf() ? View.VISIBLE : View.GONE);
        // Verification, tags, love tags, gifts and social data are the data fragment's part.
        mLlCertify.setVisibility(View.GONE);
        mLlTag.setVisibility(View.GONE);
        mLlLoveStyle.setVisibility(View.GONE);
        mLlGift.setVisibility(View.GONE);
        mLlData.setVisibility(View.GONE);
        // Moments, questions, intimacy and both voice rows also start hidden; getExtraData and
        // initVoice show them when there is data.
        mLlDynamic.setVisibility(View.GONE);
        mLlQuestion.setVisibility(View.GONE);
        mRlHeart.setVisibility(View.GONE);
        llvoiceme.setVisibility(View.GONE);
        llVoice.setVisibility(View.GONE);
        // commitAllowingStateLoss lets the fragment go in even after state was saved, at the cost
        // of losing that transaction on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mFrame2, UserDataFragment.getInstance(mUserId))
                .commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
        super.initData();
        // The two requests are independent, and their callbacks may run in either order.
        mPresenter.getUserDetail(String.valueOf(mUserId));
        mPresenter.getUserDetailExtra(String.valueOf(mUserId));
    }

    @Override
    public void getUserDetailData(UserDetailsBean data) {
        // A reply that arrives after the screen closed is dropped, so no view of a dead activity
        // is touched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        mBean = data;
        // The profile avatar for the intimacy row is loaded by whichever reply comes second. It
        // loads here when extra data is already in, otherwise in getExtraData once mBean is set.
        if (mExtraBean != null && mExtraBean.getClose_info() != null && !isSelf()) {
            ImageLoadeUtils.loadImage(mContext, data.getAvatar(), mIvHead);
        }
        mTvUsername.setText(data.getNick_name());
        tvID.setText("ID:" + data.getUser_id());
        // An empty city shows "保密" and an empty intro shows the default line.
        tv_city.setText(TextUtils.isEmpty(data.getCity()) ? "保密" : data.getCity());
        mTvSex.setText(data.getAge() + "岁");
        mTvSex.setSelected(data.getGender() == 1);
        mTvLevel.setText("Lv." + data.getLevel());
        mIvVip.setVisibility(data.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        llOnline.setVisibility(data.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
        ivRealPhoto.setVisibility(data.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
        ivRealName.setVisibility(data.getReal_person() == 1 ? View.VISIBLE : View.GONE);
        // The header certify label is set to empty when the avatar is not verified, so it clears
        // rather than keeping the layout text.
        mTvHeadCertify.setText(data.getReal_avatar() == 1 ? "真人认证" : "");
        tv_sign.setText(TextUtils.isEmpty(data.getSelf_intro()) ? "这个人很懒，什么都没写~" : data.getSelf_intro());
        // The price row shows only when coin_setting has text, and that text is shown as given.
        if (TextUtils.isEmpty(data.getCoin_setting())) {
            rlplaypricerview.setVisibility(View.GONE);
        } else {
            rlplaypricerview.setVisibility(View.VISIBLE);
            tvplprice.setText(data.getCoin_setting());
        }
        showAttention(data.getIs_followed());
        initVoice(data);
        initLevel(data);
        // Banner and thumbnail strip are filled from the same rotation list. With a null or empty
        // list both keep their layout state.
        if (data.getRotation() != null && !data.getRotation().isEmpty()) {
            UserDetailBannerAdapter bannerAdapter = new UserDetailBannerAdapter(mContext);
            mBanner.setAdapter(bannerAdapter);
            bannerAdapter.updateItems(data.getRotation());
            UserSmallPhotoAdapter photoAdapter = new UserSmallPhotoAdapter(mContext);
            rvSmallPhoto.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            rvSmallPhoto.setAdapter(photoAdapter);
            photoAdapter.updateItems(data.getRotation());
        }
    }

    private void initVoice(UserDetailsBean data) {
        // A voice counts only if it has a non-empty link. Its duration is shown with '' after it,
        // so 15 gives 15''.
        boolean hasVoice = data.getVoice() != null && !TextUtils.isEmpty(data.getVoice().getLink());
        llVoice.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        // The record-your-voice entry shows only on one's own profile when there is no voice yet.
        llvoiceme.setVisibility(!hasVoice && isSelf() ? View.VISIBLE : View.GONE);
        if (hasVoice) {
            tvVoiceTime.setText(data.getVoice().getDuration() + "''");
        }
    }

    /**
     * Men show their wealth level, women their charm level, each only where the owner shows it.
     */
    private void initLevel(UserDetailsBean data) {
        boolean man = data.getGender() == 1;
        mLlBoyLvel.setVisibility(man && data.getShow_wealth() == 1 ? View.VISIBLE : View.GONE);
        mLlGirlLvel.setVisibility(!man && data.getShow_charm() == 1 ? View.VISIBLE : View.GONE);
        // Both level texts are filled even when hidden, so only the visibility checks above decide
        // what is seen.
        mBoyLevel.setText("财富等级 Lv." + data.getLevel());
        mBoyValue.setText(data.getRich_value());
        mTxGirlLevel.setText("魅力等级 Lv." + data.getLevel());
        mGirlValue.setText(data.getCharm_value());
        // Must run after the two child updates, because the wrapper shows only if either level row
        // is visible. For example, a woman with show_charm 0 hides the whole level block.
        mLlLevel.setVisibility(mLlBoyLvel.getVisibility() == View.VISIBLE || mLlGirlLvel.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
    }

    private void showAttention(int followed) {
        // Kept for the next follow click, which toggles from this value.
        mFollowed = followed;
        mTvAttention.setText(followed == 1 ? "已关注" : "关注");
        mTvAttention.setSelected(followed == 1);
    }

    @Override
    public void getExtraData(UserDetailExtraBean data) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        mExtraBean = data;
        // Intimacy shows only with close_info and only on another user's profile. The left avatar
        // is the signed-in user's and the right one is this profile's.
        if (data.getClose_info() != null && !isSelf()) {
            mRlHeart.setVisibility(View.VISIBLE);
            mTvHeart.setText(data.getClose_info().getLevel());
            mTvHeartValue.setText(data.getClose_info().getOff_close_value());
            ImageLoadeUtils.loadImage(mContext, TxUserControl.getInstance().getUserInfo().getAvatar(), mIvMineHead);
            if (mBean != null) {
                ImageLoadeUtils.loadImage(mContext, mBean.getAvatar(), mIvHead);
            }
        }
        // The coupon note appears only for other users with at least one free video coupon; 2
        // shows "x2".
        if (data.getFree_call_coupon() > 0 && !isSelf()) {
            tvCouponNote.setVisibility(View.VISIBLE);
            tvCouponNote.setText("免费视频券 x" + data.getFree_call_coupon());
        }
        UserDetailExtraBean.MomentInfoDTO moments = data.getMoment_info();
        boolean hasMoments = moments != null && moments.getList() != null && !moments.getList().isEmpty();
        // The moments block also shows on one's own profile with no moments, so the add entry
        // stays reachable. The "more" link appears only when has_more is 1.
        mLlDynamic.setVisibility(hasMoments || isSelf() ? View.VISIBLE : View.GONE);
        ll_add_dt.setVisibility(isSelf() ? View.VISIBLE : View.GONE);
        tvMomentMore.setVisibility(hasMoments && moments.getHas_more() == 1 ? View.VISIBLE : View.GONE);
        if (hasMoments) {
            UserDetailMomentAdapter momentAdapter = new UserDetailMomentAdapter(mContext);
            // Moments scroll in one horizontal row; questions below list vertically.
            mRvMoment.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            mRvMoment.setAdapter(momentAdapter);
            momentAdapter.updateItems(moments.getList());
        }
        UserDetailExtraBean.QaInfoDTO questions = data.getQa_info();
        boolean hasQuestions = questions != null && questions.getList() != null && !questions.getList().isEmpty();
        // Questions follow the same rule: shown when there are items or on one's own profile,
        // where the add entry is visible.
        mLlQuestion.setVisibility(hasQuestions || isSelf() ? View.VISIBLE : View.GONE);
        llAddQuestion.setVisibility(isSelf() ? View.VISIBLE : View.GONE);
        if (hasQuestions) {
            UserDetailQuestionAdapter questionAdapter = new UserDetailQuestionAdapter(mContext);
            rvQuestion.setLayoutManager(new LinearLayoutManager(mContext));
            rvQuestion.setAdapter(questionAdapter);
            questionAdapter.updateItems(questions.getList());
        }
    }

    @Override
    public void attentionSuccess(int status) {
        // status is the new follow state from the server and replaces mFollowed.
        showAttention(status);
        ToastUtil.showToast(status == 1 ? "关注成功" : "已取消关注");
    }

    @Override
    public void attentionError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showUserDetailError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showExtraError(String msg) {
    }

    /**
     * One handler for every listed id. fl_msg, tv_phone and stvdashan are bound here without
     * matching fields.
     */
    @OnClick({R.id.ll_add_tags, R.id.tv_attention, R.id.tv_id, R.id.tv_gift, R.id.tv_sign, R.id.tv_title_gift,
            R.id.tv_moment_more, R.id.fl_edit, R.id.fl_video, R.id.ll_add_dt, R.id.ll_voice, R.id.llvoiceme,
            R.id.iv_note_edit, R.id.tveditbaseinfo, R.id.ll_add_love_tags, R.id.ll_add_question, R.id.iv_more,
            R.id.mRlHeart, R.id.iv_back, R.id.fl_msg, R.id.tv_phone, R.id.stvdashan})
    public void onClick(View view) {
        // Back is handled before ClickUtils.noClick(), so that check never drops it.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        if (ClickUtils.noClick()) {
            return;
        }
        String userId = String.valueOf(mUserId);
        switch (view.getId()) {
            case R.id.tv_attention:
                // Sends the opposite of the shown state: followed (1) sends 0 to unfollow, and
                // anything else sends 1.
                mPresenter.userAttention(userId, mFollowed == 1 ? 0 : 1);
                break;
            case R.id.tv_id:
                // Copies the plain id, without the "ID:" prefix shown on screen.
                ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                manager.setPrimaryClip(ClipData.newPlainText("id", userId));
                ToastUtil.showToast("ID已复制");
                break;
            // Both message entries open the same chat.
            case R.id.fl_msg:
            case R.id.stvdashan:
                mPresenter.startChat(userId);
                break;
            case R.id.tv_phone:
                // The call starts only in the granted callback; a refusal shows the microphone tip
                // instead.
                PermissionUtils.checkSoundPermission(this, granted -> {
                    if (granted) {
                        mPresenter.startSoundCall(userId);
                    } else {
                        ToastUtil.showToast(ChatConstants.micPermissionTip);
                    }
                });
                break;
            case R.id.fl_video:
                PermissionUtils.checkVideoPermission(this, granted -> {
                    if (granted) {
                        // Passes whether a free coupon is available, which is false until the
                        // extra data has loaded.
                        mPresenter.startCallVideo(userId, mExtraBean != null && mExtraBean.getFree_call_coupon() > 0);
                    } else {
                        ToastUtil.showToast(ChatConstants.micCameraPermissionTip);
                    }
                });
                break;
            case R.id.tv_gift:
                // The gift dialog needs the IM account and nickname from the main reply, so this
                // click does nothing before that reply arrives.
                if (mBean == null) {
                    return;
                }
                if (mGiftDialog == null) {
                    mGiftDialog = new GiftDialog(this);
                }
                mGiftDialog.showDialog(mBean.getIm_account(), mUserId, mBean.getNick_name());
                break;
            case R.id.tv_title_gift:
                UserGiftWallActivity.toActivity(mContext, mUserId);
                break;
            case R.id.tv_moment_more:
                UserDynamicActivity.toActivity(mContext, mUserId);
                break;
            case R.id.ll_add_dt:
                startActivity(new Intent(mContext, PublishDynamicActivity.class));
                break;
            case R.id.ll_voice:
                if (mBean != null && mBean.getVoice() != null) {
                    // Plays through the shared AudioUtil instance, which onDestroy stops.
                    AudioUtil.getInstance().play(mContext, mBean.getVoice().getLink());
                }
                break;
            case R.id.llvoiceme:
                startActivity(new Intent(mContext, VoiceIntroduceActivity.class));
                break;
            case R.id.tv_sign:
                // Only one's own signature can be edited from here.
                if (isSelf()) {
                    startActivity(new Intent(mContext, SetSignatureActivity.class));
                }
                break;
            case R.id.ll_add_tags:
                // Opened with null ids, so the tag screen starts with no tag marked.
                TagsActivity.toActivity(mContext, null);
                break;
            case R.id.ll_add_love_tags:
                LoveTagsActivity.toActivity(mContext, null);
                break;
            // All four entries lead to the same profile editor.
            case R.id.fl_edit:
            case R.id.iv_note_edit:
            case R.id.tveditbaseinfo:
            case R.id.ll_add_question:
                UserEditInfoActivity.toActivity(mContext);
                break;
            case R.id.mRlHeart:
                HeartDetailActivity.toActivity(mUserId);
                break;
            case R.id.iv_more:
                // Report and block are offered only on another user's profile.
                if (!isSelf()) {
                    showMoreDialog();
                }
                break;
        }
    }

    /**
     * Report or block this user.
     */
    private void showMoreDialog() {
        // A plain dialog pinned to the bottom of the window; each option dismisses it before
        // acting.
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.user_more_dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.findViewById(R.id.tv_report).setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(mContext, UserReportActivity.class);
            intent.putExtra("userId", mUserId);
            startActivity(intent);
        });
        dialog.findViewById(R.id.tv_black).setOnClickListener(v -> {
            dialog.dismiss();
            // Blocks the user by posting this profile's id as black_user_id; only a success shows
            // a toast.
            OkGo.<LzyResponse>post(ApiUrls.BLACK_ADD).params("black_user_id", mUserId).tag(this)
                    .execute(new JsonCallback<LzyResponse>() {
                        @Override
                        public void onSuccess(Response<LzyResponse> response) {
                            ToastUtil.showToast("已拉黑");
                        }
                    });
        });
        dialog.findViewById(R.id.tv_cancal).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared player so a voice started here does not keep playing. It also dismisses
        // a showing gift dialog, which would otherwise leak its window once the activity is gone.
        AudioUtil.getInstance().stop();
        if (mGiftDialog != null && mGiftDialog.isShowing()) {
            mGiftDialog.dismiss();
        }
    }
}
