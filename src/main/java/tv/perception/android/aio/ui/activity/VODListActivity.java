/*
 * Shows the items of one video-on-demand category in a RecyclerView, fetching them through
 * RequestManager and filling VODTwoStateAdapter as replies arrive on the EventBus. Arguments come
 * from the createIntent extras or from saved state. onCreate binds the views, restores the
 * arguments and builds the list, and onResume calls retry to send the first request while the
 * adapter is empty. When the vodType flag is false, the list pages in blocks of 48 through
 * PageScrollListener, and the menu offers a sort order and a layout toggle, both persisted in
 * Preferences. Responses and errors are handled only when their request id equals jobId.
 */
package tv.perception.android.aio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.jobs.vod.requests.CategoryRequest;
import com.elvedor.aio.logic.jobs.vod.responses.CategoryResponse;
import com.elvedor.aio.logic.storage.Preferences;
import com.elvedor.aio.logic.util.NetworkUtils;

import java.io.IOException;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.adapter.VODTwoStateAdapter;
import tv.perception.android.aio.ui.widget.ItemSpacingDecoration;
import tv.perception.android.aio.ui.widget.PageScrollListener;

public class VODListActivity extends BaseActivity {

    /**
     * Column count that toggleView applies when it leaves single-column mode. It is read from
     * resources when the views are bound.
     */
    @BindInt(R.integer.grid_col)
    int spanCount;
    @BindView(R.id.root)
    CoordinatorLayout rootView;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;
    private VODTwoStateAdapter adapter;
    /**
     * sortType is set only for lists whose flag is false, or later by a sort menu item. For flag
     * lists it stays null.
     */
    private String vodId, vodName, sortType;
    private boolean vodTypeFlag, gridViewEnabled;
    /**
     * One-based page index. retry derives the requested item range from it.
     */
    private int currentPage = 1;
    /**
     * Passed as the first argument of every CategoryRequest and compared with getRequestId in both
     * event handlers, so replies to other requests are ignored.
     */
    private Integer jobId = 0;
    private PageScrollListener scrollListener;

    /**
     * The random jobId is seeded with the current time, so each opened list tags its requests with
     * its own id. contentType is stored under the "vodType" key.
     */
    public static Intent createIntent(Context context, String vodId, String vodName, boolean contentType) {
        Intent intent = new Intent(context, VODListActivity.class);
        intent.putExtra("vodId", vodId);
        intent.putExtra("vodName", vodName);
        intent.putExtra("vodType", contentType);
        intent.putExtra("jobId", new Random(System.currentTimeMillis()).nextInt());
        return intent;
    }

    /**
     * On first creation the values come from the intent extras. After recreation, id, name and
     * flag come from the saved bundle, while jobId is still read from the intent, which the
     * activity keeps across recreation.
     */
    private void restoreArguments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            vodId = getIntent().getStringExtra("vodId");
            vodName = getIntent().getStringExtra("vodName");
            vodTypeFlag = getIntent().getBooleanExtra("vodType", false);
            jobId = getIntent().getIntExtra("jobId", 0);
        } else {
            vodId = savedInstanceState.getString("vodId");
            vodName = savedInstanceState.getString("vodName");
            vodTypeFlag = savedInstanceState.getBoolean("vodType", false);
            jobId = getIntent().getIntExtra("jobId", 0);
        }
        // Sort order and view mode are loaded only for non-flag lists, defaulting to BY_RELEVANCE
        // and true.
        if (!vodTypeFlag) {
            sortType = Preferences.getString("sortType", "BY_RELEVANCE");
            gridViewEnabled = Preferences.getBoolean("viewType", true);
        }
    }

    private void setupToolbar4() {
        super.setupToolbar();
        setTitle(vodName);
    }

    private void setupRecyclerView() {

        // Flag lists use a plain vertical list. The others start with a one-span
        // GridLayoutManager, which toggleView later casts to and resizes; this works because
        // GridLayoutManager extends LinearLayoutManager.
        LinearLayoutManager layoutManager = vodTypeFlag ? new LinearLayoutManager(this) :
                new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setHasFixedSize(true);
        if (!vodTypeFlag) {

            // Each page change stores the new page and calls retry, so the next block of 48 is
            // requested and appended through addContents.
            scrollListener = new PageScrollListener(layoutManager) {

                @Override
                public void onPageChanged(int newPage) {
                    currentPage = newPage;
                    retry();
                }
            };

            recyclerView.addOnScrollListener(scrollListener);
        } else {
            // Flag lists get no paging listener, only item spacing, so they fetch just page 1
            // (items 0 to 48).
            recyclerView.addItemDecoration(new ItemSpacingDecoration(this));
        }

        adapter = new VODTwoStateAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    /**
     * Flips the mode, persists it and invalidates the menu so the icon is redrawn. When true, the
     * list uses 1 span and the horizontal row layout; when false, it uses spanCount columns and
     * the grid layout. The GridLayoutManager cast holds because action_view is visible only for
     * non-flag lists. Setting the adapter again makes the rows be re-created with the new layout
     * ids.
     */
    private void toggleView() {
        gridViewEnabled = !gridViewEnabled;
        Preferences.putBoolean("viewType", gridViewEnabled);
        invalidateOptionsMenu();

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        ((GridLayoutManager) layoutManager).setSpanCount(gridViewEnabled ? 1 : spanCount);

        int horizontalLayoutId = R.layout.row_list_vod_content_horizontal;
        int verticalLayoutId = R.layout.row_list_default_grid;
        int headerLayoutId = R.layout.row_list_vod_sub_category;
        adapter.setLayoutIds(gridViewEnabled ? horizontalLayoutId : verticalLayoutId, headerLayoutId);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Resets the list to page 1, clears the loaded items and resets the scroll listener so paging
     * starts over. It then refreshes the checked menu item and fetches the first page in the new
     * order.
     */
    private void changeSortOrder() {
        Preferences.putString("sortType", sortType);
        currentPage = 1;
        adapter.clearContents();
        scrollListener.reset();
        invalidateOptionsMenu();
        retry();
    }

    @Override
    public void retry() {
        // Example: page 3 requests items 96 to 144. When offline, an error is shown whose click
        // handler calls retry again.
        if (NetworkUtils.isConnected(this)) {
            // Pages hold 48 items each
            RequestManager.getInstance(getApplicationContext()).send(new CategoryRequest(jobId, vodId, (currentPage - 1) *
                    48, currentPage * 48, sortType, vodTypeFlag));
        } else {
            handleError(this, new IOException(getResources().getString(R.string.msg_check_internet_connection)), rootView,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            retry();
                        }
                    });
        }
    }

    /**
     * Maps sortType to its menu item. BY_RELEVANCE and any unlisted value fall back to
     * action_relevance. It is called only for non-flag lists, where sortType is not null.
     */
    public int getSortMenuId() {
        int sortMenuId = R.id.action_relevance;
        switch (sortType) {
            case "BY_DATE_ADDED":
                sortMenuId = R.id.action_date;
                break;
            case "BY_TITLE_ASCENDING":
                sortMenuId = R.id.action_alphabetic_sort;
                break;
            case "BY_TITLE_DESCENDING":
                sortMenuId = R.id.action_alphabetic_reverse;
                break;
            case "BY_YEAR":
                sortMenuId = R.id.action_year;
                break;
        }
        return sortMenuId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Binding must follow setContentView so the ids resolve, and it must precede
        // setupRecyclerView, which uses recyclerView.
        ButterKnife.bind(this);
        restoreArguments(savedInstanceState);
        setupToolbar4();
        setupRecyclerView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_vod_list, menu);

        if (vodTypeFlag) {
            menu.findItem(R.id.action_filter_list).setVisible(false);
            menu.findItem(R.id.action_view).setVisible(false);
        } else {
            menu.findItem(R.id.action_filter_list).setVisible(true);

            MenuItem viewItem = menu.findItem(R.id.action_view);
            viewItem.setVisible(true);
            viewItem.setIcon(gridViewEnabled ? R.drawable.ic_list_white : R.drawable.ic_view_module);

            // Marks the item of the current sort order as checked.
            MenuItem sortItem = menu.findItem(getSortMenuId());
            sortItem.setChecked(true);
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent message) {
        // Hides the spinner on an error for this list's own request.
        if (message.getRequestId() == jobId) {
            hideLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent message) {
        if (message.getRequestId() == jobId) {
            // Assumes any ResponseEvent carrying this jobId is a CategoryResponse. The spinner is
            // hidden when either part is non-null; if both are null, it stays visible.
            CategoryResponse category = (CategoryResponse) message;
            if (category.getData().getSubcategories() != null) {
                adapter.addSubCategories(category.getData().getSubcategories());
                hideLoading();
            }
            if (category.getData().getContents() != null) {
                adapter.addContents(category.getData().getContents());
                hideLoading();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.action_view:
                toggleView();
                break;
            case R.id.action_relevance:
                sortType = "BY_RELEVANCE";
                changeSortOrder();
                break;
            case R.id.action_date:
                sortType = "BY_DATE_ADDED";
                changeSortOrder();
                break;
            case R.id.action_alphabetic_sort:
                sortType = "BY_TITLE_ASCENDING";
                changeSortOrder();
                break;
            case R.id.action_alphabetic_reverse:
                sortType = "BY_TITLE_DESCENDING";
                changeSortOrder();
                break;
            case R.id.action_year:
                sortType = "BY_YEAR";
                changeSortOrder();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches only when nothing is loaded yet, so returning to a filled list does not request
        // it again.
        if (adapter.getItemCount() == 0) {
            retry();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("vodId", vodId);
        outState.putString("vodName", vodName);
        outState.putBoolean("vodType", vodTypeFlag);
        outState.putInt("jobId", jobId);
    }

    @Override
    public void onStart() {
        // Events are received only between onStart and onStop. A reply arriving while the activity
        // is stopped is not handled, but onResume requests again if the list is still empty.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
