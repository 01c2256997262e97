/*
 * Typed holder for a custom tab view with a single text child under a LinearLayout root. bind
 * resolves tab_item_text and either returns the binding or throws with that id's resource name;
 * both inflate overloads reach bind.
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

public final class LayoutCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tabItemText;

  private LayoutCustomTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tabItemText) {
    this.rootView = rootView;
    this.tabItemText = tabItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params without attaching; the addView below attaches the root
    // only when attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.layout_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabBinding bind(@NonNull View rootView) {
    String missingId;
    // A missing text view records its name and breaks to the throw after this block; success
    // returns from inside it.
    missingId: {
      AppCompatTextView tabItemText = rootView.findViewById(R.id.tab_item_text);
      if (tabItemText == null) {
        missingId = rootView.getResources().getResourceName(R.id.tab_item_text);
        break missingId;
      }
      return new LayoutCustomTabBinding((LinearLayout) rootView, tabItemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
