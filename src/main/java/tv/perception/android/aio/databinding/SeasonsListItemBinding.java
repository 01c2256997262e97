/*
 * Binds a season list item holding one TextView. inflate builds R.layout.seasons_list_item, and
 * bind finds btn_seasons_number under the root, throwing a NullPointerException with its resource
 * name if it is absent.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class SeasonsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSeasonsNumber;

  private SeasonsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSeasonsNumber) {
    this.rootView = rootView;
    this.btnSeasonsNumber = btnSeasonsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.seasons_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonsListItemBinding bind(@NonNull View rootView) {
    // With only one required view, a single check is enough, so no labeled block is needed to
    // track which id failed.
    int id = R.id.btn_seasons_number;
    TextView btnSeasonsNumber = rootView.findViewById(id);
    if (btnSeasonsNumber == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new SeasonsListItemBinding((ConstraintLayout) rootView, btnSeasonsNumber);
  }
}
