/*
 * Holds typed references to the required views of the content_player_live_controller layout, whose
 * root is a RelativeLayout holding playback buttons, a time bar, a quality list and title views.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated tree to bind, and both paths end in bind. bind looks up each view by id and calls the
 * private constructor only after every lookup has succeeded, so no field of a returned binding is
 * null. The root also serves as relativeLayoutParentPlayer, so that field and getRoot return the
 * same object.
 */
package tv.perception.android.aio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import tv.perception.android.aio.R;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this layout; every view field is final and set once by the constructor.
 */
public final class ContentPlayerLiveControllerBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind fills it by casting the root it is given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewInternet;

  @NonNull
  public final ConstraintLayout cntLayoutQualities;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final AppCompatImageView exoPause;

  @NonNull
  public final AppCompatImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView imgFullScreenEnterExit;

  @NonNull
  public final AppCompatImageView imgView1;

  @NonNull
  public final AppCompatImageView imgViewBack;

  @NonNull
  public final AppCompatImageView imgViewChannel;

  @NonNull
  public final AppCompatImageView imgViewSetting;

  @NonNull
  public final LinearLayout layoutTimeBar;

  @NonNull
  public final LinearLayout lytControl;

  /**
   * Held as a plain View, so the lookup accepts any view type for lyt_title and callers must cast
   * it to use type-specific methods.
   */
  @NonNull
  public final View lytTitle;

  @NonNull
  public final AppCompatImageView playerFastForward;

  @NonNull
  public final AppCompatImageView playerRewind;

  @NonNull
  public final RecyclerView recyclerViewQualities;

  /**
   * Not a child view: bind assigns it the same root object as rootView, so it can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout relativeLayoutParentPlayer;

  @NonNull
  public final TextView txtOperatorMessage;

  @NonNull
  public final ImageView txtViewLive;

  @NonNull
  public final AppCompatTextView txtViewQuality;

  @NonNull
  public final AppCompatTextView txtViewTitleChannel;

  /**
   * Private, so instances come only from bind; it stores each reference as given and adds no null
   * checks, relying on bind to have verified every lookup first.
   */
  private ContentPlayerLiveControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewInternet, @NonNull ConstraintLayout cntLayoutQualities,
      @NonNull TextView exoDuration, @NonNull AppCompatImageView exoPause,
      @NonNull AppCompatImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull AppCompatImageView imgFullScreenEnterExit,
      @NonNull AppCompatImageView imgView1, @NonNull AppCompatImageView imgViewBack,
      @NonNull AppCompatImageView imgViewChannel, @NonNull AppCompatImageView imgViewSetting,
      @NonNull LinearLayout layoutTimeBar, @NonNull LinearLayout lytControl, @NonNull View lytTitle,
      @NonNull AppCompatImageView playerFastForward, @NonNull AppCompatImageView playerRewind,
      @NonNull RecyclerView recyclerViewQualities,
      @NonNull RelativeLayout relativeLayoutParentPlayer, @NonNull TextView txtOperatorMessage,
      @NonNull ImageView txtViewLive, @NonNull AppCompatTextView txtViewQuality,
      @NonNull AppCompatTextView txtViewTitleChannel) {
    this.rootView = rootView;
    this.cardViewInternet = cardViewInternet;
    this.cntLayoutQualities = cntLayoutQualities;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.imgFullScreenEnterExit = imgFullScreenEnterExit;
    this.imgView1 = imgView1;
    this.imgViewBack = imgViewBack;
    this.imgViewChannel = imgViewChannel;
    this.imgViewSetting = imgViewSetting;
    this.layoutTimeBar = layoutTimeBar;
    this.lytControl = lytControl;
    this.lytTitle = lytTitle;
    this.playerFastForward = playerFastForward;
    this.playerRewind = playerRewind;
    this.recyclerViewQualities = recyclerViewQualities;
    this.relativeLayoutParentPlayer = relativeLayoutParentPlayer;
    this.txtOperatorMessage = txtOperatorMessage;
    this.txtViewLive = txtViewLive;
    this.txtViewQuality = txtViewQuality;
    this.txtViewTitleChannel = txtViewTitleChannel;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so layout_ attributes on the XML root are not applied
   * and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ContentPlayerLiveControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPlayerLiveControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, because with
    // attach true LayoutInflater would return the parent while bind needs the layout's own
    // RelativeLayout root; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.content_player_live_controller, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout; the labeled block missingId lets a failed lookup
   * jump past the constructor call to the shared error path below.
   */
  @NonNull
  public static ContentPlayerLiveControllerBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in field order and search rootView and its descendants. The first null ends
      // the scan: if exo_play is absent while the four views before it exist, id is R.id.exo_play,
      // no later view is searched, and the message names exo_play.
      id = R.id.card_view_internet;
      CardView cardViewInternet = rootView.findViewById(R.id.card_view_internet);
      if (cardViewInternet == null) {
        break missingId;
      }

      id = R.id.cnt_layout_qualities;
      ConstraintLayout cntLayoutQualities = rootView.findViewById(R.id.cnt_layout_qualities);
      if (cntLayoutQualities == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(R.id.exo_duration);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      AppCompatImageView exoPause = rootView.findViewById(R.id.exo_pause);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      AppCompatImageView exoPlay = rootView.findViewById(R.id.exo_play);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(R.id.exo_position);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(R.id.exo_progress);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.img_full_screen_enter_exit;
      AppCompatImageView imgFullScreenEnterExit = rootView.findViewById(R.id.img_full_screen_enter_exit);
      if (imgFullScreenEnterExit == null) {
        break missingId;
      }

      id = R.id.img_view_1;
      AppCompatImageView imgView1 = rootView.findViewById(R.id.img_view_1);
      if (imgView1 == null) {
        break missingId;
      }

      id = R.id.img_view_back;
      AppCompatImageView imgViewBack = rootView.findViewById(R.id.img_view_back);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.img_view_channel;
      AppCompatImageView imgViewChannel = rootView.findViewById(R.id.img_view_channel);
      if (imgViewChannel == null) {
        break missingId;
      }

      id = R.id.img_view_setting;
      AppCompatImageView imgViewSetting = rootView.findViewById(R.id.img_view_setting);
      if (imgViewSetting == null) {
        break missingId;
      }

      id = R.id.layout_time_bar;
      LinearLayout layoutTimeBar = rootView.findViewById(R.id.layout_time_bar);
      if (layoutTimeBar == null) {
        break missingId;
      }

      id = R.id.lyt_control;
      LinearLayout lytControl = rootView.findViewById(R.id.lyt_control);
      if (lytControl == null) {
        break missingId;
      }

      id = R.id.lyt_title;
      View lytTitle = rootView.findViewById(R.id.lyt_title);
      if (lytTitle == null) {
        break missingId;
      }

      id = R.id.player_fast_forward;
      AppCompatImageView playerFastForward = rootView.findViewById(R.id.player_fast_forward);
      if (playerFastForward == null) {
        break missingId;
      }

      id = R.id.player_rewind;
      AppCompatImageView playerRewind = rootView.findViewById(R.id.player_rewind);
      if (playerRewind == null) {
        break missingId;
      }

      id = R.id.recycler_view_qualities;
      RecyclerView recyclerViewQualities = rootView.findViewById(R.id.recycler_view_qualities);
      if (recyclerViewQualities == null) {
        break missingId;
      }

      // Filled by casting the root rather than by a lookup; a root that is not a RelativeLayout
      // throws ClassCastException here, only after the eighteen lookups above have succeeded.
      RelativeLayout relativeLayoutParentPlayer = (RelativeLayout) rootView;

      id = R.id.txt_operator_message;
      TextView txtOperatorMessage = rootView.findViewById(R.id.txt_operator_message);
      if (txtOperatorMessage == null) {
        break missingId;
      }

      id = R.id.txt_view_live;
      ImageView txtViewLive = rootView.findViewById(R.id.txt_view_live);
      if (txtViewLive == null) {
        break missingId;
      }

      id = R.id.txt_view_quality;
      AppCompatTextView txtViewQuality = rootView.findViewById(R.id.txt_view_quality);
      if (txtViewQuality == null) {
        break missingId;
      }

      id = R.id.txt_view_title_channel;
      AppCompatTextView txtViewTitleChannel = rootView.findViewById(R.id.txt_view_title_channel);
      if (txtViewTitleChannel == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found their views; the root is passed twice, as rootView
      // and as relativeLayoutParentPlayer.
      return new ContentPlayerLiveControllerBinding((RelativeLayout) rootView, cardViewInternet,
          cntLayoutQualities, exoDuration, exoPause, exoPlay, exoPosition, exoProgress,
          imgFullScreenEnterExit, imgView1, imgViewBack, imgViewChannel, imgViewSetting,
          layoutTimeBar, lytControl, lytTitle, playerFastForward, playerRewind,
          recyclerViewQualities, relativeLayoutParentPlayer, txtOperatorMessage, txtViewLive,
          txtViewQuality, txtViewTitleChannel);
    }
    // Only reachable through a break, so id belongs to the failed lookup; getResourceName expands
    // it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at binding time keeps a missing view from surfacing later as a null field on first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
