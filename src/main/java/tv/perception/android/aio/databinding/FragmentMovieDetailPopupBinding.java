/*
 * Holds typed references to the views of the fragment_movie_detail_popup layout, so callers do not
 * repeat lookups. An instance comes from either inflate method, which inflates the layout and
 * hands the root to bind, or from calling bind on a root that is already inflated. bind finds
 * every required child by ID, throws a NullPointerException naming the first absent one, and
 * passes the views to the private constructor, so no instance is built with an unresolved view.
 * The root must be a ConstraintLayout, since bind casts it and also stores it a second time as
 * coordinatorlayout.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.codesgood.views.JustifiedTextView;

import tv.perception.android.aio.R;

public final class FragmentMovieDetailPopupBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reachable only through getRoot; it is what callers attach or set
   * as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnMoreDetail;

  @NonNull
  public final LinearLayout btnState;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView cardViewAgeRange;

  @NonNull
  public final ConstraintLayout cntLytDescription;

  @NonNull
  public final ConstraintLayout cntLytFeatures;

  @NonNull
  public final ConstraintLayout cntLytGenre;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it refers to the same object
   * as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout coordinatorlayout;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgPoster;

  @NonNull
  public final RecyclerView recyclerViewGenres;

  @NonNull
  public final AppCompatTextView txtButton;

  @NonNull
  public final AppCompatTextView txtMovieName;

  /**
   * The description uses the JustifiedTextView type from the com.codesgood library, and bind
   * assigns its lookup to that type, so the view at txt_view_description must be assignable to it
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final JustifiedTextView txtViewDescription;

  @NonNull
  public final AppCompatTextView txtViewImdb;

  @NonNull
  public final AppCompatTextView txtViewType;

  @NonNull
  public final AppCompatTextView txtViewYear;

  /**
   * Private, so bind is the only caller; it stores the references without checks of its own and
   * relies on bind having rejected every null.
   */
  private FragmentMovieDetailPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnMoreDetail, @NonNull LinearLayout btnState,
      @NonNull CardView cardView, @NonNull AppCompatTextView cardViewAgeRange,
      @NonNull ConstraintLayout cntLytDescription, @NonNull ConstraintLayout cntLytFeatures,
      @NonNull ConstraintLayout cntLytGenre, @NonNull ConstraintLayout coordinatorlayout,
      @NonNull AppCompatImageView imgPlay, @NonNull AppCompatImageView imgPoster,
      @NonNull RecyclerView recyclerViewGenres, @NonNull AppCompatTextView txtButton,
      @NonNull AppCompatTextView txtMovieName, @NonNull JustifiedTextView txtViewDescription,
      @NonNull AppCompatTextView txtViewImdb, @NonNull AppCompatTextView txtViewType,
      @NonNull AppCompatTextView txtViewYear) {
    this.rootView = rootView;
    this.btnMoreDetail = btnMoreDetail;
    this.btnState = btnState;
    this.cardView = cardView;
    this.cardViewAgeRange = cardViewAgeRange;
    this.cntLytDescription = cntLytDescription;
    this.cntLytFeatures = cntLytFeatures;
    this.cntLytGenre = cntLytGenre;
    this.coordinatorlayout = coordinatorlayout;
    this.imgPlay = imgPlay;
    this.imgPoster = imgPoster;
    this.recyclerViewGenres = recyclerViewGenres;
    this.txtButton = txtButton;
    this.txtMovieName = txtMovieName;
    this.txtViewDescription = txtViewDescription;
    this.txtViewImdb = txtViewImdb;
    this.txtViewType = txtViewType;
    this.txtViewYear = txtViewYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentMovieDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, and the explicit addView below is then the only attachment, so the
    // root is never added twice; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_movie_detail_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child from an inflated root; findViewById searches the root and all its
   * descendants, so views nested inside the card or the inner layouts are found too.
   */
  @NonNull
  public static FragmentMovieDetailPopupBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Each step stores its ID before the lookup, so when a break fires, id still names the
      // missing view; for example, if img_play and txt_view_year were both absent, the message
      // names only img_play.
      id = R.id.btn_more_detail;
      LinearLayout btnMoreDetail = rootView.findViewById(R.id.btn_more_detail);
      if (btnMoreDetail == null) {
        break missingId;
      }

      id = R.id.btn_state;
      LinearLayout btnState = rootView.findViewById(R.id.btn_state);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_age_range;
      AppCompatTextView cardViewAgeRange = rootView.findViewById(R.id.card_view_age_range);
      if (cardViewAgeRange == null) {
        break missingId;
      }

      id = R.id.cnt_lyt_description;
      ConstraintLayout cntLytDescription = rootView.findViewById(R.id.cnt_lyt_description);
      if (cntLytDescription == null) {
        break missingId;
      }

      id = R.id.cnt_lyt_features;
      ConstraintLayout cntLytFeatures = rootView.findViewById(R.id.cnt_lyt_features);
      if (cntLytFeatures == null) {
        break missingId;
      }

      id = R.id.cnt_lyt_genre;
      ConstraintLayout cntLytGenre = rootView.findViewById(R.id.cnt_lyt_genre);
      if (cntLytGenre == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here, before any of the later IDs is checked.
      ConstraintLayout coordinatorlayout = (ConstraintLayout) rootView;

      id = R.id.img_play;
      AppCompatImageView imgPlay = rootView.findViewById(R.id.img_play);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_poster;
      AppCompatImageView imgPoster = rootView.findViewById(R.id.img_poster);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.recycler_view_genres;
      RecyclerView recyclerViewGenres = rootView.findViewById(R.id.recycler_view_genres);
      if (recyclerViewGenres == null) {
        break missingId;
      }

      id = R.id.txt_button;
      AppCompatTextView txtButton = rootView.findViewById(R.id.txt_button);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txt_movie_name;
      AppCompatTextView txtMovieName = rootView.findViewById(R.id.txt_movie_name);
      if (txtMovieName == null) {
        break missingId;
      }

      id = R.id.txt_view_description;
      JustifiedTextView txtViewDescription = rootView.findViewById(R.id.txt_view_description);
      if (txtViewDescription == null) {
        break missingId;
      }

      id = R.id.txt_view_imdb;
      AppCompatTextView txtViewImdb = rootView.findViewById(R.id.txt_view_imdb);
      if (txtViewImdb == null) {
        break missingId;
      }

      id = R.id.txt_view_type;
      AppCompatTextView txtViewType = rootView.findViewById(R.id.txt_view_type);
      if (txtViewType == null) {
        break missingId;
      }

      id = R.id.txt_view_year;
      AppCompatTextView txtViewYear = rootView.findViewById(R.id.txt_view_year);
      if (txtViewYear == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast again here is the same object
      // already held as coordinatorlayout.
      return new FragmentMovieDetailPopupBinding((ConstraintLayout) rootView, btnMoreDetail,
          btnState, cardView, cardViewAgeRange, cntLytDescription, cntLytFeatures, cntLytGenre,
          coordinatorlayout, imgPlay, imgPoster, recyclerViewGenres, txtButton, txtMovieName,
          txtViewDescription, txtViewImdb, txtViewType, txtViewYear);
    }
    // getResourceName turns the saved numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
