/*
 * Holds typed references to the views of the dialog_picker layout: a LinearLayout root, two text
 * views and a PersianDatePicker. A caller can build it in two ways. One is inflate, which creates
 * the view tree and hands it to bind. The other is passing an already inflated root straight to
 * bind. In both cases bind looks up each child by ID and stops at the first one that is absent.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;
import tv.perception.android.aio.utils.newpersiandatepicker.test.PersianDatePicker;

public final class DialogPickerBinding implements ViewBinding {
  /**
   * Refers to the same object as container, because bind passes the one root into both constructor
   * parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final PersianDatePicker one;

  @NonNull
  public final AppCompatTextView positiveButton;

  private DialogPickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatTextView dateText, @NonNull PersianDatePicker one,
      @NonNull AppCompatTextView positiveButton) {
    this.rootView = rootView;
    this.container = container;
    this.dateText = dateText;
    this.one = one;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment always off, so the parent only supplies layout parameters.
    // Attaching happens separately through addView, which means a true attachToParent with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerBinding bind(@NonNull View rootView) {
    // Records the ID being looked up at each step, so after a break it still names the view that
    // was missing.
    int id;
    missingId: {
      // The root itself fills the container role, so no lookup is done for it. A root that is not
      // a LinearLayout fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.dateText;
      AppCompatTextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.one;
      PersianDatePicker one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatTextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      return new DialogPickerBinding((LinearLayout) rootView, container, dateText, one,
          positiveButton);
    }
    // Reached only through a break. For example, if dateText and one resolve but positive_button
    // does not, id still holds R.id.positive_button, and its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
