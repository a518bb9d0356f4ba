/*
 * Lets the user pick a start and an end day and sends both back as an export request. Both labels
 * start filled, the first with yesterday and the second with today. Tapping either label opens a
 * wheel date picker that writes the chosen day into that label. The confirm button posts an
 * ExtensionBusBean of type 1 with both label texts on the default EventBus and closes the screen.
 * ExtensionGetFragment's getChooseTime receives that event and starts the file export.
 */
package com.tallerix.chat.ui.me.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.event.ExtensionBusBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

//设置时间弹框
public class DialogShareWxActivity extends BaseActivity {

    private TextView mTvContent, mTvContent2;

    /**
     * Builds a new picker on every call and writes the picked day as yyyy-MM-dd into the given
     * label, so the label text always keeps that format. The picker opens on today and is limited
     * to 1 January 1969 through 31 December of the current year.
     */
    private void selectTime(final TextView textView) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar defaultDate = Calendar.getInstance();
        int selectDay = defaultDate.get(Calendar.DAY_OF_MONTH);
        int selectMonth = defaultDate.get(Calendar.MONTH);
        int selectYear = defaultDate.get(Calendar.YEAR);
        // Calendar months are zero-based, so 0 is January here and 11 is December on the next
        // line.
        startDate.set(1969, 0, 1);
        endDate.set(selectYear, 11, 31);
        //设置默认时间
        selectedDate.set(selectYear, selectMonth, selectDay);

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                textView.setText(sdf.format(date));

            }
        })
                .setItemVisibleCount(5)
                .setContentTextSize(16)
                .setDividerColor(Color.parseColor("#00000000"))
                .setLineSpacingMultiplier(3.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setTitleText(" ")
                .setTitleSize(17)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#6891FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .setSubCalSize(17)
                .setGravity(Gravity.CENTER)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(selectedDate)
                .build();
        pvTime.show();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_extension_save;
    }

    @Override
    protected void init() {
        mTvContent = findViewById(R.id.mTvContent);
        mTvContent2 = findViewById(R.id.mTvContent2);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if (mTvContent != null) {
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, which still fits in an int.
            // Subtracting it from the current time gives yesterday's date.
            mTvContent.setText(sdf.format(System.currentTimeMillis() - 24 * 60 * 60 * 1000));
        }
        if (mTvContent2 != null) {
            mTvContent2.setText(sdf.format(Calendar.getInstance().getTime()));
        }

        mTvContent.setOnClickListener(v -> selectTime(mTvContent));
        mTvContent2.setOnClickListener(v -> selectTime(mTvContent2));

     findViewById(R.id.mTvSure).setOnClickListener(view -> {
            // Type 1 is the only type the fragment's subscriber acts on. The two strings are the
            // label texts in yyyy-MM-dd form, start day first and end day second.
            EventBus.getDefault().post(new ExtensionBusBean(1,mTvContent.getText().toString(),mTvContent2.getText().toString()));
            finish();
        });
    }

    public interface OnSureListener {
        void onSure(String string,String string2);
    }
}
