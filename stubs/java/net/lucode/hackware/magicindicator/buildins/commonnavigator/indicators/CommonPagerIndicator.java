// Stand-in for MagicIndicator's CommonPagerIndicator: draws the given drawable under the selected
// title, yOffset above the bottom edge, sliding between titles with the start interpolator for
// its left edge and the end interpolator for its right edge. In mode 2 the drawable has the width
// set by setDrawableWidth; otherwise it is as wide as the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

public class CommonPagerIndicator extends PagerIndicatorView {
    private Drawable mIndicatorDrawable;
    private int mMode;
    private float mDrawableHeight;
    private float mDrawableWidth;
    private float mYOffset;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        mIndicatorDrawable = indicatorDrawable;
        invalidate();
    }

    public void setDrawableHeight(float drawableHeight) {
        mDrawableHeight = drawableHeight;
        invalidate();
    }

    public void setDrawableWidth(float drawableWidth) {
        mDrawableWidth = drawableWidth;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator;
    }

    @Override
    float markWidth() {
        if (mMode != MODE_FIXED_WIDTH) {
            return 0f;
        }
        if (mDrawableWidth > 0f || mIndicatorDrawable == null) {
            return mDrawableWidth;
        }
        return mIndicatorDrawable.getIntrinsicWidth();
    }

    @Override
    void drawMark(Canvas canvas, float left, float right) {
        if (mIndicatorDrawable == null) {
            return;
        }
        float height = mDrawableHeight > 0f ? mDrawableHeight : mIndicatorDrawable.getIntrinsicHeight();
        float bottom = getHeight() - mYOffset;
        mIndicatorDrawable.setBounds((int) left, (int) (bottom - height), (int) right, (int) bottom);
        mIndicatorDrawable.draw(canvas);
    }
}
