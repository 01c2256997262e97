/*
 * Binds the game_layout layout: an arrow image, a RecyclerView and two text views under a
 * ConstraintLayout root. inflate builds the tree without attaching it, optionally adds it to the
 * given parent, and passes the root to bind. bind resolves the four ids in order. The first one
 * missing ends the lookup and is reported through a NullPointerException carrying its resource
 * name.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class GameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLeftArrow;

  /**
   * Only the RecyclerView instance is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerViewGame;

  @NonNull
  public final AppCompatTextView txtViewGameAll;

  @NonNull
  public final AppCompatTextView txtViewGameTitle;

  /**
   * Private, so a GameLayoutBinding exists only after bind has found every child.
   */
  private GameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLeftArrow, @NonNull RecyclerView recyclerViewGame,
      @NonNull AppCompatTextView txtViewGameAll, @NonNull AppCompatTextView txtViewGameTitle) {
    this.rootView = rootView;
    this.imgLeftArrow = imgLeftArrow;
    this.recyclerViewGame = recyclerViewGame;
    this.txtViewGameAll = txtViewGameAll;
    this.txtViewGameTitle = txtViewGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_layout, parent, false);
    // When attachToParent is true, a null parent makes addView throw, so callers passing true must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_left_arrow;
      AppCompatImageView imgLeftArrow = rootView.findViewById(id);
      if (imgLeftArrow == null) {
        break missingId;
      }

      id = R.id.recycler_view_game;
      RecyclerView recyclerViewGame = rootView.findViewById(id);
      if (recyclerViewGame == null) {
        break missingId;
      }

      id = R.id.txt_view_game_all;
      AppCompatTextView txtViewGameAll = rootView.findViewById(id);
      if (txtViewGameAll == null) {
        break missingId;
      }

      id = R.id.txt_view_game_title;
      AppCompatTextView txtViewGameTitle = rootView.findViewById(id);
      if (txtViewGameTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws if the view handed to bind has a different root type,
      // even when all four ids were found.
      return new GameLayoutBinding((ConstraintLayout) rootView, imgLeftArrow, recyclerViewGame,
          txtViewGameAll, txtViewGameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
