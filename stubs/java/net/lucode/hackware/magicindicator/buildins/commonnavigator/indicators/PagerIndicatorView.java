// Part of the MagicIndicator stand-in: the common ground of LinePagerIndicator and
// CommonPagerIndicator. It works out where the mark lies under the titles (centred on a title at
// a fixed width, or as wide as the title) and moves it between two titles as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

abstract class PagerIndicatorView extends View implements IPagerIndicator {
    static final int MODE_FIXED_WIDTH = 2;

    Interpolator mStartInterpolator = new LinearInterpolator();
    Interpolator mEndInterpolator = new LinearInterpolator();
    private List<View> mTitleViews = Collections.emptyList();
    private int mPosition;
    private float mOffset;

    PagerIndicatorView(Context context) {
        super(context);
    }

    /** The width of the mark, or 0 for the width of the title under which it lies. */
    abstract float markWidth();

    abstract void drawMark(Canvas canvas, float left, float right);

    /** Whether the mark slides along with the pager's scroll rather than jumping on selection. */
    boolean followsScroll() {
        return true;
    }

    @Override
    public void onTitleViewsProvide(List<View> titleViews) {
        mTitleViews = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (followsScroll()) {
            mPosition = position;
            mOffset = positionOffset;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mOffset = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mTitleViews.size();
        if (count == 0) {
            return;
        }
        int from = Math.max(0, Math.min(mPosition, count - 1));
        int to = Math.min(from + 1, count - 1);
        float[] a = bounds(mTitleViews.get(from));
        float[] b = bounds(mTitleViews.get(to));
        float left = a[0] + (b[0] - a[0]) * mStartInterpolator.getInterpolation(mOffset);
        float right = a[1] + (b[1] - a[1]) * mEndInterpolator.getInterpolation(mOffset);
        if (right > left) {
            drawMark(canvas, left, right);
        }
    }

    private float[] bounds(View title) {
        float width = markWidth();
        if (width <= 0f) {
            return new float[]{title.getLeft(), title.getRight()};
        }
        float centre = title.getLeft() + title.getWidth() / 2f;
        return new float[]{centre - width / 2f, centre + width / 2f};
    }
}
