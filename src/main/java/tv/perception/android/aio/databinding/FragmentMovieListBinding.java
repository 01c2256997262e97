/*
 * Holds typed references to the views of the fragment_movie_list layout: two RecyclerViews, a
 * progress bar, a horizontal scroller, and a row of filter and label text views. An instance comes
 * from inflate, which inflates the layout and delegates to bind, or from bind on an existing root.
 * bind resolves all twenty child views by ID in a fixed order and throws a NullPointerException
 * naming the first absent one, so a constructed instance never holds a null view. The root itself
 * must be a ConstraintLayout because bind casts it.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FragmentMovieListBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not resolved by ID; bind takes it from its argument, and
   * it is reachable only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cntAgeRange;

  @NonNull
  public final ConstraintLayout cntFilters;

  @NonNull
  public final AppCompatTextView imgAgeRange;

  @NonNull
  public final RecyclerView movieList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewFilters;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AppCompatTextView txtAgeRange;

  /**
   * Some label fields are plain TextView and others AppCompatTextView; bind assigns each lookup to
   * the exact field type, so the widget declared in the layout must be assignable to it, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final AppCompatTextView txtDeleteFilters;

  @NonNull
  public final TextView txtDubbing;

  @NonNull
  public final AppCompatTextView txtImdb;

  @NonNull
  public final AppCompatTextView txtNoItem;

  @NonNull
  public final AppCompatTextView txtSort;

  @NonNull
  public final TextView txtSubtitleEn;

  @NonNull
  public final TextView txtSubtitleFa;

  @NonNull
  public final TextView txtVoiceEn;

  @NonNull
  public final TextView txtVoiceFa;

  @NonNull
  public final TextView txtVoiceTr;

  @NonNull
  public final AppCompatTextView txtYear;

  /**
   * Private: bind is the only caller, and it passes the root plus twenty children in the same
   * order as the fields.
   */
  private FragmentMovieListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntAgeRange, @NonNull ConstraintLayout cntFilters,
      @NonNull AppCompatTextView imgAgeRange, @NonNull RecyclerView movieList,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewFilters,
      @NonNull HorizontalScrollView scrollView, @NonNull AppCompatTextView txtAgeRange,
      @NonNull TextView txtCountry, @NonNull AppCompatTextView txtDeleteFilters,
      @NonNull TextView txtDubbing, @NonNull AppCompatTextView txtImdb,
      @NonNull AppCompatTextView txtNoItem, @NonNull AppCompatTextView txtSort,
      @NonNull TextView txtSubtitleEn, @NonNull TextView txtSubtitleFa,
      @NonNull TextView txtVoiceEn, @NonNull TextView txtVoiceFa, @NonNull TextView txtVoiceTr,
      @NonNull AppCompatTextView txtYear) {
    this.rootView = rootView;
    this.cntAgeRange = cntAgeRange;
    this.cntFilters = cntFilters;
    this.imgAgeRange = imgAgeRange;
    this.movieList = movieList;
    this.progressBar = progressBar;
    this.recyclerViewFilters = recyclerViewFilters;
    this.scrollView = scrollView;
    this.txtAgeRange = txtAgeRange;
    this.txtCountry = txtCountry;
    this.txtDeleteFilters = txtDeleteFilters;
    this.txtDubbing = txtDubbing;
    this.txtImdb = txtImdb;
    this.txtNoItem = txtNoItem;
    this.txtSort = txtSort;
    this.txtSubtitleEn = txtSubtitleEn;
    this.txtSubtitleFa = txtSubtitleFa;
    this.txtVoiceEn = txtVoiceEn;
    this.txtVoiceFa = txtVoiceFa;
    this.txtVoiceTr = txtVoiceTr;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout params derived
   * from a container.
   */
  @NonNull
  public static FragmentMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent, when given, only supplies layout
    // params. The explicit addView below is the single place attachment happens, and it throws on
    // a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_movie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated by any means; findViewById searches the root and all its descendants,
   * so how deeply a view is nested in the layout does not matter.
   */
  @NonNull
  public static FragmentMovieListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being sought, so a failed
      // check leaves the right ID for the error message after the labelled block.
      id = R.id.cnt_age_range;
      ConstraintLayout cntAgeRange = rootView.findViewById(R.id.cnt_age_range);
      if (cntAgeRange == null) {
        break missingId;
      }

      id = R.id.cnt_filters;
      ConstraintLayout cntFilters = rootView.findViewById(R.id.cnt_filters);
      if (cntFilters == null) {
        break missingId;
      }

      id = R.id.img_age_range;
      AppCompatTextView imgAgeRange = rootView.findViewById(R.id.img_age_range);
      if (imgAgeRange == null) {
        break missingId;
      }

      id = R.id.movie_list;
      RecyclerView movieList = rootView.findViewById(R.id.movie_list);
      if (movieList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_filters;
      RecyclerView recyclerViewFilters = rootView.findViewById(R.id.recycler_view_filters);
      if (recyclerViewFilters == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_age_range;
      AppCompatTextView txtAgeRange = rootView.findViewById(R.id.txt_age_range);
      if (txtAgeRange == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextView txtCountry = rootView.findViewById(R.id.txt_country);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_delete_filters;
      AppCompatTextView txtDeleteFilters = rootView.findViewById(R.id.txt_delete_filters);
      if (txtDeleteFilters == null) {
        break missingId;
      }

      id = R.id.txt_dubbing;
      TextView txtDubbing = rootView.findViewById(R.id.txt_dubbing);
      if (txtDubbing == null) {
        break missingId;
      }

      id = R.id.txt_imdb;
      AppCompatTextView txtImdb = rootView.findViewById(R.id.txt_imdb);
      if (txtImdb == null) {
        break missingId;
      }

      id = R.id.txtNoItem;
      AppCompatTextView txtNoItem = rootView.findViewById(R.id.txtNoItem);
      if (txtNoItem == null) {
        break missingId;
      }

      id = R.id.txt_sort;
      AppCompatTextView txtSort = rootView.findViewById(R.id.txt_sort);
      if (txtSort == null) {
        break missingId;
      }

      id = R.id.txt_subtitle_en;
      TextView txtSubtitleEn = rootView.findViewById(R.id.txt_subtitle_en);
      if (txtSubtitleEn == null) {
        break missingId;
      }

      id = R.id.txt_subtitle_fa;
      TextView txtSubtitleFa = rootView.findViewById(R.id.txt_subtitle_fa);
      if (txtSubtitleFa == null) {
        break missingId;
      }

      id = R.id.txt_voice_en;
      TextView txtVoiceEn = rootView.findViewById(R.id.txt_voice_en);
      if (txtVoiceEn == null) {
        break missingId;
      }

      id = R.id.txt_voice_fa;
      TextView txtVoiceFa = rootView.findViewById(R.id.txt_voice_fa);
      if (txtVoiceFa == null) {
        break missingId;
      }

      id = R.id.txt_voice_tr;
      TextView txtVoiceTr = rootView.findViewById(R.id.txt_voice_tr);
      if (txtVoiceTr == null) {
        break missingId;
      }

      // Last check; only when txt_year is also found does control reach the constructor call
      // below.
      id = R.id.txt_year;
      AppCompatTextView txtYear = rootView.findViewById(R.id.txt_year);
      if (txtYear == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all twenty lookups, so a root of
      // another type passes every ID check and then fails with ClassCastException.
      return new FragmentMovieListBinding((ConstraintLayout) rootView, cntAgeRange, cntFilters,
          imgAgeRange, movieList, progressBar, recyclerViewFilters, scrollView, txtAgeRange,
          txtCountry, txtDeleteFilters, txtDubbing, txtImdb, txtNoItem, txtSort, txtSubtitleEn,
          txtSubtitleFa, txtVoiceEn, txtVoiceFa, txtVoiceTr, txtYear);
    }
    // Reached only by a break; it turns the saved numeric ID into its resource name, so a missing
    // txt_year yields a message ending in id/txt_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
