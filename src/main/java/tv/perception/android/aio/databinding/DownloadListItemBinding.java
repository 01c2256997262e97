/*
 * Binds the download_list_item layout, whose root is a ConstraintLayout, to seven child views: a
 * card, four image views, a title text view and a plain View. A caller either inflates the layout
 * through inflate or passes an existing root to bind. bind finds each child by ID in a fixed
 * order. It builds the binding only when all seven are present, and otherwise throws an exception
 * naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class DownloadListItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; the cast happens in bind after all child
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatImageView imgViewDeleteDownload;

  @NonNull
  public final AppCompatImageView imgViewResumeDownload;

  @NonNull
  public final AppCompatImageView txtViewDownloadState;

  @NonNull
  public final AppCompatTextView txtViewTitle;

  /**
   * Declared as plain View, so the lookup in bind accepts a view of any class with this ID; only
   * its absence fails.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after it has confirmed that every view is non-null.
   */
  private DownloadListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewImage, @NonNull AppCompatImageView imgView,
      @NonNull AppCompatImageView imgViewDeleteDownload,
      @NonNull AppCompatImageView imgViewResumeDownload,
      @NonNull AppCompatImageView txtViewDownloadState, @NonNull AppCompatTextView txtViewTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.imgView = imgView;
    this.imgViewDeleteDownload = imgViewDeleteDownload;
    this.imgViewResumeDownload = imgViewResumeDownload;
    this.txtViewDownloadState = txtViewDownloadState;
    this.txtViewTitle = txtViewTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at inflation, so the parent only supplies layout parameters. When
    // attachToParent is true, addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.download_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadListItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so the error message after a break names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.card_view_image;
      CardView cardViewImage = rootView.findViewById(id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.img_view;
      AppCompatImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.img_view_delete_download;
      AppCompatImageView imgViewDeleteDownload = rootView.findViewById(id);
      if (imgViewDeleteDownload == null) {
        break missingId;
      }

      id = R.id.img_view_resume_download;
      AppCompatImageView imgViewResumeDownload = rootView.findViewById(id);
      if (imgViewResumeDownload == null) {
        break missingId;
      }

      // Looked up and stored as an AppCompatImageView, so a view with this ID of a different class
      // throws ClassCastException.
      id = R.id.txt_view_download_state;
      AppCompatImageView txtViewDownloadState = rootView.findViewById(id);
      if (txtViewDownloadState == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      AppCompatTextView txtViewTitle = rootView.findViewById(id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Because this variable is typed View, no cast can fail here; a null result is the only way
      // this step breaks out.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting the root only at this point means missing children are reported before a wrong
      // root type is.
      return new DownloadListItemBinding((ConstraintLayout) rootView, cardViewImage, imgView,
          imgViewDeleteDownload, imgViewResumeDownload, txtViewDownloadState, txtViewTitle, view);
    }
    // Reached only via a break. For example, if card_view_image and img_view are found but
    // img_view_delete_download is not, id still holds that ID, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
