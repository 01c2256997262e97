/*
 * Binds the genres_list_items layout, whose only required child is one text view. inflate creates
 * the tree and calls bind. bind returns a binding holding the ConstraintLayout root and that view,
 * or throws a NullPointerException naming txt_view_genre when it is absent.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class GenresListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtViewGenre;

  /**
   * Called only from bind, once txt_view_genre has been found.
   */
  private GenresListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtViewGenre) {
    this.rootView = rootView;
    this.txtViewGenre = txtViewGenre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenresListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenresListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the view passed to bind is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.genres_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenresListItemsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.txt_view_genre;
      AppCompatTextView txtViewGenre = rootView.findViewById(id);
      if (txtViewGenre == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast.
      return new GenresListItemsBinding((ConstraintLayout) rootView, txtViewGenre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
