/*
 * Shows the account's profiles and completes the chosen one before returning a result to the
 * caller. Every network step goes through runAction, which starts a single ProfileRequestTask; its
 * action code picks the work: 100 lists profiles, 301 fetches one profile, 303 creates and then
 * fetches one, and 309 uploads favorites and reminders kept on the device. runAction takes
 * snapshots of that local data for 301 and 303, and both the 309 upload and the choice made in
 * handleResponse read them. A finished 301, 303 or 309 leads to 308, which ends the activity with
 * RESULT_OK, unless local data exists, in which case SyncLocalDataDialog is shown first. Back and
 * home log out and end the activity.
 */
package tv.perception.android.user;

import android.content.Intent;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.k;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashSet;

import tv.perception.android.App;
import tv.perception.android.BaseActivity;
import tv.perception.android.R;
import tv.perception.android.enums.ChannelType2;
import tv.perception.android.data.AppConfig;
import tv.perception.android.data.ChannelRepository2;
import tv.perception.android.data.FavoritesStore;
import tv.perception.android.data.ProfileStore;
import tv.perception.android.dialogs.DialogHelper;
import tv.perception.android.cast.CastMenuHelper;
import tv.perception.android.helper.ColorHelper;
import tv.perception.android.helper.graphics.DrawableTinter;
import tv.perception.android.reminders.ReminderStore;
import tv.perception.android.model.Channel;
import tv.perception.android.model.Profile;
import tv.perception.android.model.Reminder;
import tv.perception.android.net.ApiClient;
import tv.perception.android.net.ApiResponse;
import tv.perception.android.net.ProfileAddResponse;
import tv.perception.android.user.profile.ProfileCreateDialog;
import tv.perception.android.user.profile.ProfileLockDialog;
import tv.perception.android.views.ConstrainedFrameLayout;
import tv.perception.android.views.LoginFrameLayout;
import tv.perception.android.views.ProfileCellFactory;
import tv.perception.android.views.ScrollViewEvent;

public class SelectProfile extends BaseActivity {
    /**
     * At most one request is tracked; runAction cancels a running one before starting the next.
     */
    private ProfileRequestTask loadTask;
    private View throbber;
    private ScrollViewEvent scrollView;
    private FloatingActionButton newProfileFab;
    private LoginFrameLayout loginFrame;
    private LinearLayout profileList;
    private FrameLayout profileListFrame;
    /**
     * Filled only by runAction for 301 and 303, so a 309 upload needs one of those to have run
     * first.
     */
    private ArrayList<Integer> favoriteChannelIds;
    private HashSet<Integer> favoriteVodIds;
    private ArrayList<Reminder> localReminders;
    /**
     * Read from the autoSelectProfile extra; when true the list chrome is hidden and updateViews
     * opens the first profile itself.
     */
    private boolean autoSelect;

    /**
     * The request code comes from the action key in args, and logoutAndFinish reads the same key
     * from the intent extras, so args must hold it.
     */
    public static void launchForResult(final k activity, Bundle args) {
        Intent intent = new Intent(activity, SelectProfile.class);
        intent.putExtras(args);
        activity.startActivityForResult(intent, args.getInt("action"));
    }

    public static Intent createIntent(final k activity, Bundle args) {
        Intent intent = new Intent(activity, SelectProfile.class);
        intent.putExtras(args);
        return intent;
    }

    @Override
    public void runAction(int action, Bundle args) {
        // The local favorites and the reminders whose isLocal is true are captured before the
        // profile switch so they can still be offered for upload.
        if (action == 301 || action == 303) {
            favoriteChannelIds = FavoritesStore.getLocalChannelFavorites();
            favoriteVodIds = FavoritesStore.getLocalVodFavorites();
            localReminders = new ArrayList<>();
            for (Reminder rem : ReminderStore.getReminders(false)) {
                if (rem.isLocal()) localReminders.add(rem);
            }
        }

        // 308 is handled without a request: the incoming extras are copied to the result with
        // profile_selected added.
        if (action == 308) {
            Intent result = new Intent();
            result.putExtras(getIntent().getExtras());
            result.putExtra("profile_selected", true);
            setResult(RESULT_OK, result);
            finish();
        } else {
            if (args == null) args = new Bundle();
            // Stored in the bundle because performRequest reads the action from it on the worker
            // thread.
            args.putInt("action", action);

            // Only a RUNNING task is cancelled; a task still waiting to run is replaced without
            // being cancelled.
            if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
                loadTask.cancel(true);
            }

            loadTask = new ProfileRequestTask();
            loadTask.execute(args);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_list_layout);
        autoSelect = getIntent() != null && getIntent().getBooleanExtra("autoSelectProfile", false);
        initToolbar();

        profileListFrame = (FrameLayout) findViewById(R.id.profile_frame_layout_list);
        loginFrame = (LoginFrameLayout) findViewById(R.id.profile_frame_layout);
        profileList = (LinearLayout) findViewById(R.id.profile_layout_list);
        throbber = findViewById(R.id.throbber);

        scrollView = (ScrollViewEvent) findViewById(R.id.scroll_view);
        scrollView.setOnScrollViewListener(new ScrollViewEvent.ScrollListener() {
            @Override
            public void onScrollViewChanged(ScrollViewEvent v, int l, final int t, int oldl, int oldt) {
                // The toolbar background and title colour fade with the vertical scroll offset t.
                getToolbar().setBackgroundColor(ColorHelper.fadeColor(SelectProfile.this, R.color.skincolor, t));
                SelectProfile.this.setToolbarTitle(getString(R.string.Profiles), "");
                getToolbar().setTitleTextColor(ColorHelper.fadeColor
                        (SelectProfile.this, android.R.color.white, t));
            }
        });

        newProfileFab = (FloatingActionButton) findViewById(R.id.new_profile_fab);
        newProfileFab.setOnClickListener(addProfileClickListener);
        DrawableTinter.tint(SelectProfile.this, newProfileFab.getDrawable());

        if (autoSelect) {
            newProfileFab.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            findViewById(R.id.backgroundImage).setVisibility(View.GONE);
        }
        // Action 100 falls through to the plain listProfiles request, and its reply fills the list
        // through updateViews.
        runAction(100, null);
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!autoSelect) App.trackScreen(SelectProfile.this, getString(R.string.GaProfileSelection));
        ColorHelper.updateContentFrame(this, R.id.content_frame, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        ColorHelper.updateContentFrame(this, R.id.content_frame, false);
    }

    @Override
    public void onDestroy() {
        // A running request is cancelled so its result is not delivered after the activity is
        // destroyed.
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
            loadTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void configureToolbar(Toolbar toolbar) {

    }


    @Override
    public void setupMenu(Menu menu) {
        super.setupMenu(menu);
        CastMenuHelper.addCastButton(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return super.onMenuItemClick(item);
    }

    private class ProfileRequestTask extends AsyncTask<Bundle, Void, ApiResponse> {
        /**
         * Kept from the bundle so handleResponse, which runs on the UI thread, can branch on the
         * same code.
         */
        private int action;

        @Override
        protected void onPreExecute() {
            if (throbber != null) throbber.setVisibility(View.VISIBLE);
        }

        @Override
        protected ApiResponse doInBackground(Bundle... params) {
            return performRequest(params);
        }

        @Override
        protected void onPostExecute(ApiResponse resp) {
            handleResponse(resp);
        }

        protected ApiResponse performRequest(Bundle... params) {
            ApiResponse response;
            action = params[0].getInt("action");

            // Channels, then VOD, then reminders are sent; the first error returns at once, and
            // every step that already succeeded has cleared its local store.
            if (action == 309) {
                // Uploads the locally stored favorites and reminders
                response = new ApiResponse();
                if (!favoriteChannelIds.isEmpty()) {
                    // This is the same list object as favoriteChannelIds, so merged ids stay in
                    // the snapshot and the loop below marks them favorite too.
                    ArrayList<Integer> favChannelIds = favoriteChannelIds;
                    for (int index = 0; index < ChannelRepository2.getChannelCount(); index++) {
                        Channel chan = ChannelRepository2.getChannelAt(index);
                        // Channels the repository already marks as favorite are merged in,
                        // skipping ids already present, so the upload keeps them.
                        if (chan.isFavorite() && !favChannelIds.contains(chan.getId()))
                            favChannelIds.add(chan.getId());
                    }
                    response = ApiClient.setFavoriteChannels(ChannelType2.TV, favChannelIds);
                    if (response.getErrorType() != 0) return response;
                    for (Integer id : favoriteChannelIds) {
                        Channel chan = ChannelRepository2.getChannelById(id);
                        chan.setFavorite(true);
                    }
                    FavoritesStore.clearLocalChannelFavorites();
                }
                if (!favoriteVodIds.isEmpty()) {
                    // The set is copied into a list because that is the form the VOD call takes.
                    ArrayList<Integer> favVodIds = new ArrayList<>();
                    for (Integer vodId : favoriteVodIds) {
                        favVodIds.add(vodId);
                    }
                    response = ApiClient.setVodFavorite(favVodIds, true);
                    if (response.getErrorType() != 0) return response;
                    FavoritesStore.clearLocalVodFavorites();
                }
                if (!localReminders.isEmpty()) {
                    // Reminders go one at a time from the head and are removed only after success,
                    // so on an error the failed one and those after it stay for a retry.
                    while (!localReminders.isEmpty()) {
                        Reminder reminder = localReminders.get(0);
                        response = ApiClient.addReminder(reminder, false);
                        if (response.getErrorType() != 0) return response;
                        localReminders.remove(reminder);
                    }
                    // After every reminder is sent, the reminder list is fetched once.
                    response = ApiClient.listReminders(true);
                    if (response.getErrorType() != 0) return response;
                }
            } else {
                if (action == 301 || action == 303) {
                    if (action == 303) {
                        // For 303 the new profile's guid replaces profileGuid in the same bundle,
                        // so the fetch below loads the profile just created; 301 uses the guid
                        // passed in args.
                        ProfileAddResponse profResponse = ApiClient.addProfile(params[0].getString("name"));
                        response = profResponse;
                        if (response.getErrorType() != 0) return response;
                        params[0].putLong("profileGuid", profResponse.getProfileGuid());
                    }
                    response = ApiClient.getProfile(params[0].getLong("profileGuid"));
                    if (response.getErrorType() != 0) return response;
                }
                // The profile list is always refreshed last, and its response is what the task
                // returns when no earlier step failed.
                response = ApiClient.listProfiles();
            }
            return response;
        }

        protected void handleResponse(ApiResponse resp) {
            if (throbber != null) throbber.setVisibility(View.GONE);
            if (resp.getErrorType() == 0) {
                // After a profile switch, any leftover local data sends the user to
                // SyncLocalDataDialog instead of finishing; with nothing left, or after a 309
                // upload, the flow ends through 308.
                if ((action == 301 || action == 303) &&
                        ((favoriteChannelIds != null && !favoriteChannelIds.isEmpty()) ||
                                (favoriteVodIds != null && !favoriteVodIds.isEmpty()) ||
                                (localReminders != null && !localReminders.isEmpty()))) {
                    SyncLocalDataDialog.show(getSupportFragmentManager());
                } else if (action == 301 || action == 303 ||
                        action == 309) {
                    runAction(308, null);
                } else {
                    // Other actions, such as the initial 100, only redraw the list.
                    updateViews();
                }
            } else if (canShowDialogs()) {
                DialogHelper.showError(getSupportFragmentManager(), resp);
            }
        }
    }

    View.OnClickListener addProfileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ProfileCreateDialog.show(getSupportFragmentManager(), null);
        }
    };


    @Override
    public void updateViews() {
        // Filled in the same order as the cells, so the position stored in each cell's tag indexes
        // it directly when tapped.
        final ArrayList<Profile> profiles = new ArrayList<>();

        if (ProfileStore.getProfiles() != null) {
            View tv = ProfileCellFactory.createHeader(SelectProfile.this, null, profileList, getString(R.string.SelectYourProfile));
            profileList.addView(tv);
            int n = 0;
            for (Profile profile : ProfileStore.getProfiles()) {
                // n counts up in step with profiles.add below, giving the first profile position
                // 0, the second 1, and so on.
                View view = ProfileCellFactory.createProfileCell(profile, n++, SelectProfile.this, null, profileList, true);

                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        ProfileCellFactory.ProfileCellTag tag = (ProfileCellFactory.ProfileCellTag) view.getTag();
                        int index = tag.position;

                        Profile profile = profiles.get(index);

                        // Locked profiles go through ProfileLockDialog with action 301 and the
                        // guid; the others start action 301 straight away.
                        if (profile.isLocked()) {
                            long guid = profile.getGuid();
                            ProfileLockDialog.show(getSupportFragmentManager(), null, 301, guid);
                        } else {
                            Bundle args = new Bundle();
                            args.putLong("profileGuid", profile.getGuid());
                            runAction(301, args);
                        }
                    }
                });

                profileList.addView(view);
                profiles.add(profile);
            }

            if (autoSelect) {
                // Takes the first profile from the store's iterator, so the store must hold at
                // least one profile when autoSelect is set.
                Profile profile = ProfileStore.getProfiles().iterator().next();
                if (profile.isLocked()) {
                    long guid = profile.getGuid();
                    ProfileLockDialog.show(getSupportFragmentManager(), null, 301, guid);
                } else {
                    Bundle args = new Bundle();
                    args.putLong("profileGuid", profile.getGuid());
                    runAction(301, args);
                }
            }
        }
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) loginFrame.getLayoutParams();
        // Room for the profiles plus two more cells: with 3 profiles and a 48 px cell_height this
        // is 240 px, before the vertical margins are subtracted.
        int defaultHeight = (profiles.size() + 2) * getResources().getDimensionPixelSize(R.dimen.cell_height);
        loginFrame.setMaxHeight(defaultHeight - frameParams.topMargin - frameParams.bottomMargin);
        loginFrame.requestLayout();
        loginFrame.setWidthFraction(0.8f);
        loginFrame.setPadding(0, 0, 0, 0);

        // Runs only when the layout in use has a ConstrainedFrameLayout as the frame's first
        // child.
        if (profileListFrame.getChildAt(0) instanceof ConstrainedFrameLayout) {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int screenWidth = size.x;
            ConstrainedFrameLayout constrainedFrame = (ConstrainedFrameLayout) profileListFrame.getChildAt(0);
            constrainedFrame.getLayoutParams().width = screenWidth;
            constrainedFrame.getLayoutParams().height = defaultHeight;
            constrainedFrame.setMaxHeight(defaultHeight - frameParams.topMargin);
            constrainedFrame.setWidthFraction(0.88f);

            // The width spec is built from the login frame's maximum width plus its side margins
            // at the 0.88 fraction, and its size becomes the inner frame's maximum width.
            int spec = LoginFrameLayout.computeWidthSpec(this, loginFrame.getMaxWidth() + frameParams.leftMargin + frameParams.rightMargin, 0.88f);
            int maxWidth = View.MeasureSpec.getSize(spec);
            constrainedFrame.setMaxWidth(maxWidth);
        }
        setToolbarTitle("", "");
    }

    @Override
    public void onHomePressed() {
        logoutAndFinish();
    }

    @Override
    public void onBackPressed() {
        logoutAndFinish();
    }

    private void logoutAndFinish() {
        // The token is read before setCredentials clears it, so the background logout still sends
        // the old token.
        final String token = AppConfig.getToken();
        // The logout call runs off the UI thread and its response is never checked.
        new Thread(new Runnable() {
            public void run() {
                ApiClient.logout(token);
            }
        }).start();

        AppConfig.setCredentials(null, null);

        // Callers that started with action 307 get RESULT_CANCELED; all other callers get
        // RESULT_OK carrying requestCode 201.
        if (getIntent().getExtras().getInt("action") == 307) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra("requestCode", 201);
            setResult(RESULT_OK, result);
        }

        finish();
    }
}
