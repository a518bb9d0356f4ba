// Stand-in for Pager2Banner's IndicatorView: a row of dots, one per banner page, with the dot of
// the current page in the selector colour. getParams() gives its place in the Banner, centred at
// the bottom.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Draws nothing and measures zero wide when there are fewer than two pages. The width is one dot
 * diameter per page plus the gaps between them: with 3 pages at density 2, a radius of 6 and a
 * spacing of 12 give 3*12 + 2*12 = 60 pixels, 12 high.
 */
public class IndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private int mIndicatorColor = Color.parseColor("#88FFFFFF");
    private int mSelectorColor = Color.WHITE;
    private RelativeLayout.LayoutParams mParams;
    private int mCount;
    private int mSelected;

    public IndicatorView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 6 * density;
    }

    public IndicatorView setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int indicatorSelectorColor) {
        mSelectorColor = indicatorSelectorColor;
        invalidate();
        return this;
    }

    public RelativeLayout.LayoutParams getParams() {
        if (mParams == null) {
            mParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mParams.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        }
        return mParams;
    }

    void setCount(int count) {
        if (mCount != count) {
            mCount = count;
            requestLayout();
            invalidate();
        }
    }

    void setCurrent(int selected) {
        mSelected = selected;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mCount <= 1 ? 0 : (int) (mCount * 2 * mRadius + (mCount - 1) * mSpacing);
        setMeasuredDimension(width, (int) (2 * mRadius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount <= 1) {
            return;
        }
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? mSelectorColor : mIndicatorColor);
            canvas.drawCircle(mRadius + i * (2 * mRadius + mSpacing), mRadius, mRadius, mPaint);
        }
    }
}
