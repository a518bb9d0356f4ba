/*
 * Shows a stack of user profile cards that can be swiped away or acted on, and runs a series of
 * dialogs when the screen starts. Pages of users are loaded into mData, the same list the card
 * swipe callback works on. mBean tracks the top card, and the follow, skip, video-call and greet
 * buttons act on it; clearing the stack fetches the next page. Greeting a user opens a chat,
 * starts one through the server, or sends a greeting gift whose image grows on screen and then
 * flies to mView. At start a dialog list is fetched, and ShowDialogEvent posts on EventBus walk it
 * one entry at a time through dialogIndex.
 */
package com.tallerix.chat.ui.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.base.api.AppKeys;
import com.tallerix.chat.bean.accost.ManAccostShowBean;
import com.tallerix.chat.bean.base.ChatAccostBean;
import com.tallerix.chat.bean.guide.AllDialogBean;
import com.tallerix.chat.bean.guide.AllDialogDetailBean;
import com.tallerix.chat.bean.guide.DialogAuchorInviteBean;
import com.tallerix.chat.bean.guide.DialogNewCallDetailBean;
import com.tallerix.chat.bean.guide.DialogNewRechargeBean;
import com.tallerix.chat.bean.home.HomeListBean;
import com.tallerix.chat.bean.home.ItemUserInfoBean;
import com.tallerix.chat.bean.home.RecListBean;
import com.tallerix.chat.bean.home.StartChatBean;
import com.tallerix.chat.bean.message.CallBean;
import com.tallerix.chat.bean.message.NotifyRemindBean;
import com.tallerix.chat.bean.message.RemindAccostBean;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.AccostDialog;
import com.tallerix.chat.dialog.AccostNoteDialog;
import com.tallerix.chat.dialog.AuchorInviteDialog;
import com.tallerix.chat.dialog.ChatGuideAccostDialog;
import com.tallerix.chat.dialog.ChatGuidetureManDialog;
import com.tallerix.chat.dialog.CommonDialog;
import com.tallerix.chat.dialog.CommonTwoButtonDialog;
import com.tallerix.chat.dialog.GuideCompleteIdentityDialog;
import com.tallerix.chat.dialog.GuideCompletePhotoDialog;
import com.tallerix.chat.dialog.ManAccostDialog;
import com.tallerix.chat.dialog.NewUserFreeCouponsDialog;
import com.tallerix.chat.dialog.NewUserPayFirstDialog;
import com.tallerix.chat.dialog.OldUserDiscountDialog;
import com.tallerix.chat.dialog.RealNameDialog;
import com.tallerix.chat.dialog.SearchDialog;
import com.tallerix.chat.dialog.tree.TreeActionDialog;
import com.tallerix.chat.event.AppConfigEvent;
import com.tallerix.chat.event.BannerActionEvent;
import com.tallerix.chat.event.ShowDialogEvent;
import com.tallerix.chat.eventbean.ChatAutoBean;
import com.tallerix.chat.listener.DismissCallback;
import com.tallerix.chat.listener.FinishCallback;
import com.tallerix.chat.listener.StateCallback;
import com.tallerix.chat.ui.home.adapter.HomeItemHwAdapter;
import com.tallerix.chat.ui.login.BindPhoneActivity;
import com.tallerix.chat.ui.me.activity.PayMoneyActivity;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.PermissionUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ShowDialogHelper;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.UmEvent;
import com.tallerix.chat.view.swipcard.CardItemTouchHelperCallback;
import com.tallerix.chat.view.swipcard.CardLayoutManager;
import com.tallerix.chat.view.swipcard.CardRecyclerView;
import com.tallerix.chat.view.swipcard.SwipeListener;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeHwFragment extends BaseFragment {
    /**
     * Card stack view; initAdapter gives it its adapter, item animator, layout manager and
     * ItemTouchHelper.
     */
    @BindView(R.id.mRecycler)
    CardRecyclerView recyclerView;
    /**
     * Every loaded page is appended to this list and nothing here clears it. The same instance
     * goes to CardItemTouchHelperCallback and to mAdapter.updateItems, so both work on the same
     * data.
     */
    private List<ItemUserInfoBean> mData = new ArrayList<>();
    private HomeItemHwAdapter mAdapter;
    @BindView(R.id.mTvNull)
    TextView mTvNulll;
    /**
     * Page to request next. loadData resets it to 1, onSwipedClear increments it, and getUserList
     * sets it back to 1 when a later page comes back empty.
     */
    private int pager = 1;
    /**
     * User on the top card, or null when no card is showing; the follow, skip, video and greet
     * clicks return early while it is null.
     */
    private ItemUserInfoBean mBean;
    /**
     * Image used by the greeting gift animation; it is made visible when the animation starts and
     * hidden again when it ends.
     */
    @BindView(R.id.iv_gift)
    ImageView ivGIft;
    /**
     * Only its position on screen is used, as the point the gift image flies to in
     * playSmallAnimation.
     */
    @BindView(R.id.mView)
    View mView;
    /**
     * Kept in a field, so the click handlers use the callback from the most recent initAdapter call.
     */
    private CardItemTouchHelperCallback mCardCallback;
    /**
     * Set once in init from the user's gender. It chooses the list endpoint in getUserList and the
     * branch taken in toChatOrAccost.
     */
    private boolean isShowMan; // 是否男人主页

    @Override
    public void init() {
        // Registered before getAllDialog, so the ShowDialogEvent posted from its reply reaches
        // onDialogEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Gender 0 sets isShowMan. showManAccostDialog returns early for gender 0, so the accost
        // list is requested only when isShowMan is false.
        if (TxUserControl.getInstance().getUserInfo().getGender() == 0) {
            isShowMan = true;
        } else {
            isShowMan = false;
        }
        // recyclerView must already be bound here, because initAdapter calls methods on it at
        // once.
        initAdapter();
        showManAccostDialog();
        getAllDialog();
    }

    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_hw, null);
    }

    @Override
    protected void loadData() {
        // getUserList closes this dialog in onSuccess or onError. onSuccess returns before closing
        // it when the activity is finishing or the fragment is detached.
        LoadingDialogUtil.getInstance().showLoadingDialog(mActivity);
        // Only the page counter is reset; mData is not cleared, so the first page is appended
        // after any cards already held.
        pager = 1;
        getUserList(1);
    }

    @OnClick({R.id.mIvNext, R.id.mIvFocus, R.id.mRlVideo, R.id.mRlHello, R.id.iv_search})
    public void onClick(View view) {
        // When ClickUtils.noClick() returns true, the click is dropped before any branch runs.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_search:
                SearchDialog searchDialog = new SearchDialog(mActivity);
                searchDialog.show();
                break;
            case R.id.mIvFocus:
                if (mBean == null) return;
                if (mCardCallback != null && recyclerView != null) {
                    // Swipes the top card to the left from code. onSwiped calls focusUser only for
                    // LEFT, so this button follows the user by the same path as a left drag.
                    mCardCallback.handleCardSwipe(ItemTouchHelper.LEFT, 500, new LinearInterpolator(), 0);
                }
                break;
            case R.id.mIvNext:
                if (mBean == null) return;
                if (mCardCallback != null && recyclerView != null) {
                    // Swipes the top card UP, a direction onSwiped does not act on, so the card is
                    // passed over without a follow.
                    mCardCallback.handleCardSwipe(ItemTouchHelper.UP, 500, new LinearInterpolator(), 0);
                }
                break;
            case R.id.mRlVideo:
                if (mBean == null) {
                    return;
                }
                // Nothing happens when checkCallState reports an active call. Otherwise the video
                // permission check runs, and callVideo is reached only when the consumer gets
                // true.
                AgoraProxy.getInstance().checkCallState(new StateCallback() {
                    @Override
                    public void onState(boolean isChat) {
                        if (isChat) {
                            return;
                        } else {
                            PermissionUtils.checkVideoPermission(mActivity, new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {// 全部允许
                                        UmEvent.onEventObject("msg_vcall", "通话记录-视频", "通话记录-视频");
                                        callVideo(mBean.getUser_id());
                                    }
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.mRlHello:
                if (mBean == null) return;
                // Chooses between opening a chat, starting one and sending a greeting gift, based
                // on the card's chat_type and isShowMan.
                toChatOrAccost(mBean);
                break;
        }
    }


    /**
     * The pager parameter shadows the field. Inside the callback, pager is the page that was
     * requested, and HomeHwFragment.this.pager is the shared counter.
     */
    private void getUserList(int pager) {
        Request postRequest;
        if (isShowMan) { // 展示男人页
            postRequest = OkGo.post(ApiUrls.MAN_USER_LIST);
        } else {// 展示女人页
            postRequest = OkGo.post(ApiUrls.WOMAN_USER_LIST);
        }
        postRequest.params("type", "rec");
        postRequest.params("page", pager);
        // Tagged with this fragment, as every request in this class is, so OkGo can cancel them
        // together by tag. NO_CACHE means the response is neither read from nor written to OkGo's
        // cache.
        postRequest.cacheMode(CacheMode.NO_CACHE).tag(this).execute(new JsonCallback<LzyResponse<HomeListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<HomeListBean>> response) {
                if (mActivity == null || mActivity.isFinishing()) return;
                if (isDetached()) return;
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                // A null list ends the callback with mData and mBean unchanged.
                if (response.body().data.getList() == null)
                    return;
                // Wraps around when a later page is empty. For example, page 3 returns [], so the
                // field goes back to 1 and page 1 is requested again, and its users are appended
                // after the existing cards. An empty page 1 takes the else branch and adds
                // nothing, so the wrap stops there.
                if (pager != 1 && response.body().data.getList().isEmpty()) {
                    HomeHwFragment.this.pager = 1;
                    getUserList(HomeHwFragment.this.pager);
                } else {
                    mData.addAll(response.body().data.getList());
                    // Page 1, or any page that arrives while no card is current, sets the current
                    // card and hides the empty hint. Otherwise mBean stays whatever the last
                    // onSwiped call left it as.
                    if ((pager == 1 || mBean == null) && !mData.isEmpty()) {
                        mBean = mData.get(0);
                        mTvNulll.setVisibility(View.GONE);
                    }
                    // The adapter gets the whole accumulated list, not just the new page.
                    if (mAdapter != null)
                        mAdapter.updateItems(mData);
                }
            }

            @Override
            public void onError(Response<LzyResponse<HomeListBean>> response) {
                // Closes the loading dialog before the base class handles the error.
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                super.onError(response);
            }
        });
    }

    private void initAdapter() {
        // A new adapter and callback are built on each call. The button handlers use
        // mCardCallback, so they follow the latest one.
        mAdapter = new HomeItemHwAdapter(mActivity);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // recyclerView.getAdapter() is the mAdapter set just above. mData is passed as the list
        // the callback works on.
        mCardCallback = new CardItemTouchHelperCallback(recyclerView.getAdapter(), mData, recyclerView, new SwipeListener<ItemUserInfoBean>() {

            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
            }

            @Override
            public void onSwipedClear() {
                // After the last card is gone, the next page is requested 500 ms later. For
                // example, pager 2 becomes 3 and getUserList(3) runs; if page 3 is empty,
                // getUserList wraps back to page 1.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pager++;
                        getUserList(pager);
                    }
                }, 500);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, ItemUserInfoBean viewBean,
                                 ItemUserInfoBean lastViewBean, int direction) {
                // A null lastViewBean means no card is left. The empty hint shows and mBean
                // becomes null, so the card buttons do nothing until getUserList sets mBean again
                // from the next page.
                mTvNulll.setVisibility((lastViewBean == null) ? View.VISIBLE : View.GONE);
                mBean = lastViewBean;
                if (direction == ItemTouchHelper.LEFT) {
                    // A follow is sent only for LEFT swipes, whether they come from a drag or from
                    // mIvFocus. UP and other directions only advance mBean.
                    TxUserControl.getInstance().setListener(null).focusUser(viewBean.getUser_id() + "",
                            1);
                }
            }
        });
        // The touch helper, the card layout manager and the recycler all share mCardCallback. The
        // helper is attached after the layout manager is set.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mCardCallback);
        CardLayoutManager cardLayoutManager = new CardLayoutManager(recyclerView, itemTouchHelper);
        recyclerView.setLayoutManager(cardLayoutManager);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    // 跳转到视频
    private void callVideo(int id) {
        // onError closes this dialog, and onSuccess closes it unless mActivity is null.
        LoadingDialogUtil.getInstance().showLoadingDialog(mActivity, "加载中");
        ((PostRequest) OkGo.post(ApiUrls.CALL_VIDEO).params("host_user_id", String.valueOf(id))).tag(this).execute(new JsonCallback<LzyResponse<CallBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CallBean>> response) {
                if (mActivity == null) return;
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                // A support_face value of 1 turns face support on in AgoraProxy; any other value
                // turns it off. check_break is copied as received.
                AgoraProxy.getInstance().setSupportFace((response.body().data.getSupport_face() == 1));
                AgoraProxy.getInstance().setCheck_break(response.body().data.getCheck_break());
                // 跳转到视频聊天页面
                AgoraProxy.getInstance().sendVideoCall(response.body().data.getUser_info(), ChatConstants.noneCode);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<LzyResponse<CallBean>> response) {
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                // Server error codes map to prompts, each showing the server's message. 100010
                // opens a dialog whose OK starts BindPhoneActivity. 100007, 100008 and 100009 each
                // open a dialog whose OK starts PayMoneyActivity. 100013 and 100014 show
                // CommonTwoButtonDialog, and only 100013 sets its cancel text. Any other code, or
                // an exception of another type, goes to the base onError.
                if (response.getException() instanceof MyServerException) {
                    MyServerException exception = (MyServerException) response.getException();
                    if (exception.getCode() == 100010) {
                        CommonDialog dialog = new CommonDialog(mActivity, "温馨提示");
                        dialog.setShowHint(exception.getMsg());
                        dialog.setOkText("去绑定");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mActivity, BindPhoneActivity.class);
                                mActivity.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (exception.getCode() == 100007) {
                        CommonDialog dialog = new CommonDialog(mActivity, "温馨提示");
                        dialog.setShowHint(exception.getMsg());
                        dialog.setOkText("去充值");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mActivity, PayMoneyActivity.class);
                                mActivity.startActivity(intent);
                            }
                        });
                        dialog.show();

                    } else if (exception.getCode() == 100008) {
                        CommonDialog dialog = new CommonDialog(mActivity, "温馨提示");
                        dialog.setShowHint(exception.getMsg());
                        dialog.setOkText("去充值");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mActivity, PayMoneyActivity.class);
                                mActivity.startActivity(intent);
                            }
                        });
                        dialog.show();

                    } else if (exception.getCode() == 100013) {
                        CommonTwoButtonDialog dialog = new CommonTwoButtonDialog(mActivity, "温馨提示");
                        dialog.setShowHint(exception.getMsg());
                        dialog.setCancalText("确定");
                        dialog.show();
                    } else if (exception.getCode() == 100009) {
                        CommonDialog dialog = new CommonDialog(mActivity, "温馨提示");
                        dialog.setShowHint(exception.getMsg());
                        dialog.setOkText("去充值");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mActivity, PayMoneyActivity.class);
                                mActivity.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (exception.getCode() == 100014) {
                        CommonTwoButtonDialog dialog = new CommonTwoButtonDialog(mActivity, "温馨提示");
                        dialog.setShowHint(exception.getMsg());
                        dialog.show();
                    } else {
                        super.onError(response);
                    }
                } else {
                    super.onError(response);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in init, so this fragment gets no more events once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionEvent(BannerActionEvent actionEvent) {
        // "wish_tree" opens TreeActionDialog with from 1, "daily_gift" is ignored, and any other
        // action shows a toast.
        if (mActivity == null || mActivity.isFinishing()) return;
        if (isDetached()) return;
        switch (actionEvent.getAction()) {
            case "wish_tree":
                TreeActionDialog actionDialog = new TreeActionDialog(mActivity);
                actionDialog.setFrom(1);
                actionDialog.show();
                break;
            case "daily_gift":
                break;
            default:
                ToastUtil.showToast("请下载最新版本哦");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppConfigEvent(AppConfigEvent event) {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) return;
        if (isDetached()) return;
    }

    /**
     * True from the start of the large gift animation until the small one ends, or until a check
     * or an exception stops it. While it is true, new gift animations are ignored.
     */
    private boolean isPlayAnim;

    //男人接受礼物动画
    private void starGiftLargeAnimation(String imageUrl, int[] loction) {
        // Each early exit clears isPlayAnim first, so a skipped animation does not block the next
        // one.
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
            isPlayAnim = false;
            return;
        }
        if (TextUtils.isEmpty(imageUrl) || ivGIft == null) {
            isPlayAnim = false;
            return;
        }
        if (isPlayAnim) return;
        isPlayAnim = true;
        ivGIft.setVisibility(View.VISIBLE);
        ImageLoadeUtils.loadImage(mActivity, imageUrl, ivGIft);
        // Scale and alpha run together for 2000 ms. The image pops from 0 to 1.2 and settles at 1,
        // while alpha rises from 0 to 1 and holds.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(ivGIft, "scaleX", 0f, 1.2f, 1f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(ivGIft, "scaleY", 0f, 1.2f, 1f);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(ivGIft, "alpha", 0f, 1f, 1f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleXAnim).with(scaleYAnim).with(alphaAnim);
        animSet.setDuration(2000);
        animSet.start();
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The second stage runs only while the activity is alive and ivGIft exists;
                // otherwise the flag is cleared here.
                if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                    isPlayAnim = false;
                    return;
                }
                if (ivGIft != null) {
                    playSmallAnimation(ivGIft, loction);
                } else {
                    isPlayAnim = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    //男人接受礼物小动画
    private void playSmallAnimation(ImageView imageView, int[] loction) {
        // The target is given as a screen position, and the view moves by translation, so the
        // offset is target minus the view's own screen position. For example, an image at (300,
        // 800) and a target at (50, 1200) give toX -250 and toY 400. A null target leaves both
        // offsets at 0, so the image shrinks in place.
        try {
            int[] loaction = new int[2];
            imageView.getLocationOnScreen(loaction);
            int toX = 0;
            int toY = 0;
            if (loction != null) {
                toX = loction[0] - loaction[0];
                toY = loction[1] - loaction[1];
            }

            // Moves, fades and shrinks to nothing over 1000 ms, all at the same time.
            ObjectAnimator translateX = ObjectAnimator.ofFloat(imageView, "translationX", 0f, toX);
            ObjectAnimator translateY = ObjectAnimator.ofFloat(imageView, "translationY", 0f, toY);
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f);
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0f);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 0f);
            AnimatorSet animSet = new AnimatorSet();
            animSet.setDuration(1000);
            animSet.playTogether(translateX, translateY, alphaAnim, scaleXAnim, scaleYAnim);
            animSet.start();
            animSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (imageView != null) {
                        // Translation is reset and the view hidden, so the next large animation
                        // starts from the laid-out position.
                        imageView.setTranslationX(0);
                        imageView.setTranslationY(0);
                        imageView.setVisibility(View.GONE);
                    }
                    isPlayAnim = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } catch (Exception e) {
            isPlayAnim = false;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            Logger.d(" Exception =  " + e.toString());
        }
    }

    /**
     * 男人发送打招呼礼物
     */
    private void showAccostGift(int user_id, int[] location, ItemUserInfoBean userBean) {
        ((PostRequest) OkGo.post(ApiUrls.CHAT_ACCOST).params("chat_user_id", user_id).tag(this)).execute(new JsonCallback<LzyResponse<ChatAccostBean>>(false) {
            @Override
            public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
                if (mActivity == null) return;
                //大动画显示
                if (response != null && response.body().data != null) {
                    if (response != null && response.body().data != null) {
                        String showIcon = response.body().data.getGift_show_image();
                        // chat_type becomes 1 whether or not an image comes back. The next greet
                        // on this same card object then goes the chat path in toChatOrAccost.
                        userBean.setChat_type(1);
                        if (!TextUtils.isEmpty(showIcon)) {
                            // location is the screen position of mView, taken in toChatOrAccost
                            // when the greet was clicked.
                            starGiftLargeAnimation(showIcon, location);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<LzyResponse<ChatAccostBean>> response) {
                super.onError(response);
                if (response != null && response.getException() != null &&
                        response.getException() instanceof MyServerException) {
                    MyServerException exception = (MyServerException) response.getException();
                    // 100009 shows AccostNoteDialog. 400015 shows AccostDialog only when the
                    // exception's data is a ChatAccostBean, and that dialog sets chat_type to 1
                    // through onAccost. Other codes get only the base handling that ran above.
                    if (exception.getCode() == 100009) {
                        AccostNoteDialog noteDialog = new AccostNoteDialog(mActivity);
                        noteDialog.show();
                    } else if (exception.getCode() == 400015) {
                        Object object = exception.getData();
                        if (object == null || !(object instanceof ChatAccostBean)) {
                            return;
                        }
                        ChatAccostBean chatAccostBean = (ChatAccostBean) object;
                        AccostDialog accostDialog = new AccostDialog(mActivity, chatAccostBean, user_id, 1, location);
                        accostDialog.setListener(new AccostDialog.AccostListener() {
                            @Override
                            public void onAccost() {
                                userBean.setChat_type(1);
                            }
                        });
                        accostDialog.show();
                    }
                }
            }
        });
    }

    /**
     * 去聊天或打招呼
     */
    private void toChatOrAccost(ItemUserInfoBean userBean) {
        // There are four cases. With chat_type 1 and isShowMan, ChatActivity opens at once. With
        // chat_type 1 and not isShowMan, startChat runs without a callback. With another chat_type
        // and isShowMan, startChat runs and then sets chat_type to 1. With another chat_type and
        // not isShowMan, a greeting gift is sent.
        if (userBean.getChat_type() == 1) {
            if (isShowMan) {
                Intent intent = new Intent(mActivity, ChatActivity.class);
                // The chat opens with the account held on the card, so no request is made.
                intent.putExtra("im_account", userBean.getIm_account());
                mActivity.startActivity(intent);
            } else {
                startChat(userBean, null);
            }
        } else {

            if (isShowMan) {
                startChat(userBean, new FinishCallback() {
                    @Override
                    public void onFinish() {
                        // userBean is the object held in mData, so the change is seen the next
                        // time this card is greeted.
                        if (mActivity != null)
                            userBean.setChat_type(1);
                    }
                });
            } else {
                int[] location = new int[2];
                // The gift's target position is measured now and passed through the request to the
                // animation.
                mView.getLocationOnScreen(location);
                showAccostGift(userBean.getUser_id(), location, userBean);
            }
        }
    }

    /**
     * Sent with from "6". On success it opens ChatActivity for the returned im_account and then
     * calls finishCallback when one is given.
     */
    private void startChat(ItemUserInfoBean bean, FinishCallback finishCallback) {
        ((PostRequest) OkGo.post(ApiUrls.START_CHAT)
                .params("chat_user_id", bean.getUser_id()).params("from", "6").tag(this))
                .execute(new JsonCallback<LzyResponse<StartChatBean>>(false) {

                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        if (mActivity == null) return;
                        // Saves a RemindAccostBean for the current user id as JSON under
                        // "guide_cache_author_to_chat" before opening the chat.
                        SpUtils.put("guide_cache_author_to_chat", new Gson().toJson(new RemindAccostBean(Shareds.getInstance().getUserId())));
                        Logger.d("  startOneChat = " + new Gson().toJson(response.body().data));
                        Intent intent = new Intent(mActivity, ChatActivity.class);
                        intent.putExtra("im_account", response.body().data.getIm_account());
                        List<ChatAutoBean> autoMsgs = response.body().data.getAutoMsgs();
                        // Automatic messages are attached as the Serializable "auto_bean" extra
                        // only when the list is non-empty.
                        if (autoMsgs != null && autoMsgs.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("auto_bean", (Serializable) autoMsgs);
                            intent.putExtras(bundle);
                        }
                        mActivity.startActivity(intent);
                        if (finishCallback != null) {
                            finishCallback.onFinish();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<StartChatBean>> response) {
                        // The base handling runs first and is then followed by the code-specific
                        // handling below.
                        super.onError(response);
                        if (response.getException() != null && response.getException() instanceof MyServerException) {
                            MyServerException serverException = ((MyServerException) response.getException());
                            if (serverException == null) return;
                            switch (serverException.getCode()) {
                                // 400005 opens RealNameDialog with 1, 3000003 opens
                                // ChatGuideAccostDialog, and 400011 opens ChatGuidetureManDialog.
                                // Any other server code shows its message as a toast.
                                case 400005:// 需要实名认证弹窗
                                    new RealNameDialog(mActivity, 1).show();
                                    break;
                                case 3000003:
                                    ChatGuideAccostDialog dialog = new ChatGuideAccostDialog(mActivity);
                                    dialog.show();
                                    break;
                                case 400011:
                                    new ChatGuidetureManDialog(mActivity).show();
                                    break;
                                default:
                                    ToastUtil.showToast(((MyServerException) response.getException()).getMsg());
                                    break;
                            }

                        } else if (response.body() != null && response.body() instanceof LzyResponse) {
                            ToastUtil.showToast(response.body().res_info);
                        }
                    }
                });
    }

    /**
     * 获取所有弹窗
     */
    private List<AllDialogBean.ShowListDTO> mDialogList = new ArrayList<>();

    /**
     * Clears both the local list and ShowDialogHelper.extraDialogMap first, so entries from an
     * earlier call are not kept.
     */
    private void getAllDialog() {
        mDialogList.clear();
        ShowDialogHelper.extraDialogMap.clear();
        ((PostRequest) OkGo.post(ApiUrls.ALL_DIALOG).tag(this)).execute(new JsonCallback<LzyResponse<AllDialogBean>>() {

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogBean>> response) {
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
                    return;
                }
                if (isDetached()) return;
                if (response == null || response.body().data == null) {
                    return;
                }
                List<AllDialogBean.ShowListDTO> mList = response.body().data.getShow_list();
                if (mList != null && mList.size() > 0) {
                    for (AllDialogBean.ShowListDTO dialogBean : mList) {
                        // Entries with show 1 are kept and the rest are dropped. A trigger_num of
                        // 0 puts the entry in the start-up chain; any other value puts it in
                        // extraDialogMap under its type.
                        if (dialogBean.getShow() == 1) {
                            if (dialogBean.getTrigger_num() == 0) { //启动优先级弹框
                                mDialogList.add(dialogBean);
                            } else {  //后续优先级弹框-缓存本地
                                ShowDialogHelper.extraDialogMap.put(dialogBean.getType(), dialogBean);
                            }
                        }
                    }
                }
                if (mDialogList != null && mDialogList.size() > 0) {
                    // A single event starts the chain; onDialogEvent then moves it along one entry
                    // per event.
                    EventBus.getDefault().post(new ShowDialogEvent(1));
                }
            }
        });
    }

    /**
     * Index of the next entry of mDialogList to handle. For example, with [sign_in, new_call,
     * host_invite], the first event handles sign_in, sets the index to 1 and posts again. The next
     * event handles new_call; when that dialog is dismissed, host_invite runs and the index
     * becomes 3. Any later event returns at the range check.
     */
    private int dialogIndex;

    /**
     * Runs the start-up dialog chain one entry per event. Each shown dialog posts the next
     * ShowDialogEvent when it is dismissed, and types that show nothing here post it at once.
     * After "host_new", a failed detail request or an empty detail, nothing posts,
     * so later entries wait for another event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogEvent(ShowDialogEvent event) {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing() || isDetached()) {
            return;
        }
        if (mDialogList == null || mDialogList.size() == 0) {
            return;
        }
        if (dialogIndex < 0 || dialogIndex >= mDialogList.size()) {
            return;
        }
        AllDialogBean.ShowListDTO dialogBean = mDialogList.get(dialogIndex);
        // Advanced before the entry runs, so an entry is not handled twice even if another event
        // arrives while its request is pending.
        dialogIndex++;
        switch (dialogBean.getType()) {
            case "sign_in":
                // Marks the guide as shown and moves on at once without a dialog.
                AppKeys.isGuideShown = true;
                EventBus.getDefault().post(new ShowDialogEvent(1));
                break;
            case "new_call": //新用户免费通话券
                showCallFreeDialog();
                break;
            case "old_recharge": //老用户充值
                showOldUserDiscountDialog();
                break;
            case "new_recharge": //新用户首充折扣
                showNewUserFirstPayDialog();
                break;
            case "host_new": //新女用户
                break;
            case "host_invite": //达人成员邀请
                showAuthorInviteDialog();
                break;
            case "host_fix_profile1":
                showGuideComleteIdentityDialog();
                break;
            case "host_fix_profile2":
                showGuideCompeltePhotoDialog();
                break;
            default:
                EventBus.getDefault().post(new ShowDialogEvent(1));
                break;
        }
    }


    private void showOldUserDiscountDialog() {
        OldUserDiscountDialog dialog = new OldUserDiscountDialog(mActivity);
        // Dismissing the dialog in any way posts the next event.
        dialog.setOnDismissListener(d -> EventBus.getDefault().post(new ShowDialogEvent(1)));
        dialog.show();
    }

    private void showCallFreeDialog() {
        // Requests the "new_call" detail, and shows the free coupons dialog only when that detail
        // is present; closing the dialog moves the chain on.
        Logger.d(" showCallFreeDialog -->>");
        ((PostRequest) OkGo.post(ApiUrls.DIALOG_DETAIL).params("pop_type", "new_call").tag(this))
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        if (mActivity == null || mActivity.isFinishing()) return;
                        if (response == null || response.body().data == null) return;
                        Logger.d(" showCallFreeDialog onSuccess -->>  " + new Gson().toJson(response.body().data));
                        if (response.body().data.getNew_call() == null) {
                            return;
                        }
                        DialogNewCallDetailBean bean = response.body().data.getNew_call();
                        NewUserFreeCouponsDialog freeDialog = new NewUserFreeCouponsDialog(mActivity, bean);
                        freeDialog.setCloseListener(new DismissCallback() {
                            @Override
                            public void onDismiss() {
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                            }
                        });
                        freeDialog.show();
                    }

                    @Override
                    public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                        super.onError(response);
                        Logger.d(" onError -->>  ");
                    }
                });
    }

    //首充弹窗
    private void showNewUserFirstPayDialog() {
        ((PostRequest) OkGo.post(ApiUrls.DIALOG_DETAIL).params("pop_type", "new_recharge").tag(this))
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        if (mActivity == null || mActivity.isFinishing()) return;
                        if (response == null || response.body().data == null) return;
                        // Shows the first-payment dialog only when the "new_recharge" detail is
                        // present; closing it moves the chain on.
                        DialogNewRechargeBean bean = response.body().data.getNew_recharge();
                        if (bean == null) {
                            return;
                        }
                        NewUserPayFirstDialog payFirstDialog = new NewUserPayFirstDialog(mActivity, bean);
                        payFirstDialog.setCloseListener(new DismissCallback() {
                            @Override
                            public void onDismiss() {
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                            }
                        });
                        payFirstDialog.show();
                    }

                    @Override
                    public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                        super.onError(response);
                        Logger.d(" onError -->> ");
                    }
                });

    }

    // 邀请达人弹窗
    private void showAuthorInviteDialog() {
        ((PostRequest) OkGo.post(ApiUrls.DIALOG_DETAIL).params("pop_type", "host_invite").tag(this))
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        if (mActivity == null || mActivity.isFinishing()) return;
                        if (response == null || response.body().data == null) return;
                        DialogAuchorInviteBean bean = response.body().data.getHost_invite();
                        if (bean == null) {
                            return;
                        }
                        // A saved NotifyRemindBean under "guide_auchor_invite_dialog" with
                        // isCanShow false skips the invite dialog. The next event is still posted,
                        // so the chain carries on. An empty or unparsable entry lets the dialog
                        // show.
                        String remindJson = Shareds.getInstance().getString("guide_auchor_invite_dialog", "");
                        if (!TextUtils.isEmpty(remindJson)) {
                            NotifyRemindBean notifyRemindBean = new Gson().fromJson(remindJson, NotifyRemindBean.class);
                            if (notifyRemindBean != null && !notifyRemindBean.isCanShow()) {
                                Logger.d("  no show ");
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                                return;
                            }
                        }
                        AuchorInviteDialog inviteDialog = new AuchorInviteDialog(mActivity, bean);
                        inviteDialog.setCloseListener(new DismissCallback() {
                            @Override
                            public void onDismiss() {
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                            }
                        });
                        inviteDialog.show();
                    }
                });
    }


    // 完善形象认证
    private void showGuideComleteIdentityDialog() {
        // Needs no request; the dialog shows at once and moves the chain on when closed.
        GuideCompleteIdentityDialog identityDialog = new GuideCompleteIdentityDialog(mActivity);
        identityDialog.setCloseListener(new DismissCallback() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        identityDialog.show();
    }

    // 完善形象照片
    private void showGuideCompeltePhotoDialog() {
        // Works like the identity dialog: it shows at once, and its close listener posts the next
        // event.
        GuideCompletePhotoDialog photoDialog = new GuideCompletePhotoDialog(mActivity);
        photoDialog.setCloseListener(new DismissCallback() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        photoDialog.show();
    }

    private void showManAccostDialog() {
        if (TxUserControl.getInstance().getUserInfo().getGender() == 0) return; //不是男人提出
        Logger.d("  showManAccostDialog -->> ");
        // A saved ManAccostShowBean whose isRemind is true stops the method before any request. An
        // empty value, or one that parses to null, lets the request go ahead.
        String manAccostDialog = SpUtils.getString("man_accost_show_dialog", "");
        if (!TextUtils.isEmpty(manAccostDialog)) {
            ManAccostShowBean manAccostShowBean = new Gson().fromJson(manAccostDialog, ManAccostShowBean.class);
            if (manAccostShowBean != null) {
                Logger.d(" showManAccostDialog isRemind = " + manAccostShowBean.isRemind());
                if (manAccostShowBean.isRemind()) {
                    return;
                }
            }
        }
        ((PostRequest) OkGo.post(ApiUrls.MAN_ACCOST_LIST).tag(this)).execute(new JsonCallback<LzyResponse<RecListBean>>() {

            @Override
            public void onSuccess(Response<LzyResponse<RecListBean>> response) {
                Logger.d(" showManAccostDialog onSuccess -->> " + new Gson().toJson(response.body().data));
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) return;
                if (response == null || response.body().data == null) return;
                List<RecListBean.ListBean> mList = response.body().data.getList();
                // A null or empty list shows nothing. This dialog is not part of the
                // ShowDialogEvent chain and does not post to it.
                if (mList == null || mList.size() <= 0) {
                    return;
                }
                ManAccostDialog accostDialog = new ManAccostDialog(mActivity, mList);
                accostDialog.show();
            }

            @Override
            public void onError(Response<LzyResponse<RecListBean>> response) {
                super.onError(response);
                Logger.d(" onError -->> ");
            }
        });
    }
}
