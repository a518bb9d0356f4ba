/*
 * A LinearLayout whose height is derived from its own width times a ratio read from the
 * aspectRatio attribute of the RelativeLayoutHeight styleable. The ratio defaults to 1, so an
 * unconfigured view is square. The constructors that take attributes read the ratio once.
 * onMeasure then forces both dimensions to exact specs before the normal LinearLayout pass lays
 * out the children.
 */
package com.tallerix.chat.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.tallerix.chat.R;

/**
 * 自定义指定高度比的Linearlayout
 **/
public class TxLinearLayout extends LinearLayout {
    /**
     * Height-to-width factor. It stays 1 when the view is built from code without attributes.
     */
    private float aspectRatio = 1;

    public TxLinearLayout(Context context) {
        super(context);
    }

    public TxLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RelativeLayoutHeight);
        aspectRatio = ta.getFloat(R.styleable.RelativeLayoutHeight_aspectRatio, 1);
        ta.recycle();
    }

    public TxLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RelativeLayoutHeight);
        aspectRatio = ta.getFloat(R.styleable.RelativeLayoutHeight_aspectRatio, 1);
        ta.recycle();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TxLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RelativeLayoutHeight);
        aspectRatio = ta.getFloat(R.styleable.RelativeLayoutHeight_aspectRatio, 1);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec's size for EXACTLY and AT_MOST but 0 for UNSPECIFIED.
        // Inside a parent that leaves the width unconstrained, the width, and with it the height,
        // comes out 0.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // The incoming height spec is ignored. A width of 1080 with ratio 0.5 gives an exact
        // height of 540, with fractions dropped by the int cast.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * aspectRatio), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
