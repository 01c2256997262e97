/*
 * Turns the notifications layout into typed view fields. inflate builds the view tree from
 * R.layout.activity_notifications and hands its root to bind. bind looks up each required child by
 * id in a fixed order and either returns a binding holding all of them or throws, naming the first
 * id it could not find. Callers that already have an inflated root can call bind directly.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

/**
 * Holds the views of the notifications screen, resolved once in bind.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * The layout's root itself; getRoot returns it, and relRoot refers to the very same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewNotifications;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final AppCompatTextView txtViewNoNotifications;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up view for
   * null.
   */
  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewNotifications, @NonNull RelativeLayout relRoot,
      @NonNull AppCompatTextView txtViewNoNotifications) {
    this.rootView = rootView;
    this.btnBack = btnBack;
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
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is left to the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_notifications;
      RecyclerView recyclerViewNotifications = rootView.findViewById(id);
      if (recyclerViewNotifications == null) {
        break missingId;
      }

      // No lookup here: relRoot is the root view itself. If the layout's root is not a
      // RelativeLayout, this cast throws ClassCastException rather than reporting a missing id.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      id = R.id.txt_view_no_notifications;
      AppCompatTextView txtViewNoNotifications = rootView.findViewById(id);
      if (txtViewNoNotifications == null) {
        break missingId;
      }

      return new ActivityNotificationsBinding((RelativeLayout) rootView, btnBack, progressBar,
          recyclerViewNotifications, relRoot, txtViewNoNotifications);
    }
    // Example: if progress_bar is absent, id still holds R.id.progress_bar when the block is left,
    // so the message names that resource; recycler_view_notifications and
    // txt_view_no_notifications are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
