/*
 * Gives typed access to the views of the register-code layout under a ConstraintLayout root: two
 * buttons, six edit fields named first through sixth, a countdown component, two text views and
 * two ConstraintLayout containers. inflate builds R.layout.fragment_register_code and hands its
 * root to bind. bind resolves the thirteen ids in a fixed order and either constructs the binding
 * or throws a NullPointerException naming the first id it could not find. Instances hold only
 * these final references.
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

public final class FragmentRegisterCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final ConstraintLayout cntCounter;

  /**
   * The six code inputs are declared alphabetically (fifth, first, fourth, second, sixth, third),
   * not in position order, so code that walks them in sequence has to name each one explicitly.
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

  /**
   * Typed as CountDownComponent, so the txt_counter element in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final CountDownComponent txtCounter;

  @NonNull
  public final AppCompatTextView txtInsertCode;

  @NonNull
  public final AppCompatTextView txtSendAgain;

  /**
   * The six AppCompatEditText parameters share one type, so swapping two of them in the call
   * inside bind would compile and attach the wrong inputs to the wrong fields.
   */
  private FragmentRegisterCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEdit, @NonNull AppCompatButton btnSendCode,
      @NonNull ConstraintLayout cntCounter, @NonNull AppCompatEditText edtFifthCode,
      @NonNull AppCompatEditText edtFirstCode, @NonNull AppCompatEditText edtFourthCode,
      @NonNull AppCompatEditText edtSecondCode, @NonNull AppCompatEditText edtSixthCode,
      @NonNull AppCompatEditText edtThirdCode, @NonNull ConstraintLayout inputLayout,
      @NonNull CountDownComponent txtCounter, @NonNull AppCompatTextView txtInsertCode,
      @NonNull AppCompatTextView txtSendAgain) {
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
  public static FragmentRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root; parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_register_code, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the message after the labeled block can name whichever
    // one failed.
    int id;
    missingId: {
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

      // The code inputs are looked up in the same alphabetical order as the fields, so a layout
      // missing several of them reports edtFifthCode before edtFirstCode.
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
      // A view under txt_counter that is not a CountDownComponent throws ClassCastException here
      // instead of breaking out to the missing-view message.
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

      // Runs only after all thirteen lookups succeeded; rootView is cast last, so a root that is
      // not a ConstraintLayout fails here with ClassCastException.
      return new FragmentRegisterCodeBinding((ConstraintLayout) rootView, btnEdit, btnSendCode,
          cntCounter, edtFifthCode, edtFirstCode, edtFourthCode, edtSecondCode, edtSixthCode,
          edtThirdCode, inputLayout, txtCounter, txtInsertCode, txtSendAgain);
    }
    // getResourceName gives the full package:type/entry name, for example
    // tv.perception.android.aio:id/edtFifthCode when that input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
