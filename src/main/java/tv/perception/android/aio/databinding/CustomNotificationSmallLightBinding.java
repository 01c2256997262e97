/*
 * Binds the custom_notification_small_light layout, a RelativeLayout root with image_app, text and
 * title children. Callers get a binding from inflate or bind. bind verifies each id in declaration
 * order and fails with a NullPointerException naming the first one it cannot find, so every field
 * of a returned binding is non-null.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class CustomNotificationSmallLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageApp;

  /**
   * Refers to the root view itself; bind sets it by casting rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private CustomNotificationSmallLightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageApp, @NonNull RelativeLayout layout, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageApp = imageApp;
    this.layout = layout;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationSmallLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the view is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationSmallLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_notification_small_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationSmallLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_app;
      ImageView imageApp = rootView.findViewById(R.id.image_app);
      if (imageApp == null) {
        break missingId;
      }

      RelativeLayout layout = (RelativeLayout) rootView;

      // If image_app is present but text is missing, id is R.id.text when the break runs, and
      // title is never looked up.
      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new CustomNotificationSmallLightBinding((RelativeLayout) rootView, imageApp, layout,
          text, title);
    }
    // getResourceName renders the id stored by the failed lookup as a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
