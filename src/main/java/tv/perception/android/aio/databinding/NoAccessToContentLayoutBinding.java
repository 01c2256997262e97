/*
 * Binds the no-access-to-content layout: a close button, a state button and a message text, all
 * AppCompatTextView, under a ConstraintLayout root. bind resolves them in that order and throws
 * with the first missing view's resource name; the inflate overloads create the tree and delegate
 * to bind.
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

public final class NoAccessToContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnState;

  @NonNull
  public final AppCompatTextView txtMessage;

  private NoAccessToContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatTextView btnState,
      @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnState = btnState;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAccessToContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAccessToContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params without attaching; the addView below attaches the root
    // on request, so parent must be non-null then.
    View root = inflater.inflate(R.layout.no_access_to_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAccessToContentLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the view that failed; if
    // btn_state is absent, id equals R.id.btn_state and txt_message is never looked up.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_state;
      AppCompatTextView btnState = rootView.findViewById(R.id.btn_state);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.txt_message;
      AppCompatTextView txtMessage = rootView.findViewById(R.id.txt_message);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new NoAccessToContentLayoutBinding((ConstraintLayout) rootView, btnClose, btnState,
          txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
