/*
 * Shows one VOD item and sends the play, resume, favorite and share actions on to other screens or
 * requests. The content id and an auto-play flag come from the intent on first launch, or from
 * saved state after recreation. onResume calls retry, which queues the content load (1250001). The
 * response fills the views and, for a logged-in user, starts a purchase check (1250002). That
 * result sets purchased and redraws the play button, which can auto-play once. Favorite changes
 * send 1250003, and the menu icon is then read again from FavoriteStore. Events arrive over
 * EventBus only while the screen is started.
 */
package tv.perception.android.aio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.util.Analytics;
import com.elvedor.aio.logic.util.ImageLoader;
import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.logic.util.LanguageUtils;
import com.elvedor.aio.logic.util.NetworkUtils;
import com.elvedor.aio.logic.util.ShareUtils;
import com.elvedor.aio.logic.api.RequestManager;
import com.elvedor.aio.logic.api.ErrorEvent;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.network.vod.response.ContentResponse;
import com.elvedor.aio.logic.network.vod.response.ErrorResponse;
import com.elvedor.aio.logic.network.vod.request.FavoriteRequest;
import com.elvedor.aio.logic.network.vod.request.PurchaseCheckRequest;
import com.elvedor.aio.logic.network.vod.request.ContentRequest;
import com.elvedor.aio.logic.storage.FavoriteStore;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiGenreModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiPersonModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ExtendedVodContentMobileModel;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.DialogActionListener;
import tv.perception.android.aio.ui.fragment.dialogs.LoadingDialog;

public class VODDetailsActivity extends BaseActivity {

    @BindView(R.id.img_content)
    ImageView imgContent;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_title_org)
    TextView txtTitleOrg;
    @BindView(R.id.txt_show_genre)
    TextView txtGenere;
    @BindView(R.id.txt_duration)
    TextView txtDuration;
    /**
     * The static labels such as this one are shown only together with their value views.
     */
    @BindView(R.id.txt_duration_static)
    TextView txtStaticDuration;
    @BindView(R.id.txt_director)
    TextView txtDirector;
    @BindView(R.id.txt_director_static)
    TextView txtStaticDirector;
    @BindView(R.id.txt_actor)
    TextView txtActor;
    @BindView(R.id.txt_actor_static)
    TextView txtStaticActor;
    @BindView(R.id.txt_episode_description)
    TextView txtEpisodeDescription;
    /**
     * Passed to handleError as the view that errors are shown against.
     */
    @BindView(R.id.root)
    CoordinatorLayout rootView;
    @BindView(R.id.txt_long_description)
    TextView txtDescription;
    /**
     * When the user is logged in and has purchased, updatePlayButton strikes this text through.
     */
    @BindView(R.id.txt_label1)
    TextView priceLabel;
    /**
     * Kept INVISIBLE from onCreate until updatePlayButton sets its text and icon.
     */
    @BindView(R.id.action_play)
    TextView play;
    @BindView(R.id.action_resume)
    TextView resume;
    /**
     * Hidden once the first content result arrives, whether it succeeded or failed.
     */
    @BindView(R.id.loading)
    ProgressBar loading;

    private LoadingDialog loadingDialog;

    /**
     * Set by populateViews and passed to VODPlayActivity. It is null until content has loaded.
     */
    private String contentTitle;
    /**
     * Set to -1 when neither the intent nor the saved state has the id.
     */
    private int contentId;
    /**
     * Null until the first 1250001 response. purchased can only become true after a later 1250002
     * response, so onPlayClick has content when it uses getPromoClips.
     */
    private ExtendedVodContentMobileModel content;

    private boolean purchased = false;
    /**
     * A one-shot auto-play request. updatePlayButton clears it when it fires, and
     * onSaveInstanceState keeps it, so recreation neither repeats it nor loses it.
     */
    private boolean shouldPlay = false;

    /**
     * The extra keys here must match the ones read in readArguments and written in
     * onSaveInstanceState.
     */
    public static Intent newIntent(Context context, int contentId, boolean shouldPlay) {
        Intent intent = new Intent(context, VODDetailsActivity.class);
        intent.putExtra("contentId", contentId);
        intent.putExtra("should_play", shouldPlay);
        return intent;
    }

    /**
     * Queues the request without a connectivity or login check, because toggleFavorite does both
     * first. Its response only refreshes the options menu.
     */
    private void setFavorite(int videoCategoryId, boolean active) {
        FavoriteRequest request = new FavoriteRequest(1250003, videoCategoryId, active);
        RequestManager.getInstance(getApplicationContext()).addRequest(request);
    }

    /**
     * On a fresh launch the intent is read and a push click is tracked once. After recreation the
     * saved bundle is read instead, so the push is not tracked a second time.
     */
    private void readArguments(Bundle state) {
        if (state == null) {
            contentId = getIntent().getIntExtra("contentId", -1);
            shouldPlay = getIntent().getBooleanExtra("should_play", false);
            String pushId = getIntent().getStringExtra("pushId");

            if (pushId != null) {
                Analytics.getInstance().trackEvent("Push", "Click", pushId, 0);
            }
        } else {
            contentId = state.getInt("contentId", -1);
            shouldPlay = state.getBoolean("should_play", false);
        }
    }

    /**
     * Called only for logged-in users after the content loads. Offline, the purchase check is
     * skipped and the error's listener calls retry, which reloads the content and so checks again.
     */
    private void verifyContent(ExtendedVodContentMobileModel content) {
        if (NetworkUtils.isOnline(this)) {
            checkPurchase(content);
        } else {
            handleError(VODDetailsActivity.this, new IOException(getResources().getString(R.string.msg_check_internet_connection)), rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry();
                }
            });
        }
    }

    private void checkPurchase(ExtendedVodContentMobileModel content) {
        PurchaseCheckRequest request = new PurchaseCheckRequest(1250002, content);
        RequestManager.getInstance(getApplicationContext()).addRequest(request);
    }

    /**
     * Login is checked first, so a logged-out user is sent to login even when offline.
     */
    private void toggleFavorite(boolean active) {
        if (isLoggedIn()) {
            if (NetworkUtils.isOnline(this)) {
                setFavorite(contentId, active);
            } else {
                handleError(VODDetailsActivity.this, new IOException(getResources().getString(R.string.msg_check_internet_connection)), rootView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retry();
                    }
                });
            }
        } else {
            redirectToLogin();
        }
    }

    /**
     * A null message, for example from an exception without one, falls back to the generic
     * try-again text.
     */
    private void showError(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (message == null)
                    handleError(VODDetailsActivity.this, new Exception(getResources().getString(R.string.msg_error_happend_try_again)), rootView, null);
                else
                    handleError(VODDetailsActivity.this, new Exception(message), rootView, null);
            }
        });
    }

    /**
     * The field is set before updatePlayButton runs, because that method reads purchased.
     */
    private void setPurchased(final boolean purchased) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VODDetailsActivity.this.purchased = purchased;
                updatePlayButton();
            }
        });
    }

    private void showLoadingDialog() {
        loadingDialog = new LoadingDialog();
        loadingDialog.setup(R.string.title_please_wait, null, null, null, true, new DialogActionListener() {
            @Override
            public void onPositiveClick() {
            }

            @Override
            public void onNegativeClick() {
            }
        });
        loadingDialog.show(getSupportFragmentManager(), "ShowLoadingDialog");
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isVisible())
            loadingDialog.dismiss();
    }

    /**
     * Picks one of three states. Logged in and purchased gives Play. Logged out gives Register.
     * Logged in but not purchased gives Buy subscription. For "fa" the icon is placed on the
     * right, for "en" on the left, and any other language keeps the current icon. Example: logged
     * in, purchased and shouldPlay true → the price is struck through, Play is shown, shouldPlay
     * becomes false and onPlayClick opens the player.
     */
    private void updatePlayButton() {
        String language = LanguageUtils.getLanguage(getApplicationContext());

        if (isLoggedIn() && purchased) {
            // The strike-through flag is ORed in so the label's other paint flags are kept.
            priceLabel.setPaintFlags(priceLabel.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            if (language.equals("fa"))
                play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_dark, 0);
            else if (language.equals("en"))
                play.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_dark, 0, 0, 0);

            play.setText(getResources().getString(R.string.action_play));
            play.setVisibility(View.VISIBLE);

            if (shouldPlay) {
                // The flag is cleared before onPlayClick, so a later call (every onResume reloads
                // and redraws) does not start playback again.
                shouldPlay = false;
                onPlayClick();
            }
        } else if (!isLoggedIn()) {
            if (language.equals("fa"))
                play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_payment, 0);
            else if (language.equals("en"))
                play.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_payment, 0, 0, 0);

            play.setText(getResources().getString(R.string.action_register));
            play.setVisibility(View.VISIBLE);
        } else {
            if (language.equals("fa"))
                play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_payment, 0);
            else if (language.equals("en"))
                play.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_payment, 0, 0, 0);

            play.setText(getResources().getString(R.string.action_buy_subscription));
            play.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs content to be set; it is called only from the 1250001 response. Each optional section
     * is hidden when its data is empty or missing.
     */
    private void populateViews() {
        contentTitle = content.getTitle();
        if (TextUtils.isEmpty(contentTitle))
            setTitle(R.string.title_details);
        else
            setTitle(contentTitle);

        if (!TextUtils.isEmpty(content.getTitle())) {
            txtTitle.setText(content.getTitle());
            txtTitle.setVisibility(View.VISIBLE);
        } else {
            txtTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content.getImage())) {
            ImageLoader.load(this, imgContent, content.getImage());
        } else {
            imgContent.setVisibility(View.GONE);
        }

        if (content.getShow() != null && !TextUtils.isEmpty(content.getShow().getOriginalTitle())) {
            txtTitleOrg.setText(content.getShow().getOriginalTitle());
            txtTitleOrg.setVisibility(View.VISIBLE);
        } else {
            txtTitleOrg.setVisibility(View.GONE);
        }

        if (content.getShow() != null) {
            if (content.getShow().getGenres() != null) {
                txtGenere.setVisibility(View.VISIBLE);
                // Cleared before appending, because the load runs again on every resume and the
                // text would otherwise pile up. Each name is followed by a tab. A non-null empty
                // genre array leaves the view visible but empty.
                txtGenere.setText("");
                for (ApiGenreModel generes : content.getShow().getGenres())
                    txtGenere.append(generes.getName() + "\t");
            } else {
                txtGenere.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(content.getShow().getLongDescription())) {
                txtDescription.setText(content.getShow().getLongDescription());
                txtDescription.setVisibility(View.VISIBLE);
            } else {
                txtDescription.setVisibility(View.GONE);
            }

            if (content.getShow().getPeople() != null) {
                ApiPersonModel[] people = content.getShow().getPeople();
                if (people != null && people.length > 0) {
                    // Cleared for the same reason as the genres. These views are only ever made
                    // visible here, and any role other than ACTOR or DIRECTOR is ignored. Example:
                    // a person with types ACTOR and DIRECTOR is appended to both lines.
                    txtActor.setText("");
                    txtDirector.setText("");
                    for (ApiPersonModel row : people) {
                        for (String role : row.getType()) {
                            if (role.equals("ACTOR")) {
                                txtStaticActor.setVisibility(View.VISIBLE);
                                txtActor.setVisibility(View.VISIBLE);
                                txtActor.append(row.getName() + " " + row.getSurname() + "\t");
                            } else if (role.equals("DIRECTOR")) {
                                txtStaticDirector.setVisibility(View.VISIBLE);
                                txtDirector.setVisibility(View.VISIBLE);
                                txtDirector.append(row.getName() + " " + row.getSurname() + "\t");
                            }
                        }
                    }
                }
            }

            if (content.getShow().getEpisode() != null) {
                txtEpisodeDescription.setVisibility(View.VISIBLE);
                txtEpisodeDescription.setText(content.getShow().getEpisode().getEpisodeDescription());
            } else {
                txtEpisodeDescription.setVisibility(View.GONE);
            }
        }

        // A duration of 0 hides both the label and the value.
        if (content.getDuration() != 0) {
            txtDuration.setText(DateFormatter.formatDuration(this, content.getDuration()));
            txtStaticDuration.setVisibility(View.VISIBLE);
            txtDuration.setVisibility(View.VISIBLE);
        } else {
            txtStaticDuration.setVisibility(View.GONE);
            txtDuration.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content.getPriceLabel())) {
            priceLabel.setVisibility(View.VISIBLE);
            priceLabel.setText(content.getPriceLabel());
        } else {
            priceLabel.setVisibility(View.GONE);
        }

        // A non-zero last played position shows the resume action.
        if (content.getLastPlayedPosition() != 0)
            resume.setVisibility(View.VISIBLE);
        else
            resume.setVisibility(View.GONE);
    }

    /**
     * Reads FavoriteStore on each call. The result decides both the menu icon and which way
     * toggleFavorite goes.
     */
    private boolean isFavorite() {
        return new FavoriteStore().contains(contentId);
    }

    private void shareContent() {
        if (content != null) {
            // The link is built from the loaded content's id, so nothing is shared before the load
            // completes.
            ShareUtils.shareText(this, getString(R.string.pl_share_vod_url, content.getId()));
        }
    }

    /**
     * This is also the normal load path, because onResume calls it. The request asks for a
     * one-element id array. Offline, the error's listener calls retry again.
     */
    @Override
    public void retry() {
        if (NetworkUtils.isOnline(this)) {
            showLoadingDialog();
            RequestManager.getInstance(getApplicationContext()).addRequest(new ContentRequest(1250001, new Integer[]{contentId}));
        } else {
            handleError(VODDetailsActivity.this, new IOException(getResources().getString(R.string.msg_check_internet_connection)), rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vod_details);
        ButterKnife.bind(this);

        super.setupToolbar();
        // INVISIBLE keeps the button's space in the layout until a state is known.
        play.setVisibility(View.INVISIBLE);

        // Only the arguments are read here; the content is loaded in onResume.
        readArguments(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_vod_details, menu);
        // After a favorite response, invalidateOptionsMenu causes this icon to be read from the
        // store again.
        menu.findItem(R.id.action_favorite).setIcon(isFavorite() ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
        return true;
    }

    // Request codes: 1250001 loads the content, 1250002 checks the purchase, 1250003 sets the favorite
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        event.getError().printStackTrace();

        switch (event.getCode()) {
            case 1250001:
                handleError(VODDetailsActivity.this, event.getError(), rootView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retry();
                    }
                });

                // On a failed load both the spinner and the dialog are hidden, and the error's
                // listener offers a reload.
                loading.setVisibility(View.GONE);
                hideLoadingDialog();
                break;
            case 1250002:
                // A failed purchase check or favorite change only shows the message; purchased and
                // the menu stay as they were.
                showError(event.getError().getMessage());
                break;
            case 1250003:
                showError(event.getError().getMessage());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseEvent event) {
        switch (event.getCode()) {
            case 1250001:
                // Uses only the first returned item. verifyContent runs before populateViews, but
                // the purchase result comes later as a separate event.
                content = (ExtendedVodContentMobileModel) ((ContentResponse) event).getData().getContents().get(0);
                if (isLoggedIn()) {
                    verifyContent(content);
                } else {
                    // A logged-out user gets no purchase check, so the button is drawn straight
                    // away.
                    updatePlayButton();
                }
                populateViews();

                loading.setVisibility(View.GONE);
                hideLoadingDialog();

                // Rebuilds the menu so the favorite icon matches the store once content is
                // present.
                invalidateOptionsMenu();
                break;
            case 1250002:
                setPurchased(((ErrorResponse) event).isPurchased());
                break;
            case 1250003:
                invalidateOptionsMenu();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean shouldStop = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                shouldStop = true;
                break;
            case R.id.action_share:
                shareContent();
                shouldStop = true;
                break;
            case R.id.action_favorite:
                // Asks for the opposite of the stored state: a favorite is removed, anything else
                // is added.
                toggleFavorite(!isFavorite());
                shouldStop = true;
                break;
        }
        return shouldStop || super.onOptionsItemSelected(item);
    }

    /**
     * A logged-in user who has purchased gets an analytics event and the player, with true and the
     * promo clips. A logged-in user who has not purchased goes to PurchaseActivity, and a
     * logged-out user goes to login. Auto-play from updatePlayButton also enters here.
     */
    @OnClick(R.id.action_play)
    public void onPlayClick() {
        if (isLoggedIn()) {
            if (purchased) {
                Analytics.getInstance().trackEvent("VOD", "Play", String.valueOf(contentId), 0);
                startActivity(VODPlayActivity.createIntent(this, contentId, contentTitle, true, content.getPromoClips()));
            } else {
                startActivity(new Intent(this, PurchaseActivity.class));
            }
        } else {
            redirectToLogin();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen, for example from purchase or playback, reloads the content
        // and so rechecks the purchase and the resume state.
        retry();
    }

    @OnClick(R.id.action_resume)
    public void onResumeClick() {
        // Opens the player with false and no promo clips. Login is required, but this path does
        // not check purchased.
        if (isLoggedIn())
            startActivity(VODPlayActivity.createIntent(this, contentId, contentTitle, false, null));
        else
            redirectToLogin();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys that readArguments reads from the bundle.
        outState.putInt("contentId", contentId);
        outState.putBoolean("should_play", shouldPlay);
    }

    @Override
    protected void onStart() {
        // Registered only while started; events that arrive after onStop are not delivered to this
        // screen.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
