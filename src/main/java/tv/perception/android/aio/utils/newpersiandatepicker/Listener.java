package tv.perception.android.aio.utils.newpersiandatepicker;

import tv.perception.android.aio.utils.newpersiandatepicker.util.PersianCalendar;

/**
 * Answers of a PersianDatePickerDialog: the date confirmed with the positive button, or the dialog
 * closed without one.
 */
public interface Listener {
    void onDateSelected(PersianCalendar persianCalendar);

    void onDismissed();
}
