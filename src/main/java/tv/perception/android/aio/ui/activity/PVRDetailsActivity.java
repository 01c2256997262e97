/*
 * Shows one recorded programme and lets the user rename it, delete it, create an album, add it to
 * an album, and start playback. The recording comes in as one of two model types, read from the
 * launching Intent or from saved state into pvrRecording or extendedRecording, and every action
 * reads whichever one is set. Each action sends a request through RequestManager tagged with a
 * fixed request id. Results come back as EventBus events, which the onMessageEvent handlers route
 * by that same id to update the name, append to the album adapter or close the screen. Events
 * arrive only between onStart and onStop, while the activity is registered.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.logic.util.ImageLoader;
import com.elvedor.aio.logic.util.NetworkUtils;
import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.pvr.response.AlbumCreatedEvent;
import com.elvedor.aio.logic.api.pvr.response.AlbumRecordingsEvent;
import com.elvedor.aio.logic.api.pvr.response.RecordingRenamedEvent;
import com.elvedor.aio.logic.api.pvr.request.AddToAlbumRequest;
import com.elvedor.aio.logic.api.pvr.request.CreateAlbumRequest;
import com.elvedor.aio.logic.api.pvr.request.DeleteRecordingRequest;
import com.elvedor.aio.logic.api.pvr.request.UpdateRecordingRequest;
import com.elvedor.aio.webservices.perception.models.client.Other.ExtendedPvrRecordingMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrAlbumMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrRecordingMobileModel;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.AlbumClickListener;
import tv.perception.android.aio.ui.listener.DialogActionListener;
import tv.perception.android.aio.ui.listener.TextDialogListener;
import tv.perception.android.aio.ui.adapter.PvrAlbumAdapter;
import tv.perception.android.aio.ui.fragment.dialogs.EditTextDialog;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;
import tv.perception.android.aio.ui.widget.SpacingItemDecoration;

public class PVRDetailsActivity extends BaseActivity implements AlbumClickListener {
    @BindView(R.id.albume_list)
    RecyclerView albumList;
    @BindView(R.id.title_channel_date)
    TextView channelDate;
    @BindView(R.id.txt_channel_title)
    TextView channelName;
    @BindView(R.id.txt_channel_time)
    TextView channelTime;
    @BindView(R.id.img_content)
    ImageView imgContent;
    /**
     * restoreRecording sets at most one of these, and pvrRecording takes precedence. The action
     * methods read pvrRecording when it is non-null and otherwise extendedRecording, so one of the
     * two must be set before any action runs.
     */
    ExtendedPvrRecordingMobileModel extendedRecording;
    PvrRecordingMobileModel pvrRecording;
    /**
     * Stays null until bindRecordingViews finds a model. The album response branches append to it,
     * so it must exist before those responses arrive.
     */
    PvrAlbumAdapter albumAdapter;

    @BindView(R.id.rootView)
    CoordinatorLayout rootView;
    @BindView(R.id.checkbox)
    CheckBox shareCheckbox;
    @BindView(R.id.txt_name)
    TextView txtContentName;
    @BindView(R.id.txt_duration)
    TextView txtDuration;

    /**
     * The extra key must match the second key restoreRecording falls back to.
     */
    public static Intent createExtendedIntent(Context context, ExtendedPvrRecordingMobileModel extendedPvrRecordingMobileModel) {
        Intent intent = new Intent(context, PVRDetailsActivity.class);
        intent.putExtra("pvrObjectExtended", extendedPvrRecordingMobileModel);
        return intent;
    }

    /**
     * restoreRecording checks this key first.
     */
    public static Intent createIntent(Context context, PvrRecordingMobileModel pvr) {
        Intent intent = new Intent(context, PVRDetailsActivity.class);
        intent.putExtra("pvrObject", pvr);
        return intent;
    }

    /**
     * On first launch the Intent extras are read; after recreation the saved Bundle is read
     * instead. In both cases the plain model under "pvrObject" wins, and the extended model is
     * read only when the plain one is absent. If neither key is present, both fields stay null and
     * bindRecordingViews fills nothing.
     */
    private void restoreRecording(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            this.pvrRecording = (PvrRecordingMobileModel) getIntent().getSerializableExtra("pvrObject");
            if (this.pvrRecording == null) {
                this.extendedRecording = (ExtendedPvrRecordingMobileModel) getIntent().getSerializableExtra("pvrObjectExtended");
                return;
            }
            return;
        }
        this.pvrRecording = (PvrRecordingMobileModel) savedInstanceState.getSerializable("pvrObject");
        if (this.pvrRecording == null) {
            this.extendedRecording = (ExtendedPvrRecordingMobileModel) savedInstanceState.getSerializable("pvrObjectExtended");
        }
    }

    /**
     * The request is sent only when a connection is reported. Otherwise a connection error is
     * shown whose action calls retry, which closes this screen. Id 1220002 ties the reply to the
     * rename branch of onMessageEvent.
     */
    private void sendRecordingUpdate(String recordingName, int recordingId, boolean isShared, boolean isRepeatPeriodically) {
        if (NetworkUtils.isInternetAvailable(this)) {
            RequestManager.getInstance(getApplicationContext()).execute(new UpdateRecordingRequest(Integer.valueOf(1220002), recordingId, recordingName, isShared, isRepeatPeriodically));
            return;
        }
        handleError(this, new IOException(getResources().getString(R.string.msg_check_internet_connection)), this.rootView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PVRDetailsActivity.this.retry();
            }
        });
    }

    /**
     * Id 1220001. On success, the response branch builds a new album model from the reply and
     * appends it to the adapter.
     */
    private void sendCreateAlbum(String albumName) {
        if (NetworkUtils.isInternetAvailable(this)) {
            RequestManager.getInstance(getApplicationContext()).execute(new CreateAlbumRequest(Integer.valueOf(1220001), albumName));
            return;
        }
        handleError(this, new IOException(getResources().getString(R.string.msg_check_internet_connection)), this.rootView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PVRDetailsActivity.this.retry();
            }
        });
    }

    /**
     * Id 1220004. The recording id comes from pvrRecording if set, otherwise from
     * extendedRecording, so one of them must be non-null.
     */
    private void sendAddRecordingToAlbum(String albumId) {
        if (NetworkUtils.isInternetAvailable(this)) {
            RequestManager.getInstance(getApplicationContext()).execute(new AddToAlbumRequest(Integer.valueOf(1220004), albumId, this.pvrRecording != null ? this.pvrRecording.getRecordingId() : this.extendedRecording.getRecordingId()));
            return;
        }
        handleError(this, new IOException(getResources().getString(R.string.msg_check_internet_connection)), this.rootView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PVRDetailsActivity.this.retry();
            }
        });
    }

    /**
     * Only the name is new. The id, shared flag and periodic flag are taken from the current model
     * (pvrRecording first), so the update sends the model's existing values for them.
     */
    private void sendRenameRecording(String newName) {
        sendRecordingUpdate(newName, this.pvrRecording != null ? this.pvrRecording.getRecordingId() : this.extendedRecording.getRecordingId(), this.pvrRecording != null ? this.pvrRecording.isShared() : this.extendedRecording.isShared(), this.pvrRecording != null ? this.pvrRecording.isPeriodic() : this.extendedRecording.isPeriodic());
    }

    private void initToolbar() {
        super.setupToolbar();
        setTitle(R.string.title_record);
    }

    /**
     * Fills the header from whichever model is present. The end of the time range is start plus
     * duration; for example, a start of 1000 and a duration of 600 give 1000 to 1600 before
     * formatting. The album adapter is built from the model's album list, and this activity, an
     * AlbumClickListener, is passed to it.
     */
    private void bindRecordingViews() {
        if (this.pvrRecording != null) {
            ImageLoader.load(this, this.imgContent, this.pvrRecording.getImageUrl());
            this.channelName.setText(this.pvrRecording.getChannelName());
            this.channelDate.setText(DateFormatter.formatDate(this.pvrRecording.getStartTimestamp()));
            this.txtDuration.setText(DateFormatter.formatDuration(this, this.pvrRecording.getDuration()));
            this.channelTime.setText(DateFormatter.formatTimeRange(this.pvrRecording.getStartTimestamp(), this.pvrRecording.getStartTimestamp() + this.pvrRecording.getDuration()));
            this.txtContentName.setText(this.pvrRecording.getName());
            this.shareCheckbox.setChecked(this.pvrRecording.isShared());
            this.albumAdapter = new PvrAlbumAdapter(this, this.pvrRecording.getAlbums(), R.layout.row_list_pvr_album2, this);
            this.albumList.setAdapter(this.albumAdapter);
            this.albumList.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.space_4)));
        } else if (this.extendedRecording != null) {
            ImageLoader.load(this, this.imgContent, this.extendedRecording.getImageUrl());
            this.channelName.setText(this.extendedRecording.getChannelName());
            this.channelDate.setText(DateFormatter.formatDate(this.extendedRecording.getStartTimestamp()));
            this.txtDuration.setText(DateFormatter.formatDuration(this, this.extendedRecording.getDuration()));
            this.channelTime.setText(DateFormatter.formatTimeRange(this.extendedRecording.getStartTimestamp(), this.extendedRecording.getStartTimestamp() + this.extendedRecording.getDuration()));
            this.txtContentName.setText(this.extendedRecording.getName());
            this.shareCheckbox.setChecked(this.extendedRecording.isShared());
            this.albumAdapter = new PvrAlbumAdapter(this, this.extendedRecording.getAlbums(), R.layout.row_list_pvr_album2, this);
            this.albumList.setAdapter(this.albumAdapter);
            this.albumList.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.space_4)));
        }
    }

    /**
     * Only the positive button sends the delete request; the negative callback does nothing here.
     */
    private void showDeleteConfirmation() {
        LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.setup(Integer.valueOf(R.string.title_delete_recorded_content), Integer.valueOf(R.string.msg_confirm_delete_recorded_item), Integer.valueOf(R.string.action_delete), Integer.valueOf(R.string.action_abort), new DialogActionListener() {
            @Override
            public void onPositiveClick() {
                PVRDetailsActivity.this.sendDeleteRecording();
            }

            @Override
            public void onNegativeClick() {
            }
        });
        loadingDialog.show(e(), "showDialog");
    }

    /**
     * Id 1220003. A successful response finishes the activity.
     */
    private void sendDeleteRecording() {
        if (NetworkUtils.isInternetAvailable(this)) {
            RequestManager.getInstance(getApplicationContext()).execute(new DeleteRecordingRequest(Integer.valueOf(1220003), this.pvrRecording != null ? this.pvrRecording.getRecordingId() : this.extendedRecording.getRecordingId()));
            return;
        }
        handleError(this, new IOException(getResources().getString(R.string.msg_check_internet_connection)), this.rootView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PVRDetailsActivity.this.retry();
            }
        });
    }

    /**
     * The entered text becomes the name of a new album through sendCreateAlbum. The dialog is
     * dismissed as soon as the request is sent, whatever its outcome.
     */
    @OnClick(R.id.btn_add_to_package)
    public void addToPackageClick() {
        final EditTextDialog dialog = new EditTextDialog();
        dialog.setup(R.string.title_add_to_albums, null, R.string.action_add_to_albums, R.string.action_abort, null, new TextDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onTextEntered(String text) {
                PVRDetailsActivity.this.sendCreateAlbum(text);
                dialog.dismiss();
            }
        });
        dialog.show(e(), "ShowDialog");
    }

    /**
     * AlbumClickListener callback. It sends the request that adds the current recording to the
     * album with the given id.
     */
    @Override
    public void onAddToAlbum(String albumId) {
        sendAddRecordingToAlbum(albumId);
    }

    /**
     * Here retry just closes the screen, so the action on every offline error ends the activity
     * rather than resending the request.
     */
    @Override
    public void retry() {
        finish();
    }

    /**
     * The dialog is prefilled with the name currently shown, which can differ from the model's
     * name after a rename response or restored state.
     */
    @OnClick(R.id.btn_edit_name)
    public void onChangeNameClick() {
        final EditTextDialog dialog = new EditTextDialog();
        dialog.setup(R.string.title_change_pvr_name, null, R.string.action_edit_name, R.string.action_abort, this.txtContentName.getText().toString(), new TextDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onTextEntered(String text) {
                PVRDetailsActivity.this.sendRenameRecording(text);
                dialog.dismiss();
            }
        });
        dialog.show(e(), "ShowDialog");
    }

    /**
     * Order matters: ButterKnife must bind the views before bindRecordingViews fills them, and
     * restoreRecording must run before it so a model is present. The saved name is applied last so
     * that it overrides the model's name.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pvr_details);
        ButterKnife.bind(this);
        initToolbar();
        restoreRecording(savedInstanceState);
        bindRecordingViews();
        // The saved name wins because a successful rename updates only the text view, not the
        // model.
        if (savedInstanceState != null && savedInstanceState.getString("recordingName") != null) {
            this.txtContentName.setText(savedInstanceState.getString("recordingName"));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pvr_details, menu);
        return true;
    }

    /**
     * Every error is printed, but only the four known request ids are shown on rootView, with no
     * retry action. Errors for any other id are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        event.getError().printStackTrace();
        switch (event.getRequestId()) {
            case 1220002:
                handleError(this, event.getError(), this.rootView, null);
                return;
            case 1220003:
                handleError(this, event.getError(), this.rootView, null);
                return;
            case 1220004:
                handleError(this, event.getError(), this.rootView, null);
                return;
            case 1220001:
                handleError(this, event.getError(), this.rootView, null);
                return;
            default:
                return;
        }
    }

    /**
     * Each branch casts the event to the subtype expected for its request id. A rename updates
     * only the shown name, a delete closes the screen, and both album replies append to
     * albumAdapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        switch (event.getRequestId()) {
            case 1220002:
                this.txtContentName.setText(((RecordingRenamedEvent) event).getName());
                return;
            case 1220003:
                finish();
                return;
            case 1220004:
                this.albumAdapter.addAlbum(((AlbumRecordingsEvent) event).getAlbum());
                return;
            case 1220001:
                AlbumCreatedEvent albumCreatedEvent = (AlbumCreatedEvent) event;
                // The new album gets the returned id, name and creation time, with 0 and "TV" as
                // the remaining constructor arguments.
                this.albumAdapter.addAlbum(new PvrAlbumMobileModel(albumCreatedEvent.getAlbumId(), albumCreatedEvent.getAlbumName(), 0, "TV", albumCreatedEvent.getCreationTime()));
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Delete asks for confirmation first. The toolbar's home button behaves like Back.
        switch (item.getItemId()) {
            case R.id.action_delete:
                showDeleteConfirmation();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The id comes from the model. The name read from the model is then overwritten with the text
     * view's content, so a rename made on this screen reaches the player.
     */
    @OnClick(R.id.footer_play)
    public void onPlayClick() {
        int id;
        String name;
        if (this.pvrRecording != null) {
            id = this.pvrRecording.getRecordingId();
            name = this.pvrRecording.getName();
        } else {
            id = this.extendedRecording.getRecordingId();
            name = this.extendedRecording.getName();
        }
        name = this.txtContentName.getText().toString();
        startActivity(PVRPlayActivity.createIntent(this, id, name));
    }

    /**
     * Only the non-null model is stored, under the same keys restoreRecording reads, together with
     * the name currently shown.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("recordingName", this.txtContentName.getText().toString());
        if (this.pvrRecording != null) {
            outState.putSerializable("pvrObject", this.pvrRecording);
        }
        if (this.extendedRecording != null) {
            outState.putSerializable("pvrObjectExtended", this.extendedRecording);
        }
    }

    /**
     * Registering before super.onStart and unregistering after super.onStop means main-thread
     * responses reach the activity only while it is started.
     */
    @Override
    public void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
