// Stand-in for Android-PickerView's OnOptionsSelectListener: told the indexes picked in an
// OptionsPickerView (one per level, 0 for a level not shown) once its confirm button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
