/*
 * Binds the fragment_details layout by inflating it, or by taking an already inflated root, and
 * resolving eleven descendant views into public final fields beside the LinearLayout root. The
 * inflate overloads only produce a root view and delegate to bind, so every rule about which views
 * must exist lives in bind. A binding is built only after every lookup succeeds; otherwise bind
 * throws and no partial object escapes.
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

public final class FragmentDetailsBinding implements ViewBinding {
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
  public final AppCompatTextView txtViewLanguages;

  @NonNull
  public final AppCompatTextView txtViewYear;

  /**
   * Reached only from bind, after all eleven lookups return a view, so every field is non-null and
   * fixed for the life of the binding.
   */
  private FragmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cntLytFeatures, @NonNull ConstraintLayout cntLytGenre,
      @NonNull LinearLayout llAwards, @NonNull LinearLayout llDescription,
      @NonNull RecyclerView recyclerViewGenres, @NonNull AppCompatTextView tvAwards,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView txtViewCountry,
      @NonNull AppCompatTextView txtViewImdb, @NonNull AppCompatTextView txtViewLanguages,
      @NonNull AppCompatTextView txtViewYear) {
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
    this.txtViewLanguages = txtViewLanguages;
    this.txtViewYear = txtViewYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and with no layout params derived from a
   * container.
   */
  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is requested as false even when attachToParent is true, since an attaching
    // inflate would return the parent rather than the layout root that bind must receive.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so the return
    // inside is the only way to finish normally.
    missingId: {
      // Lookups run in field order and stop at the first absent view. If cnt_lyt_features and
      // cnt_lyt_genre exist but ll_awards does not, id still holds R.id.ll_awards, and the error
      // names only that entry even if later views are absent too.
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

      id = R.id.txt_view_languages;
      AppCompatTextView txtViewLanguages = rootView.findViewById(id);
      if (txtViewLanguages == null) {
        break missingId;
      }

      id = R.id.txt_view_year;
      AppCompatTextView txtViewYear = rootView.findViewById(id);
      if (txtViewYear == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDetailsBinding((LinearLayout) rootView, cntLytFeatures, cntLytGenre,
          llAwards, llDescription, recyclerViewGenres, tvAwards, tvDescription, txtViewCountry,
          txtViewImdb, txtViewLanguages, txtViewYear);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
