/*
 * Gives typed, final references to the views of the game detail layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which finds each of the 23 child views
 * by id in a fixed order and only then calls the private constructor. If any id is not found, bind
 * throws a NullPointerException naming that id, so a returned instance always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

/**
 * Instances come only from bind, since the constructor is private, and the object keeps no state
 * beyond the view references it was built with.
 */
public final class ActivityGameDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bookmarkLayout;

  @NonNull
  public final AppCompatTextView btnState;

  @NonNull
  public final CardView cardViewPoster;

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
   * imgView1 and imgView2 are typed as plain View, so any kind of view with these ids satisfies
   * the lookup, and only View methods are available without a cast.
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
  public final RecyclerView recyclerViewRecommend;

  @NonNull
  public final RelativeLayout rltLytDislike;

  @NonNull
  public final RelativeLayout rltLytLike;

  @NonNull
  public final RelativeLayout rltLytLikeDislike;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final AppCompatTextView titleSimilarGames;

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

  private ActivityGameDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bookmarkLayout, @NonNull AppCompatTextView btnState,
      @NonNull CardView cardViewPoster, @NonNull AppCompatImageView imgBookmark,
      @NonNull AppCompatImageView imgCover, @NonNull AppCompatImageView imgDislike,
      @NonNull AppCompatImageView imgLike, @NonNull AppCompatImageView imgPoster,
      @NonNull View imgView1, @NonNull View imgView2, @NonNull AppCompatImageView imgViewBackMovies,
      @NonNull LinearLayout layoutOptions, @NonNull RecyclerView recyclerViewRecommend,
      @NonNull RelativeLayout rltLytDislike, @NonNull RelativeLayout rltLytLike,
      @NonNull RelativeLayout rltLytLikeDislike, @NonNull LinearLayout shareLayout,
      @NonNull AppCompatTextView titleSimilarGames, @NonNull AppCompatTextView txtBookmark,
      @NonNull AppCompatTextView txtDislikeCount, @NonNull AppCompatTextView txtLikeCount,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtShare) {
    this.rootView = rootView;
    this.bookmarkLayout = bookmarkLayout;
    this.btnState = btnState;
    this.cardViewPoster = cardViewPoster;
    this.imgBookmark = imgBookmark;
    this.imgCover = imgCover;
    this.imgDislike = imgDislike;
    this.imgLike = imgLike;
    this.imgPoster = imgPoster;
    this.imgView1 = imgView1;
    this.imgView2 = imgView2;
    this.imgViewBackMovies = imgViewBackMovies;
    this.layoutOptions = layoutOptions;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.rltLytDislike = rltLytDislike;
    this.rltLytLike = rltLytLike;
    this.rltLytLikeDislike = rltLytLikeDislike;
    this.shareLayout = shareLayout;
    this.titleSimilarGames = titleSimilarGames;
    this.txtBookmark = txtBookmark;
    this.txtDislikeCount = txtDislikeCount;
    this.txtLikeCount = txtLikeCount;
    this.txtName = txtName;
    this.txtShare = txtShare;
  }

  /**
   * Overrides the ViewBinding method with the narrower NestedScrollView return type, so callers
   * can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must attach getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would then return the parent instead of
    // the layout root, and bind needs the root; passing parent still lets the inflater build
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_game_detail, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_game_detail, because findViewById searches it and its
   * descendants; the cast to NestedScrollView happens only after every lookup succeeds.
   */
  @NonNull
  public static ActivityGameDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on break it still holds the failing id. For example, if
    // img_cover is absent, the first four checks pass, id becomes R.id.img_cover and the break
    // skips straight to the exception.
    missingId: {
      id = R.id.bookmark_layout;
      // findViewById returns a generic type that is cast on assignment, so a view with this id but
      // of another class throws ClassCastException here instead of breaking out; the same holds
      // for each lookup below.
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

      id = R.id.recycler_view_recommend;
      RecyclerView recyclerViewRecommend = rootView.findViewById(id);
      if (recyclerViewRecommend == null) {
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

      id = R.id.title_similar_games;
      AppCompatTextView titleSimilarGames = rootView.findViewById(id);
      if (titleSimilarGames == null) {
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

      // Reached only when all 23 lookups returned a view; a root that is not a NestedScrollView
      // fails at this cast with ClassCastException.
      return new ActivityGameDetailBinding((NestedScrollView) rootView, bookmarkLayout, btnState,
          cardViewPoster, imgBookmark, imgCover, imgDislike, imgLike, imgPoster, imgView1, imgView2,
          imgViewBackMovies, layoutOptions, recyclerViewRecommend, rltLytDislike, rltLytLike,
          rltLytLikeDislike, shareLayout, titleSimilarGames, txtBookmark, txtDislikeCount,
          txtLikeCount, txtName, txtShare);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing txt_name yields
    // a message ending in id/txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout and this class must list the same ids, and a view removed from the XML makes
    // every bind of that layout fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
