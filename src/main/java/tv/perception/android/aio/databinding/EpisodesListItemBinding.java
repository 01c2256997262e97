/*
 * Gives typed, non-null access to eight child views of the episodes_list_item layout: a CardView,
 * four AppCompatImageViews, a ContentLoadingProgressBar and two AppCompatTextViews. inflate builds
 * the tree from the layout and forwards its root to bind, and bind can also wrap a tree the caller
 * already has. bind checks the children in a fixed order and stops at the first absent one, so an
 * instance exists only when all eight were found.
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

public final class EpisodesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgPoster;

  @NonNull
  public final AppCompatImageView imgTick;

  @NonNull
  public final AppCompatImageView imgViewDownload;

  @NonNull
  public final AppCompatImageView imgViewPlay;

  /**
   * Typed as ContentLoadingProgressBar, so the view with id seekBar_watch_history must be that
   * class or a subclass; any other class there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ContentLoadingProgressBar seekBarWatchHistory;

  @NonNull
  public final AppCompatTextView txtEpisodeLength;

  @NonNull
  public final AppCompatTextView txtTitleSeries;

  private EpisodesListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imgPoster, @NonNull AppCompatImageView imgTick,
      @NonNull AppCompatImageView imgViewDownload, @NonNull AppCompatImageView imgViewPlay,
      @NonNull ContentLoadingProgressBar seekBarWatchHistory,
      @NonNull AppCompatTextView txtEpisodeLength, @NonNull AppCompatTextView txtTitleSeries) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgPoster = imgPoster;
    this.imgTick = imgTick;
    this.imgViewDownload = imgViewDownload;
    this.imgViewPlay = imgViewPlay;
    this.seekBarWatchHistory = seekBarWatchHistory;
    this.txtEpisodeLength = txtEpisodeLength;
    this.txtTitleSeries = txtTitleSeries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that depend on a container are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.episodes_list_item, parent, false);
    // addView runs only after inflation with attach false, so the root is attached at most once;
    // with attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodesListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its descendants, and the match it returns is the one kept
    // if an id occurs more than once.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_poster;
      AppCompatImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_tick;
      AppCompatImageView imgTick = rootView.findViewById(id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.img_view_download;
      AppCompatImageView imgViewDownload = rootView.findViewById(id);
      if (imgViewDownload == null) {
        break missingId;
      }

      id = R.id.img_view_play;
      AppCompatImageView imgViewPlay = rootView.findViewById(id);
      if (imgViewPlay == null) {
        break missingId;
      }

      id = R.id.seekBar_watch_history;
      ContentLoadingProgressBar seekBarWatchHistory = rootView.findViewById(id);
      if (seekBarWatchHistory == null) {
        break missingId;
      }

      id = R.id.txt_episode_length;
      AppCompatTextView txtEpisodeLength = rootView.findViewById(id);
      if (txtEpisodeLength == null) {
        break missingId;
      }

      id = R.id.txt_title_series;
      AppCompatTextView txtTitleSeries = rootView.findViewById(id);
      if (txtTitleSeries == null) {
        break missingId;
      }

      return new EpisodesListItemBinding((ConstraintLayout) rootView, cardView, imgPoster, imgTick,
          imgViewDownload, imgViewPlay, seekBarWatchHistory, txtEpisodeLength, txtTitleSeries);
    }
    // id still holds the id of the failed lookup, so the message names it; a missing
    // txt_title_series is reported only after the seven lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
