// Stand-in for the ScaleTransitionPagerTitleView of MagicIndicator's demo app: a title that draws
// at full size when selected and at minScale otherwise, scaling between the two while the pager
// scrolls.
package net.lucode.hackware.magicindicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private float mMinScale = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        applyScale(mMinScale);
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
        applyScale(isSelected() ? 1f : minScale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        applyScale(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        applyScale(mMinScale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        applyScale(1f + (mMinScale - 1f) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        applyScale(mMinScale + (1f - mMinScale) * enterPercent);
    }

    private void applyScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
