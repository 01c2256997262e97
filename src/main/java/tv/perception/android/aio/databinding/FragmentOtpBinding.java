/*
 * Holds direct references to the views of the fragment_otp layout: two buttons, six single-field
 * code inputs, a countdown component and its container, an input container and two text views.
 * Callers either use inflate, which builds the layout and passes its root to bind, or call bind on
 * a view tree they already have. bind looks up each required id under the root and either returns
 * a filled instance or throws naming the first missing id. Every field is final, so an instance
 * keeps the views found at bind time.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;
import tv.perception.android.aio.component.CountDownComponent;

public final class FragmentOtpBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is typed as ConstraintLayout, so bind only
   * succeeds on a tree whose root is that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final ConstraintLayout cntCounter;

  /**
   * The six code inputs are declared in alphabetical order of their names, not digit order. All
   * six share one type, so swapping two of them in the constructor call would still compile and
   * silently misplace digits.
   */
  @NonNull
  public final AppCompatEditText edtFifthCode;

  @NonNull
  public final AppCompatEditText edtFirstCode;

  @NonNull
  public final AppCompatEditText edtFourthCode;

  @NonNull
  public final AppCompatEditText edtSecondCode;

  @NonNull
  public final AppCompatEditText edtSixthCode;

  @NonNull
  public final AppCompatEditText edtThirdCode;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final CountDownComponent txtCounter;

  @NonNull
  public final AppCompatTextView txtInsertCode;

  @NonNull
  public final AppCompatTextView txtSendAgain;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private FragmentOtpBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnEdit,
      @NonNull AppCompatButton btnSendCode, @NonNull ConstraintLayout cntCounter,
      @NonNull AppCompatEditText edtFifthCode, @NonNull AppCompatEditText edtFirstCode,
      @NonNull AppCompatEditText edtFourthCode, @NonNull AppCompatEditText edtSecondCode,
      @NonNull AppCompatEditText edtSixthCode, @NonNull AppCompatEditText edtThirdCode,
      @NonNull ConstraintLayout inputLayout, @NonNull CountDownComponent txtCounter,
      @NonNull AppCompatTextView txtInsertCode, @NonNull AppCompatTextView txtSendAgain) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnSendCode = btnSendCode;
    this.cntCounter = cntCounter;
    this.edtFifthCode = edtFifthCode;
    this.edtFirstCode = edtFirstCode;
    this.edtFourthCode = edtFourthCode;
    this.edtSecondCode = edtSecondCode;
    this.edtSixthCode = edtSixthCode;
    this.edtThirdCode = edtThirdCode;
    this.inputLayout = inputLayout;
    this.txtCounter = txtCounter;
    this.txtInsertCode = txtInsertCode;
    this.txtSendAgain = txtSendAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout attributes into layout params,
    // so the root has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the root's layout params are
    // built for it. Attaching happens separately below, so the view handed to bind is the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants. The result is cast to the declared type
      // on assignment, so a view with the right id but a different class fails with
      // ClassCastException instead of the missing-id error.
      id = R.id.btn_edit;
      AppCompatButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      AppCompatButton btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.cnt_counter;
      ConstraintLayout cntCounter = rootView.findViewById(id);
      if (cntCounter == null) {
        break missingId;
      }

      id = R.id.edtFifthCode;
      AppCompatEditText edtFifthCode = rootView.findViewById(id);
      if (edtFifthCode == null) {
        break missingId;
      }

      id = R.id.edtFirstCode;
      AppCompatEditText edtFirstCode = rootView.findViewById(id);
      if (edtFirstCode == null) {
        break missingId;
      }

      id = R.id.edtFourthCode;
      AppCompatEditText edtFourthCode = rootView.findViewById(id);
      if (edtFourthCode == null) {
        break missingId;
      }

      id = R.id.edtSecondCode;
      AppCompatEditText edtSecondCode = rootView.findViewById(id);
      if (edtSecondCode == null) {
        break missingId;
      }

      id = R.id.edtSixthCode;
      AppCompatEditText edtSixthCode = rootView.findViewById(id);
      if (edtSixthCode == null) {
        break missingId;
      }

      id = R.id.edtThirdCode;
      AppCompatEditText edtThirdCode = rootView.findViewById(id);
      if (edtThirdCode == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.txt_counter;
      CountDownComponent txtCounter = rootView.findViewById(id);
      if (txtCounter == null) {
        break missingId;
      }

      id = R.id.txt_insert_code;
      AppCompatTextView txtInsertCode = rootView.findViewById(id);
      if (txtInsertCode == null) {
        break missingId;
      }

      id = R.id.txt_send_again;
      AppCompatTextView txtSendAgain = rootView.findViewById(id);
      if (txtSendAgain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. The
      // arguments must follow the constructor's alphabetical parameter order.
      return new FragmentOtpBinding((ConstraintLayout) rootView, btnEdit, btnSendCode, cntCounter,
          edtFifthCode, edtFirstCode, edtFourthCode, edtSecondCode, edtSixthCode, edtThirdCode,
          inputLayout, txtCounter, txtInsertCode, txtSendAgain);
    }
    // This line is reached only through a break, so id holds the lookup that failed. For example,
    // if btn_edit is found but btn_send_code is not, id is R.id.btn_send_code and the message
    // carries that id's full package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
