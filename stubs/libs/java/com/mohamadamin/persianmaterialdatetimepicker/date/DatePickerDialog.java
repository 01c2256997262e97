/*
 * Stand-in for com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog of the
 * PersianMaterialDateTimePicker library, which no registry serves. A framework DialogFragment with
 * three number pickers for a Jalali (Persian calendar) year, month and day; confirming reports the
 * chosen date to the listener (month 0-based, as the library does). Only the members the callers
 * use.
 */
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        return picker;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(getActivity());
        row.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker yearPicker = picker(year - 50, year + 50, year);
        final NumberPicker monthPicker = picker(1, 12, month + 1);
        final NumberPicker dayPicker = picker(1, 31, day);
        row.addView(yearPicker);
        row.addView(monthPicker);
        row.addView(dayPicker);
        return new AlertDialog.Builder(getActivity())
                .setView(row)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // months 1-6 have 31 days, 7-11 have 30, the last 29 (30 in leap years)
                        int maxDay = monthPicker.getValue() <= 6 ? 31 : 30;
                        if (listener != null) {
                            listener.onDateSet(DatePickerDialog.this, yearPicker.getValue(), monthPicker.getValue() - 1,
                                    Math.min(dayPicker.getValue(), maxDay));
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
