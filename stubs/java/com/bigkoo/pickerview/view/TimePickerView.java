// Stand-in for Android-PickerView's TimePickerView: a date picker with year, month and day
// columns limited to the range set on the builder (1900-2100 without one), starting on the set
// date (or today), that reports the picked day to its OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private Column mYear;
    private Column mMonth;
    private Column mDay;
    private int mStartYear, mStartMonth, mStartDay;
    private int mEndYear, mEndMonth, mEndDay;
    private int mFirstMonth;
    private int mFirstDay;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    /**
     * Only year, month and day columns are built, and the date sent to onTimeSelect is always
     * midnight of the picked day, since day() clears the time; the library's TimePickerView can
     * also show hour, minute and second columns, chosen by setType.
     */
    @Override
    protected void addColumns(LinearLayout row) {
        Calendar start = mOptions.startDate != null ? mOptions.startDate : day(1900, Calendar.JANUARY, 1);
        Calendar end = mOptions.endDate != null ? mOptions.endDate : day(2100, Calendar.DECEMBER, 31);
        mStartYear = start.get(Calendar.YEAR);
        mStartMonth = start.get(Calendar.MONTH);
        mStartDay = start.get(Calendar.DAY_OF_MONTH);
        mEndYear = end.get(Calendar.YEAR);
        mEndMonth = end.get(Calendar.MONTH);
        mEndDay = end.get(Calendar.DAY_OF_MONTH);
        Calendar date = mOptions.date != null ? mOptions.date : Calendar.getInstance();
        if (date.before(start)) {
            date = start;
        } else if (date.after(end)) {
            date = end;
        }

        mYear = new Column(row);
        mMonth = new Column(row);
        mDay = new Column(row);
        List<String> years = new ArrayList<>();
        for (int y = mStartYear; y <= mEndYear; y++) {
            years.add(y + "年");
        }
        mYear.setItems(years, date.get(Calendar.YEAR) - mStartYear);
        fillMonths(date.get(Calendar.MONTH));
        fillDays(date.get(Calendar.DAY_OF_MONTH));
        mYear.setOnChange(new Runnable() {
            @Override
            public void run() {
                int month = month();
                int day = day();
                fillMonths(month);
                fillDays(day);
            }
        });
        mMonth.setOnChange(new Runnable() {
            @Override
            public void run() {
                fillDays(day());
            }
        });
    }

    @Override
    protected void onSubmit(View v) {
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(day(year(), month(), day()).getTime(), v);
        }
    }

    private int year() {
        return mStartYear + mYear.getSelected();
    }

    private int month() {
        return mFirstMonth + mMonth.getSelected();
    }

    private int day() {
        return mFirstDay + mDay.getSelected();
    }

    private void fillMonths(int wanted) {
        int year = year();
        mFirstMonth = year == mStartYear ? mStartMonth : Calendar.JANUARY;
        int last = year == mEndYear ? mEndMonth : Calendar.DECEMBER;
        List<String> months = new ArrayList<>();
        for (int m = mFirstMonth; m <= last; m++) {
            months.add((m + 1) + "月");
        }
        mMonth.setItems(months, wanted - mFirstMonth);
    }

    private void fillDays(int wanted) {
        int year = year();
        int month = month();
        mFirstDay = year == mStartYear && month == mStartMonth ? mStartDay : 1;
        int last = year == mEndYear && month == mEndMonth
                ? mEndDay : day(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> days = new ArrayList<>();
        for (int d = mFirstDay; d <= last; d++) {
            days.add(d + "日");
        }
        mDay.setItems(days, wanted - mFirstDay);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }
}
