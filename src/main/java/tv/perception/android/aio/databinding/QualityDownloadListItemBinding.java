/*
 * Binds quality_download_list_item, a ConstraintLayout row holding one AppCompatRadioButton in the
 * field checkBoxQuality. inflate creates the row and bind resolves the button once, so list code
 * can reach it through the field.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class QualityDownloadListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton checkBoxQuality;

  private QualityDownloadListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton checkBoxQuality) {
    this.rootView = rootView;
    this.checkBoxQuality = checkBoxQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityDownloadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityDownloadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the call returns its own root. Manual attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.quality_download_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityDownloadListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only check_box_quality is required, so a failed bind always reports that ID.
    missingId: {
      id = R.id.check_box_quality;
      AppCompatRadioButton checkBoxQuality = rootView.findViewById(id);
      if (checkBoxQuality == null) {
        break missingId;
      }

      // The row's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new QualityDownloadListItemBinding((ConstraintLayout) rootView, checkBoxQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
