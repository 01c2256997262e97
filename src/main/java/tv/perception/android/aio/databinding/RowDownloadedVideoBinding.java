/*
 * Binds a downloaded-video row: a banner image, an overflow image, a pause/play image, a
 * horizontal progress bar and four text views for title, percentage, size and status. inflate
 * builds the row from R.layout.row_downloaded_video and passes the root to bind. bind resolves
 * each child by id in turn and throws on the first one that is missing. The root RelativeLayout is
 * exposed twice: privately through getRoot and publicly as rlContainer, which is the same object
 * rather than a looked-up child.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class RowDownloadedVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgDownloadBanner;

  @NonNull
  public final AppCompatImageView imgOverflow;

  @NonNull
  public final AppCompatImageView imgPausePlay;

  @NonNull
  public final ProgressBar progressHorizontalPercentage;

  /**
   * The same object as rootView. bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDownloadVidTitle;

  @NonNull
  public final TextView tvDownloadedPercentage;

  @NonNull
  public final TextView tvDownloadedSize;

  @NonNull
  public final TextView tvDownloadedStatus;

  private RowDownloadedVideoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgDownloadBanner, @NonNull AppCompatImageView imgOverflow,
      @NonNull AppCompatImageView imgPausePlay,
      @NonNull ProgressBar progressHorizontalPercentage, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvDownloadVidTitle, @NonNull TextView tvDownloadedPercentage,
      @NonNull TextView tvDownloadedSize, @NonNull TextView tvDownloadedStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgDownloadBanner = imgDownloadBanner;
    this.imgOverflow = imgOverflow;
    this.imgPausePlay = imgPausePlay;
    this.progressHorizontalPercentage = progressHorizontalPercentage;
    this.rlContainer = rlContainer;
    this.tvDownloadVidTitle = tvDownloadVidTitle;
    this.tvDownloadedPercentage = tvDownloadedPercentage;
    this.tvDownloadedSize = tvDownloadedSize;
    this.tvDownloadedStatus = tvDownloadedStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the row itself. Manual attaching requires a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_downloaded_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDownloadedVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order, so the id reported on failure is the
      // first absent one in this sequence. For example, with progress_horizontal_percentage
      // missing, the four views before it are found and the exception names that id.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_download_banner;
      ImageView imgDownloadBanner = rootView.findViewById(id);
      if (imgDownloadBanner == null) {
        break missingId;
      }

      id = R.id.img_overflow;
      AppCompatImageView imgOverflow = rootView.findViewById(id);
      if (imgOverflow == null) {
        break missingId;
      }

      id = R.id.img_pause_play;
      AppCompatImageView imgPausePlay = rootView.findViewById(id);
      if (imgPausePlay == null) {
        break missingId;
      }

      id = R.id.progress_horizontal_percentage;
      ProgressBar progressHorizontalPercentage = rootView.findViewById(id);
      if (progressHorizontalPercentage == null) {
        break missingId;
      }

      // The root is used directly for rlContainer, so this step has no id check and cannot trigger
      // the missing-view exception. A root that is not a RelativeLayout fails here with
      // ClassCastException before the remaining text views are searched.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_download_vid_title;
      TextView tvDownloadVidTitle = rootView.findViewById(id);
      if (tvDownloadVidTitle == null) {
        break missingId;
      }

      id = R.id.tv_downloaded_percentage;
      TextView tvDownloadedPercentage = rootView.findViewById(id);
      if (tvDownloadedPercentage == null) {
        break missingId;
      }

      id = R.id.tv_downloaded_size;
      TextView tvDownloadedSize = rootView.findViewById(id);
      if (tvDownloadedSize == null) {
        break missingId;
      }

      id = R.id.tv_downloaded_status;
      TextView tvDownloadedStatus = rootView.findViewById(id);
      if (tvDownloadedStatus == null) {
        break missingId;
      }

      // The first constructor argument and rlContainer are the same view, cast twice from
      // rootView.
      return new RowDownloadedVideoBinding((RelativeLayout) rootView, cardView, imgDownloadBanner,
          imgOverflow, imgPausePlay, progressHorizontalPercentage, rlContainer, tvDownloadVidTitle,
          tvDownloadedPercentage, tvDownloadedSize, tvDownloadedStatus);
    }
    // Reached only by a break. id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
