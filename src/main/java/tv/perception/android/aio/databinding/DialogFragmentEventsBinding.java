/*
 * Binds the dialog_fragment_events layout, a ConstraintLayout root with a single RecyclerView,
 * recycler_view_event_item. Both inflate overloads route into bind, which returns a binding when
 * that view exists and otherwise throws a NullPointerException naming its id.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class DialogFragmentEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewEventItem;

  private DialogFragmentEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewEventItem) {
    this.rootView = rootView;
    this.recyclerViewEventItem = recyclerViewEventItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_event_item;
      RecyclerView recyclerViewEventItem = rootView.findViewById(R.id.recycler_view_event_item);
      if (recyclerViewEventItem == null) {
        break missingId;
      }

      // Reached only when recycler_view_event_item was found; the root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new DialogFragmentEventsBinding((ConstraintLayout) rootView, recyclerViewEventItem);
    }
    // id can only be R.id.recycler_view_event_item here, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
