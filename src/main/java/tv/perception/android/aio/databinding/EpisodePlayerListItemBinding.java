/*
 * Gives typed, non-null access to three views of the episode_player_list_item layout: an
 * ImageView, an AppCompatImageView and a TextView. inflate builds the view tree from that layout
 * and passes its root to bind, and bind can also be called directly on a tree the caller already
 * holds. bind finds each child by id and either returns a complete instance or throws.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import tv.perception.android.aio.R;

public final class EpisodePlayerListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEpisode;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final TextView txtEpisode;

  private EpisodePlayerListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgEpisode, @NonNull AppCompatImageView imgPlay,
      @NonNull TextView txtEpisode) {
    this.rootView = rootView;
    this.imgEpisode = imgEpisode;
    this.imgPlay = imgPlay;
    this.txtEpisode = txtEpisode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodePlayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodePlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // for that parent, while attaching stays up to the flag below; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.episode_player_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodePlayerListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view not found;
    // if img_play is absent, the exception names R.id.img_play.
    missingId: {
      id = R.id.img_episode;
      ImageView imgEpisode = rootView.findViewById(id);
      if (imgEpisode == null) {
        break missingId;
      }

      id = R.id.img_play;
      AppCompatImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.txt_episode;
      TextView txtEpisode = rootView.findViewById(id);
      if (txtEpisode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new EpisodePlayerListItemBinding((RelativeLayout) rootView, imgEpisode, imgPlay,
          txtEpisode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
