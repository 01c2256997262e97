/*
 * Wraps the views of the fragment_movies_series layout as typed final fields. Either inflate
 * overload builds the view tree from that layout and passes its root to bind. bind looks up each
 * required child by id and calls the private constructor only when all of them are found, so a
 * binding never holds a null view. getRoot then hands back that same root.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;
import tv.perception.android.aio.utils.autoimageslider.SliderView;

/**
 * Holds the views of the movies and series tab, resolved once in bind.
 */
public final class FragmentMoviesSeriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView aioLogo;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final SliderView imgSlider;

  @NonNull
  public final RelativeLayout linHome;

  @NonNull
  public final LinearLayout lytAioTv;

  @NonNull
  public final LinearLayout lytHome;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final LinearLayout lytSearch;

  @NonNull
  public final LinearLayout lytTv;

  @NonNull
  public final RecyclerView recyclerViewMain;

  private FragmentMoviesSeriesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView aioLogo, @NonNull AppCompatImageView imgMenu,
      @NonNull SliderView imgSlider, @NonNull RelativeLayout linHome,
      @NonNull LinearLayout lytAioTv, @NonNull LinearLayout lytHome, @NonNull LinearLayout lytMain,
      @NonNull LinearLayout lytSearch, @NonNull LinearLayout lytTv,
      @NonNull RecyclerView recyclerViewMain) {
    this.rootView = rootView;
    this.aioLogo = aioLogo;
    this.imgMenu = imgMenu;
    this.imgSlider = imgSlider;
    this.linHome = linHome;
    this.lytAioTv = lytAioTv;
    this.lytHome = lytHome;
    this.lytMain = lytMain;
    this.lytSearch = lytSearch;
    this.lytTv = lytTv;
    this.recyclerViewMain = recyclerViewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviesSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is attached nowhere;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviesSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater never attaches; a non-null parent still supplies
    // layout params for the root. Attaching happens explicitly below, so parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_movies_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMoviesSeriesBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.aio_logo;
      // findViewById searches rootView and all its descendants and returns null when none has the
      // id. The checks follow a fixed order: with both img_menu and lyt_tv absent, id still holds
      // R.id.img_menu when the block is left, and that name is reported.
      AppCompatImageView aioLogo = rootView.findViewById(id);
      if (aioLogo == null) {
        break missingId;
      }

      id = R.id.img_menu;
      AppCompatImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_slider;
      SliderView imgSlider = rootView.findViewById(id);
      if (imgSlider == null) {
        break missingId;
      }

      // If the inflated root is not a RelativeLayout, this cast throws ClassCastException instead
      // of the missing-view exception.
      RelativeLayout linHome = (RelativeLayout) rootView;

      id = R.id.lyt_aio_tv;
      LinearLayout lytAioTv = rootView.findViewById(id);
      if (lytAioTv == null) {
        break missingId;
      }

      id = R.id.lyt_home;
      LinearLayout lytHome = rootView.findViewById(id);
      if (lytHome == null) {
        break missingId;
      }

      id = R.id.lyt_main;
      LinearLayout lytMain = rootView.findViewById(id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.lyt_search;
      LinearLayout lytSearch = rootView.findViewById(id);
      if (lytSearch == null) {
        break missingId;
      }

      id = R.id.lyt_tv;
      LinearLayout lytTv = rootView.findViewById(id);
      if (lytTv == null) {
        break missingId;
      }

      id = R.id.recycler_view_main;
      RecyclerView recyclerViewMain = rootView.findViewById(id);
      if (recyclerViewMain == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, which is
      // the same object as linHome.
      return new FragmentMoviesSeriesBinding((RelativeLayout) rootView, aioLogo, imgMenu, imgSlider,
          linHome, lytAioTv, lytHome, lytMain, lytSearch, lytTv, recyclerViewMain);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
