/*
 * Binds ReWardBean data into a gift row view and animates it for RewardLayout. onInit fills the
 * row and seeds the running count from the send size, and onUpdate adds a newer send onto that
 * count. checkUnique reports whether two beans share gift id and user id. addAnim plays the row's
 * entry animation and, when the icon's own animation ends, reveals the count and pops it; outAnim
 * supplies the exit animation. generateBean copies beans through clone.
 */
package com.tallerix.chat.view.reward.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallerix.chat.R;
import com.tallerix.chat.bean.gift.ReWardBean;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.view.reward.RewardAnimations;
import com.tallerix.chat.view.reward.RewardItem;
import com.tallerix.chat.view.reward.RewardLayout;
import com.tallerix.chat.view.reward.RewardNumbers;
import com.tallerix.chat.view.reward.RewardScaleAnimator;

/**
 * 礼物item适配器
 */
public class RewardItemAdapter implements RewardLayout.RewardItemHandler<ReWardBean> {
    private Context c;

    public RewardItemAdapter(Context context) {
        c = context;
    }

    /**
     * 添加动画效果
     */
    @Override
    public void addAnim(final View view, final RewardItem item) {
        final TextView giftNum = view.findViewById(R.id.tv_gift_num);
        ImageView giftIcon = view.findViewById(R.id.iv_gift);
        Animation inAnimation = RewardAnimations.getInAnimation(c);
        // A second, separate in-animation instance runs on the icon, and its listener decides when
        // the count becomes visible.
        Animation giftScale = RewardAnimations.getInAnimation(c);
        final RewardScaleAnimator scaleAnimator = new RewardScaleAnimator();
        com.orhanobut.logger.Logger.d("当前赠送数量 --- " + item.getTheSendGiftSize());
        // The count is read once here, so the end callback uses the total as it stood when addAnim
        // was called, not any later update.
        final int count = item.getTheGiftCount();
        giftScale.setStartTime(500L);
        giftScale.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                giftNum.setVisibility(View.VISIBLE);
                // Sends of more than one unit go through RewardNumbers.scaleNum with the captured
                // total; a single send only gets the scale pop.
                if (item.getTheSendGiftSize() > 1) {
                    RewardNumbers.scaleNum(giftNum, count);
                } else {
                    scaleAnimator.start(giftNum);
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                // INVISIBLE hides the count but keeps its layout space while the icon animates.
                giftNum.setVisibility(View.INVISIBLE);
            }
        });
        view.startAnimation(inAnimation);
        giftIcon.startAnimation(giftScale);
    }

    @Override
    public int getGiftCount() {
        return 0;
    }

    @Override
    public AnimationSet outAnim() {
        return RewardAnimations.getOutAnimation(c);
    }

    @Override
    public boolean checkUnique(ReWardBean shown, ReWardBean incoming) {
        com.orhanobut.logger.Logger.d("赠送礼物 --- " + shown);
        // A null bean or a null user id on either side counts as no match, which also keeps the
        // equals call below away from null.
        if (shown == null || incoming == null || shown.getTheUserId() == null || incoming.getTheUserId() == null) {
            return false;
        }
        com.orhanobut.logger.Logger.d("赠送礼物 --- " + shown.getTheUserId());
        // Both the gift id and the user id must agree; for example, one user sending gift 3 and
        // then gift 4 gives false.
        if (shown.getTheGiftId() != incoming.getTheGiftId() ||  !shown.getTheUserId().equals(incoming.getTheUserId())) {
            return false;
        }
        return true;
    }

    @Override
    public ReWardBean generateBean(ReWardBean oldBean) {
        // Returns a clone, or null when cloning is refused, so callers must handle a null result.
        try {
            return (ReWardBean) oldBean.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public View onInit(View view, ReWardBean bean) {

        ImageView giftIcon = view.findViewById(R.id.iv_gift);
        TextView giftNum = view.findViewById(R.id.tv_gift_num);
        TextView userName = view.findViewById(R.id.tv_user_name);
        TextView giftName = view.findViewById(R.id.tv_gift_name);
        ImageView senderHead = view.findViewById(R.id.iv_send_head);
        giftNum.setText("" + bean.getTheSendGiftSize());
        // Seeds the running total with this first send size, and onUpdate adds to it later.
        bean.setTheGiftCount(bean.getTheSendGiftSize());
        ImageLoadeUtils.loadImage(c,bean.getIcon(),giftIcon);
        ImageLoadeUtils.loadOvalImage(c,bean.getFromIcon(),senderHead);
        // The string prefix turns a null name into the text null instead of passing null to
        // setText.
        userName.setText(""+bean.getSender_name());
        giftName.setText(""+bean.getGift_name());

        return view;
    }

    @Override
    public View onUpdate(View view, ReWardBean reWard, ReWardBean newBean) {
        ImageView giftImage = view.findViewById(R.id.iv_gift);
        TextView tv_gift_num = view.findViewById(R.id.tv_gift_num);
        // Example: a total of 5 and a send size of 3 show 8 and store 8. The total comes from
        // reWard and the send size from newBean.
        int theGiftCount = reWard.getTheGiftCount();
        int theSendGiftSize = newBean.getTheSendGiftSize();
        int total = theGiftCount + theSendGiftSize;
        tv_gift_num.setText("" + total);
        ImageLoadeUtils.loadImage(c, reWard.getIcon(), giftImage);
        // A fresh animator is created on every update, so it does not stop a pop that an earlier
        // update started.
        new RewardScaleAnimator().start(tv_gift_num);
        // The sum is written back to the shown bean so the next update adds onto it, and the
        // sender name takes the latest sender.
        reWard.setTheGiftCount(total);
        getGiftCount();
        reWard.setSender_name(newBean.getSender_name());
        return view;
    }

    @Override
    public void onComboEnd(ReWardBean bean) {
    }

    @Override
    public void onKickEnd(ReWardBean bean) {
    }
}
