/*
 * Binds the episode_list_item_cover_desktop layout, whose root is a ConstraintLayout, to nine
 * child views: two CardViews, four image views, a ContentLoadingProgressBar and two text views.
 * inflate creates the view tree and passes it to bind, or a caller can give bind an existing root.
 * bind looks up each child by ID in a fixed order. It returns a binding only when all nine are
 * found, and otherwise throws a NullPointerException naming the first absent ID.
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

public final class EpisodeListItemCoverDesktopBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot typed as ConstraintLayout; it is cast in bind after
   * every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPoster;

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
   * Typed as ContentLoadingProgressBar, so the seekBar_watch_history lookup must resolve to that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ContentLoadingProgressBar seekBarWatchHistory;

  @NonNull
  public final AppCompatTextView txtEpisodeLength;

  @NonNull
  public final AppCompatTextView txtTitleSeries;

  /**
   * Private, so instances come only from bind, which has already checked all nine children for
   * null.
   */
  private EpisodeListItemCoverDesktopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPoster, @NonNull CardView cardView, @NonNull AppCompatImageView imgPoster,
      @NonNull AppCompatImageView imgTick, @NonNull AppCompatImageView imgViewDownload,
      @NonNull AppCompatImageView imgViewPlay,
      @NonNull ContentLoadingProgressBar seekBarWatchHistory,
      @NonNull AppCompatTextView txtEpisodeLength, @NonNull AppCompatTextView txtTitleSeries) {
    this.rootView = rootView;
    this.cardPoster = cardPoster;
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
  public static EpisodeListItemCoverDesktopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeListItemCoverDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, and the parent only provides layout parameters. A true
    // attachToParent then adds the root through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.episode_list_item_cover_desktop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeListItemCoverDesktopBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it identifies the first view that was missing.
    int id;
    missingId: {
      // card_poster and cardView are two separate CardView lookups, and both must exist for the
      // binding to be built.
      id = R.id.card_poster;
      CardView cardPoster = rootView.findViewById(id);
      if (cardPoster == null) {
        break missingId;
      }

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

      // findViewById searches the root's whole subtree, and the generic result is cast to
      // ContentLoadingProgressBar on assignment.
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

      // The root is cast to ConstraintLayout only here, after all nine children have been found.
      return new EpisodeListItemCoverDesktopBinding((ConstraintLayout) rootView, cardPoster,
          cardView, imgPoster, imgTick, imgViewDownload, imgViewPlay, seekBarWatchHistory,
          txtEpisodeLength, txtTitleSeries);
    }
    // Reached only through a break. For example, if the first eight lookups succeed and
    // txt_title_series returns null, id still holds R.id.txt_title_series, and getResourceName
    // turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
