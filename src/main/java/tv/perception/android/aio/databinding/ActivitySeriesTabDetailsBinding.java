/*
 * Binds the activity_series_tab_details layout, whose root is a LinearLayout and whose ten bound
 * children are two ConstraintLayouts, two LinearLayouts, a RecyclerView and five text views.
 * inflate builds the tree and hands it to bind, which resolves the children in alphabetical field
 * order. bind stops at the first absent child and throws naming it; otherwise it returns an object
 * holding final references to all of them.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ActivitySeriesTabDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cntLytFeatures;

  @NonNull
  public final ConstraintLayout cntLytGenre;

  @NonNull
  public final LinearLayout llAwards;

  @NonNull
  public final LinearLayout llDescription;

  /**
   * Only the reference is stored; the binding sets no adapter or layout manager, so the list shows
   * nothing until other code supplies them.
   */
  @NonNull
  public final RecyclerView recyclerViewGenres;

  @NonNull
  public final AppCompatTextView tvAwards;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView txtViewCountry;

  @NonNull
  public final AppCompatTextView txtViewImdb;

  @NonNull
  public final AppCompatTextView txtViewYear;

  private ActivitySeriesTabDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cntLytFeatures, @NonNull ConstraintLayout cntLytGenre,
      @NonNull LinearLayout llAwards, @NonNull LinearLayout llDescription,
      @NonNull RecyclerView recyclerViewGenres, @NonNull AppCompatTextView tvAwards,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView txtViewCountry,
      @NonNull AppCompatTextView txtViewImdb, @NonNull AppCompatTextView txtViewYear) {
    this.rootView = rootView;
    this.cntLytFeatures = cntLytFeatures;
    this.cntLytGenre = cntLytGenre;
    this.llAwards = llAwards;
    this.llDescription = llDescription;
    this.recyclerViewGenres = recyclerViewGenres;
    this.tvAwards = tvAwards;
    this.tvDescription = tvDescription;
    this.txtViewCountry = txtViewCountry;
    this.txtViewImdb = txtViewImdb;
    this.txtViewYear = txtViewYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeriesTabDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params at inflation, so the container it is later
    // added to decides how it is laid out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeriesTabDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. With true the inflater would return
    // parent, and bind would receive parent instead of this layout.
    View root = inflater.inflate(R.layout.activity_series_tab_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeriesTabDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so when the block breaks it holds exactly the id that
    // failed. A view that is present but of the wrong class throws a ClassCastException at its
    // assignment instead of reaching this path.
    missingId: {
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

      id = R.id.ll_awards;
      LinearLayout llAwards = rootView.findViewById(id);
      if (llAwards == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.recycler_view_genres;
      RecyclerView recyclerViewGenres = rootView.findViewById(id);
      if (recyclerViewGenres == null) {
        break missingId;
      }

      id = R.id.tv_awards;
      AppCompatTextView tvAwards = rootView.findViewById(id);
      if (tvAwards == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.txt_view_country;
      AppCompatTextView txtViewCountry = rootView.findViewById(id);
      if (txtViewCountry == null) {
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

      // All ten lookups succeeded; the cast only confirms the root type and throws a
      // ClassCastException for any root other than LinearLayout.
      return new ActivitySeriesTabDetailsBinding((LinearLayout) rootView, cntLytFeatures,
          cntLytGenre, llAwards, llDescription, recyclerViewGenres, tvAwards, tvDescription,
          txtViewCountry, txtViewImdb, txtViewYear);
    }
    // If the layout had no txt_view_imdb, the first eight lookups pass, id stays
    // R.id.txt_view_imdb, and getResourceName yields its package:id/txt_view_imdb name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
