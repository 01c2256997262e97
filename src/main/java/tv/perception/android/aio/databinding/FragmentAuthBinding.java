/*
 * Gives typed, non-null access to the fragment_auth tree: two AppCompatButtons, an
 * AppCompatEditText, an AppCompatImageView, an inner ConstraintLayout and an AppCompatTextView.
 * inflate builds the tree from the layout and hands it to bind, which can also be used on a tree
 * that already exists. bind finds the six children by id in a fixed order and stops at the first
 * missing one, so a returned instance has every field set.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOtp;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * An inner ConstraintLayout found by id input_layout, held apart from the root.
   */
  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final AppCompatTextView txtTerms;

  private FragmentAuthBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnOtp,
      @NonNull AppCompatButton btnRegister, @NonNull AppCompatEditText edtMobile,
      @NonNull AppCompatImageView imgLogo, @NonNull ConstraintLayout inputLayout,
      @NonNull AppCompatTextView txtTerms) {
    this.rootView = rootView;
    this.btnOtp = btnOtp;
    this.btnRegister = btnRegister;
    this.edtMobile = edtMobile;
    this.imgLogo = imgLogo;
    this.inputLayout = inputLayout;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; any attaching happens in the addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id holds the last id tried: if edt_mobile is missing, btn_otp and
    // btn_register were already found and the exception names edt_mobile.
    missingId: {
      id = R.id.btn_otp;
      AppCompatButton btnOtp = rootView.findViewById(id);
      if (btnOtp == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      AppCompatEditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      AppCompatTextView txtTerms = rootView.findViewById(id);
      if (txtTerms == null) {
        break missingId;
      }

      // rootView is cast only after all six children were found, so a wrong root type shows up as
      // ClassCastException only when the layout is otherwise complete.
      return new FragmentAuthBinding((ConstraintLayout) rootView, btnOtp, btnRegister, edtMobile,
          imgLogo, inputLayout, txtTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
