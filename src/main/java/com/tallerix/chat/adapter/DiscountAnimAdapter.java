/*
 * RecyclerView adapter for discount cards that flips the chosen card to show its discount. The
 * caller sets choiceIndex through setChoiceIndex, which rebinds every row. The chosen row plays a
 * two-stage flip, and every other row is reset to the face-down image. The isPlay flag allows only
 * one flip to run at a time across the whole adapter.
 */
package com.tallerix.chat.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.home.DiscountAnimBean;

public class DiscountAnimAdapter extends BaseRecyclerMoreAdapter<DiscountAnimBean> {
    /**
     * Set while a flip is running. It is cleared when the second stage ends or is cancelled.
     */
    private boolean isPlay;
    /**
     * -1 matches no position, so no card is flipped until setChoiceIndex gets a real index.
     */
    private int choiceIndex = -1;

    public DiscountAnimAdapter(Context context) {
        super(context);
    }

    /**
     * Runs the flip in two 500 ms stages. backView turns rotationY from 0 to 90 degrees; when that
     * ends it is hidden and reset, and frontView is shown while turning from -90 to 0 degrees with
     * an overshoot (tension 2). Total time is about 1000 ms.
     */
    private void addAnim(final ImageView backView, final LinearLayout frontView) {
        // A flip already in progress makes later calls return at once, so repeated binds cannot
        // start overlapping animations.
        if (isPlay) {
            return;
        }
        isPlay = true;
        ObjectAnimator frontAnim = ObjectAnimator.ofFloat(backView, "rotationY", 0.f, 90.f);
        final ObjectAnimator backAnim = ObjectAnimator.ofFloat(frontView, "rotationY", -90.f, 0.f);
        backAnim.setInterpolator(new OvershootInterpolator(2f));
        frontAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                backView.setVisibility(View.GONE);
                // Resetting the rotation means the back image shows up flat the next time the row
                // is reset to VISIBLE.
                backView.setRotationY(0F);
                backAnim.setDuration(500).start();
                frontView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // Adding backAnim's listener after this start still works, because the first stage ends on
        // a later animation frame, before backAnim is started.
        frontAnim.setDuration(500).start();
        backAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                frontView.setRotationY(0F);
                isPlay = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Also clearing the flag on cancel stops a cancelled flip from blocking all later
                // flips.
                isPlay = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Only the chosen position animates, and each other row is set back to the face-down state
        // because holders are recycled.
        if (choiceIndex == position) {
            addAnim(viewHolder.mIvNormal, viewHolder.mLlSuccess);
        } else {
            viewHolder.mLlSuccess.setVisibility(View.GONE);
            viewHolder.mIvNormal.setVisibility(View.VISIBLE);
        }

        DiscountAnimBean bean = mDatas.get(position);
        // Appending "" turns the discount into text for setText.
        viewHolder.mTvDiscountValue.setText(bean.getDiscount() + "");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_flop_view, parent, false));
    }

    public void setChoiceIndex(int choiceIndex) {
        this.choiceIndex = choiceIndex;
        // Rebinding all rows applies the new choice and resets the face of any card chosen before.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_normal)
        ImageView mIvNormal;
        @BindView(R.id.tv_discount_value)
        TextView mTvDiscountValue;
        @BindView(R.id.ll_success)
        LinearLayout mLlSuccess;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
