/*
 * Binds the fragment_page layout, whose RelativeLayout root is exposed both through getRoot and as
 * linHome, to the RecyclerView found beneath it. inflate builds the layout and passes its root to
 * bind. bind checks that single child and returns the binding or throws.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FragmentPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout linHome;

  @NonNull
  public final RecyclerView recyclerViewMain;

  private FragmentPageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout linHome,
      @NonNull RecyclerView recyclerViewMain) {
    this.rootView = rootView;
    this.linHome = linHome;
    this.recyclerViewMain = recyclerViewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind gets the layout root. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBinding bind(@NonNull View rootView) {
    // No lookup is needed, because linHome and rootView refer to the same view. The cast throws
    // ClassCastException for a root of any other class.
    RelativeLayout linHome = (RelativeLayout) rootView;

    int id = R.id.recycler_view_main;
    RecyclerView recyclerViewMain = rootView.findViewById(id);
    // A missing recycler_view_main is the only way this method throws NullPointerException.
    if (recyclerViewMain == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentPageBinding((RelativeLayout) rootView, linHome, recyclerViewMain);
  }
}
