/*
 * Holds typed references to the fragment_notifications layout: a progress bar, the notifications
 * RecyclerView, an empty-state text view and the root RelativeLayout. inflate builds the layout
 * and passes it to bind. bind finds each child by ID and throws a NullPointerException naming the
 * first missing one.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewNotifications;

  /**
   * Not found by ID: bind stores the root itself here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final AppCompatTextView txtViewNoNotifications;

  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewNotifications,
      @NonNull RelativeLayout relRoot, @NonNull AppCompatTextView txtViewNoNotifications) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewNotifications = recyclerViewNotifications;
    this.relRoot = relRoot;
    this.txtViewNoNotifications = txtViewNoNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; the addView below attaches
    // the root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_notifications;
      RecyclerView recyclerViewNotifications = rootView.findViewById(R.id.recycler_view_notifications);
      if (recyclerViewNotifications == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before txt_view_no_notifications is checked.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      id = R.id.txt_view_no_notifications;
      AppCompatTextView txtViewNoNotifications = rootView.findViewById(R.id.txt_view_no_notifications);
      if (txtViewNoNotifications == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((RelativeLayout) rootView, progressBar,
          recyclerViewNotifications, relRoot, txtViewNoNotifications);
    }
    // Runs only after a break; id still holds the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
