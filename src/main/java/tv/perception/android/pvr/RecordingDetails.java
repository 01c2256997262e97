/*
 * Shows one PVR recording and lets the user play it, rename or delete it, share or unshare it,
 * keep a periodic recording, and add it to or remove it from albums. Each server action goes
 * through a numbered request: the loader-creating method runs the matching ApiClient call off the
 * main thread, and the result callback switches on the same numbers to update the local recording
 * and call refreshDetails. Three static fields pass state between this activity and the nested
 * RecordingActionDialog, which starts requests 2, 3, 7 and 8 through the host activity. onStart
 * always asks for a fresh copy of the recording (request 1), and the first successful fetch can
 * also start playback when the intent carries a player mode.
 */
package tv.perception.android.pvr;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.k;
import android.support.v4.app.z;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.c.a.t;

import java.util.ArrayList;

import tv.perception.android.App;
import tv.perception.android.ClientBase;
import tv.perception.android.PopupHelper;
import tv.perception.android.R;
import tv.perception.android.restrictions.RestrictedActivity;
import tv.perception.android.restrictions.Restrictable;
import tv.perception.android.model.Bookmark;
import tv.perception.android.model.Channel;
import tv.perception.android.model.PvrAlbum;
import tv.perception.android.model.PvrRecording;
import tv.perception.android.net.ApiClient;
import tv.perception.android.net.ApiResponse;
import tv.perception.android.net.PvrAlbumAddResponse;
import tv.perception.android.net.PvrAlbumsResponse;
import tv.perception.android.net.PvrRecordingsResponse;
import tv.perception.android.dialogs.BaseDialogFragment;
import tv.perception.android.dialogs.DialogHelper;
import tv.perception.android.data.AppConfig2;
import tv.perception.android.data.ChannelRepository2;
import tv.perception.android.data.PlayPositionStore;
import tv.perception.android.data.Preferences;
import tv.perception.android.data.ProfileStore;
import tv.perception.android.enums.AlbumType;
import tv.perception.android.enums.Feature;
import tv.perception.android.helper.ActionBarUtils;
import tv.perception.android.helper.ColorHelper;
import tv.perception.android.helper.drawable.DrawableTinter;
import tv.perception.android.helper.TimeFormatter;
import tv.perception.android.helper.ToastHelper;
import tv.perception.android.player.PlaybackManager;
import tv.perception.android.player.PlaybackManager.PlayerMode;
import tv.perception.android.receivers.RecordingBroadcaster;
import tv.perception.android.views.ListItemViews;
import tv.perception.android.views.SeparatorViews;

/**
 * The activity is its own loader callback, click listener and checkbox listener; most UI events
 * end in a numbered request whose result comes back through the callback methods near the end of
 * the class.
 */
public class RecordingDetails extends RestrictedActivity implements z.a_2<ApiResponse>, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Static so that RecordingActionDialog, a static nested class, can read it; being static it is
     * shared by every instance of this activity, which is why onStart copies it back from
     * shownRecording.
     */
    private static PvrRecording currentRecording;
    /**
     * Album chosen or created for requests 7, 8 and 9; set just before the request starts and read
     * both by the background call and by the result handler.
     */
    private static PvrAlbum selectedAlbum;
    /**
     * Name typed in the rename dialog, set before request 3 starts and applied to the local
     * recording only after the server accepts it.
     */
    private static String newName;

    /**
     * Per-instance copy of the recording this activity shows, kept so that onStart can restore the
     * static field if another instance replaced it.
     */
    private PvrRecording shownRecording;

    private ImageView artworkImage;
    private TextView channelText;
    private TextView dateText;
    private TextView timeText;
    private View lastPlaybackLayout;
    private View lastPlaybackLine;
    private TextView lastPlaybackTime;
    private TextView nameText;
    private ImageButton editNameButton;
    private TextView durationText;
    private View periodicTitle;
    private View periodicLabel;
    private View keepRecordingButton;
    private LinearLayout bookmarksLayout;
    private View albumsTitle;
    private ViewGroup albumsHolder;
    private View addToAlbumButton;
    private ImageView addToAlbumIcon;
    private TextView sharingTitle;
    private CheckBox sharingCheckbox;
    /**
     * True until the first successful fetch has had the chance to start playback from the intent
     * extras; saved across recreation so a rotation does not start playback again.
     */
    boolean pendingAutoPlay;
    /**
     * Posts showErrorRunnable so the "not available" dialog is shown from a later message rather
     * than from inside the result callback.
     */
    private Handler handler = new Handler();

    /**
     * Restricted recordings never open the screen: dialog 501 is shown with the recording instead.
     * Otherwise the recording goes into the intent as a serializable extra, and any extra bundle
     * entries are merged in beside it.
     */
    public static void launch(k activity, PvrRecording recording, Bundle bundle) {
        if (recording != null && recording.isRestricted()) {
            DialogHelper.showDialog(activity.getSupportFragmentManager(), null, 501, null, null, recording);
        } else {
            Intent intent = new Intent(activity, RecordingDetails.class);
            intent.putExtra("PvrRecording", recording);
            intent.putExtra("popup_opened_from_popupable_tag", PopupHelper.isPopupable(activity));

            // Optional extras such as the player mode and position from launchAtPosition; they are
            // read again only in the result of request 1.
            if (bundle != null) {
                intent.putExtras(bundle);
            }

            activity.startActivity(intent);
        }
    }

    /**
     * Opens the details screen and asks it to start playback once the recording is fetched, e.g.
     * mode FULLSCREEN with position 90000 is passed on unchanged to PlaybackManager.play.
     */
    public static void launchAtPosition(k activity, PvrRecording recording, PlayerMode mode,
                                        long position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("OPEN_PLAYER_MODE", mode);
        bundle.putLong("POSITION", position);
        launch(activity, recording, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The recording from the intent is shown at once from its cached fields; a fresh copy
        // replaces it when request 1 returns.
        currentRecording = (PvrRecording) getIntent().getExtras().getSerializable(
                "PvrRecording");
        shownRecording = currentRecording;

        // Registers the recording with the RestrictedActivity base; getRestrictableItem later
        // returns whatever currentRecording holds at that time.
        setRestrictableItem(currentRecording);

        View view = getLayoutInflater().inflate(R.layout.pvr_recording_details, null);

        artworkImage = (ImageView) view.findViewById(R.id.artworkImage);
        channelText = (TextView) view.findViewById(R.id.channel);
        dateText = (TextView) view.findViewById(R.id.date);
        timeText = (TextView) view.findViewById(R.id.time);
        lastPlaybackLayout = view.findViewById(R.id.lastPlaybackLayout);
        lastPlaybackLine = view.findViewById(R.id.lastPlaybackLine);
        lastPlaybackTime = (TextView) view.findViewById(R.id.lastPlaybackTime);
        nameText = (TextView) view.findViewById(R.id.name);
        editNameButton = (ImageButton) view.findViewById(R.id.editNameButton);
        durationText = (TextView) view.findViewById(R.id.duration);
        periodicTitle = view.findViewById(R.id.periodicTitle);
        periodicLabel = view.findViewById(R.id.periodic);
        keepRecordingButton = view.findViewById(R.id.keepRecordingButton);
        bookmarksLayout = (LinearLayout) view.findViewById(R.id.bookmarks);
        albumsTitle = view.findViewById(R.id.albumsTitle);
        albumsHolder = (ViewGroup) view.findViewById(R.id.albumsHolder);
        addToAlbumButton = view.findViewById(R.id.addToAlbumButton);

        // Before Lollipop the button gets a background from ColorHelper instead of the layout's
        // default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ColorHelper.applyPreLollipopBackground(addToAlbumButton);
        }

        addToAlbumIcon = (ImageView) view.findViewById(R.id.addToAlbumIcon);

        DrawableTinter.tint(this, addToAlbumIcon.getDrawable());

        sharingTitle = (TextView) view.findViewById(R.id.sharingTitle);
        sharingCheckbox = (CheckBox) view.findViewById(R.id.sharingCheckbox);
        View playButton = view.findViewById(R.id.playButton);

        ColorHelper.tintIcon(editNameButton, true);

        editNameButton.setOnClickListener(this);
        addToAlbumButton.setOnClickListener(this);
        keepRecordingButton.setOnClickListener(this);
        // The checkbox listener is attached before refreshDetails calls setChecked, so the handler
        // must ignore changes that only mirror the stored sharing state.
        sharingCheckbox.setOnCheckedChangeListener(this);
        playButton.setOnClickListener(this);

        setContentLayout(view);

        setToolbarTitle(ActionBarUtils.formatTitle(getString(R.string.Recording)), null);

        // A fresh creation may auto-play; on recreation the saved flag decides, so playback
        // already started is not repeated.
        if (savedInstanceState == null) {
            pendingAutoPlay = true;
        } else {
            pendingAutoPlay = savedInstanceState.getBoolean("created_tag");
        }

        // Id 0 matches no case in the request switch, so a loader created for it would return a
        // null response.
        z manager = getSupportLoaderManager();
        android.support.v4.a.c_2 loader = manager.b(0);

        if (loader != null) {
            manager.a(0, null, this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Other instances of this activity may have overwritten the shared static field, so this
        // instance's own recording is put back before anything reads it.
        currentRecording = shownRecording;

        // Request 1 re-fetches the recording while refreshDetails immediately paints the cached
        // copy.
        getSupportLoaderManager().b(1, null, this);
        refreshDetails();

        App.trackScreen(this, getString(R.string.GaPvrRecordingDetails));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDialogResult(int requestCode, Bundle data) {
    }

    /**
     * Repaints every section from currentRecording and is called again after each successful
     * request, so each view must be set to both its shown and hidden state rather than only one.
     */
    @Override
    public void refreshDetails() {

        // Without a recording nothing is drawn and the loading state is left as it was.
        if (currentRecording == null) {
            return;
        }

        Channel channel = ChannelRepository2.getChannel(currentRecording.getChannelId());

        // The recording's own image URL wins; only when it is null and the channel is known is the
        // channel image used instead, and the blank PVR drawable is passed in both chains.
        if (currentRecording.getImageUrl() == null && channel != null) {
            t.a(this)
                    .a(channel.getImageUrl(false, true))
                    .a(R.drawable.pvr_blank)
                    .a(artworkImage);
        } else {
            t.a(this)
                    .a(currentRecording.getImageUrl())
                    .a(R.drawable.pvr_blank)
                    .a(artworkImage);
        }

        channelText.setText(currentRecording.getChannelName(false));
        ColorHelper.setHdIndicator(channelText, currentRecording.isHd(), R.color.skincolor);
        dateText.setText(TimeFormatter.formatDate(currentRecording.getStartTime()));
        // The end time is derived as start plus duration, e.g. start 20:00 with a 5400000 ms
        // duration gives a range ending at 21:30.
        timeText.setText(TimeFormatter.formatTimeRange(
                currentRecording.getStartTime(),
                currentRecording.getStartTime() + currentRecording.getDuration()));
        nameText.setText(currentRecording.getName());
        durationText.setText(TimeFormatter.formatDuration(currentRecording.getDuration(), true).trim());

        // The bookmark section is hidden when there are no bookmarks, and also in demo mode unless
        // the client runs in debug mode.
        if (currentRecording.getBookmarks() == null || currentRecording.getBookmarks().isEmpty()) {
            bookmarksLayout.setVisibility(View.GONE);
        } else if (Preferences.isDemoMode() && !ClientBase.debugMode) {
            bookmarksLayout.setVisibility(View.GONE);
        } else {
            // The first child of the layout is kept; bookmark rows sit at odd indices 1, 3, 5 with
            // a separator between consecutive rows, e.g. three bookmarks give rows at 1, 3 and 5
            // and separators at 2 and 4. When the child count differs from 1 plus twice the
            // bookmark count, every child after the first is removed and the rows are rebuilt.
            if (bookmarksLayout.getChildCount() != (1 + currentRecording.getBookmarks().size() * 2)) {
                while (bookmarksLayout.getChildCount() > 1) {
                    bookmarksLayout.removeViewAt(bookmarksLayout.getChildCount() - 1);
                }

                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                for (int idx = 0; idx < currentRecording.getBookmarks().size(); ++idx) {
                    ViewGroup layout = (ViewGroup) layoutInflater.inflate(R.layout.list_item_bookmark,
                            bookmarksLayout, false);

                    bookmarksLayout.addView(layout);

                    // No separator follows the last row.
                    if (idx < currentRecording.getBookmarks().size() - 1) {
                        bookmarksLayout.addView(SeparatorViews.createSeparator(
                                this, bookmarksLayout, null, false));
                    }
                }
            }

            // Type ids and icon views are gathered in matching order so that getBookmarkGraphics
            // can pair the nth type with the nth icon.
            final ArrayList<Integer> bookmarkTypes = new ArrayList<>();
            ArrayList<ImageView> views = new ArrayList<>();

            for (int idx = 0; idx < currentRecording.getBookmarks().size(); ++idx) {
                final Bookmark bookmark = currentRecording.getBookmarks().get(idx);
                // Reads the row at index 1 + 2 × idx, skipping the first child and the separators,
                // e.g. bookmark 2 is child 5.
                View view = bookmarksLayout.getChildAt(1 + idx * 2);
                ImageView icon = (ImageView) view.findViewById(R.id.bookmarkIcon);
                TextView timeText = (TextView) view.findViewById(R.id.bookmarkTime);
                TextView descriptionText = (TextView) view.findViewById(R.id.bookmarkDescription);

                descriptionText.setText(bookmark.getDescription());
                timeText.setText(TimeFormatter.formatTime(bookmark.getTimestamp(), this));
                bookmarkTypes.add(bookmark.getTypeId());
                views.add(icon);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        App.trackEvent(R.string.GaPvrBookmarkToStartPlayback, 0L);

                        long now = System.currentTimeMillis();

                        // Only bookmarks whose timestamp lies in the past start playback; a click
                        // on a future bookmark does nothing beyond the tracking event.
                        if (bookmark.getTimestamp() < now) {
                            PlaybackManager.getInstance().play(RecordingDetails.this,
                                    currentRecording,
                                    bookmark.getTimestamp(),
                                    true,
                                    PlayerMode.FULLSCREEN);
                        }
                    }
                });
            }

            ApiClient.getBookmarkGraphics(bookmarkTypes, views);

            bookmarksLayout.setVisibility(View.VISIBLE);
        }

        // The resume row appears only when the playback-positions feature is on, a stored position
        // above zero exists and the recording needs no password.
        final long lastPosition = PlayPositionStore.getPosition(currentRecording);

        if (AppConfig2.isFeatureEnabled(Feature.PLAYBACK_POSITIONS) && lastPosition > 0 && !currentRecording.needsPassword()) {
            lastPlaybackTime.setText(TimeFormatter.formatTime(lastPosition, this));
            lastPlaybackLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlaybackManager.getInstance().play(RecordingDetails.this, currentRecording,
                            lastPosition, false, PlayerMode.FULLSCREEN);
                    App.trackEvent(R.string.GaPvrResumePlayback, 0L);
                }
            });
            lastPlaybackLayout.setVisibility(View.VISIBLE);
            lastPlaybackLine.setVisibility(View.VISIBLE);
        } else {
            // The listener is cleared as well as the row hidden, so a stale lastPosition from an
            // earlier refresh cannot be played.
            lastPlaybackLayout.setOnClickListener(null);
            lastPlaybackLayout.setVisibility(View.GONE);
            lastPlaybackLine.setVisibility(View.GONE);
        }

        // Recordings from another profile hide every editing control; periodic recordings show
        // only the periodic label and keep button; all others show renaming and the album list.
        if (!currentRecording.isFromCurrentProfile()) {
            editNameButton.setVisibility(View.GONE);
            albumsTitle.setVisibility(View.GONE);
            albumsHolder.setVisibility(View.GONE);
            addToAlbumButton.setVisibility(View.GONE);
            periodicTitle.setVisibility(View.GONE);
            periodicLabel.setVisibility(View.GONE);
            keepRecordingButton.setVisibility(View.GONE);
        } else if (currentRecording.isPeriodic()) {
            editNameButton.setVisibility(View.GONE);
            albumsTitle.setVisibility(View.GONE);
            albumsHolder.setVisibility(View.GONE);
            addToAlbumButton.setVisibility(View.GONE);
            periodicTitle.setVisibility(View.VISIBLE);
            periodicLabel.setVisibility(View.VISIBLE);
            keepRecordingButton.setVisibility(View.VISIBLE);
        } else {
            editNameButton.setVisibility(View.VISIBLE);
            // Album rows are rebuilt from scratch on every refresh, so after an add or remove the
            // list matches the recording's albums.
            albumsHolder.removeAllViews();

            for (PvrAlbum album : currentRecording.getAlbums()) {
                ViewGroup albumView = (ViewGroup) getLayoutInflater().inflate(
                        R.layout.pvr_recording_details_album, albumsHolder, false);

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    ColorHelper.applyPreLollipopBackground(albumView);
                }

                TextView albumName = (TextView) albumView.findViewById(R.id.albumName);

                albumName.setText(album.getName());

                ImageView deleteIcon = (ImageView) albumView.findViewById(R.id.albumDelete);

                ColorHelper.tintIcon(deleteIcon, true);

                // The album id is stored as the tag so that onClick can find which album a delete
                // icon belongs to.
                deleteIcon.setTag(album.getId());
                deleteIcon.setOnClickListener(RecordingDetails.this);

                albumsHolder.addView(albumView);
            }

            albumsTitle.setVisibility(View.VISIBLE);
            albumsHolder.setVisibility(View.VISIBLE);
            addToAlbumButton.setVisibility(View.VISIBLE);
            periodicTitle.setVisibility(View.GONE);
            periodicLabel.setVisibility(View.GONE);
            keepRecordingButton.setVisibility(View.GONE);
        }

        // Sharing controls stay only when the profiles feature is on and the recording belongs to
        // the current profile. Setting the checkbox here fires onCheckedChanged, which starts no
        // request because the box then agrees with isShared.
        if (AppConfig2.isFeatureEnabled(Feature.PROFILES) && currentRecording.isFromCurrentProfile()) {
            sharingCheckbox.setChecked(currentRecording.isShared());
        } else {
            sharingTitle.setVisibility(View.GONE);
            sharingCheckbox.setVisibility(View.GONE);
        }

        // Clears the loading state once all sections are filled.
        setLoading(false);
    }

    /**
     * Dispatches by view id; any view not matched by id is treated as an album delete icon.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.editNameButton) {
            showActionDialog(3);
        } else if (view.getId() == R.id.addToAlbumButton) {
            // When albums are not loaded yet they are fetched first. If the fetch fails, an error
            // dialog is shown.
            if (!ProfileStore.areAlbumsLoaded()) {
                // Albums are fetched in the background and the result is handled on the main
                // thread, where the dialog can be shown.
                new AsyncTask<Void, Void, PvrAlbumsResponse>() {
                    @Override
                    protected PvrAlbumsResponse doInBackground(Void... params) {
                        return loadAlbums(params);
                    }

                    @Override
                    protected void onPostExecute(PvrAlbumsResponse response) {
                        handleAlbums(response);
                    }

                    protected PvrAlbumsResponse loadAlbums(Void... params) {
                        return ApiClient.listAlbums(null);
                    }

                    protected void handleAlbums(PvrAlbumsResponse response) {
                        // An error type of 0 is treated as success here and in every request
                        // result below.
                        if (response.getErrorType() == 0) {
                            ProfileStore.setAlbums(response.getAlbums());

                            // Dialog 8 lists albums the recording can still join; when none are
                            // left, dialog 7 asks for a new album name instead.
                            if (!ProfileStore.getAvailableAlbumIds(currentRecording).isEmpty()) {
                                showActionDialog(8);
                            } else {
                                showActionDialog(7);
                            }
                        } else if (isActivityVisible()) {
                            DialogHelper.showErrorDialog(getSupportFragmentManager(), response);
                        }
                    }
                }.execute();
            } else if (!ProfileStore.getAvailableAlbumIds(currentRecording).isEmpty()) {
                showActionDialog(8);
            } else {
                showActionDialog(7);
            }
        } else if (view.getId() == R.id.keepRecordingButton) {
            // Request 6 sends the recording's current name and sharing state; on success the local
            // recording stops being periodic.
            getSupportLoaderManager().b(6, null, this);
        } else if (view.getId() == R.id.playButton) {
            // Plays from position 0 in fullscreen, ignoring any stored resume position.
            PlaybackManager.getInstance().play(this, currentRecording, 0, false, PlayerMode.FULLSCREEN);
        } else {
            // album delete icons carry the album id as their tag
            for (PvrAlbum album : currentRecording.getAlbums()) {
                // The tag is compared with each album id of the recording; the first match becomes
                // selectedAlbum and starts request 9, and later albums are not checked.
                if (((Comparable) view.getTag()).compareTo(album.getId()) == 0) {
                    selectedAlbum = album;
                    getSupportLoaderManager().b(9, null, this);
                    break;
                }
            }
        }
    }

    /**
     * Only a real disagreement between the stored state and the checkbox starts a request: request
     * 5 when unticked for a shared recording, request 4 when ticked for an unshared one.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.sharingCheckbox) {
            if (currentRecording.isShared() && !sharingCheckbox.isChecked()) {
                getSupportLoaderManager().b(5, null, this);
            } else if (!currentRecording.isShared() && sharingCheckbox.isChecked()) {
                getSupportLoaderManager().b(4, null, this);
            }
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.options_pvr_recording_details);
    }

    /**
     * The delete option is removed for recordings from another profile; with no recording yet the
     * menu is left as inflated.
     */
    @Override
    public void prepareOptionsMenu(Menu menu) {
        super.prepareOptionsMenu(menu);

        if (currentRecording != null && !currentRecording.isFromCurrentProfile()) {
            menu.removeItem(R.id.option_delete_recording);
        }
    }

    /**
     * Returns false for every item other than delete, so other handlers can still process them.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean result = true;

        if (menuItem.getItemId() == R.id.option_delete_recording) {
            showActionDialog(2);
        } else {
            result = false;
        }

        return result;
    }

    private void showActionDialog(int type) {
        // One tag per dialog type, e.g. type 8 uses "dialogPvrRecording8", so an existing fragment
        // of the same type is reused rather than duplicated.
        String tag = "dialogPvrRecording" + type;
        RecordingActionDialog dialog = (RecordingActionDialog) getSupportFragmentManager().a(tag);

        if (dialog == null) {
            dialog = new RecordingActionDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            dialog.setArguments(bundle);
            dialog.setRetainInstance(false);
        }

        getSupportFragmentManager().b();

        // A dialog that is already added is not shown a second time.
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), tag);
        }
    }

    /**
     * Builds a loader whose background work runs the ApiClient call for the given request number,
     * using the static fields as input; unknown numbers such as 0 give a null response.
     */
    @SuppressWarnings("deprecation")
    @Override
    public android.support.v4.a.c_2<ApiResponse> a(final int requestId, Bundle bundle) {
        android.support.v4.a.a_2<ApiResponse> loader = new android.support.v4.a.a_2<ApiResponse>(this) {
            @Override
            public ApiResponse d() {
                return loadData();
            }

            public ApiResponse loadData() {
                ApiResponse response = null;

                // Numbers: 1 fetch, 2 delete, 3 rename, 4 share, 5 unshare, 6 keep, 7 create album
                // and add, 8 add to album, 9 remove from album.
                switch (requestId) {
                    case 1: {
                        ArrayList<Integer> ids = new ArrayList<>();

                        // The fetch asks for a single id, and the image size limits from the
                        // dimension resources are passed with it.
                        ids.add(currentRecording.getId());
                        response = ApiClient.getRecordings(ids, ColorHelper.getDimension(
                                R.dimen.content_image_max_width), ColorHelper.getDimension(R.dimen.content_image_max_height));
                        break;
                    }
                    case 2:
                        response = ApiClient.deleteRecording(currentRecording.getId());
                        break;
                    case 3:
                        // Rename reuses the update call with the new name and the current sharing
                        // state.
                        response = ApiClient.updateRecording(currentRecording.getId(),
                                newName, currentRecording.isShared(), true);
                        App.trackEvent(R.string.GaPvrRecordingRename, 0L);
                        break;
                    case 4:
                        App.trackEvent(R.string.GaPvrRecordingShare, 0L);
                        // Sharing changes pass the negated periodic flag as the last argument,
                        // while rename and keep pass true.
                        response = ApiClient.updateRecording(currentRecording.getId(),
                                currentRecording.getName(), true, !currentRecording.isPeriodic());
                        break;
                    case 5:
                        App.trackEvent(R.string.GaPvrRecordingUnshare, 0L);
                        response = ApiClient.updateRecording(currentRecording.getId(),
                                currentRecording.getName(), false, !currentRecording.isPeriodic());
                        break;
                    case 6:
                        App.trackEvent(R.string.GaPvrRecordingKeep, 0L);
                        response = ApiClient.updateRecording(currentRecording.getId(),
                                currentRecording.getName(), currentRecording.isShared(), true);
                        break;
                    case 7:
                        // Request 7 makes two calls: first the album is created by name, then its
                        // new id is written into selectedAlbum and the recording is added to it.
                        // If creation fails, that error response is returned and the second call
                        // is not made.
                        response = ApiClient.addAlbum(selectedAlbum.getName());

                        if (response.getErrorType() == 0) {
                            PvrAlbumAddResponse albumAddResponse = (PvrAlbumAddResponse) response;
                            selectedAlbum.setId(albumAddResponse.getAlbumId());
                            response = ApiClient.addRecordingToAlbum(selectedAlbum.getId(), currentRecording.getId());
                        }
                        break;
                    case 8:
                        response = ApiClient.addRecordingToAlbum(selectedAlbum.getId(), currentRecording.getId());
                        break;
                    case 9:
                        response = ApiClient.removeRecordingFromAlbum(selectedAlbum.getId(), currentRecording.getId());
                        break;
                    default:
                        break;
                }

                return response;
            }
        };

        loader.m();

        return loader;
    }

    /**
     * Handles each finished request on its number: successes update the local recording and
     * repaint, failures show an error dialog. The same switch numbers as in the loader-creating
     * method are used.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void a(android.support.v4.a.c_2<ApiResponse> loader, final ApiResponse response) {
        switch (loader.h()) {
            case 1:
                // Any failure, a response of another type excepted, or an empty list or null first
                // entry leads to the "not available" dialog.
                if (response.getErrorType() == 0) {
                    if (response instanceof PvrRecordingsResponse) {
                        ArrayList<PvrRecording> recordings = ((PvrRecordingsResponse) response).getRecordings();

                        if (recordings == null || recordings.isEmpty() || recordings.get(0) == null) {
                            handler.post(showErrorRunnable);
                        } else {
                            // The fetched recording replaces both the shared static field and the
                            // per-instance copy.
                            currentRecording = recordings.get(0);
                            shownRecording = currentRecording;

                            refreshDetails();

                            // Auto-play runs at most once per activity: the flag is cleared before
                            // playback starts, and only when the intent extras hold a PlayerMode
                            // does playback actually begin.
                            if (pendingAutoPlay && getIntent() != null &&
                                    getIntent().getExtras() != null) {
                                pendingAutoPlay = false;

                                Bundle bundle = getIntent().getExtras();

                                // The instanceof check also covers a missing mode, since null is
                                // never an instance, e.g. a plain launch without extras.
                                if (bundle.getSerializable("OPEN_PLAYER_MODE") instanceof PlayerMode) {
                                    PlaybackManager.getInstance().play(
                                            this,
                                            currentRecording,
                                            bundle.getLong("POSITION"),
                                            false,
                                            (PlayerMode) bundle.getSerializable("OPEN_PLAYER_MODE"));
                                }
                            }
                        }
                    }
                } else {
                    handler.post(showErrorRunnable);
                }
                break;
            case 2:
                // A deleted recording closes the screen after the toast.
                if (response.getErrorType() == 0) {
                    ToastHelper.INSTANCE.showToast(this, R.string.RecordingRemoved, Toast.LENGTH_SHORT);
                    finish();
                } else {
                    // Error dialogs are posted to run later and are shown only while the activity
                    // is visible; the same pattern repeats in the cases below.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityVisible()) {
                                DialogHelper.showErrorDialog(getSupportFragmentManager(), response);
                            }
                        }
                    });
                }
                break;
            case 3:
                if (response.getErrorType() == 0) {
                    ToastHelper.INSTANCE.showToast(this, R.string.RecordingRenamed, Toast.LENGTH_SHORT);
                    // The local name changes only after the server accepts it, so a failed rename
                    // leaves the old name shown.
                    currentRecording.setName(newName);
                    refreshDetails();
                } else {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityVisible()) {
                                DialogHelper.showErrorDialog(getSupportFragmentManager(), response);
                            }
                        }
                    });
                }
                break;
            case 4:
                if (response.getErrorType() == 0) {
                    ToastHelper.INSTANCE.showToast(this, R.string.SharingOnDescription, Toast.LENGTH_SHORT);
                    // The local flag is set to match the checkbox, so the next refresh calls
                    // setChecked with the same value and starts no new request.
                    currentRecording.setShared(true);
                    refreshDetails();
                } else {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityVisible()) {
                                DialogHelper.showErrorDialog(getSupportFragmentManager(), response);
                            }
                        }
                    });
                }
                break;
            case 5:
                if (response.getErrorType() == 0) {
                    ToastHelper.INSTANCE.showToast(this, R.string.SharingOffDescription, Toast.LENGTH_SHORT);
                    currentRecording.setShared(false);
                    refreshDetails();
                } else {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityVisible()) {
                                DialogHelper.showErrorDialog(getSupportFragmentManager(), response);
                            }
                        }
                    });
                }
                break;
            case 6:
                if (response.getErrorType() == 0) {
                    ToastHelper.INSTANCE.showToast(this, R.string.RecordingKept, Toast.LENGTH_SHORT);
                    // Once kept, the recording is no longer periodic, so refreshDetails switches
                    // it to the album and rename layout.
                    currentRecording.setPeriodic(false);
                    refreshDetails();
                } else {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityVisible()) {
                                DialogHelper.showErrorDialog(getSupportFragmentManager(), response);
                            }
                        }
                    });
                }
                break;
            case 7:
                if (response.getErrorType() == 0) {
                    ToastHelper.INSTANCE.showToast(this, R.string.RecordingAddedToAlbum, Toast.LENGTH_SHORT);
                    // A newly created album is added to the profile's album list as well as to the
                    // recording, so later album pickers include it.
                    ProfileStore.addAlbum(selectedAlbum);
                    currentRecording.addAlbum(selectedAlbum);
                    refreshDetails();
                } else {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityVisible()) {
                                DialogHelper.showErrorDialog(getSupportFragmentManager(), response);
                            }
                        }
                    });
                }
                break;
            case 8:
                if (response.getErrorType() == 0) {
                    ToastHelper.INSTANCE.showToast(this, R.string.RecordingAddedToAlbum, Toast.LENGTH_SHORT);
                    // An existing album is added to the recording only; the profile's list already
                    // holds it.
                    currentRecording.addAlbum(selectedAlbum);
                    refreshDetails();
                } else {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityVisible()) {
                                DialogHelper.showErrorDialog(getSupportFragmentManager(), response);
                            }
                        }
                    });
                }
                break;
            case 9:
                if (response.getErrorType() == 0) {
                    ToastHelper.INSTANCE.showToast(this, R.string.RecordingRemovedFromAlbum, Toast.LENGTH_SHORT);
                    // Removes the album picked by the delete icon from the recording, and the
                    // repaint drops its row.
                    currentRecording.removeAlbum(selectedAlbum);
                    refreshDetails();
                } else {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityVisible()) {
                                DialogHelper.showErrorDialog(getSupportFragmentManager(), response);
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }

        // Sent after every request, failed ones included, with whatever currentRecording holds
        // now.
        RecordingBroadcaster.sendRecordingChanged(this, currentRecording);

        getSupportLoaderManager().a(loader.h());
    }

    @Override
    public void a(android.support.v4.a.c_2<ApiResponse> loader) {
    }

    /**
     * Static so it can be recreated without the activity instance; it reaches activity state only
     * through the static fields and the host activity passed as loader callback.
     */
    public static class RecordingActionDialog extends BaseDialogFragment {
        /**
         * Holds the type from the arguments: 2 delete, 3 rename, 7 new album name, 8 album picker;
         * other values give an empty builder's dialog.
         */
        private int dialogType;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            dialogType = getArguments().getInt("type");

            AlertDialog.Builder builder = createDialogBuilder();

            switch (dialogType) {
                case 2:
                    builder.setTitle(R.string.DeleteRecordingTitle);
                    builder.setMessage(R.string.DeleteRecordingMessage);
                    builder.setPositiveButton(R.string.Delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The host activity is cast to the loader callback, so this dialog
                            // works only while hosted by RecordingDetails.
                            getActivity().getSupportLoaderManager().b(
                                    2, null, (z.a_2) getContext());
                            dismiss();
                        }
                    });
                    builder.setNegativeButton(R.string.Cancel, null);
                    break;
                case 3: {
                    builder.setTitle(R.string.RenameRecording);

                    ViewGroup layout = (ViewGroup) LayoutInflater.from(
                            getContext()).inflate(R.layout.dialog_edit_text, null);
                    final EditText editText = (EditText) layout.findViewById(R.id.editText);

                    editText.setSingleLine();
                    editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                    editText.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN);
                    // Names are capped at 256 characters.
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(256)});
                    editText.setText(currentRecording.getName());
                    // Prefilled with the current name and the cursor placed after its last
                    // character.
                    editText.setSelection(editText.getText().length());

                    builder.setView(layout);

                    builder.setPositiveButton(R.string.Rename, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The name is stored in the static field before request 3 starts,
                            // because the background call reads it from there.
                            newName = editText.getText().toString();
                            getActivity().getSupportLoaderManager().b(3, null, (z.a_2) getContext());
                            dismiss();
                        }
                    });
                    builder.setNegativeButton(R.string.Cancel, null);

                    return ColorHelper.createInputDialog(builder, editText, getActivity(), true);
                }
                case 7: {
                    builder.setTitle(R.string.AddToAlbum);
                    builder.setMessage(R.string.InsertAlbumName);

                    ViewGroup layout = (ViewGroup) LayoutInflater.from(
                            getActivity()).inflate(R.layout.dialog_edit_text, null);
                    final EditText editText = (EditText) layout.findViewById(R.id.editText);

                    editText.setSingleLine();
                    editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                    editText.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN);
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(256)});

                    builder.setView(layout);

                    builder.setPositiveButton(R.string.AddToAlbum, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A new album has no id until request 7 creates it on the server and
                            // writes the returned id in.
                            selectedAlbum = new PvrAlbum();
                            selectedAlbum.setName(editText.getText().toString());
                            selectedAlbum.setType(AlbumType.ALBUM);
                            // The owner is the current profile id converted to a string.
                            selectedAlbum.setOwnerProfileGuid(String.valueOf(ProfileStore.getProfileId()));
                            getActivity().getSupportLoaderManager().b(7, null, (z.a_2) getContext());
                            dismiss();
                        }
                    });
                    builder.setNegativeButton(R.string.Cancel, null);

                    return ColorHelper.createInputDialog(builder, editText, getActivity(), true);
                }
                case 8: {
                    builder.setTitle(R.string.AddToAlbum);

                    // The extra album without an id is appended at the end, so the list has one
                    // more entry than the available albums.
                    final ArrayList<PvrAlbum> albums = ProfileStore.getAvailableAlbums(currentRecording);

                    // last entry without id opens the "create album" dialog
                    albums.add(new PvrAlbum());

                    ArrayAdapter<PvrAlbum> adapter = new ArrayAdapter<PvrAlbum>(getContext(), R.layout.list_item_basic, albums) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            // The entry whose id is null is labelled with the create-album text;
                            // every other entry shows its album name.
                            String text = getItem(position).getId() == null ? getString(
                                    R.string.CreateAlbum) : getItem(position).getName();

                            return ListItemViews.getBasicItemView(getContext(), convertView, parent, text, false);
                        }
                    };

                    builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                        @SuppressWarnings("deprecation")
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The last index is the appended create entry and opens dialog 7,
                            // again reusing a fragment already stored under its tag.
                            if (which == albums.size() - 1) {
                                RecordingActionDialog dialogFragment = (RecordingActionDialog)
                                        getFragmentManager().a("dialogPvrRecording7");

                                if (dialogFragment == null) {
                                    dialogFragment = new RecordingActionDialog();

                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 7);
                                    dialogFragment.setArguments(bundle);
                                    dialogFragment.setRetainInstance(false);
                                }

                                getFragmentManager().b();

                                if (!dialogFragment.isAdded()) {
                                    dialogFragment.show(getFragmentManager(), "dialogPvrRecording7");
                                }
                            } else {
                                // The chosen album is read by index from fresh ProfileStore calls,
                                // so those lists must keep the same order as the adapter list,
                                // e.g. a click on index 1 takes the second available id and name.
                                selectedAlbum = new PvrAlbum();
                                selectedAlbum.setId(ProfileStore.getAvailableAlbumIds(
                                        currentRecording).get(which));
                                selectedAlbum.setName(ProfileStore.getAvailableAlbums(
                                        currentRecording).get(which).getName());
                                selectedAlbum.setType(AlbumType.ALBUM);
                                selectedAlbum.setOwnerProfileGuid(String.valueOf(ProfileStore.getProfileId()));
                                getActivity().getSupportLoaderManager().b(
                                        8, null, (z.a_2) getContext());
                            }

                            dismiss();
                        }
                    });
                    builder.setNegativeButton(R.string.Cancel, null);
                    break;
                }
                default:
                    break;
            }

            return builder.create();
        }
    }

    /**
     * Dialog 17 tells the user the recording is not available; it is used when request 1 fails or
     * returns no recording.
     */
    private Runnable showErrorRunnable = new Runnable() {
        @Override
        public void run() {
            DialogHelper.showDialog(getSupportFragmentManager(), null,
                    17, getString(R.string.Sorry),
                    getString(R.string.RecordingNotAvailable), null);
        }
    };

    /**
     * Returns the current static recording, which may have been replaced by a fetch since
     * onCreate.
     */
    @Override
    public Restrictable getRestrictableItem() {
        return currentRecording;
    }

    /**
     * Returns true for this screen.
     */
    @Override
    protected boolean shouldSkipRestriction() {
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores whether auto-play is still pending, read back in onCreate under the same key.
        outState.putBoolean("created_tag", pendingAutoPlay);

        super.onSaveInstanceState(outState);
    }
}
