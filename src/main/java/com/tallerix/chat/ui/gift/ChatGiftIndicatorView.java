/*
 * Shows one small dot per page and marks the current page with the selected drawable.
 * initIndicator builds the dots and stores them in indicators, with the first dot selected.
 * playByStartPointToNext then moves the mark from one index to another. The indicators list is
 * created only by initIndicator with a count above 1, so moves must come after such a call.
 */
package com.tallerix.chat.ui.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.DensityUtils;

import java.util.ArrayList;

/**
 * 礼物页的圆点指示器
 */
public class ChatGiftIndicatorView extends LinearLayout {
    /**
     * One ImageView per page, in page order; playByStartPointToNext indexes into this list.
     */
    private ArrayList<ImageView> indicators;
    private int pointSize;
    /**
     * This is the gap before every dot but the first. It drops to 6dp once pgSource 2 is seen and
     * stays there for later calls.
     */
    private int pointMargin;
    private Context context;
    /**
     * Set through setType; the value 2 makes both methods assign the selected and normal drawables
     * once more.
     */
    private int type;

    public ChatGiftIndicatorView(Context context) {
        this(context, null);
    }

    public ChatGiftIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatGiftIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Both sizes are converted from dp to pixels once, here in the constructor.
        pointSize = DensityUtils.dp2px(context, 5);
        pointMargin = DensityUtils.dp2px(context, 10);
    }

    public void initIndicator(int count, int pgSource) {
        // A single page, or none, shows no dots, and the indicators list is left as it was.
        if (count <= 1) {
            removeAllViews();
            return;
        }
        indicators = new ArrayList<>();
        removeAllViews();
        if (pgSource == 2) {
            pointMargin = DensityUtils.dp2px(context, 6.0F);
        }
        // For count 3 there are three 5dp dots; the second and third each get a left margin of
        // pointMargin, and the first is selected.
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            LayoutParams params = new LayoutParams(pointSize, pointSize);

            if (i != 0) {
                params.leftMargin = pointMargin;
            }
            imageView.setLayoutParams(params);
            // Each pgSource branch gives index 0 the selected drawable and every other index the
            // normal one.
            if (pgSource == 1) {
                if (i == 0)
                    //第一页 点点为true
                    imageView.setImageResource(R.drawable.shape_bg_indicator_point_live_select);
                else
                    //其他页面 点点为false
                    imageView.setImageResource(R.drawable.shape_bg_indicator_point_live_nomal);
            } else if (pgSource == 2) {
                if (i == 0)
                    //第一页 点点为true
                    imageView.setImageResource(R.drawable.shape_bg_indicator_point_live_select);
                else
                    //其他页面 点点为false
                    imageView.setImageResource(R.drawable.shape_bg_indicator_point_live_nomal);
            } else {
                if (i == 0)
                    //第一页 点点为true
                    imageView.setImageResource(R.drawable.shape_bg_indicator_point_live_select);
                else
                    //其他页面 点点为false
                    imageView.setImageResource(R.drawable.shape_bg_indicator_point_live_nomal);
            }
            if (type == 2) {
                if (i == 0)
                    //第一页 点点为true
                    imageView.setImageResource(R.drawable.shape_bg_indicator_point_live_select);
                else
                    //其他页面 点点为false
                    imageView.setImageResource(R.drawable.shape_bg_indicator_point_live_nomal);
            }
            indicators.add(imageView);
            addView(imageView);
        }
    }

    public void playByStartPointToNext(int startPosition, int nextPosition, int pgSource) {
        // Negative or equal positions collapse to 0; for example, (2, 2) becomes (0, 0).
        if (startPosition < 0 || nextPosition < 0 || nextPosition == startPosition) {
            startPosition = 0;
            nextPosition = 0;
        }
        // Positions past the last dot leave every dot unchanged.
        if (startPosition < indicators.size()
                && nextPosition < indicators.size()) {
            ImageView startV = indicators.get(startPosition);
            ImageView nextV = indicators.get(nextPosition);
            if (pgSource == 0) {
                nextV.setImageResource(R.drawable.shape_bg_indicator_point_live_select);
                startV.setImageResource(R.drawable.shape_bg_indicator_point_live_nomal);
            } else if (pgSource == 2) {
                nextV.setImageResource(R.drawable.shape_bg_indicator_point_live_select);
                startV.setImageResource(R.drawable.shape_bg_indicator_point_live_nomal);
            } else {
                nextV.setImageResource(R.drawable.shape_bg_indicator_point_live_select);
                startV.setImageResource(R.drawable.shape_bg_indicator_point_live_nomal);
            }
            if (type == 2) {
                nextV.setImageResource(R.drawable.shape_bg_indicator_point_live_select);
                startV.setImageResource(R.drawable.shape_bg_indicator_point_live_nomal);
            }
            // When start equals next, the branches above end by setting that dot to normal. This
            // last call makes it selected again.
            nextV.setImageResource(R.drawable.shape_bg_indicator_point_live_select);
        }
    }


    /**
     * This removes the dots from the layout, but the indicators list still holds them.
     */
    public void resetIndicator() {
        removeAllViews();
    }

    /**
     * This only affects later calls and does not redraw dots already shown.
     */
    public void setType(int type) {
        this.type = type;
    }
}
