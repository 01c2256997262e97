/*
 * Lists the recordings of one PVR album and offers delete, share-all and unshare-all actions from
 * the menu; delete and rename are shown only to the album's creator. The album id, name, owner id
 * and ownership flag come from createIntent's extras on first launch, or from the saved instance
 * state after recreation. Each server call goes through RequestManager with its own code: 1210001
 * delete, 1210002 fetch, 1210003 share. Replies arrive on the main thread through EventBus while
 * the activity is started and are handled according to that code. The list is fetched again on
 * every onResume.
 */
package tv.perception.android.aio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvedor.aio.logic.util.NetworkUtils;
import com.elvedor.aio.logic.session.SessionManager;
import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.pvr.response.RecordingsResponse;
import com.elvedor.aio.logic.api.pvr.response.ShareStatusResponse;
import com.elvedor.aio.logic.api.pvr.request.DeleteAlbumRequest;
import com.elvedor.aio.logic.api.pvr.request.FetchRecordingsRequest;
import com.elvedor.aio.logic.api.pvr.request.ShareAllRecordingsRequest;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.adapter.PvrRecordingAdapter;
import tv.perception.android.aio.ui.widget.ItemSpacingDecoration;

public class PvrListActivity extends BaseActivity {

    /**
     * The owner id is sent with the fetch request, and the owner flag decides which menu items are
     * visible.
     */
    public static Intent createIntent(Context ctx, String albumId, String name, long pvrOwnerId, boolean owner) {
        Intent intent = new Intent(ctx, PvrListActivity.class);
        intent.putExtra("albumId", albumId);
        intent.putExtra("pvrName", name);
        intent.putExtra("pvrOwnerID", pvrOwnerId);
        intent.putExtra("isCreatedByOwner", owner);
        return intent;
    }

    @BindView(R.id.root) CoordinatorLayout rootView;
    @BindView(R.id.rv_list) RecyclerView recyclerView;
    @BindView(R.id.loading) ProgressBar loading;
    /**
     * Pixel size of space_8, resolved during binding and used as the list padding on all four
     * sides.
     */
    @BindDimen(R.dimen.space_8) int padding;

    private PvrRecordingAdapter adapter;
    private String albumId;
    private String pvrName;
    private long pvrOwnerId;
    private boolean isCreatedByOwner;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        ButterKnife.bind(this);

        restoreState(savedInstanceState);

        setupToolbarAndTitle();

        setupRecyclerView();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_album_list, menu);

        // Without the creator flag, the delete and rename items are hidden, so only the album's
        // creator can reach deleteAlbum from the menu.
        if (isCreatedByOwner) {
            menu.findItem(R.id.action_delete).setVisible(true);
            menu.findItem(R.id.action_edit_name).setVisible(true);
        }
        else {
            menu.findItem(R.id.action_delete).setVisible(false);
            menu.findItem(R.id.action_edit_name).setVisible(false);
        }

        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            // Search opens SearchActivity with no extras; on return, onResume reloads the list.
            case R.id.action_search:
                startActivity(new Intent(this, SearchActivity.class));
                result = true;
                break;
            // Delete is sent at once, with no confirmation; a 1210001 response then closes this
            // screen.
            case R.id.action_delete:
                deleteAlbum();
                result = true;
                break;
            case R.id.action_enable_share_all_recording:
                shareAllRecordings(true);
                result = true;
                break;
            case R.id.action_disable_share_all_recording:
                shareAllRecordings(false);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * enable is true for the "enable share all" item and false for the "disable" item; the 1210003
     * response reports the resulting share state.
     */
    private void shareAllRecordings(boolean enable) {
        if (NetworkUtils.isOnline(this)) {
            RequestManager.getInstance(getApplicationContext())
                            .send(new ShareAllRecordingsRequest(Integer.valueOf(1210003), albumId, enable));
        }
        else {
            handleError(this,
                    new IOException(getResources().getString(R.string.msg_check_internet_connection)),
                    rootView,
                    new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            retry();
                        }
                    });
        }
    }

    /**
     * A fresh launch reads the intent; recreation reads the bundle written by onSaveInstanceState
     * under the same keys. A missing owner id falls back to the current session user, and a
     * missing flag falls back to false, which hides the owner-only items.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            albumId = getIntent().getStringExtra("albumId");
            pvrName = getIntent().getStringExtra("pvrName");
            pvrOwnerId = getIntent().getLongExtra("pvrOwnerID", SessionManager.getInstance().getUserId());
            isCreatedByOwner = getIntent().getBooleanExtra("isCreatedByOwner", false);
        }
        else {
            albumId = savedInstanceState.getString("albumId");
            pvrName = savedInstanceState.getString("pvrName");
            pvrOwnerId = savedInstanceState.getLong("pvrOwnerID", SessionManager.getInstance().getUserId());
            isCreatedByOwner = savedInstanceState.getBoolean("isCreatedByOwner", false);
        }
    }

    /**
     * The keys must stay identical to those read in restoreState, or values are lost on
     * recreation.
     */
    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("albumId", albumId);
        outState.putString("pvrName", pvrName);
        outState.putLong("pvrOwnerID", pvrOwnerId);
        outState.putBoolean("isCreatedByOwner", isCreatedByOwner);
    }

    private void setupToolbarAndTitle() {
        super.setupToolbar();
        // The album name becomes the title, so a launch without "pvrName" sets a null title.
        setTitle(pvrName);
    }

    private void setupRecyclerView() {
        // Padding with clipToPadding turned off lets items scroll through the padded edge, while
        // the first and last items still rest 8dp in from the border.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(this));
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setClipToPadding(false);
        adapter = new PvrRecordingAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Every offline and error retry action in this activity comes here, so any retry reloads the
     * recordings.
     */
    @Override public void retry() {
        loadRecordings();
    }

    /**
     * This fetches on every resume, which includes the first display after onCreate and returning
     * from another screen.
     */
    @Override public void onResume() {
        super.onResume();
        retry();
    }

    private void loadRecordings() {
        if (NetworkUtils.isOnline(this)) {
            // The spinner is shown only when a request is actually sent; the 1210002 response or
            // error hides it again.
            loading.setVisibility(View.VISIBLE);

            RequestManager.getInstance(getApplicationContext())
                            .send(new FetchRecordingsRequest(Integer.valueOf(1210002), albumId, pvrOwnerId));
        }
        else {
            handleError(this,
                    new IOException(getResources().getString(R.string.msg_check_internet_connection)),
                    rootView,
                    new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            retry();
                        }
                    });
        }
    }

    private void deleteAlbum() {
        if (NetworkUtils.isOnline(this)) {
            RequestManager.getInstance(getApplicationContext())
                            .send(new DeleteAlbumRequest(Integer.valueOf(1210001), albumId));
        }
        else {
            handleError(this,
                    new IOException(getResources().getString(R.string.msg_check_internet_connection)),
                    rootView,
                    new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            retry();
                        }
                    });
        }
    }

    /**
     * Registered before super.onStart and unregistered after super.onStop, so responses arriving
     * while the activity is stopped are not handled.
     */
    @Override protected void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {

        // Response types reuse the request codes passed when sending.
        switch (event.getType()) {
            case 1210001:
                finish();
                break;
            case 1210002:
                // Events with type 1210002 are assumed to be RecordingsResponse; the list inside
                // its recordings container is handed to the adapter.
                adapter.setRecordings(((RecordingsResponse) event).getRecordings().getRecordings());
                loading.setVisibility(View.GONE);
                break;
            case 1210003:
                ShareStatusResponse response = (ShareStatusResponse) event;

                // The share result is shown as a message through handleError with no action,
                // whether or not sharing ended up on.
                if (response.isShared()) {
                    handleError(this,
                            new Exception(getResources().getString(R.string.msg_recording_content_shared_with_others)),
                            rootView,
                            null);
                }
                else {
                    handleError(this,
                            new Exception(getResources().getString(R.string.msg_recording_content_not_shared_with_others)),
                            rootView,
                            null);
                }

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {

        // Every error's stack trace is printed before it is shown.
        event.getThrowable().printStackTrace();

        switch (event.getCode()) {
            case 1210001:
                // Delete failures are shown without a retry action, and the screen stays open.
                handleError(this, event.getThrowable(), rootView, null);
                break;
            case 1210002:
                // Fetch failures offer a retry and also hide the spinner that loadRecordings
                // showed.
                handleError(this, event.getThrowable(), rootView, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        retry();
                    }
                });
                loading.setVisibility(View.GONE);
                break;
            case 1210003:
                // Share failures offer a retry, but it goes through retry(), so it reloads the
                // recordings.
                handleError(this, event.getThrowable(), rootView, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        retry();
                    }
                });
                break;
        }
    }
}
