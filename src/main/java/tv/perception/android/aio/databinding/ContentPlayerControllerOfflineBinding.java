/*
 * Binds the views of the content_player_controller_offline layout to typed final fields, following
 * the same inflate-then-bind path as the online controller binding in this package. Unlike that
 * binding, it has no episode-list button and no settings image, and its other lookups run in the
 * same order. Both inflate overloads create the view tree and hand its root to bind. bind checks
 * each child id in turn and builds an instance only when all of them are present.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import tv.perception.android.aio.R;

public final class ContentPlayerControllerOfflineBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. The same object is also stored as
   * relativeLayoutParentPlayer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnPlayNextEpisode;

  @NonNull
  public final CardView cardViewInternet;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final AppCompatImageView exoFfwd;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView exoRew;

  @NonNull
  public final AppCompatImageView imgPause;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final LinearLayout lytBack;

  @NonNull
  public final RelativeLayout lytBtn;

  @NonNull
  public final RelativeLayout lytControl;

  @NonNull
  public final LinearLayout nextEpisodeLayout;

  /**
   * Holds the root view itself rather than a child found by id, because bind casts the root into
   * this slot.
   */
  @NonNull
  public final RelativeLayout relativeLayoutParentPlayer;

  @NonNull
  public final TextView txtOperatorMessage;

  @NonNull
  public final AppCompatTextView txtViewName;

  /**
   * Reached only from bind after each lookup succeeded, so every argument is non-null on entry.
   */
  private ContentPlayerControllerOfflineBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnPlayNextEpisode,
      @NonNull CardView cardViewInternet, @NonNull AppCompatTextView exoDuration,
      @NonNull AppCompatImageView exoFfwd, @NonNull AppCompatTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull AppCompatImageView exoRew,
      @NonNull AppCompatImageView imgPause, @NonNull AppCompatImageView imgPlay,
      @NonNull AppCompatImageView imgViewBack, @NonNull LinearLayout lytBack,
      @NonNull RelativeLayout lytBtn, @NonNull RelativeLayout lytControl,
      @NonNull LinearLayout nextEpisodeLayout, @NonNull RelativeLayout relativeLayoutParentPlayer,
      @NonNull TextView txtOperatorMessage, @NonNull AppCompatTextView txtViewName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPlayNextEpisode = btnPlayNextEpisode;
    this.cardViewInternet = cardViewInternet;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.imgViewBack = imgViewBack;
    this.lytBack = lytBack;
    this.lytBtn = lytBtn;
    this.lytControl = lytControl;
    this.nextEpisodeLayout = nextEpisodeLayout;
    this.relativeLayoutParentPlayer = relativeLayoutParentPlayer;
    this.txtOperatorMessage = txtOperatorMessage;
    this.txtViewName = txtViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPlayerControllerOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPlayerControllerOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root, not the parent. Manual attachment
    // follows, and it requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_player_controller_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, a failed bind throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ContentPlayerControllerOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out with id still set to that lookup's id. A full success
    // returns from inside the block, so the lines after it handle only the missing-view case. For
    // example, if lyt_btn is absent, id ends as R.id.lyt_btn, and the later ids are never
    // searched.
    missingId: {
      id = R.id.btn_close;
      // The found view is cast to AppCompatImageView on assignment, so a different view class
      // under this id throws ClassCastException instead of returning null.
      AppCompatImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_play_next_episode;
      AppCompatTextView btnPlayNextEpisode = rootView.findViewById(id);
      if (btnPlayNextEpisode == null) {
        break missingId;
      }

      id = R.id.card_view_internet;
      CardView cardViewInternet = rootView.findViewById(id);
      if (cardViewInternet == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      AppCompatTextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      AppCompatImageView exoFfwd = rootView.findViewById(id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_position;
      AppCompatTextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      AppCompatImageView exoRew = rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.img_pause;
      AppCompatImageView imgPause = rootView.findViewById(id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.img_play;
      AppCompatImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.lyt_back;
      LinearLayout lytBack = rootView.findViewById(id);
      if (lytBack == null) {
        break missingId;
      }

      id = R.id.lyt_btn;
      RelativeLayout lytBtn = rootView.findViewById(id);
      if (lytBtn == null) {
        break missingId;
      }

      id = R.id.lyt_control;
      RelativeLayout lytControl = rootView.findViewById(id);
      if (lytControl == null) {
        break missingId;
      }

      id = R.id.next_episode_layout;
      LinearLayout nextEpisodeLayout = rootView.findViewById(id);
      if (nextEpisodeLayout == null) {
        break missingId;
      }

      // Casting rather than searching means the view passed to bind must be a RelativeLayout, or
      // this line throws ClassCastException. id is not updated here because this step cannot reach
      // the break.
      RelativeLayout relativeLayoutParentPlayer = (RelativeLayout) rootView;

      id = R.id.txt_operator_message;
      TextView txtOperatorMessage = rootView.findViewById(id);
      if (txtOperatorMessage == null) {
        break missingId;
      }

      id = R.id.txt_view_name;
      AppCompatTextView txtViewName = rootView.findViewById(id);
      if (txtViewName == null) {
        break missingId;
      }

      return new ContentPlayerControllerOfflineBinding((RelativeLayout) rootView, btnClose,
          btnPlayNextEpisode, cardViewInternet, exoDuration, exoFfwd, exoPosition, exoProgress,
          exoRew, imgPause, imgPlay, imgViewBack, lytBack, lytBtn, lytControl, nextEpisodeLayout,
          relativeLayoutParentPlayer, txtOperatorMessage, txtViewName);
    }
    // The resource name gives a readable package:type/name label for the missing id. Resolution
    // fails with Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
