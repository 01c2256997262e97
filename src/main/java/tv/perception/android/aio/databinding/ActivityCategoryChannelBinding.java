/*
 * Binds the category channel activity layout under a ConstraintLayout root: a toolbar with a back
 * icon and title, a ProgressBar and a RecyclerView. inflate turns the layout into views and passes
 * the root to bind. bind fetches the five children by ID in order and throws a
 * NullPointerException naming the first missing one by resource name. A successful bind returns a
 * binding whose fields are all non-null.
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

public final class ActivityCategoryChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewChannels;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityCategoryChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgViewBack, @NonNull RelativeLayout layoutToolbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewChannels,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.imgViewBack = imgViewBack;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.recyclerViewChannels = recyclerViewChannels;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns the new root. addView below attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_category_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this label jumps past the return to the error path, with id set to the failed
    // lookup.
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
      // A view with this ID but an incompatible type throws ClassCastException rather than
      // breaking out.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_channels;
      RecyclerView recyclerViewChannels = rootView.findViewById(id);
      if (recyclerViewChannels == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ActivityCategoryChannelBinding((ConstraintLayout) rootView, imgViewBack,
          layoutToolbar, progressBar, recyclerViewChannels, toolbarTitle);
    }
    // getResourceName gives the package, type and entry name of the ID, so the message identifies
    // the missing view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
