// Stand-in for Pager2Banner's Banner: a ViewPager2 showing the adapter's pages, with an optional
// IndicatorView over its bottom edge. With auto-play on it turns to the next page (after the last,
// back to the first) every auto-turning time through a Handler while it is on screen and not being
// dragged; with a pager scroll duration set, the turn to the next page takes that long.
package com.to.aboomy.pager2banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {
    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            turnToNextPage();
        }
    };
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onPagesChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onPagesChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onPagesChanged();
        }
    };
    private RecyclerView.Adapter mAdapter;
    private IndicatorView mIndicator;
    private ViewPager2.OnPageChangeCallback mOuterListener;
    private boolean mAutoPlay;
    private long mAutoTurningTime = 3000;
    private long mPagerScrollDuration;
    private boolean mDragging;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOuterListener != null) {
                    mOuterListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) {
                    mIndicator.setCurrent(position);
                }
                if (mOuterListener != null) {
                    mOuterListener.onPageSelected(position);
                }
                scheduleTurn();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOuterListener != null) {
                    mOuterListener.onPageScrollStateChanged(state);
                }
                // A finger on the banner holds the auto-play until it lets go.
                boolean dragging = state == ViewPager2.SCROLL_STATE_DRAGGING;
                if (dragging != mDragging) {
                    mDragging = dragging;
                    scheduleTurn();
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        mViewPager.setAdapter(adapter);
        onPagesChanged();
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        scheduleTurn();
    }

    public void setAutoTurningTime(long autoTurningTime) {
        mAutoTurningTime = autoTurningTime;
    }

    public void setPagerScrollDuration(long pagerScrollDuration) {
        mPagerScrollDuration = pagerScrollDuration;
    }

    public void setIndicator(IndicatorView indicator) {
        if (mIndicator != null) {
            removeView(mIndicator);
        }
        mIndicator = indicator;
        if (indicator != null) {
            addView(indicator, indicator.getParams());
            indicator.setCount(pageCount());
            indicator.setCurrent(mViewPager.getCurrentItem());
        }
    }

    public void setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        mOuterListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleTurn();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }

    private int pageCount() {
        return mAdapter != null ? mAdapter.getItemCount() : 0;
    }

    private void onPagesChanged() {
        if (mIndicator != null) {
            mIndicator.setCount(pageCount());
            mIndicator.setCurrent(mViewPager.getCurrentItem());
        }
        scheduleTurn();
    }

    /** Starts the wait for the next turn over, or stops it when auto-play cannot run now. */
    private void scheduleTurn() {
        mHandler.removeCallbacks(mTurnTask);
        if (mAutoPlay && !mDragging && isAttachedToWindow() && pageCount() > 1) {
            mHandler.postDelayed(mTurnTask, mAutoTurningTime);
        }
    }

    private void turnToNextPage() {
        int count = pageCount();
        if (count < 2) {
            return;
        }
        int next = (mViewPager.getCurrentItem() + 1) % count;
        // After the last page, this jumps straight back to the first page without scrolling,
        // whereas the Pager2Banner library loops endlessly and scrolls on to the first page as it
        // would to any other.
        if (next == 0) {
            mViewPager.setCurrentItem(0, false);
        } else if (mPagerScrollDuration <= 0 || mViewPager.getWidth() == 0 || !mViewPager.beginFakeDrag()) {
            mViewPager.setCurrentItem(next, true);
        } else {
            // Drag the pager one page width to the left over the scroll duration.
            final int width = mViewPager.getWidth();
            final int[] dragged = {0};
            ValueAnimator animator = ValueAnimator.ofInt(0, width);
            animator.setDuration(mPagerScrollDuration);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    mViewPager.fakeDragBy(dragged[0] - value);
                    dragged[0] = value;
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mViewPager.endFakeDrag();
                }
            });
            animator.start();
        }
    }
}
