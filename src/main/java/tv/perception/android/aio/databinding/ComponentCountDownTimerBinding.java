/*
 * Binds component_count_down_timer, a LinearLayout root with a single text view, textCounter.
 * inflate inflates the layout and passes the root to bind, which finds text_counter or throws a
 * NullPointerException naming it.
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

public final class ComponentCountDownTimerBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textCounter;

  private ComponentCountDownTimerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textCounter) {
    this.rootView = rootView;
    this.textCounter = textCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below. It calls addView on parent, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.component_count_down_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCountDownTimerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // The block returns on success. A break, taken only when text_counter is not found, falls
    // through to the throw.
    missingId: {
      id = R.id.text_counter;
      AppCompatTextView textCounter = rootView.findViewById(id);
      if (textCounter == null) {
        break missingId;
      }

      return new ComponentCountDownTimerBinding((LinearLayout) rootView, textCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
