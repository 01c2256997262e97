/*
 * Binds the views of the content_player_controller layout to typed fields, so callers can reach
 * the player controls without repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each child by id and casts the root to RelativeLayout before it calls the
 * private constructor. An instance therefore exists only when every listed view was found. All
 * fields are final and set once, so the binding reflects the view tree as it stood at bind time.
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

public final class ContentPlayerControllerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes this same object again as
   * relativeLayoutParentPlayer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnEpisodeList;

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
  public final AppCompatImageView imgSetting;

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
   * Not found by id: bind stores the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayoutParentPlayer;

  @NonNull
  public final TextView txtOperatorMessage;

  @NonNull
  public final AppCompatTextView txtViewName;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so none of
   * these arguments is null.
   */
  private ContentPlayerControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnEpisodeList,
      @NonNull AppCompatTextView btnPlayNextEpisode, @NonNull CardView cardViewInternet,
      @NonNull AppCompatTextView exoDuration, @NonNull AppCompatImageView exoFfwd,
      @NonNull AppCompatTextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull AppCompatImageView exoRew, @NonNull AppCompatImageView imgPause,
      @NonNull AppCompatImageView imgPlay, @NonNull AppCompatImageView imgSetting,
      @NonNull AppCompatImageView imgViewBack, @NonNull LinearLayout lytBack,
      @NonNull RelativeLayout lytBtn, @NonNull RelativeLayout lytControl,
      @NonNull LinearLayout nextEpisodeLayout, @NonNull RelativeLayout relativeLayoutParentPlayer,
      @NonNull TextView txtOperatorMessage, @NonNull AppCompatTextView txtViewName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEpisodeList = btnEpisodeList;
    this.btnPlayNextEpisode = btnPlayNextEpisode;
    this.cardViewInternet = cardViewInternet;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.imgSetting = imgSetting;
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
  public static ContentPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater returns the layout's own root rather than the
    // parent, while the parent still supplies layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when attachToParent is true a missing view throws with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentPlayerControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id holding the first lookup that came back null. The normal
    // path returns from inside the block, so the code after it runs only on a miss. For example,
    // if exo_rew is absent, every earlier lookup succeeds, id is set to R.id.exo_rew, and the
    // exception names that resource.
    missingId: {
      id = R.id.btn_close;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type on assignment. A view of another class under this id therefore throws
      // ClassCastException before it reaches the null check.
      AppCompatImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_episode_list;
      AppCompatImageView btnEpisodeList = rootView.findViewById(id);
      if (btnEpisodeList == null) {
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

      id = R.id.img_setting;
      AppCompatImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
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

      // The root is cast instead of searched, so bind requires the passed view to be a
      // RelativeLayout or it throws ClassCastException. This step leaves id unchanged, which is
      // harmless because it cannot reach the break.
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

      // rootView appears twice in this argument list: once as the root and once as
      // relativeLayoutParentPlayer.
      return new ContentPlayerControllerBinding((RelativeLayout) rootView, btnClose, btnEpisodeList,
          btnPlayNextEpisode, cardViewInternet, exoDuration, exoFfwd, exoPosition, exoProgress,
          exoRew, imgPause, imgPlay, imgSetting, imgViewBack, lytBack, lytBtn, lytControl,
          nextEpisodeLayout, relativeLayoutParentPlayer, txtOperatorMessage, txtViewName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if the id cannot be resolved in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
