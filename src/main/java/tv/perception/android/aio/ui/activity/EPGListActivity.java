package tv.perception.android.aio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.epg.requests.EpgFavoriteRequest;
import com.elvedor.aio.logic.api.epg.requests.EpgRequest;
import com.elvedor.aio.logic.api.epg.responses.EpgResponse;
import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.logic.util.Analytics;
import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.logic.util.NetworkUtils;
import com.elvedor.aio.logic.util.ShareUtils;
import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;
import com.b.a.e.f;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.adapter.EPGListAdapter;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;
import tv.perception.android.aio.ui.listener.DateListener;
import tv.perception.android.aio.ui.listener.DialogActionListener;
import tv.perception.android.aio.ui.listener.EpgScrollListener;
import tv.perception.android.aio.ui.widget.ItemSpacingDecoration;

/**
 * Program guide list for one channel, opened at a given timestamp. It scrolls by day, toggles the
 * channel favorite, shares a link, and can open the player once the entries load.
 */
public class EPGListActivity extends BaseActivity implements DateListener,EpgScrollListener {

    private static final String CHANNEL_TS = "channelTimeStamp";
    private static final String CHANNEL_ID = "channelID";
    private static final String SHOULD_PLAY = "should_play";
    private static final String TIME_TO_SHIFT = "time_to_shift";

    private EPGListAdapter adapter;
    private int channelId;
    private long channelTimeStamp;

    private boolean shouldPlay = false;


    /**
     * Minutes to shift playback by; -1 means no shift is requested.
     */
    private int timeToShift = -1;


    /**
     * Creates an intent that opens this activity
     *
     * @param context          the context of other activities
     * @param channelId        channel id
     * @param channelTimeStamp epg time stamp
     * @param shouldPlay       either the content should be played or not
     * @param mTimeToShift     minutes to shift the playback by, or -1
     * @return intent creator
     */

    public static Intent createIntent(Context context, int channelId, long channelTimeStamp, boolean shouldPlay,
                                      int mTimeToShift
    ) {

        // TIME_TO_SHIFT is read from the intent on first launch and from saved state after a
        // restore.
        Intent intent = new Intent(context, EPGListActivity.class);

        intent.putExtra(CHANNEL_ID, channelId);
        intent.putExtra(CHANNEL_TS, channelTimeStamp);
        intent.putExtra(SHOULD_PLAY, shouldPlay);
        intent.putExtra(TIME_TO_SHIFT, mTimeToShift);

        return intent;
    }

    //read the arguments either from this instance's saved state if possible
    //or from activity's arguments
    private void readArguments(Bundle savedInstanceState) {
        // A first launch reads the intent and tracks a push click; a restore reads saved state, so
        // recreation does not track the click again.
        if (savedInstanceState == null) {
            // Missing extras fall back to channel 0 and timestamp 0.
            channelId = getIntent().getIntExtra(CHANNEL_ID, 0);
            channelTimeStamp = getIntent().getLongExtra(CHANNEL_TS, 0);

            timeToShift = getIntent().getIntExtra(TIME_TO_SHIFT, -1);

            shouldPlay = getIntent().getBooleanExtra(SHOULD_PLAY, false);
            String notificationId = getIntent().getStringExtra("pushId");
            if (notificationId != null)
                Analytics.getInstance().trackEvent("Push", "Click", notificationId, 0);
        } else {
            channelId = savedInstanceState.getInt(CHANNEL_ID, 0);
            channelTimeStamp = savedInstanceState.getLong(CHANNEL_TS, 0);
            shouldPlay = savedInstanceState.getBoolean(SHOULD_PLAY, false);
            timeToShift = savedInstanceState.getInt(TIME_TO_SHIFT, -1);
        }

        //here we check if the timestamp is older than the allowed limit
        final f c = f.d();
        // The cutoff is read from c after the two adjustments below; any timestamp earlier than it
        // counts as expired.
        c.e(6, -6);
        c.e(10, -12);
        final long LIMIT_TS = c.f();

        // For expired content, confirming the dialog closes the activity, playback is cancelled,
        // and the list is positioned at the current time instead.
        if (channelTimeStamp < LIMIT_TS) {
            final LoadingDialog d = new LoadingDialog();
            d.setup(
                    (Integer) R.string.title_ops,
                    getResources().getString(R.string.content_is_old),
                    (Integer) R.string.action_close,
                    null,
                    new DialogActionListener() {
                        @Override
                        public void onConfirm() {
                            EPGListActivity.this.finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }
            );

            d.show(getSupportFragmentManager(), "ErrorDialog");
            shouldPlay = false;
            // This is replaced before setupRecyclerView runs, so the adapter starts at now rather
            // than at the expired time.
            channelTimeStamp = System.currentTimeMillis();
        }

    }

    //this method shall open the player as the epg entries are downloaded
    //it does this by checking first if the user is logged in or not
    //if he/she is not the user shall be sent to log in
    private void openEpgPlayer(EpgResponse response) {
        // Playing requires login; a logged-out user is sent to login and nothing plays.
        if (isLoggedIn()) {
            long entryTimeStamp = -1;
            // Finds the entry containing channelTimeStamp, with the start inclusive and the end
            // exclusive. If none matches, entryTimeStamp stays -1 and no player opens.
            for (EpgEntryMobileWithDescriptionModel item : response.getData().getEntries()) {
                if (item.getStartTimestamp() <= channelTimeStamp &&
                        item.getEndTimestamp() > channelTimeStamp) {
                    entryTimeStamp = item.getStartTimestamp();
                    break;
                }
            }

            if (entryTimeStamp >= 0) {

                if (timeToShift >= 0) {

                    // The offset is the time since the entry started plus timeToShift in ms.
                    // Example: an entry that started 30 minutes ago with timeToShift 5 gives
                    // 1,800,000 + 300,000 = 2,100,000 ms.
                    Intent playIntent = EpgPlayActivity2.newIntent(
                            getApplicationContext(),
                            channelId,
                            //calculate time to shift here
                            (System.currentTimeMillis() - entryTimeStamp)
                                    + (timeToShift * 60 * 1000)
                            ,
                            entryTimeStamp,
                            false
                    );

                    // Starting an activity from the application context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    playIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(
                            playIntent
                    );

                } else {

                    //calculate the number here
                    Intent playIntent = EpgPlayActivity2.newIntent(
                            getApplicationContext(),
                            channelId,
                            (System.currentTimeMillis() - channelTimeStamp),
                            entryTimeStamp,
                            false
                    );

                    // Without a shift, the offset is measured from channelTimeStamp itself rather
                    // than from the entry start.
                    playIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(
                            playIntent
                    );
                }

            }
        } else {
            redirectToLogin();
        }

    }

    /**
     * When msg is present it is wrapped in an IOException; otherwise t is shown as is. The retry
     * action reloads the EPG.
     */
    private void showError(Throwable t, String msg) {
        if (msg == null) {
            handleError(this, t, rootView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    retry();
                }
            });
        } else {
            handleError(this, new IOException(msg), rootView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    retry();
                }
            });
        }

    }

    @OnClick(R.id.img_btn_next)
    public void onNextDayClick() {
        // The cast relies on the LinearLayoutManager set in setupRecyclerView.
        LinearLayoutManager manager = (LinearLayoutManager)
                this.recyclerView.getLayoutManager();

        // Searches forward from the last fully visible item; -1 means there is no later day and
        // nothing scrolls.
        int nextDatePosition = adapter.findNextDateBoundary(
                manager.findLastCompletelyVisibleItemPosition());

        if (nextDatePosition != -1) {
            recyclerView.smoothScrollToPosition(nextDatePosition);
        }
    }

    private void sendFavoriteRequest(boolean isFavorite) {
        // The favorite change uses id 10402, and its reply only refreshes the menu icon.
        if (NetworkUtils.isConnected(this)) {
            RequestManager
                    .getInstance(getApplicationContext())
                    .send(
                            new EpgFavoriteRequest(
                                    Integer.valueOf(10402),
                                    isFavorite,
                                    channelId
                            )
                    );
        } else {
            //show an error stating there is no internet connection
            handleError(this, new IOException(getResources().getString(R.string.msg_check_internet_connection)), rootView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    retry();
                }
            });
        }
    }

    /**
     * @param id the channel id
     * @return the channel's name
     */
    private String getChannelName(int id) {

        // Returns an empty string when the channels are not loaded or the id is absent, so the
        // title is blank rather than null.
        List<ChannelListElementModel> channels =
                ChannelRepository.getInstance().getChannels();

        if (channels != null) {
            for (ChannelListElementModel channel : channels) {
                if (channel.getId().intValue() == id) {
                    return channel.getName();
                }
            }
        }

        return "";
    }

    //populates the data into the recycler view
    private void setupRecyclerView() {

        //instantiate a layout manager to handle the layout
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        //decorate the items
        recyclerView.addItemDecoration(new ItemSpacingDecoration(this));

        //set the list adapter for the recycler view
        this.adapter = new EPGListAdapter(this, channelTimeStamp,this,this);

        //set the layout manager of the list
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter is built from channelTimeStamp, so readArguments must run before this
        // method.
        recyclerView.setAdapter(adapter);

    }

    //request the epg data and populate them into the recycler view
    private void requestEpg() {

        //show the loading indicator
        loading.setVisibility(View.VISIBLE);

        //set epg time range

        final f c = f.d();
        // fromTS is read after a second adjustment applied on top of the first, not from the
        // starting value.
        c.e(6, 7);
        long toTS = c.f();
        c.e(6, -14);
        long fromTS = c.f();

        //request from server for epg
        RequestManager
                .getInstance(getApplicationContext())
                .send(
                        new EpgRequest(
                                Integer.valueOf(10401),
                                new Integer[]{Integer.valueOf(this.channelId)},
                                fromTS,
                                toTS,
                                true
                        )
                );
    }

    //creates a share intent to share epg intent with third party apps
    private void shareEpg() {

        String channelName = ChannelRepository.getChannelName(channelId);

        final String url = "https://tv.streaming.example/tv/epg/" + channelId + "/time/" + channelTimeStamp;

        ShareUtils.share(this, url, channelName);

    }

    //toggle the favorite state of the epg item
    private void toggleFavorite() {
        // The requested state is the inverse of the current one; a logged-out user is sent to
        // login instead.
        if (isLoggedIn()) {
            sendFavoriteRequest(!isFavorite());
        } else {
            redirectToLogin();
        }
    }

    //determine if the epg of current channel is marked as favorite or not
    private boolean isFavorite() {
        // A logged-out user always counts as not favorite.
        if (isLoggedIn()) {
            return new ChannelRepository().isFavorite(channelId);
        }
        return false;
    }

    //shows the date of the given timestamp
    @Override
    public void showDate(long timeStamp) {
        currentDateTxtView.setText(DateFormatter.format(timeStamp));
    }

    @Override
    public void scrollToChannel(int pos) {
        // -1 means there is no position, and it is ignored.
        if (pos != -1)
            recyclerView.scrollToPosition(pos);
    }

    /**
     * This is also the first load, since onCreate calls it. Offline, it shows an error whose retry
     * calls this method again.
     */
    @Override
    public void retry() {
        if (NetworkUtils.isConnected(EPGListActivity.this)) {
            requestEpg();
        } else {
            //show an error stating there is no internet connection
            handleError(this, new IOException(getResources().getString(R.string.msg_check_internet_connection)), rootView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    retry();
                }
            });
        }
    }

    /**
     * The title needs channelId, so this runs after readArguments.
     */
    protected void setupTitle() {
        super.setupToolbar();
        setTitle(getChannelName(channelId));
    }

    @OnClick(R.id.img_btn_today)
    public void onTodayClick() {
        // -1 means there is no current entry, and nothing scrolls.
        int pos = adapter.findCurrentPosition();
        if (pos != -1)
            recyclerView.smoothScrollToPosition(pos);
    }

    @OnClick(R.id.img_btn_previous)
    public void onPreviousDayClick() {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // Searches backward from the first fully visible item; -1 means there is no earlier day.
        int previousDatePosition = adapter.findPreviousDateBoundary(
                manager.findFirstCompletelyVisibleItemPosition());
        if (previousDatePosition != -1) {
            recyclerView.smoothScrollToPosition(previousDatePosition);
        }
    }
    // ---------- ButterKnife views declaration ----------

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(R.id.currentDateTxtView)
    TextView currentDateTxtView;

    @BindView(R.id.rootView)
    CoordinatorLayout rootView;

    // ---------- Overridden methods ----------


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epg_list);
        ButterKnife.bind(this);

        //obtain the channel id and the channel timestamp
        readArguments(savedInstanceState);

        //setup the epg items in the recycler view
        setupRecyclerView();

        //show the title of the epg list text in the toolbar
        setupTitle();

        //request the server to show the epg entries
        retry();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_epg_list, menu);

        //set menu icon according to the favorite state
        MenuItem item = menu.findItem(R.id.action_favorite);
        // The icon is set only when the menu is built; the favorite reply calls
        // invalidateOptionsMenu to rebuild it.
        item.setIcon(isFavorite() ?
                R.drawable.ic_favorite :
                R.drawable.ic_favorite_border);

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        event.getError().printStackTrace();

        // A failed EPG load only hides the spinner and shows no message; a failed favorite request
        // shows an error.
        switch (event.getRequestId()) {
            case 10401:
                this.loading.setVisibility(View.GONE);
                break;
            case 10402:
                showError(event.getError(), event.getError().getMessage());
                break;
        }

    }

    //this method shall receive the messages of the server and act accordingly
    //basically it shall open the epg player in the case should_play has been set to true
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        switch (event.getRequestId()) {
            case 10401:
                //assign the entries to the recycler view adapter
                EpgResponse response = (EpgResponse) event;
                adapter.setEntries(response.getData().getEntries());
                this.loading.setVisibility(View.GONE);
                // shouldPlay is cleared before opening the player, so a later reload of the same
                // entries does not open it again.
                if (shouldPlay) {
                    shouldPlay = false;
                    openEpgPlayer(response);
                }
                break;

            case 10402:
                invalidateOptionsMenu();
                break;

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Items handled here return true; any other item is passed to super.
        boolean retValue = true;

        switch (item.getItemId()) {
            case R.id.action_favorite:
                toggleFavorite();
                break;
            case R.id.action_share:
                shareEpg();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_search:
                Intent searchIntent = new Intent(this, SearchActivity.class);
                startActivity(searchIntent);
                break;
            default:
                retValue = super.onOptionsItemSelected(item);
                break;
        }

        return retValue;
    }

    //store the state of this activity
    //so we could recover the data on a later onCreate()
    @Override
    public void onSaveInstanceState(Bundle outState) {

        // These values are read back in readArguments on a restore.
        outState.putInt(CHANNEL_ID, channelId);
        outState.putLong(CHANNEL_TS, channelTimeStamp);
        outState.putBoolean(SHOULD_PLAY, shouldPlay);
        outState.putInt(TIME_TO_SHIFT, timeToShift);

        super.onSaveInstanceState(outState);
    }

    //registers the activity to the event bus to receive the messages
    @Override
    protected void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    //unregisters the activity from the event bus
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
