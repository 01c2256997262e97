/*
 * Inflates the fragment_channel_list layout and holds typed references to its ConstraintLayout
 * root and three descendants: a progress bar, a RecyclerView and a text view. Both inflate
 * overloads end in bind, which looks up each view by id in a fixed order. It builds the object
 * only when all three are present. Callers reach the views through the public final fields, and
 * getRoot returns the top view.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FragmentChannelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewChannelList;

  @NonNull
  public final AppCompatTextView txtNoItem;

  private FragmentChannelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewChannelList,
      @NonNull AppCompatTextView txtNoItem) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewChannelList = recyclerViewChannelList;
    this.txtNoItem = txtNoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated detached and gets no layout params from any
   * container.
   */
  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, because an attaching call would return the
    // parent instead of the layout root that bind needs. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_channel_list, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_channel_list;
      RecyclerView recyclerViewChannelList = rootView.findViewById(id);
      if (recyclerViewChannelList == null) {
        break missingId;
      }

      id = R.id.txtNoItem;
      AppCompatTextView txtNoItem = rootView.findViewById(id);
      if (txtNoItem == null) {
        break missingId;
      }

      // bind expects the layout root itself: the cast throws ClassCastException if the view given
      // is not a ConstraintLayout.
      return new FragmentChannelListBinding((ConstraintLayout) rootView, progressBar,
          recyclerViewChannelList, txtNoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
