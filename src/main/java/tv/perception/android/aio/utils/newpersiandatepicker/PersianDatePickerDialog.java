/*
 * Builds a date dialog from stored settings each time show() runs. The setters only record values;
 * show() inflates the layout, sets the picker's year range and starting date, fills the title and
 * wires up the button. The title is rewritten from the picker's date whenever a wheel changes and,
 * if enabled, when the title is tapped to return to today. A set Listener hears either
 * onDateSelected or onDismissed for a shown dialog, never both.
 */
package tv.perception.android.aio.utils.newpersiandatepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import tv.perception.android.aio.databinding.DialogPickerBinding;
import tv.perception.android.aio.utils.newpersiandatepicker.test.PersianDatePicker;
import tv.perception.android.aio.utils.newpersiandatepicker.util.PersianCalendar;

/**
 * A dialog for choosing a Persian date: a title showing the chosen date, the year/month/day wheels
 * and a positive button that hands the date to the Listener. Set it up with the chained setters,
 * then call show().
 */
public class PersianDatePickerDialog {

    /**
     * Title as weekday, day, month name and year.
     */
    public static final int WEEKDAY_DAY_MONTH_YEAR = 1;
    /**
     * Title as day, month name and year.
     */
    public static final int DAY_MONTH_YEAR = 2;

    private final Context context;
    private String positiveButtonString = "تایید";
    private boolean todayButtonVisible;
    /**
     * -1 in either field means show() picks that year's default.
     */
    private int minYear = -1;
    private int maxYear = -1;
    private PersianCalendar initDate;
    private int actionTextColor = Color.BLACK;
    /**
     * Null leaves the title's background as the layout sets it.
     */
    private Integer backgroundColor;
    private int titleType = WEEKDAY_DAY_MONTH_YEAR;
    private boolean showInBottomSheet;
    private Listener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveButtonString = text;
        return this;
    }

    /**
     * When visible, tapping the title goes back to today.
     */
    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        todayButtonVisible = visible;
        return this;
    }

    /**
     * First year offered; -1 means a hundred years before this one.
     */
    public PersianDatePickerDialog setMinYear(int year) {
        minYear = year;
        return this;
    }

    /**
     * Last year offered; -1 means this year.
     */
    public PersianDatePickerDialog setMaxYear(int year) {
        maxYear = year;
        return this;
    }

    public PersianDatePickerDialog setInitDate(PersianCalendar date) {
        initDate = date;
        return this;
    }

    /**
     * Colour of the positive button's text.
     */
    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    /**
     * Colour behind the title.
     */
    public PersianDatePickerDialog setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /**
     * WEEKDAY_DAY_MONTH_YEAR, DAY_MONTH_YEAR, or any other value for year/month/day in numbers.
     */
    public PersianDatePickerDialog setTitleType(int type) {
        titleType = type;
        return this;
    }

    public PersianDatePickerDialog setShowInBottomSheet(boolean bottomSheet) {
        showInBottomSheet = bottomSheet;
        return this;
    }

    public PersianDatePickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        DialogPickerBinding binding = DialogPickerBinding.inflate(LayoutInflater.from(context));
        PersianDatePicker picker = binding.one;
        // Today's year is read again on each show(), so the defaults follow the current date.
        int thisYear = new PersianCalendar().getPersianYear();
        // Any value of 0 or below counts as unset here, not only -1. If this year is Y and neither
        // limit is set, the wheel runs from Y - 100 to Y; with only maxYear M set, it runs from M
        // - 100 to M.
        int lastYear = maxYear > 0 ? maxYear : thisYear;
        // The maximum is set first because the default minimum is counted back from it.
        picker.setMaxYear(lastYear);
        picker.setMinYear(minYear > 0 ? minYear : lastYear - 100);
        // Without an initial date, the picker opens on today.
        picker.setDisplayPersianDate(initDate != null ? initDate : new PersianCalendar());

        binding.positiveButton.setText(positiveButtonString);
        binding.positiveButton.setTextColor(actionTextColor);
        if (backgroundColor != null) {
            binding.dateText.setBackgroundColor(backgroundColor);
        }
        // The title is filled once here; after that, the date-changed listener below keeps it in
        // step with the wheels.
        showTitle(binding.dateText, picker.getDisplayPersianDate());
        picker.setOnDateChangedListener(date -> showTitle(binding.dateText, date));
        if (todayButtonVisible) {
            binding.dateText.setOnClickListener(v -> {
                PersianCalendar today = new PersianCalendar();
                picker.setDisplayPersianDate(today);
                // The title is read back from the picker after the move, so it shows the date the
                // wheels actually hold.
                showTitle(binding.dateText, picker.getDisplayPersianDate());
            });
        }

        // The same content goes into either kind of dialog; only the way it is presented differs.
        Dialog dialog = showInBottomSheet ? new BottomSheetDialog(context) : new AppCompatDialog(context);
        dialog.setContentView(binding.getRoot());
        // A one-element array lets the two lambdas below share a flag they can change, since they
        // can only capture effectively final variables.
        boolean[] selected = {false};
        binding.positiveButton.setOnClickListener(v -> {
            // The flag is set before dismiss(), because dismissing also runs the dismiss listener
            // below, which must not report onDismissed after a date was chosen.
            selected[0] = true;
            if (listener != null) {
                listener.onDateSelected(picker.getDisplayPersianDate());
            }
            dialog.dismiss();
        });
        // Runs however the dialog closes, including after the positive button. The flag screens
        // out only that last case.
        dialog.setOnDismissListener(d -> {
            if (!selected[0] && listener != null) {
                listener.onDismissed();
            }
        });
        dialog.show();
    }

    private void showTitle(TextView title, PersianCalendar date) {
        String text;
        // For day 5 of month 7, the first two forms give a weekday and month name in words. The
        // numeric form gives year/7/5, with no zero padding.
        if (titleType == WEEKDAY_DAY_MONTH_YEAR) {
            text = date.getPersianWeekDayName() + " " + date.getPersianDay() + " "
                    + date.getPersianMonthName() + " " + date.getPersianYear();
        } else if (titleType == DAY_MONTH_YEAR) {
            text = date.getPersianDay() + " " + date.getPersianMonthName() + " " + date.getPersianYear();
        } else {
            text = date.getPersianYear() + "/" + date.getPersianMonth() + "/" + date.getPersianDay();
        }
        title.setText(text);
    }
}
