/*
 * Binds the activity_series_detail layout, whose root is a NestedScrollView, to thirty typed child
 * fields: image views, text views, relative and linear layouts, a card view, three plain views, a
 * TabLayout and a ViewPager. The inflate methods build the tree and pass its root to bind, which
 * checks every child in a fixed order and builds the object only when all thirty are present. The
 * fields are final and the binding holds no other state, so it sets up no link between the tab
 * layout and the pager and no listeners.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tv.perception.android.aio.R;

public final class ActivitySeriesDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as NestedScrollView so callers need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnState;

  @NonNull
  public final CardView cardViewPoster;

  /**
   * Declared as plain View, so bind accepts any view class under this id without a cast failure;
   * imgView1 and imgView2 behave the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final AppCompatImageView imgBookmark;

  @NonNull
  public final AppCompatImageView imgCoverSeries;

  @NonNull
  public final AppCompatImageView imgDislike;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatImageView imgPoster;

  @NonNull
  public final View imgView1;

  @NonNull
  public final View imgView2;

  @NonNull
  public final AppCompatImageView imgViewBackMovies;

  @NonNull
  public final RelativeLayout layoutDislike;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final AppCompatTextView numTxt;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rltLytLikeDislike;

  @NonNull
  public final RelativeLayout rtlComingSoon;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Stored next to viewpager but not connected to it here; linking tabs to pages is up to whoever
   * uses the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout trailerLayout;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView txtBookmark;

  @NonNull
  public final AppCompatTextView txtDislikeCount;

  @NonNull
  public final AppCompatTextView txtLikeCount;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final AppCompatTextView txtTrailer;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to get an instance, and bind checks that every argument is
   * non-null first. Argument order must match the call in bind, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivitySeriesDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnState, @NonNull CardView cardViewPoster, @NonNull View divider,
      @NonNull LinearLayout favoriteLayout, @NonNull AppCompatImageView imgBookmark,
      @NonNull AppCompatImageView imgCoverSeries, @NonNull AppCompatImageView imgDislike,
      @NonNull AppCompatImageView imgLike, @NonNull AppCompatImageView imgPoster,
      @NonNull View imgView1, @NonNull View imgView2,
      @NonNull AppCompatImageView imgViewBackMovies, @NonNull RelativeLayout layoutDislike,
      @NonNull RelativeLayout layoutLike, @NonNull LinearLayout layoutOptions,
      @NonNull AppCompatTextView numTxt, @NonNull RelativeLayout rlAge,
      @NonNull RelativeLayout rltLytLikeDislike, @NonNull RelativeLayout rtlComingSoon,
      @NonNull LinearLayout shareLayout, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout trailerLayout, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView txtBookmark, @NonNull AppCompatTextView txtDislikeCount,
      @NonNull AppCompatTextView txtLikeCount, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtShare, @NonNull AppCompatTextView txtTrailer,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnState = btnState;
    this.cardViewPoster = cardViewPoster;
    this.divider = divider;
    this.favoriteLayout = favoriteLayout;
    this.imgBookmark = imgBookmark;
    this.imgCoverSeries = imgCoverSeries;
    this.imgDislike = imgDislike;
    this.imgLike = imgLike;
    this.imgPoster = imgPoster;
    this.imgView1 = imgView1;
    this.imgView2 = imgView2;
    this.imgViewBackMovies = imgViewBackMovies;
    this.layoutDislike = layoutDislike;
    this.layoutLike = layoutLike;
    this.layoutOptions = layoutOptions;
    this.numTxt = numTxt;
    this.rlAge = rlAge;
    this.rltLytLikeDislike = rltLytLikeDislike;
    this.rtlComingSoon = rtlComingSoon;
    this.shareLayout = shareLayout;
    this.tabLayout = tabLayout;
    this.trailerLayout = trailerLayout;
    this.tvAge = tvAge;
    this.txtBookmark = txtBookmark;
    this.txtDislikeCount = txtDislikeCount;
    this.txtLikeCount = txtLikeCount;
    this.txtName = txtName;
    this.txtShare = txtShare;
    this.txtTrailer = txtTrailer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have nothing to resolve against, so the
    // root comes back detached and without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent without adding it. The explicit addView below attaches it when asked; a null parent
    // with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_series_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeriesDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id holding the
    // view that was not found. Control never falls off the end of the block, because its last
    // statement returns.
    missingId: {
      id = R.id.btn_state;
      AppCompatTextView btnState = rootView.findViewById(id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.card_view_poster;
      CardView cardViewPoster = rootView.findViewById(id);
      if (cardViewPoster == null) {
        break missingId;
      }

      // Ids are resolved in alphabetical order of field name, so when both divider and tv_age are
      // missing, the exception names divider.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favorite_layout;
      LinearLayout favoriteLayout = rootView.findViewById(id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.img_bookmark;
      AppCompatImageView imgBookmark = rootView.findViewById(id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.img_cover_series;
      AppCompatImageView imgCoverSeries = rootView.findViewById(id);
      if (imgCoverSeries == null) {
        break missingId;
      }

      id = R.id.img_dislike;
      AppCompatImageView imgDislike = rootView.findViewById(id);
      if (imgDislike == null) {
        break missingId;
      }

      id = R.id.img_like;
      AppCompatImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_poster;
      AppCompatImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_view_1;
      View imgView1 = rootView.findViewById(id);
      if (imgView1 == null) {
        break missingId;
      }

      id = R.id.img_view_2;
      View imgView2 = rootView.findViewById(id);
      if (imgView2 == null) {
        break missingId;
      }

      id = R.id.img_view_back_movies;
      AppCompatImageView imgViewBackMovies = rootView.findViewById(id);
      if (imgViewBackMovies == null) {
        break missingId;
      }

      id = R.id.layout_dislike;
      RelativeLayout layoutDislike = rootView.findViewById(id);
      if (layoutDislike == null) {
        break missingId;
      }

      id = R.id.layout_like;
      RelativeLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayout layoutOptions = rootView.findViewById(id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.num_txt;
      // findViewById searches rootView and all its descendants and returns the first match, so an
      // id repeated in nested layouts binds whichever copy that search reaches first.
      AppCompatTextView numTxt = rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.rl_age;
      RelativeLayout rlAge = rootView.findViewById(id);
      if (rlAge == null) {
        break missingId;
      }

      id = R.id.rlt_lyt_like_dislike;
      RelativeLayout rltLytLikeDislike = rootView.findViewById(id);
      if (rltLytLikeDislike == null) {
        break missingId;
      }

      id = R.id.rtl_coming_soon;
      RelativeLayout rtlComingSoon = rootView.findViewById(id);
      if (rtlComingSoon == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      // TabLayout is the Material Components class, so the view under tab_layout must be that
      // class or the assignment throws a ClassCastException.
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.trailer_layout;
      LinearLayout trailerLayout = rootView.findViewById(id);
      if (trailerLayout == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.txt_bookmark;
      AppCompatTextView txtBookmark = rootView.findViewById(id);
      if (txtBookmark == null) {
        break missingId;
      }

      id = R.id.txt_dislike_count;
      AppCompatTextView txtDislikeCount = rootView.findViewById(id);
      if (txtDislikeCount == null) {
        break missingId;
      }

      id = R.id.txt_like_count;
      AppCompatTextView txtLikeCount = rootView.findViewById(id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_share;
      AppCompatTextView txtShare = rootView.findViewById(id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_trailer;
      AppCompatTextView txtTrailer = rootView.findViewById(id);
      if (txtTrailer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if bind was given a view other than a
      // NestedScrollView, even after all thirty children were found.
      return new ActivitySeriesDetailBinding((NestedScrollView) rootView, btnState, cardViewPoster,
          divider, favoriteLayout, imgBookmark, imgCoverSeries, imgDislike, imgLike, imgPoster,
          imgView1, imgView2, imgViewBackMovies, layoutDislike, layoutLike, layoutOptions, numTxt,
          rlAge, rltLytLikeDislike, rtlComingSoon, shareLayout, tabLayout, trailerLayout, tvAge,
          txtBookmark, txtDislikeCount, txtLikeCount, txtName, txtShare, txtTrailer, viewpager);
    }
    // Worked case: if the layout lacks tv_age, the first twenty-two lookups succeed, id is left as
    // R.id.tv_age, and the message reads "Missing required view with ID: " followed by the package
    // name and id/tv_age.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means every field of a returned binding can be
    // relied on as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
