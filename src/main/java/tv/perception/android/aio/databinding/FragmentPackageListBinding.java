/*
 * Binds the fragment_package_list layout, whose RelativeLayout root is also exposed as cntRoot, to
 * the RecyclerView found beneath it. inflate builds the layout and hands its root to bind. bind
 * checks the one required child and either returns the binding or throws with the missing id's
 * resource name.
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

public final class FragmentPackageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cntRoot;

  @NonNull
  public final RecyclerView recyclerViewBuyPackage;

  private FragmentPackageListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cntRoot, @NonNull RecyclerView recyclerViewBuyPackage) {
    this.rootView = rootView;
    this.cntRoot = cntRoot;
    this.recyclerViewBuyPackage = recyclerViewBuyPackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view passed to bind is the layout root. When
    // attachToParent is true, addView attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageListBinding bind(@NonNull View rootView) {
    // cntRoot is the root itself, so it needs no lookup and cannot be missing; it and getRoot
    // return the same object. The cast throws ClassCastException if the root is another class.
    RelativeLayout cntRoot = (RelativeLayout) rootView;

    int id = R.id.recycler_view_buy_package;
    RecyclerView recyclerViewBuyPackage = rootView.findViewById(id);
    if (recyclerViewBuyPackage == null) {
      // getResourceName turns the numeric id into its package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentPackageListBinding((RelativeLayout) rootView, cntRoot,
        recyclerViewBuyPackage);
  }
}
