/*
 * Binds the content_snackbar layout, whose LinearLayout root must contain the txt_message text
 * view. inflate creates the view tree and hands it to bind, which finds txt_message and either
 * builds the binding or throws a NullPointerException naming the missing id.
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

public final class ContentSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtMessage;

  private ContentSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that bind receives the inflated LinearLayout itself rather than
    // the parent; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.content_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSnackbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_message;
      AppCompatTextView txtMessage = rootView.findViewById(R.id.txt_message);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ContentSnackbarBinding((LinearLayout) rootView, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
