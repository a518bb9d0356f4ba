// Part of the Android-PickerView stand-in: the settings that TimePickerBuilder and
// OptionsPickerBuilder collect and the picker views read when they build their dialog.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public String titleText = "";
    public int titleSize = 18;
    public int subCalSize = 17;
    public int titleBgColor = Color.parseColor("#F5F5F5");
    public int submitColor = Color.parseColor("#333333");
    public int cancelColor = Color.parseColor("#999999");
    public int textColorCenter = Color.parseColor("#333333");
    public int textColorOut = Color.parseColor("#999999");
    public int dividerColor = Color.parseColor("#E0E0E0");
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int contentTextSize = 18;
    public int itemVisibleCount = 5;
    public float lineSpacingMultiplier = 2f;
    public int textGravity = Gravity.CENTER;
    public int[] textXOffsets = new int[0];

    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int option1;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
