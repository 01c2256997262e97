/*
 * Wraps the game_item_list layout, a ConstraintLayout root holding a CardView, an image view and a
 * title text view. Both inflate overloads end in bind. bind resolves the three children by id and
 * either builds the binding or throws, naming the first id not found.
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

public final class GameItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgViewGame;

  @NonNull
  public final AppCompatTextView txtViewTitle;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private GameItemListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imgViewGame, @NonNull AppCompatTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewGame = imgViewGame;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout root itself, which bind needs;
    // attaching is done with addView afterwards.
    View root = inflater.inflate(R.layout.game_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // If img_view_game is missing, the block breaks there and txt_view_title is never looked up,
      // so the message names img_view_game even when the title is also absent.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_view_game;
      AppCompatImageView imgViewGame = rootView.findViewById(id);
      if (imgViewGame == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      AppCompatTextView txtViewTitle = rootView.findViewById(id);
      if (txtViewTitle == null) {
        break missingId;
      }

      return new GameItemListBinding((ConstraintLayout) rootView, cardView, imgViewGame,
          txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
