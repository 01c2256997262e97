/*
 * Holds final, typed references to the twenty-two child views of the activity_channel layout,
 * among them an ExoPlayer PlayerView and three RecyclerViews, under a RelativeLayout root. Both
 * inflate overloads end in bind, which is also usable on a root inflated elsewhere. bind searches
 * each id in a fixed order and either builds the binding with every view found or throws on the
 * first missing one, so callers never see a partly filled instance.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import tv.perception.android.aio.R;

public final class ActivityChannelBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field, set once by the constructor and never reassigned; non-null because
   * bind throws before construction if its lookup fails.
   */
  @NonNull
  public final AppCompatTextView btnChannelEvents;

  @NonNull
  public final AppCompatTextView btnChannelList;

  @NonNull
  public final AppCompatTextView btnEvent;

  @NonNull
  public final AppCompatTextView btnGoToLive;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final AppCompatTextView btnLive;

  @NonNull
  public final AppCompatTextView btnLiveBack;

  /**
   * btnRefresh and btnState are AppCompatButton while the other fields whose names start with btn
   * are AppCompatTextView or LinearLayout; code using them must keep to these declared types.
   */
  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final AppCompatButton btnState;

  @NonNull
  public final RelativeLayout channelDetailLayout;

  @NonNull
  public final RecyclerView eventChildRecylerView;

  @NonNull
  public final AppCompatImageView imgBookmark;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout llEventFinished;

  /**
   * Declared as PlayerView, so the layout's element with this id must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final PlayerView playerViewLiveVideo;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerViewDays;

  @NonNull
  public final RecyclerView recyclerViewEpg;

  @NonNull
  public final RelativeLayout rlyLytPlayer;

  @NonNull
  public final AppCompatTextView txtChannelName;

  @NonNull
  public final AppCompatTextView txtEventChildTitle;

  @NonNull
  public final AppCompatTextView txtViewState;

  /**
   * Parameters run in the same order as the lookups in bind and the arguments at its end; many
   * share the type AppCompatTextView, so swapping two of them would compile yet bind the wrong
   * views.
   */
  private ActivityChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnChannelEvents, @NonNull AppCompatTextView btnChannelList,
      @NonNull AppCompatTextView btnEvent, @NonNull AppCompatTextView btnGoToLive,
      @NonNull LinearLayout btnLayout, @NonNull AppCompatTextView btnLive,
      @NonNull AppCompatTextView btnLiveBack, @NonNull AppCompatButton btnRefresh,
      @NonNull AppCompatButton btnState, @NonNull RelativeLayout channelDetailLayout,
      @NonNull RecyclerView eventChildRecylerView, @NonNull AppCompatImageView imgBookmark,
      @NonNull LinearLayout layoutLogin, @NonNull LinearLayout llEventFinished,
      @NonNull PlayerView playerViewLiveVideo, @NonNull ProgressBar progressBarLoading,
      @NonNull RecyclerView recyclerViewDays, @NonNull RecyclerView recyclerViewEpg,
      @NonNull RelativeLayout rlyLytPlayer, @NonNull AppCompatTextView txtChannelName,
      @NonNull AppCompatTextView txtEventChildTitle, @NonNull AppCompatTextView txtViewState) {
    this.rootView = rootView;
    this.btnChannelEvents = btnChannelEvents;
    this.btnChannelList = btnChannelList;
    this.btnEvent = btnEvent;
    this.btnGoToLive = btnGoToLive;
    this.btnLayout = btnLayout;
    this.btnLive = btnLive;
    this.btnLiveBack = btnLiveBack;
    this.btnRefresh = btnRefresh;
    this.btnState = btnState;
    this.channelDetailLayout = channelDetailLayout;
    this.eventChildRecylerView = eventChildRecylerView;
    this.imgBookmark = imgBookmark;
    this.layoutLogin = layoutLogin;
    this.llEventFinished = llEventFinished;
    this.playerViewLiveVideo = playerViewLiveVideo;
    this.progressBarLoading = progressBarLoading;
    this.recyclerViewDays = recyclerViewDays;
    this.recyclerViewEpg = recyclerViewEpg;
    this.rlyLytPlayer = rlyLytPlayer;
    this.txtChannelName = txtChannelName;
    this.txtEventChildTitle = txtEventChildTitle;
    this.txtViewState = txtViewState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, leaving the caller to add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false so the inflater returns the layout root itself, which bind
    // needs; when attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first, then searches; the first null breaks out with id naming that view,
    // and later ids are skipped. A root missing both btn_state and txt_view_state reports only
    // btn_state, since it is searched earlier.
    missingId: {
      id = R.id.btn_channel_events;
      AppCompatTextView btnChannelEvents = rootView.findViewById(id);
      if (btnChannelEvents == null) {
        break missingId;
      }

      id = R.id.btn_channel_list;
      AppCompatTextView btnChannelList = rootView.findViewById(id);
      if (btnChannelList == null) {
        break missingId;
      }

      id = R.id.btn_event;
      AppCompatTextView btnEvent = rootView.findViewById(id);
      if (btnEvent == null) {
        break missingId;
      }

      id = R.id.btn_go_to_live;
      AppCompatTextView btnGoToLive = rootView.findViewById(id);
      if (btnGoToLive == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_live;
      AppCompatTextView btnLive = rootView.findViewById(id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_live_back;
      AppCompatTextView btnLiveBack = rootView.findViewById(id);
      if (btnLiveBack == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      AppCompatButton btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_state;
      AppCompatButton btnState = rootView.findViewById(id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.channel_detail_layout;
      RelativeLayout channelDetailLayout = rootView.findViewById(id);
      if (channelDetailLayout == null) {
        break missingId;
      }

      id = R.id.event_child_recyler_view;
      RecyclerView eventChildRecylerView = rootView.findViewById(id);
      if (eventChildRecylerView == null) {
        break missingId;
      }

      id = R.id.img_bookmark;
      AppCompatImageView imgBookmark = rootView.findViewById(id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.ll_event_finished;
      LinearLayout llEventFinished = rootView.findViewById(id);
      if (llEventFinished == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment inserts a cast: a view with this id of a
      // different class throws ClassCastException here rather than returning null.
      id = R.id.player_view_live_video;
      PlayerView playerViewLiveVideo = rootView.findViewById(id);
      if (playerViewLiveVideo == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // recyclerViewDays and recyclerViewEpg share the RecyclerView type, so only their ids tell
      // the two lookups apart.
      id = R.id.recycler_view_days;
      RecyclerView recyclerViewDays = rootView.findViewById(id);
      if (recyclerViewDays == null) {
        break missingId;
      }

      id = R.id.recycler_view_epg;
      RecyclerView recyclerViewEpg = rootView.findViewById(id);
      if (recyclerViewEpg == null) {
        break missingId;
      }

      id = R.id.rly_lyt_player;
      RelativeLayout rlyLytPlayer = rootView.findViewById(id);
      if (rlyLytPlayer == null) {
        break missingId;
      }

      id = R.id.txt_channel_name;
      AppCompatTextView txtChannelName = rootView.findViewById(id);
      if (txtChannelName == null) {
        break missingId;
      }

      id = R.id.txt_event_child_title;
      AppCompatTextView txtEventChildTitle = rootView.findViewById(id);
      if (txtEventChildTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_state;
      AppCompatTextView txtViewState = rootView.findViewById(id);
      if (txtViewState == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the RelativeLayout cast throws
      // ClassCastException if the layout root is another type.
      return new ActivityChannelBinding((RelativeLayout) rootView, btnChannelEvents, btnChannelList,
          btnEvent, btnGoToLive, btnLayout, btnLive, btnLiveBack, btnRefresh, btnState,
          channelDetailLayout, eventChildRecylerView, imgBookmark, layoutLogin, llEventFinished,
          playerViewLiveVideo, progressBarLoading, recyclerViewDays, recyclerViewEpg, rlyLytPlayer,
          txtChannelName, txtEventChildTitle, txtViewState);
    }
    // getResourceName converts the saved numeric id to its full resource name, so the message
    // points at the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown at binding time, so a layout that drops any of these ids
    // fails when bind runs rather than when the field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
