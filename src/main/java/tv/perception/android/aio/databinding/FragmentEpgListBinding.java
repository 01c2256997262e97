/*
 * Inflates the fragment_epg_list layout and holds its ConstraintLayout root plus four descendants:
 * a RecyclerView, a progress bar, a LinearLayout and a text view. bind resolves them by id in
 * order. It either returns a complete binding or throws, naming the first id it could not find.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FragmentEpgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView epgList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout searchItemLayout;

  @NonNull
  public final AppCompatTextView txtNoItem;

  private FragmentEpgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView epgList, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout searchItemLayout, @NonNull AppCompatTextView txtNoItem) {
    this.rootView = rootView;
    this.epgList = epgList;
    this.progressBar = progressBar;
    this.searchItemLayout = searchItemLayout;
    this.txtNoItem = txtNoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in this call so that bind receives the layout root, not the parent. A
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_epg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Leaving this block by break is the only route to the exception; completing all four lookups
    // reaches the return.
    missingId: {
      id = R.id.epg_list;
      RecyclerView epgList = rootView.findViewById(id);
      if (epgList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_item_layout;
      LinearLayout searchItemLayout = rootView.findViewById(id);
      if (searchItemLayout == null) {
        break missingId;
      }

      // The field txtNoItem is filled from the id txt_no_item, so renaming either side means
      // checking the other.
      id = R.id.txt_no_item;
      AppCompatTextView txtNoItem = rootView.findViewById(id);
      if (txtNoItem == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a ConstraintLayout.
      return new FragmentEpgListBinding((ConstraintLayout) rootView, epgList, progressBar,
          searchItemLayout, txtNoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
