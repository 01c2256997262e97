/*
 * Wraps the setting layout, a FrameLayout root holding one required FragmentContainerView. The
 * inflate overloads build the layout and pass it to bind. bind fails with an exception naming
 * nav_host_fragment_setting if that view is absent.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

/**
 * Holds the view of the settings screen layout (its navigation host), resolved once in bind.
 */
public final class SettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentSetting;

  private SettingBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostFragmentSetting) {
    this.rootView = rootView;
    this.navHostFragmentSetting = navHostFragmentSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the explicit addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.nav_host_fragment_setting;
      // Searches the root and its descendants; null means the layout lacks the container, which
      // leads to the exception below.
      FragmentContainerView navHostFragmentSetting = rootView.findViewById(id);
      if (navHostFragmentSetting == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new SettingBinding((FrameLayout) rootView, navHostFragmentSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
