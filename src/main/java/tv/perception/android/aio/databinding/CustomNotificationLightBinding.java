/*
 * Binds the custom_notification_light layout, whose RelativeLayout root contains an image view and
 * two text views. bind checks image_app2, text2 and title2 in that order and throws a
 * NullPointerException naming the first one missing. The root itself is exposed both through
 * getRoot and through the layout field.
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

public final class CustomNotificationLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageApp2;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title2;

  private CustomNotificationLightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageApp2, @NonNull RelativeLayout layout, @NonNull TextView text2,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.imageApp2 = imageApp2;
    this.layout = layout;
    this.text2 = text2;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root that bind expects;
    // attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_notification_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_app2;
      ImageView imageApp2 = rootView.findViewById(R.id.image_app2);
      if (imageApp2 == null) {
        break missingId;
      }

      // Filled by casting the root, so no id is checked for it; a root that is not a
      // RelativeLayout throws ClassCastException here, after image_app2 has already been found.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.text2;
      TextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(R.id.title2);
      if (title2 == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as layout.
      return new CustomNotificationLightBinding((RelativeLayout) rootView, imageApp2, layout, text2,
          title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
