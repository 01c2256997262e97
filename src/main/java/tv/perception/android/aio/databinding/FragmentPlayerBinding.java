/*
 * Binds the fragment_player layout's RelativeLayout root to the ExoPlayer PlayerView found beneath
 * it. inflate builds the layout and passes its root to bind, which checks for that one view and
 * returns the binding or throws.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import tv.perception.android.aio.R;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView videoViewPlayer;

  private FragmentPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView videoViewPlayer) {
    this.rootView = rootView;
    this.videoViewPlayer = videoViewPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the view passed to bind is the layout root. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // The only lookup. A view with this id that is not a PlayerView fails with ClassCastException
    // on assignment.
    int id = R.id.video_view_player;
    PlayerView videoViewPlayer = rootView.findViewById(id);
    if (videoViewPlayer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a RelativeLayout.
    return new FragmentPlayerBinding((RelativeLayout) rootView, videoViewPlayer);
  }
}
