/*
 * Binds the invalid_system_time_dialog layout: three text views, two of them named as buttons,
 * under a ConstraintLayout root. Callers either inflate it or bind an existing tree. bind finds
 * btn_close, btn_setting and txt_message in that order and builds the binding only when all three
 * exist. Otherwise it throws a NullPointerException with the resource name of the first missing
 * id.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class InvalidSystemTimeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A text view rather than a Button widget; this class attaches no click handling to it.
   */
  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnSetting;

  @NonNull
  public final AppCompatTextView txtMessage;

  /**
   * Private; only bind constructs instances, after all three lookups succeed.
   */
  private InvalidSystemTimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatTextView btnSetting,
      @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSetting = btnSetting;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidSystemTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvalidSystemTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root; with true it would return the
    // parent, and bind would search the parent instead.
    View root = inflater.inflate(R.layout.invalid_system_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidSystemTimeDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      AppCompatTextView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.txt_message;
      AppCompatTextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      return new InvalidSystemTimeDialogBinding((ConstraintLayout) rootView, btnClose, btnSetting,
          txtMessage);
    }
    // id still holds the value set just before the failed lookup, so this names exactly the
    // missing view, for example btn_setting when btn_close exists but btn_setting does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
