/*
 * Inflates the fragment_downloads layout and holds its ConstraintLayout root with two descendants,
 * a RecyclerView and a text view. Both inflate paths finish in bind, which requires both views to
 * be present before it builds the object.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FragmentDownloadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDownloadedVideo;

  @NonNull
  public final AppCompatTextView txtViewDownloads;

  private FragmentDownloadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewDownloadedVideo,
      @NonNull AppCompatTextView txtViewDownloads) {
    this.rootView = rootView;
    this.recyclerViewDownloadedVideo = recyclerViewDownloadedVideo;
    this.txtViewDownloads = txtViewDownloads;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the returned view is the layout root that bind needs. Attaching, if
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // With two lookups, a missing RecyclerView stops at the first check. A present RecyclerView
    // with a missing text view stops at the second. Either way, id names the view that failed.
    missingId: {
      id = R.id.recycler_view_downloaded_video;
      RecyclerView recyclerViewDownloadedVideo = rootView.findViewById(id);
      if (recyclerViewDownloadedVideo == null) {
        break missingId;
      }

      id = R.id.txt_view_downloads;
      AppCompatTextView txtViewDownloads = rootView.findViewById(id);
      if (txtViewDownloads == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentDownloadsBinding((ConstraintLayout) rootView,
          recyclerViewDownloadedVideo, txtViewDownloads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
