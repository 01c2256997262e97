/*
 * Binds a tab layout that pairs an icon with a text under a LinearLayout root. bind checks the
 * icon before the text, so when both are absent the exception names the icon; the inflate
 * overloads create the tree and delegate to bind.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class LayoutCustomTabWithImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tabItemIcon;

  @NonNull
  public final AppCompatTextView tabItemText;

  private LayoutCustomTabWithImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView tabItemIcon, @NonNull AppCompatTextView tabItemText) {
    this.rootView = rootView;
    this.tabItemIcon = tabItemIcon;
    this.tabItemText = tabItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; the addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_tab_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabWithImageBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the missing view's id; if only
    // tab_item_text is absent, id equals R.id.tab_item_text at the throw.
    int id;
    missingId: {
      id = R.id.tab_item_icon;
      AppCompatImageView tabItemIcon = rootView.findViewById(R.id.tab_item_icon);
      if (tabItemIcon == null) {
        break missingId;
      }

      id = R.id.tab_item_text;
      AppCompatTextView tabItemText = rootView.findViewById(R.id.tab_item_text);
      if (tabItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutCustomTabWithImageBinding((LinearLayout) rootView, tabItemIcon, tabItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
