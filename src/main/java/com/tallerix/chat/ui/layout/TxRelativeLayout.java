/*
 * A RelativeLayout that sizes its height as its width multiplied by the aspectRatio value from the
 * RelativeLayoutHeight styleable, or 1 when no value is given. Attribute-taking constructors read
 * that value into a field. onMeasure turns the measured width into two EXACTLY specs and lets
 * RelativeLayout place its children inside that fixed box.
 */
package com.tallerix.chat.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.tallerix.chat.R;

/**
 * 自定义指定高度比的relativelayout
 **/
public class TxRelativeLayout extends RelativeLayout {
    /**
     * Multiplier applied to the width to get the height. It stays 1, a square, when no attributes
     * were supplied.
     */
    private float aspectRatio = 1;

    public TxRelativeLayout(Context context) {
        super(context);
    }

    public TxRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RelativeLayoutHeight);
        aspectRatio = ta.getFloat(R.styleable.RelativeLayoutHeight_aspectRatio, 1);
        ta.recycle();
    }

    public TxRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RelativeLayoutHeight);
        aspectRatio = ta.getFloat(R.styleable.RelativeLayoutHeight_aspectRatio, 1);
        ta.recycle();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TxRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RelativeLayoutHeight);
        aspectRatio = ta.getFloat(R.styleable.RelativeLayoutHeight_aspectRatio, 1);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For EXACTLY and AT_MOST specs this is the offered size; for UNSPECIFIED it is 0. The
        // view therefore takes all the width its parent allows, or none at all.
        int width = RelativeLayout.getDefaultSize(0, widthMeasureSpec);
        int height = RelativeLayout.getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // The height the parent asked for is discarded and replaced by width times ratio,
        // truncated. For example, 720 wide at 1.25 gives 900 tall.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * aspectRatio), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
