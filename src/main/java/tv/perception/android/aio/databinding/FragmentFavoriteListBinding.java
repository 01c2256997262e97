/*
 * Inflates the fragment_favorite_list layout and binds its RelativeLayout root with thirteen
 * descendant views. These are six buttons, a CircleImageView, two LinearLayouts, a progress bar, a
 * RecyclerView and two text views. bind checks them one at a time in a fixed order and builds the
 * binding only when every one is present; the first gap aborts with an exception naming that id.
 * The inflate overloads just produce the root and hand it to bind.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import tv.perception.android.aio.R;

public final class FragmentFavoriteListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCast;

  @NonNull
  public final AppCompatButton btnChannel;

  @NonNull
  public final AppCompatButton btnGame;

  @NonNull
  public final AppCompatButton btnLoginMyFilms;

  @NonNull
  public final AppCompatButton btnMovie;

  @NonNull
  public final AppCompatButton btnSeries;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewItems;

  @NonNull
  public final LinearLayout relativeLayoutMoviesSeries;

  @NonNull
  public final AppCompatTextView textViewNoItem;

  @NonNull
  public final AppCompatTextView txtViewLogin;

  /**
   * Only bind calls this, and only once all thirteen lookups have returned views, so no field of a
   * constructed binding is null.
   */
  private FragmentFavoriteListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCast, @NonNull AppCompatButton btnChannel,
      @NonNull AppCompatButton btnGame, @NonNull AppCompatButton btnLoginMyFilms,
      @NonNull AppCompatButton btnMovie, @NonNull AppCompatButton btnSeries,
      @NonNull CircleImageView imgAvatar, @NonNull LinearLayout loginLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewItems,
      @NonNull LinearLayout relativeLayoutMoviesSeries, @NonNull AppCompatTextView textViewNoItem,
      @NonNull AppCompatTextView txtViewLogin) {
    this.rootView = rootView;
    this.btnCast = btnCast;
    this.btnChannel = btnChannel;
    this.btnGame = btnGame;
    this.btnLoginMyFilms = btnLoginMyFilms;
    this.btnMovie = btnMovie;
    this.btnSeries = btnSeries;
    this.imgAvatar = imgAvatar;
    this.loginLayout = loginLayout;
    this.progressBar = progressBar;
    this.recyclerViewItems = recyclerViewItems;
    this.relativeLayoutMoviesSeries = relativeLayoutMoviesSeries;
    this.textViewNoItem = textViewNoItem;
    this.txtViewLogin = txtViewLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to derive layout params from.
   */
  @NonNull
  public static FragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; an attaching call would
    // return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_favorite_list, parent, false);
    // Setting attachToParent to true with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any break from this block skips the return and falls through to the throw, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.btn_cast;
      AppCompatButton btnCast = rootView.findViewById(id);
      if (btnCast == null) {
        break missingId;
      }

      id = R.id.btn_channel;
      AppCompatButton btnChannel = rootView.findViewById(id);
      if (btnChannel == null) {
        break missingId;
      }

      id = R.id.btn_game;
      AppCompatButton btnGame = rootView.findViewById(id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.btn_login_my_films;
      AppCompatButton btnLoginMyFilms = rootView.findViewById(id);
      if (btnLoginMyFilms == null) {
        break missingId;
      }

      id = R.id.btn_movie;
      AppCompatButton btnMovie = rootView.findViewById(id);
      if (btnMovie == null) {
        break missingId;
      }

      id = R.id.btn_series;
      AppCompatButton btnSeries = rootView.findViewById(id);
      if (btnSeries == null) {
        break missingId;
      }

      // findViewById's result is cast to the declared type on assignment. A view under img_avatar
      // that is not a CircleImageView therefore throws ClassCastException rather than being
      // treated as missing.
      id = R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      // If only progress_bar were absent, the first eight lookups would succeed and id would hold
      // R.id.progress_bar at the break, so the message would name progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_items;
      RecyclerView recyclerViewItems = rootView.findViewById(id);
      if (recyclerViewItems == null) {
        break missingId;
      }

      id = R.id.relative_layout_movies_series;
      LinearLayout relativeLayoutMoviesSeries = rootView.findViewById(id);
      if (relativeLayoutMoviesSeries == null) {
        break missingId;
      }

      id = R.id.text_view_no_item;
      AppCompatTextView textViewNoItem = rootView.findViewById(id);
      if (textViewNoItem == null) {
        break missingId;
      }

      id = R.id.txt_view_login;
      AppCompatTextView txtViewLogin = rootView.findViewById(id);
      if (txtViewLogin == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a RelativeLayout; other types throw
      // ClassCastException.
      return new FragmentFavoriteListBinding((RelativeLayout) rootView, btnCast, btnChannel, btnGame,
          btnLoginMyFilms, btnMovie, btnSeries, imgAvatar, loginLayout, progressBar, recyclerViewItems,
          relativeLayoutMoviesSeries, textViewNoItem, txtViewLogin);
    }
    // getResourceName gives the failing id in package:id/entry form, and that name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
