/*
 * Gives the event screen typed access to its state button and text, login container, loading
 * spinner, two RecyclerViews, a plain text view and an ExoPlayer PlayerView, under a
 * RelativeLayout root. The inflate overloads build the tree from activity_event and pass it to
 * bind. bind looks up these eight views in order and throws with the name of the first absent one.
 * Only references are held; no player, adapter or visibility state is set up here.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import tv.perception.android.aio.R;

/**
 * Only bind creates instances via the private constructor, so every public field is non-null and
 * fixed for the binding's lifetime.
 */
public final class ActivityEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnState;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerViewData;

  @NonNull
  public final RecyclerView recyclerViewSimilarEvent;

  @NonNull
  public final AppCompatTextView txtView;

  @NonNull
  public final AppCompatTextView txtViewState;

  /**
   * The PlayerView only displays playback; a player must be attached to it separately before
   * anything is shown.
   */
  @NonNull
  public final PlayerView videoViewPlayer;

  private ActivityEventBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnState,
      @NonNull LinearLayout layoutLogin, @NonNull ProgressBar progressBarLoading,
      @NonNull RecyclerView recyclerViewData, @NonNull RecyclerView recyclerViewSimilarEvent,
      @NonNull AppCompatTextView txtView, @NonNull AppCompatTextView txtViewState,
      @NonNull PlayerView videoViewPlayer) {
    this.rootView = rootView;
    this.btnState = btnState;
    this.layoutLogin = layoutLogin;
    this.progressBarLoading = progressBarLoading;
    this.recyclerViewData = recyclerViewData;
    this.recyclerViewSimilarEvent = recyclerViewSimilarEvent;
    this.txtView = txtView;
    this.txtViewState = txtViewState;
    this.videoViewPlayer = videoViewPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; bind needs the layout's own root, not the
    // parent, which attachToRoot false ensures.
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_state;
      AppCompatButton btnState = rootView.findViewById(id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view_data;
      RecyclerView recyclerViewData = rootView.findViewById(id);
      if (recyclerViewData == null) {
        break missingId;
      }

      // Both RecyclerViews are required, each under its own ID; if either is absent, the whole
      // bind fails.
      id = R.id.recycler_view_similar_event;
      RecyclerView recyclerViewSimilarEvent = rootView.findViewById(id);
      if (recyclerViewSimilarEvent == null) {
        break missingId;
      }

      id = R.id.txt_view;
      AppCompatTextView txtView = rootView.findViewById(id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.txt_view_state;
      AppCompatTextView txtViewState = rootView.findViewById(id);
      if (txtViewState == null) {
        break missingId;
      }

      // The player view is checked last, so it is reported only when all seven earlier views were
      // found.
      id = R.id.video_view_player;
      PlayerView videoViewPlayer = rootView.findViewById(id);
      if (videoViewPlayer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different root type throws
      // ClassCastException here.
      return new ActivityEventBinding((RelativeLayout) rootView, btnState, layoutLogin,
          progressBarLoading, recyclerViewData, recyclerViewSimilarEvent, txtView, txtViewState,
          videoViewPlayer);
    }
    // id is left at the ID of the failed lookup, so its resource name pinpoints the absent view in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
