/*
 * Wraps the views of the fragment_tv layout as typed final fields. The inflate overloads create
 * the layout and pass its root to bind. bind finds each required child by id, in a fixed order,
 * and builds the binding only when all are present; the first missing one ends in an exception
 * naming its id. getRoot returns the same RelativeLayout root.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;
import tv.perception.android.aio.utils.autoimageslider.SliderView;

/**
 * Holds the views of the TV tab, resolved once in bind.
 */
public final class FragmentTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView aioLogo;

  @NonNull
  public final AppCompatButton btnLogin;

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
  public final LinearLayout lytMoviesSeries;

  @NonNull
  public final LinearLayout lytSearch;

  @NonNull
  public final RecyclerView recyclerViewMain;

  private FragmentTvBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView aioLogo,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatImageView imgMenu,
      @NonNull SliderView imgSlider, @NonNull RelativeLayout linHome,
      @NonNull LinearLayout lytAioTv, @NonNull LinearLayout lytHome,
      @NonNull LinearLayout lytMoviesSeries, @NonNull LinearLayout lytSearch,
      @NonNull RecyclerView recyclerViewMain) {
    this.rootView = rootView;
    this.aioLogo = aioLogo;
    this.btnLogin = btnLogin;
    this.imgMenu = imgMenu;
    this.imgSlider = imgSlider;
    this.linHome = linHome;
    this.lytAioTv = lytAioTv;
    this.lytHome = lytHome;
    this.lytMoviesSeries = lytMoviesSeries;
    this.lytSearch = lytSearch;
    this.recyclerViewMain = recyclerViewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and no parent layout params are applied; the caller
    // must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent, so the inflater itself never attaches; a given
    // parent still shapes the root's layout params. Attaching is done explicitly below, which
    // needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so on a missing view the exception comes when the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTvBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.aio_logo;
      // findViewById searches the root and every descendant, returning null when no view has the
      // id. Order decides what is reported: with btn_login and lyt_search both absent, id holds
      // R.id.btn_login when the block is left.
      AppCompatImageView aioLogo = rootView.findViewById(id);
      if (aioLogo == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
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

      // The root itself becomes linHome. A root that is not a RelativeLayout throws
      // ClassCastException here, before lyt_aio_tv and the later ids are checked.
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

      id = R.id.lyt_movies_series;
      LinearLayout lytMoviesSeries = rootView.findViewById(id);
      if (lytMoviesSeries == null) {
        break missingId;
      }

      id = R.id.lyt_search;
      LinearLayout lytSearch = rootView.findViewById(id);
      if (lytSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_main;
      RecyclerView recyclerViewMain = rootView.findViewById(id);
      if (recyclerViewMain == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView and linHome receive the same root
      // object.
      return new FragmentTvBinding((RelativeLayout) rootView, aioLogo, btnLogin, imgMenu, imgSlider,
          linHome, lytAioTv, lytHome, lytMoviesSeries, lytSearch, recyclerViewMain);
    }
    // Converts the integer id into its package:type/entry resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
