/*
 * Gives typed access to the views of the active devices screen layout: an app bar, a back icon, a
 * title and a RecyclerView. inflate creates the layout and passes its root to bind. bind checks
 * each required child in order and throws a NullPointerException naming the first missing one, so
 * a layout mismatch surfaces at binding time rather than as a later null.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ActivityActiveDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout appBarSetting;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final RecyclerView recyclerViewActiveSession;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityActiveDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout appBarSetting, @NonNull AppCompatImageView imgViewBack,
      @NonNull RecyclerView recyclerViewActiveSession, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.appBarSetting = appBarSetting;
    this.imgViewBack = imgViewBack;
    this.recyclerViewActiveSession = recyclerViewActiveSession;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation so the method can always return the layout
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_active_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveDevicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break skips the constructor call and reaches the error path, where id
    // tells which lookup failed.
    missingId: {
      id = R.id.app_bar_setting;
      RelativeLayout appBarSetting = rootView.findViewById(id);
      if (appBarSetting == null) {
        break missingId;
      }

      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.recycler_view_active_session;
      RecyclerView recyclerViewActiveSession = rootView.findViewById(id);
      if (recyclerViewActiveSession == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a layout with another root type throws
      // ClassCastException.
      return new ActivityActiveDevicesBinding((ConstraintLayout) rootView, appBarSetting,
          imgViewBack, recyclerViewActiveSession, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
