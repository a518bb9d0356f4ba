// Stand-in for MagicIndicator's LinePagerIndicator with the two constructors this app's copy adds:
// a rounded line along the bottom edge under the selected title. The boolean says whether the line
// slides along while the pager scrolls (true) or moves only once a page is selected; the String is
// the line's colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class LinePagerIndicator extends PagerIndicatorView {
    public static final int MODE_EXACTLY = MODE_FIXED_WIDTH;

    private final boolean mFollowScroll;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;

    public LinePagerIndicator(Context context, boolean followScroll) {
        this(context, followScroll, "#333333");
    }

    public LinePagerIndicator(Context context, boolean followScroll, String color) {
        super(context);
        mFollowScroll = followScroll;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor(color));
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    @Override
    boolean followsScroll() {
        return mFollowScroll;
    }

    @Override
    float markWidth() {
        return mMode == MODE_EXACTLY ? mLineWidth : 0f;
    }

    @Override
    void drawMark(Canvas canvas, float left, float right) {
        mRect.set(left, getHeight() - mLineHeight, right, getHeight());
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
