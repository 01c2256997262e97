/*
 * Binds the movie detail screen layout: inflate loads R.layout.activity_movie_detail and hands its
 * root to bind, which looks up thirty-one child views by id and only then builds the binding that
 * holds them. Callers read the public final fields directly and use getRoot for the
 * NestedScrollView container. There is no shared mutable state; each call to inflate or bind
 * yields a fresh instance whose references never change. Any view missing from the layout stops
 * construction with a NullPointerException that names the absent id.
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

public final class ActivityMovieDetailBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it receives to NestedScrollView, so the
   * layout's top element must be one or construction fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is non-null by construction, because bind calls the constructor only after
   * each of the thirty-one lookups has returned a view.
   */
  @NonNull
  public final LinearLayout bookmarkLayout;

  @NonNull
  public final AppCompatTextView btnState;

  @NonNull
  public final CardView cardViewPoster;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final AppCompatImageView imgBookmark;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatImageView imgDislike;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatImageView imgPoster;

  /**
   * Typed as plain View, so bind accepts any kind of view under img_view_1, and callers needing a
   * subtype must cast it themselves; the same holds for imgView2.
   */
  @NonNull
  public final View imgView1;

  @NonNull
  public final View imgView2;

  @NonNull
  public final AppCompatImageView imgViewBackMovies;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rltLytDislike;

  @NonNull
  public final RelativeLayout rltLytLike;

  @NonNull
  public final RelativeLayout rltLytLikeDislike;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout trailerLayout;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView txtBookmark;

  @NonNull
  public final AppCompatTextView txtDislikeCount;

  @NonNull
  public final AppCompatTextView txtDownload;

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
   * Private, so instances come only from bind, either directly or through inflate; it stores the
   * references without checks and relies on bind to have verified each one.
   */
  private ActivityMovieDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bookmarkLayout, @NonNull AppCompatTextView btnState,
      @NonNull CardView cardViewPoster, @NonNull LinearLayout downloadLayout,
      @NonNull AppCompatImageView imgBookmark, @NonNull AppCompatImageView imgCover,
      @NonNull AppCompatImageView imgDislike, @NonNull AppCompatImageView imgLike,
      @NonNull AppCompatImageView imgPoster, @NonNull View imgView1, @NonNull View imgView2,
      @NonNull AppCompatImageView imgViewBackMovies, @NonNull LinearLayout layoutOptions,
      @NonNull RelativeLayout rlAge, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rltLytDislike, @NonNull RelativeLayout rltLytLike,
      @NonNull RelativeLayout rltLytLikeDislike, @NonNull LinearLayout shareLayout,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout trailerLayout,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView txtBookmark, @NonNull AppCompatTextView txtDislikeCount,
      @NonNull AppCompatTextView txtDownload, @NonNull AppCompatTextView txtLikeCount,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtShare,
      @NonNull AppCompatTextView txtTrailer, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bookmarkLayout = bookmarkLayout;
    this.btnState = btnState;
    this.cardViewPoster = cardViewPoster;
    this.downloadLayout = downloadLayout;
    this.imgBookmark = imgBookmark;
    this.imgCover = imgCover;
    this.imgDislike = imgDislike;
    this.imgLike = imgLike;
    this.imgPoster = imgPoster;
    this.imgView1 = imgView1;
    this.imgView2 = imgView2;
    this.imgViewBackMovies = imgViewBackMovies;
    this.layoutOptions = layoutOptions;
    this.rlAge = rlAge;
    this.rlTime = rlTime;
    this.rltLytDislike = rltLytDislike;
    this.rltLytLike = rltLytLike;
    this.rltLytLikeDislike = rltLytLikeDislike;
    this.shareLayout = shareLayout;
    this.tabLayout = tabLayout;
    this.trailerLayout = trailerLayout;
    this.tvAge = tvAge;
    this.tvTime = tvTime;
    this.txtBookmark = txtBookmark;
    this.txtDislikeCount = txtDislikeCount;
    this.txtDownload = txtDownload;
    this.txtLikeCount = txtLikeCount;
    this.txtName = txtName;
    this.txtShare = txtShare;
    this.txtTrailer = txtTrailer;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same view that was passed to bind, which for inflate is the freshly inflated
   * layout root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent LayoutParams
   * to resolve against and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams that
    // suit the parent without adding the view yet, so bind below always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_movie_detail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order, storing each in id before its lookup so that a break out of
   * missingId leaves the failing id behind; findViewById searches rootView and its descendants.
   * Assigning the result to a typed local inserts a cast, so a view of the wrong class under a
   * known id throws ClassCastException instead of reaching the missing-id path.
   */
  @NonNull
  public static ActivityMovieDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // For example, if bookmark_layout and btn_state resolve but card_view_poster does not, the
      // break at that check leaves id equal to R.id.card_view_poster and the exception names that
      // id.
      id = R.id.bookmark_layout;
      LinearLayout bookmarkLayout = rootView.findViewById(id);
      if (bookmarkLayout == null) {
        break missingId;
      }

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

      id = R.id.download_layout;
      LinearLayout downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.img_bookmark;
      AppCompatImageView imgBookmark = rootView.findViewById(id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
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

      id = R.id.layout_options;
      LinearLayout layoutOptions = rootView.findViewById(id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.rl_age;
      RelativeLayout rlAge = rootView.findViewById(id);
      if (rlAge == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rlt_lyt_dislike;
      RelativeLayout rltLytDislike = rootView.findViewById(id);
      if (rltLytDislike == null) {
        break missingId;
      }

      id = R.id.rlt_lyt_like;
      RelativeLayout rltLytLike = rootView.findViewById(id);
      if (rltLytLike == null) {
        break missingId;
      }

      id = R.id.rlt_lyt_like_dislike;
      RelativeLayout rltLytLikeDislike = rootView.findViewById(id);
      if (rltLytLikeDislike == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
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

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      id = R.id.txt_download;
      AppCompatTextView txtDownload = rootView.findViewById(id);
      if (txtDownload == null) {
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

      // The root cast runs only after all thirty-one lookups succeed, so a missing child is
      // reported before a root of the wrong type would raise ClassCastException.
      return new ActivityMovieDetailBinding((NestedScrollView) rootView, bookmarkLayout, btnState,
          cardViewPoster, downloadLayout, imgBookmark, imgCover, imgDislike, imgLike, imgPoster,
          imgView1, imgView2, imgViewBackMovies, layoutOptions, rlAge, rlTime, rltLytDislike,
          rltLytLike, rltLytLikeDislike, shareLayout, tabLayout, trailerLayout, tvAge, tvTime,
          txtBookmark, txtDislikeCount, txtDownload, txtLikeCount, txtName, txtShare, txtTrailer,
          viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id cannot be resolved by rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller receives only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
