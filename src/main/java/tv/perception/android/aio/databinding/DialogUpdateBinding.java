/*
 * Binds the dialog_update layout, whose root is a FrameLayout, to eleven typed child views: two
 * submit containers, two image views and seven text views. inflate creates the view tree and
 * passes it to bind. bind resolves every child by ID in a fixed order. It either returns a binding
 * that holds all of them or throws on the first one it cannot find. Every field is final and set
 * once in the private constructor, so a binding always refers to the tree it was built from.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cntSubmit;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final LinearLayout lytSubmit;

  @NonNull
  public final AppCompatTextView txtChangesList;

  @NonNull
  public final AppCompatTextView txtCurrentVersion;

  @NonNull
  public final AppCompatTextView txtLastUpdateVersion;

  @NonNull
  public final AppCompatTextView txtPercent;

  @NonNull
  public final AppCompatTextView txtSubmit;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUpdateMessage;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private DialogUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cntSubmit, @NonNull AppCompatImageView imageView,
      @NonNull ImageView imgDownload, @NonNull LinearLayout lytSubmit,
      @NonNull AppCompatTextView txtChangesList, @NonNull AppCompatTextView txtCurrentVersion,
      @NonNull AppCompatTextView txtLastUpdateVersion, @NonNull AppCompatTextView txtPercent,
      @NonNull AppCompatTextView txtSubmit, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtUpdateMessage) {
    this.rootView = rootView;
    this.cntSubmit = cntSubmit;
    this.imageView = imageView;
    this.imgDownload = imgDownload;
    this.lytSubmit = lytSubmit;
    this.txtChangesList = txtChangesList;
    this.txtCurrentVersion = txtCurrentVersion;
    this.txtLastUpdateVersion = txtLastUpdateVersion;
    this.txtPercent = txtPercent;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
    this.txtUpdateMessage = txtUpdateMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here. The parent, if any, only shapes the layout
    // parameters, and the attach happens afterwards through addView. A true flag with a null
    // parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the failure path below can name the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in the order of the fields. findViewById searches the whole subtree, including
      // the root. Its generic result is cast to the declared type, so a view that has this ID but
      // a different class throws ClassCastException rather than taking the missing-view path.
      id = R.id.cnt_submit;
      ConstraintLayout cntSubmit = rootView.findViewById(id);
      if (cntSubmit == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.lyt_submit;
      LinearLayout lytSubmit = rootView.findViewById(id);
      if (lytSubmit == null) {
        break missingId;
      }

      id = R.id.txt_changes_list;
      AppCompatTextView txtChangesList = rootView.findViewById(id);
      if (txtChangesList == null) {
        break missingId;
      }

      id = R.id.txt_current_version;
      AppCompatTextView txtCurrentVersion = rootView.findViewById(id);
      if (txtCurrentVersion == null) {
        break missingId;
      }

      id = R.id.txt_last_update_version;
      AppCompatTextView txtLastUpdateVersion = rootView.findViewById(id);
      if (txtLastUpdateVersion == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      AppCompatTextView txtPercent = rootView.findViewById(id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      AppCompatTextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_update_message;
      AppCompatTextView txtUpdateMessage = rootView.findViewById(id);
      if (txtUpdateMessage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child has been found, so a root of the
      // wrong type shows up here as ClassCastException.
      return new DialogUpdateBinding((FrameLayout) rootView, cntSubmit, imageView, imgDownload,
          lytSubmit, txtChangesList, txtCurrentVersion, txtLastUpdateVersion, txtPercent, txtSubmit,
          txtTitle, txtUpdateMessage);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name. For example, if the first seven lookups succeed and txt_percent is absent, the message
    // names txt_percent and none of the later IDs are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
