/*
 * Binds the custom_dialog_fragment layout, a ConstraintLayout root holding the two text views
 * btnEvent and btnLive. Both inflate overloads end in bind, which looks up btn_event and then
 * btn_live and builds the binding only when both exist.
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

public final class CustomDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnEvent;

  @NonNull
  public final AppCompatTextView btnLive;

  private CustomDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnEvent, @NonNull AppCompatTextView btnLive) {
    this.rootView = rootView;
    this.btnEvent = btnEvent;
    this.btnLive = btnLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the XML root are dropped and the caller must
    // attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so if both views are missing the exception names btn_event, and
      // btn_live is never searched.
      id = R.id.btn_event;
      AppCompatTextView btnEvent = rootView.findViewById(R.id.btn_event);
      if (btnEvent == null) {
        break missingId;
      }

      id = R.id.btn_live;
      AppCompatTextView btnLive = rootView.findViewById(R.id.btn_live);
      if (btnLive == null) {
        break missingId;
      }

      return new CustomDialogFragmentBinding((ConstraintLayout) rootView, btnEvent, btnLive);
    }
    // At this point id still holds the id of the failed lookup; getResourceName expands it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
