/*
 * Binds the series detail popup layout, whose outer element must be a ConstraintLayout, to
 * seventeen public view references. inflate builds the tree and calls bind. bind looks up sixteen
 * children by ID in field order, throwing NullPointerException with the resource name of the first
 * one that is absent. The seventeenth reference, coordinatorlayout, is not looked up: it is the
 * root itself, so rootView and coordinatorlayout refer to the same object. Once constructed, no
 * field can change or be null.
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

public final class FragmentSeriesDetailPopupBinding implements ViewBinding {
  /**
   * Private copy of the root that getRoot returns. It is the same object as coordinatorlayout.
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
  public final ConstraintLayout cntLytDescription;

  @NonNull
  public final ConstraintLayout cntLytFeatures;

  @NonNull
  public final ConstraintLayout cntLytGenre;

  /**
   * Filled by casting the root in bind instead of by an ID lookup. A missing-ID error therefore
   * never names this view.
   */
  @NonNull
  public final ConstraintLayout coordinatorlayout;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgPoster;

  @NonNull
  public final AppCompatImageView imgViewSeries;

  @NonNull
  public final RecyclerView recyclerViewGenres;

  @NonNull
  public final AppCompatTextView txtButton;

  @NonNull
  public final AppCompatTextView txtSeriesName;

  @NonNull
  public final AppCompatTextView txtViewAgeRange;

  /**
   * Typed as JustifiedTextView, so the layout element with this ID must be of that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final JustifiedTextView txtViewDescription;

  @NonNull
  public final AppCompatTextView txtViewImdb;

  @NonNull
  public final AppCompatTextView txtViewYear;

  /**
   * Private, reached only from bind after each looked-up view has been checked for null. It takes
   * the root twice, once as rootView and once as coordinatorlayout.
   */
  private FragmentSeriesDetailPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnMoreDetail, @NonNull LinearLayout btnState,
      @NonNull CardView cardView, @NonNull ConstraintLayout cntLytDescription,
      @NonNull ConstraintLayout cntLytFeatures, @NonNull ConstraintLayout cntLytGenre,
      @NonNull ConstraintLayout coordinatorlayout, @NonNull AppCompatImageView imgPlay,
      @NonNull AppCompatImageView imgPoster, @NonNull AppCompatImageView imgViewSeries,
      @NonNull RecyclerView recyclerViewGenres, @NonNull AppCompatTextView txtButton,
      @NonNull AppCompatTextView txtSeriesName, @NonNull AppCompatTextView txtViewAgeRange,
      @NonNull JustifiedTextView txtViewDescription, @NonNull AppCompatTextView txtViewImdb,
      @NonNull AppCompatTextView txtViewYear) {
    this.rootView = rootView;
    this.btnMoreDetail = btnMoreDetail;
    this.btnState = btnState;
    this.cardView = cardView;
    this.cntLytDescription = cntLytDescription;
    this.cntLytFeatures = cntLytFeatures;
    this.cntLytGenre = cntLytGenre;
    this.coordinatorlayout = coordinatorlayout;
    this.imgPlay = imgPlay;
    this.imgPoster = imgPoster;
    this.imgViewSeries = imgViewSeries;
    this.recyclerViewGenres = recyclerViewGenres;
    this.txtButton = txtButton;
    this.txtSeriesName = txtSeriesName;
    this.txtViewAgeRange = txtViewAgeRange;
    this.txtViewDescription = txtViewDescription;
    this.txtViewImdb = txtViewImdb;
    this.txtViewYear = txtViewYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching yields proper layout params for the root. The
    // manual addView below attaches only on request, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_series_detail_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesDetailPopupBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the ID that was being searched, and that ID is the
    // one reported.
    int id;
    // The first null lookup exits this block, so later IDs are never checked. For example, if
    // cnt_lyt_features is missing, the message names it even if cnt_lyt_genre is missing too.
    missingId: {
      id = R.id.btn_more_detail;
      LinearLayout btnMoreDetail = rootView.findViewById(id);
      if (btnMoreDetail == null) {
        break missingId;
      }

      id = R.id.btn_state;
      LinearLayout btnState = rootView.findViewById(id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cnt_lyt_description;
      ConstraintLayout cntLytDescription = rootView.findViewById(id);
      if (cntLytDescription == null) {
        break missingId;
      }

      id = R.id.cnt_lyt_features;
      ConstraintLayout cntLytFeatures = rootView.findViewById(id);
      if (cntLytFeatures == null) {
        break missingId;
      }

      id = R.id.cnt_lyt_genre;
      ConstraintLayout cntLytGenre = rootView.findViewById(id);
      if (cntLytGenre == null) {
        break missingId;
      }

      // The root view itself is the coordinatorlayout view.
      ConstraintLayout coordinatorlayout = (ConstraintLayout) rootView;

      // By this point the root has already been cast. A root of any other class throws
      // ClassCastException before img_play and the views after it are checked.
      id = R.id.img_play;
      AppCompatImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_poster;
      AppCompatImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_view_series;
      AppCompatImageView imgViewSeries = rootView.findViewById(id);
      if (imgViewSeries == null) {
        break missingId;
      }

      id = R.id.recycler_view_genres;
      RecyclerView recyclerViewGenres = rootView.findViewById(id);
      if (recyclerViewGenres == null) {
        break missingId;
      }

      id = R.id.txt_button;
      AppCompatTextView txtButton = rootView.findViewById(id);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txt_series_name;
      AppCompatTextView txtSeriesName = rootView.findViewById(id);
      if (txtSeriesName == null) {
        break missingId;
      }

      id = R.id.txt_view_age_range;
      AppCompatTextView txtViewAgeRange = rootView.findViewById(id);
      if (txtViewAgeRange == null) {
        break missingId;
      }

      id = R.id.txt_view_description;
      JustifiedTextView txtViewDescription = rootView.findViewById(id);
      if (txtViewDescription == null) {
        break missingId;
      }

      id = R.id.txt_view_imdb;
      AppCompatTextView txtViewImdb = rootView.findViewById(id);
      if (txtViewImdb == null) {
        break missingId;
      }

      id = R.id.txt_view_year;
      AppCompatTextView txtViewYear = rootView.findViewById(id);
      if (txtViewYear == null) {
        break missingId;
      }

      // coordinatorlayout is passed both as the root and as its own field, which is why the two
      // fields share one view.
      return new FragmentSeriesDetailPopupBinding(coordinatorlayout, btnMoreDetail, btnState,
          cardView, cntLytDescription, cntLytFeatures, cntLytGenre, coordinatorlayout, imgPlay,
          imgPoster, imgViewSeries, recyclerViewGenres, txtButton, txtSeriesName, txtViewAgeRange,
          txtViewDescription, txtViewImdb, txtViewYear);
    }
    // Turns the failing ID into its package:type/entry name, for example a name ending in
    // ":id/img_poster" when that view is the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
