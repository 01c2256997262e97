/*
 * Builds a search screen that matches a query against a channel list cached on the device and also
 * sends the query to the server, with both sets of results shown in one channel adapter. onCreate
 * reads the cached list, binds the views and fills the recent-search list. The query then arrives
 * either from the toolbar SearchView, once it is longer than two characters, or from tapping a
 * history entry through applyQuery. The local filter returns its matches through an Rx subscriber,
 * and the server result comes back as ResponseEvent or ErrorEvent objects on the EventBus. Each
 * path hides the loading indicator and recomputes the empty-state text from the adapter's total
 * count.
 */
package tv.perception.android.aio.ui.activity;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.logic.storage.HistoryManager;
import com.elvedor.aio.logic.search.SearchHistoryEntry;
import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.network.model.request.ChannelSearchRequest;
import com.elvedor.aio.logic.network.model.response.SearchResponseEvent;
import com.elvedor.aio.logic.util.Logger;
import com.elvedor.aio.logic.util.NetworkUtils;
import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelListModel;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.adapter.SearchHistoryAdapter;
import tv.perception.android.aio.ui.adapter.VODChannelAdapter;
import tv.perception.android.aio.ui.listener.SearchCallback;
import tv.perception.android.aio.ui.widget.ItemSpacingDecoration;

public class SearchActivity extends BaseActivity implements SearchCallback {

    /**
     * Tags the server search request so the two event handlers below can tell its response or
     * error apart from other events on the bus.
     */
    private static final int REQUEST_ID_SEARCH = 1120001;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.root_history)
    View historyRoot;
    @BindView(R.id.rv_list)
    RecyclerView historyList;
    @BindView(R.id.title)
    TextView historyTitle;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.txt_empty_view)
    TextView emptyView;
    @BindView(R.id.rootView)
    CoordinatorLayout rootView;
    @BindInt(R.integer.grid_col)
    int column;

    /**
     * Channel list read from ChannelRepository before the layout is built, then filtered by name
     * for each query.
     */
    private List<ChannelListElementModel> channels;

    private VODChannelAdapter channelAdapter;
    private SearchHistoryAdapter historyAdapter;
    private HistoryManager historyManager;

    /**
     * Assigned only in onCreateOptionsMenu, so applyQuery depends on the menu having been created.
     */
    SearchView searchView;

    /**
     * Holds the most recent local filtering chain so onDestroy can stop it; each new query
     * replaces the stored value.
     */
    private Subscription subscription;

    /**
     * Runs the local name filter only when NetworkUtils reports a connection; otherwise it shows
     * the connection message on rootView with a retry action.
     */
    private void searchOffline(final String query) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            filterLocalChannels(query);
        } else {
            handleError(this, new IOException(getResources().getString(R.string.msg_check_internet_connection)), rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry();
                }
            });
        }
    }

    /**
     * Filters the cached channel list by name and shows the matches.
     */
    private void filterLocalChannels(final String query) {
        // Keeps each cached channel whose name contains the query as a case-sensitive substring,
        // so "News" matches "World News" but not "world news"; the subscriber receives the matches
        // as one list.
        subscription = Observable.just(query)
                .b(new Func1<String, Observable<ChannelListElementModel>>() {
                    @Override
                    public Observable<ChannelListElementModel> call(String query) {
                        return Observable
                                .from(channels)
                                .a(new Func1<ChannelListElementModel, Boolean>() {
                                    @Override
                                    public Boolean call(ChannelListElementModel model) {
                                        return model.getName().contains(query);
                                    }
                                });
                    }
                })
                .e()
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .b(new Subscriber<List<ChannelListElementModel>>() {

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        handleError(SearchActivity.this, e, rootView, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                retry();
                            }
                        });
                        // The loading indicator is hidden after the error is shown, so a failed
                        // filter does not leave it spinning.
                        loading.setVisibility(View.GONE);
                    }

                    // A null or empty list clears the local results. The empty text appears only
                    // when the adapter's total is zero and the history panel is hidden: zero
                    // matches with history visible shows nothing, while zero matches with history
                    // gone shows the text.
                    public void showResults(List<ChannelListElementModel> models) {
                        if (models != null && models.size() > 0) {
                            channelAdapter.setChannels(models);
                        } else {
                            channelAdapter.clearChannels();
                        }
                        loading.setVisibility(View.GONE);
                        Logger.log("SearchActivity", ">>offlineSearch<< adapter.getCurrentItemCount() : " + channelAdapter.getTotalCount());
                        emptyView.setVisibility(channelAdapter.getTotalCount() == 0 && historyRoot.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(List<ChannelListElementModel> channelListElementModels) {
                        showResults(channelListElementModels);
                    }
                });
    }

    /**
     * Queues a ChannelSearchRequest tagged REQUEST_ID_SEARCH; its outcome comes back later as a
     * ResponseEvent or ErrorEvent, handled by the onMessageEvent methods.
     */
    private void searchOnline(String query) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            RequestManager.getInstance(getApplicationContext())
                    .addRequest(new ChannelSearchRequest(REQUEST_ID_SEARCH, query));
        } else {
            handleError(this, new IOException(getResources().getString(R.string.msg_check_internet_connection)), rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry();
                }
            });
        }
    }

    /**
     * With no cached list there is nothing to filter, so the activity finishes instead of opening.
     */
    private void loadChannels() {
        ChannelListModel model = ChannelRepository.getChannelList();
        if (model != null) {
            channels = model.getChannels();
        } else {
            finish();
        }
    }

    /**
     * Reached from the history adapter, which receives this activity as its SearchCallback. It
     * hides history, shows loading, puts the tapped query into the SearchView with submit set, and
     * then runs both searches.
     */
    @Override
    public void applyQuery(String query) {
        loading.setVisibility(View.VISIBLE);
        historyRoot.setVisibility(View.GONE);
        searchView.setQuery(query, true);
        searchOffline(query);
        searchOnline(query);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // The empty title leaves the toolbar to the SearchView.
        setTitle("");
    }

    @Override
    public void retry() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Channels are loaded before super.onCreate, and a finish() there does not stop the rest
        // of this method from running.
        loadChannels();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        setupToolbar();
        // The channel grid uses the column count bound from the grid_col resource.
        channelAdapter = new VODChannelAdapter(this, column);
        recyclerView.setAdapter(channelAdapter);
        historyManager = new HistoryManager(this);
        historyList.addItemDecoration(new ItemSpacingDecoration(this));
        // Seeds the list with the stored history and passes this activity as the callback, so
        // tapping an entry leads to applyQuery.
        historyAdapter = new SearchHistoryAdapter(this, historyManager.getHistory(), this);
        historyList.setAdapter(historyAdapter);
        historyTitle.setText(R.string.title_recent_search);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
        if (searchManager != null) {
            // Links the SearchView to this activity's searchable configuration, and does so only
            // when the system SearchManager is available.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(new ComponentName(getApplicationContext(), SearchActivity.class)));
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A non-empty submitted query is saved both in the persistent HistoryManager and
                // in the visible adapter; returning false leaves the SearchView's default submit
                // handling in place.
                if (!TextUtils.isEmpty(query)) {
                    SearchHistoryEntry entry = new SearchHistoryEntry(query);
                    historyManager.addEntry(entry);
                    historyAdapter.addToHistory(entry);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Searching starts above two characters: "abc" runs both searches, while "ab" or
                // an empty box shows the history panel and hides the empty text.
                if (!TextUtils.isEmpty(query) && query.length() > 2) {
                    historyRoot.setVisibility(View.GONE);
                    loading.setVisibility(View.VISIBLE);
                    searchOnline(query);
                    searchOffline(query);
                } else {
                    historyRoot.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // Removes the width cap so the expanded SearchView can span the whole toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);


        // expand the search view and give it the focus
        MenuItemCompat.b(menu.findItem(R.id.search));
        searchView.setIconifiedByDefault(true);
        searchView.setIconified(false);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Stops the local filter chain so a late result cannot reach views after the activity is
        // destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * If a request errored out. handle the error
     *
     * @param event {@link ErrorEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ErrorEvent event) {
        event.getError().printStackTrace();
        // Only errors tagged with the search id are shown to the user; errors for other ids are
        // just printed.
        switch (event.getRequestId()) {
            case REQUEST_ID_SEARCH:
                handleError(this, event.getError(), rootView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retry();
                    }
                });
                loading.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * This event is called when a response is ready to be delivered. it is up
     * to determine which request was sent and what should be done with the
     * response
     *
     * @param event {@link ResponseEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, so views are updated directly. A
        // response tagged with the search id is cast to SearchResponseEvent.
        switch (event.getRequestId()) {
            case REQUEST_ID_SEARCH:
                SearchResponseEvent e = ((SearchResponseEvent) event);
                // A missing result or missing contents clears the server results while leaving the
                // local matches in the adapter.
                if (e.getResult() != null && e.getResult().getContents() != null) {
                    channelAdapter.setVideos(e.getResult().getContents());
                } else {
                    channelAdapter.clearVideos();
                }
                loading.setVisibility(View.GONE);
                Logger.log("SearchActivity", ">>onlineSearch<< adapter.getCurrentItemCount() : " + channelAdapter.getTotalCount());
                // Uses the same empty-state rule as the local path, so whichever result arrives
                // last sets the final state.
                emptyView.setVisibility(channelAdapter.getTotalCount() == 0 && historyRoot.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            // The toolbar home button acts as back; every other item goes to the superclass, whose
            // answer is returned.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onStart() {
        // The EventBus call here runs before super.onStart, and the matching call in onStop runs
        // after super.onStop, so the two bracket the started state.
        EventBus.getDefault().a(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().b(this);
    }
}
