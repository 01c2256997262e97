/*
 * Drives three number pickers from one binding. After each change, fitDays sets the day wheel's
 * maximum to the month length PersianCalendar gives for the chosen year and month. The date is
 * never stored on its own: getDisplayPersianDate builds it from the wheel values on every call,
 * and setDisplayPersianDate writes into them. A user change on any wheel refits the days first and
 * then passes the rebuilt date to the OnDateChangedListener.
 */
package tv.perception.android.aio.utils.newpersiandatepicker.test;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import tv.perception.android.aio.databinding.SlPersianDatePickerBinding;
import tv.perception.android.aio.utils.newpersiandatepicker.util.PersianCalendar;
import tv.perception.android.aio.utils.newpersiandatepicker.view.PersianNumberPicker;

/**
 * Three wheels (year, month, day) choosing a Persian date between a first and a last year. The day
 * wheel always ends at the length of the chosen month.
 */
public class PersianDatePicker extends FrameLayout {

    public interface OnDateChangedListener {
        void onDateChanged(PersianCalendar date);
    }

    private final SlPersianDatePickerBinding binding;
    private OnDateChangedListener onDateChangedListener;

    public PersianDatePicker(Context context) {
        this(context, null);
    }

    public PersianDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = SlPersianDatePickerBinding.inflate(LayoutInflater.from(context), this, true);
        PersianCalendar today = new PersianCalendar();

        PersianNumberPicker year = binding.yearNumberPicker;
        // The starting range covers the hundred years up to this one; setMinYear and setMaxYear
        // replace it.
        year.setMinValue(today.getPersianYear() - 100);
        year.setMaxValue(today.getPersianYear());

        PersianNumberPicker month = binding.monthNumberPicker;
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = PersianCalendar.getPersianMonthName(i + 1);
        }
        month.setMinValue(1);
        month.setMaxValue(12);
        // The month wheel holds the values 1 to 12 and shows the month names in their place.
        month.setDisplayedValues(months);

        binding.dayNumberPicker.setMinValue(1);

        NumberPicker.OnValueChangeListener changed = (picker, oldValue, newValue) -> {
            // Days are refitted before the date is read. So when day 31 is shown and the month
            // moves to one PersianCalendar gives 30 days, lowering the maximum also brings the day
            // wheel down to 30 before the listener hears of it.
            fitDays();
            if (onDateChangedListener != null) {
                onDateChangedListener.onDateChanged(getDisplayPersianDate());
            }
        };
        year.setOnValueChangedListener(changed);
        month.setOnValueChangedListener(changed);
        binding.dayNumberPicker.setOnValueChangedListener(changed);
        setDisplayPersianDate(today);
    }

    public void setMinYear(int minYear) {
        binding.yearNumberPicker.setMinValue(minYear);
        // A new year range can move the selected year, so the day count is refitted for it.
        fitDays();
    }

    public void setMaxYear(int maxYear) {
        binding.yearNumberPicker.setMaxValue(maxYear);
        fitDays();
    }

    public void setDisplayPersianDate(PersianCalendar date) {
        binding.yearNumberPicker.setValue(date.getPersianYear());
        binding.monthNumberPicker.setValue(date.getPersianMonth());
        // The days are fitted to the new year and month before the day is set. Otherwise a day
        // such as 31 would be held within the previous month's shorter range.
        fitDays();
        binding.dayNumberPicker.setValue(date.getPersianDay());
    }

    public PersianCalendar getDisplayPersianDate() {
        // Each call returns a new calendar, so callers can keep it and it won't change as the
        // wheels move.
        PersianCalendar date = new PersianCalendar();
        date.setPersianDate(binding.yearNumberPicker.getValue(), binding.monthNumberPicker.getValue(),
                binding.dayNumberPicker.getValue());
        return date;
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        onDateChangedListener = listener;
    }

    private void fitDays() {
        binding.dayNumberPicker.setMaxValue(PersianCalendar.getMonthLength(
                binding.yearNumberPicker.getValue(), binding.monthNumberPicker.getValue()));
    }
}
