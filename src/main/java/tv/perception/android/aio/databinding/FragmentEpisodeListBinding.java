/*
 * Inflates the fragment_episode_list layout and binds its LinearLayout root with two RecyclerViews
 * found by id. bind builds the object only when both lists are present; otherwise it throws with
 * the first missing id.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class FragmentEpisodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSeasons;

  @NonNull
  public final RecyclerView recyclerViewSeriesEpisodes;

  /**
   * Called only from bind, after both lookups succeed, so neither list field is ever null.
   */
  private FragmentEpisodeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSeasons,
      @NonNull RecyclerView recyclerViewSeriesEpisodes) {
    this.rootView = rootView;
    this.recyclerViewSeasons = recyclerViewSeasons;
    this.recyclerViewSeriesEpisodes = recyclerViewSeriesEpisodes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so the call returns the layout root. Any attachment is done next by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_episode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpisodeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // If recycler_view_seasons is absent, the search stops here, so a layout missing both lists
      // reports only this one.
      id = R.id.recycler_view_seasons;
      RecyclerView recyclerViewSeasons = rootView.findViewById(id);
      if (recyclerViewSeasons == null) {
        break missingId;
      }

      id = R.id.recycler_view_series_episodes;
      RecyclerView recyclerViewSeriesEpisodes = rootView.findViewById(id);
      if (recyclerViewSeriesEpisodes == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentEpisodeListBinding((LinearLayout) rootView, recyclerViewSeasons,
          recyclerViewSeriesEpisodes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
