/*
 * Gives the downloads screen typed access to its app bar, back container and icon, heading text
 * and the RecyclerView for downloaded videos, under a RelativeLayout root. The inflate overloads
 * build the tree from activity_download_1 and pass it to bind. bind looks up the five views once
 * and throws with the name of the first one that is absent.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

/**
 * Unlike the contact and edit profile bindings, the root here is a RelativeLayout, and getRoot
 * returns it as that type.
 */
public final class ActivityDownload1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBarDownload;

  @NonNull
  public final RelativeLayout downloadBack;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final RecyclerView recyclerViewDownloadedVideo;

  @NonNull
  public final AppCompatTextView txtViewDownloads;

  private ActivityDownload1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appBarDownload, @NonNull RelativeLayout downloadBack,
      @NonNull AppCompatImageView imgViewBack,
      @NonNull RecyclerView recyclerViewDownloadedVideo,
      @NonNull AppCompatTextView txtViewDownloads) {
    this.rootView = rootView;
    this.appBarDownload = appBarDownload;
    this.downloadBack = downloadBack;
    this.imgViewBack = imgViewBack;
    this.recyclerViewDownloadedVideo = recyclerViewDownloadedVideo;
    this.txtViewDownloads = txtViewDownloads;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownload1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownload1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is added to it below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_download_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownload1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.app_bar_download;
      RelativeLayout appBarDownload = rootView.findViewById(id);
      if (appBarDownload == null) {
        break missingId;
      }

      // Both download_back and img_view_back are required; a layout with only one of them fails at
      // whichever is missing.
      id = R.id.download_back;
      RelativeLayout downloadBack = rootView.findViewById(id);
      if (downloadBack == null) {
        break missingId;
      }

      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(id);
      if (imgViewBack == null) {
        break missingId;
      }

      // The RecyclerView is only found here; no adapter or layout manager is set, so it shows
      // nothing until the caller supplies them.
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

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityDownload1Binding((RelativeLayout) rootView, appBarDownload, downloadBack,
          imgViewBack, recyclerViewDownloadedVideo, txtViewDownloads);
    }
    // For example, if txt_view_downloads is absent, id still equals that ID and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
