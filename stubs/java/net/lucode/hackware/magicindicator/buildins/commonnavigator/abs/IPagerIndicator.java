// Stand-in for MagicIndicator's IPagerIndicator: the mark under the selected tab title. The
// CommonNavigator hands it the title views, whose positions it follows while the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onTitleViewsProvide(List<View> titleViews);
}
