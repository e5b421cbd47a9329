/*
 * Lays out three NumberPickers of equal width and keeps the day picker's upper bound in step with
 * the year and month: a change to either runs updateDays, which asks Calendar how long that month
 * is. The pickers count months 1 to 12 while Calendar counts from 0, hence the +1 when reading
 * today and the -1 in updateDays.
 */
package conti.com.android_sa_app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Year, month and day pickers side by side, starting at today. The day picker follows the length
 * of the chosen month.
 */
public class DatePickerView extends LinearLayout {

    private NumberPicker mYear;
    private NumberPicker mMonth;
    private NumberPicker mDay;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Five years either side of now, e.g. 2019 to 2029 in 2024.
        mYear = addPicker(context, year - 5, year + 5, year);
        mMonth = addPicker(context, 1, 12, today.get(Calendar.MONTH) + 1);
        mDay = addPicker(context, 1, 31, today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        // The year matters too, since February has 28 or 29 days; the day picker changes no range,
        // so it needs no listener.
        mYear.setOnValueChangedListener(listener);
        mMonth.setOnValueChangedListener(listener);
        // Narrows the day range to today's month before any change is made, e.g. to 30 in April.
        updateDays();
    }

    private NumberPicker addPicker(Context context, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear drops the time fields so only the set year, month and day 1 decide the month; e.g.
        // year 2024 and month 2 give February and a maximum of 29.
        calendar.clear();
        calendar.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        mDay.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Whether the pickers wrap around from their last value to their first.
     */
    public void setCyclic(boolean cyclic) {
        mYear.setWrapSelectorWheel(cyclic);
        mMonth.setWrapSelectorWheel(cyclic);
        mDay.setWrapSelectorWheel(cyclic);
    }

    /**
     * The chosen date as "yyyy-M-d", e.g. "2024-5-3".
     */
    public String getTimeString() {
        return mYear.getValue() + "-" + mMonth.getValue() + "-" + mDay.getValue();
    }
}
