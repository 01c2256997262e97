/*
 * Gives typed access to one watched-list item layout: a ConstraintLayout root holding a card,
 * three image views, a progress bar and a title text view. inflate creates the layout, optionally
 * adds it to a parent, and passes it to bind. bind resolves each child by ID and builds the
 * binding only when every child is found. The six fields are final and set once, so a binding
 * always describes exactly the view tree it was bound to.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class WatchedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatImageView imgViewPlay;

  @NonNull
  public final AppCompatImageView imgViewSeries;

  @NonNull
  public final ContentLoadingProgressBar progressWatched;

  @NonNull
  public final AppCompatTextView txtTitle;

  private WatchedListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imgView, @NonNull AppCompatImageView imgViewPlay,
      @NonNull AppCompatImageView imgViewSeries,
      @NonNull ContentLoadingProgressBar progressWatched, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgView = imgView;
    this.imgViewPlay = imgViewPlay;
    this.imgViewSeries = imgViewSeries;
    this.progressWatched = progressWatched;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attachment is done by addView below, so passing
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.watched_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchedListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves the ID
    // of the first view not found; the order of lookups decides which ID is reported when several
    // are absent.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_view;
      AppCompatImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.img_view_play;
      AppCompatImageView imgViewPlay = rootView.findViewById(id);
      if (imgViewPlay == null) {
        break missingId;
      }

      id = R.id.img_view_series;
      AppCompatImageView imgViewSeries = rootView.findViewById(id);
      if (imgViewSeries == null) {
        break missingId;
      }

      id = R.id.progress_watched;
      ContentLoadingProgressBar progressWatched = rootView.findViewById(id);
      if (progressWatched == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new WatchedListItemBinding((ConstraintLayout) rootView, cardView, imgView,
          imgViewPlay, imgViewSeries, progressWatched, txtTitle);
    }
    // Example: a layout without progress_watched passes the first four lookups, breaks at the
    // fifth, and throws with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
