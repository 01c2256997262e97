/*
 * Holds typed references to the sl_persian_date_picker layout: a LinearLayout root with day, month
 * and year PersianNumberPicker views and a description TextView. inflate builds the tree and hands
 * it to bind. bind finds each of the four views and either returns the complete binding or throws,
 * naming the first one absent.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;
import tv.perception.android.aio.utils.newpersiandatepicker.view.PersianNumberPicker;

public final class SlPersianDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PersianNumberPicker dayNumberPicker;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final PersianNumberPicker monthNumberPicker;

  @NonNull
  public final PersianNumberPicker yearNumberPicker;

  private SlPersianDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull PersianNumberPicker dayNumberPicker, @NonNull TextView descriptionTextView,
      @NonNull PersianNumberPicker monthNumberPicker,
      @NonNull PersianNumberPicker yearNumberPicker) {
    this.rootView = rootView;
    this.dayNumberPicker = dayNumberPicker;
    this.descriptionTextView = descriptionTextView;
    this.monthNumberPicker = monthNumberPicker;
    this.yearNumberPicker = yearNumberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlPersianDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlPersianDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps root as the
    // layout's top view; when attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.sl_persian_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlPersianDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go day, description, month, year. The first null breaks out with id still set to
    // that view's resource, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.dayNumberPicker;
      // findViewById is generic, so a view with this id that is not a PersianNumberPicker throws
      // ClassCastException at this assignment instead of returning null.
      PersianNumberPicker dayNumberPicker = rootView.findViewById(id);
      if (dayNumberPicker == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.monthNumberPicker;
      PersianNumberPicker monthNumberPicker = rootView.findViewById(id);
      if (monthNumberPicker == null) {
        break missingId;
      }

      id = R.id.yearNumberPicker;
      PersianNumberPicker yearNumberPicker = rootView.findViewById(id);
      if (yearNumberPicker == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a wrong root type surfaces
      // last.
      return new SlPersianDatePickerBinding((LinearLayout) rootView, dayNumberPicker,
          descriptionTextView, monthNumberPicker, yearNumberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
