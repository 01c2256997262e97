/*
 * Wraps the activity_category_game layout with final, typed fields for its five views, filled in
 * one pass. Either inflate overload funnels into bind, which may also be handed a root the caller
 * inflated. The private constructor runs only after all five lookups succeed, so no public field
 * is ever null.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class ActivityCategoryGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewMovies;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityCategoryGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgViewBack, @NonNull RelativeLayout layoutToolbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewMovies,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.imgViewBack = imgViewBack;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.recyclerViewMovies = recyclerViewMovies;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching here keeps the returned view as the layout root; when
    // attachToParent is true it is added with addView after inflation.
    View root = inflater.inflate(R.layout.activity_category_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // missing; for example, a root lacking only toolbar_title passes four checks and then reports
    // toolbar_title.
    missingId: {
      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_movies;
      RecyclerView recyclerViewMovies = rootView.findViewById(id);
      if (recyclerViewMovies == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind fails with ClassCastException if the layout's root
      // is some other view type.
      return new ActivityCategoryGameBinding((ConstraintLayout) rootView, imgViewBack, layoutToolbar,
          progressBar, recyclerViewMovies, toolbarTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the NullPointerException
    // message reads as the id used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
