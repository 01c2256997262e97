/*
 * Shows one programme-guide entry as either a compact row or an expanded card with an image,
 * times, action buttons, bookmarks, description and detail rows. The hosting list calls initViews
 * once and then bind for each row; bind picks the mode and fills it through updateBasic or
 * updateExpanded, and updateExpanded ends with updateActions and updateImageOffset. While the view
 * is attached, a repeating runnable refreshes the action buttons every half second and performs a
 * one-time scroll requested through bind. The expanded card reads channel, reminder,
 * playback-position and feature state from shared stores each time it refreshes, so it follows
 * changes made elsewhere. Clicks run through one onClick dispatcher, which starts playback, sets
 * reminders or recordings, collapses the card or expands the description.
 */
package tv.perception.android.epg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.k;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import tv.perception.android.App;
import tv.perception.android.BaseActivity;
import tv.perception.android.R;
import tv.perception.android.ClientBase;
import tv.perception.android.d.DialogHelper;
import tv.perception.android.data.AppConfig;
import tv.perception.android.data.AppConfig2;
import tv.perception.android.data.ChannelRepository2;
import tv.perception.android.data.PlayPositionStore;
import tv.perception.android.data.Preferences;
import tv.perception.android.e.Feature;
import tv.perception.android.helper.TimeFormatter;
import tv.perception.android.helper.ToastHelper;
import tv.perception.android.helper.b.DrawableTinter;
import tv.perception.android.helper.b.ImageLoader;
import tv.perception.android.model.Bookmark;
import tv.perception.android.model.Channel;
import tv.perception.android.model.ChannelImage;
import tv.perception.android.model.Epg;
import tv.perception.android.model.Reminder;
import tv.perception.android.net.ApiClient;
import tv.perception.android.player.PlaybackManager;
import tv.perception.android.pvr.ScheduleDetails;
import tv.perception.android.reminders.ReminderEdit;
import tv.perception.android.reminders.ReminderStore;
import tv.perception.android.restrictions.RestrictedService;
import tv.perception.android.user.LoginDialog;
import tv.perception.android.vod.mvp.contentDetails.ContentDetailsBuilder;
import tv.perception.android.views.MeasureTextView;
import tv.perception.android.views.SeparatorViews;
import tv.perception.android.views.a.UrlHandler;
import tv.perception.android.views.expandable.ContentShowDetailTextView;
import tv.perception.android.views.expandable.MoreTextView;

/**
 * The view must be inflated with both the basic and expanded layouts, and initViews must run
 * before bind, because every update method uses the child views that initViews looks up without
 * checking them for null. The context is cast to EpgViewer and BaseActivity in several places, so
 * the view only works inside that activity.
 */
public class EpgItemView extends FrameLayout implements View.OnClickListener, ImageLoader.Callback, MeasureTextView.OnTextViewListener, UrlHandler.OnUrlClickListener, ContentShowDetailTextView.OnShowDetailListener, MoreTextView.OnMoreClickListener {
    public enum DisplayMode {
        BASIC, FULL
    }

    //general
    private Handler handler = new Handler();           //for epg progress updates and pending scroll offset

    public View basicEpg;
    public View expandedEpg;

    private Epg epg;
    private String imageUrl;

    /**
     * Adapter position of the bound row, kept so callers can match this view to a list entry
     * through getPosition.
     */
    private int position;

    //epg item
    public View basicEpgBottomLine;
    private View basicEpgPress;
    private TextView listTime;
    private TextView listTitle;
    private TextView listSubtitle;
    private ImageView watchTvButton;
    private View throbber;

    //expandable epg - header with image and progress views
    private ImageView image;
    private ImageView imageLogo;
    private EpgProgressView progressView;

    //expandable epg - main info
    private View mainInfo;
    private TextView startTime;
    private TextView title;
    private TextView subtitle;
    private TextView endTime;

    //expandable epg - actions
    private View actions;
    private Button catchUpButton;
    private Button watchButton;
    private ResumePlaybackButton resumeButton;
    private Button remindButton;
    private Button recordButton;

    //expandable epg - show layout
    private Button showBookmarksButton;
    private LinearLayout bookmarksLayout;
    private View descriptionDivider;
    private ViewGroup showLayout;
    private ViewGroup descriptionLayout;
    private MeasureTextView description;
    private MoreTextView moreButton;
    private View detailsDivider;
    private ViewGroup detailsLayout;
    private TableLayout detailsTable;
    private ContentDetailsBuilder contentDetailsBuilder;

    //bitmap loader
    private ImageLoader imageLoader;

    //pending scroll offset operation
    private int pendingScrollPosition;
    /**
     * Reschedules itself every 500 ms from the start made in onAttachedToWindow until
     * onDetachedFromWindow removes it. Each pass first refreshes the buttons of an expanded card,
     * but only while the list is idle so that scrolling is not slowed. It then applies a pending
     * scroll once.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (expandedEpg.getVisibility() == View.VISIBLE && EpgViewer.scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                updateActions();
            }

            // A negative value means no scroll is pending; bind sets the value and this block
            // clears it back to -1 after it is used, so the jump happens only once per request.
            if (pendingScrollPosition >= 0) {

                ListView listView = ((EpgViewer) getContext()).listView;
                int overlap = getResources().getDimensionPixelOffset(R.dimen.epg_expanded_separator_height);

                // Measures how far the bottom of the action row sits below the top of its parent
                // item. It stays 0 when the actions are hidden, so a card with no buttons always
                // takes the first branch below.
                int actionsBottom = 0;
                if (actions.getVisibility() != View.GONE) {
                    int[] location = new int[2];
                    ((View) actions.getParent()).getLocationInWindow(location);
                    int liTop = location[1];
                    actions.getLocationInWindow(location);
                    actionsBottom = location[1] + actions.getHeight() - liTop;
                }

                int offset;
                // Worked example: with a list 1000 px high, no top padding, an overlap of 10 px
                // and actionsBottom at 1200, 1190 is more than 1000, so the offset is 1000 - 1200
                // = -200. The item then rises until its buttons touch the list bottom. If the
                // buttons fit, the offset is -10, which slides the item's top edge under the
                // separator.
                boolean actionsAreVisible = actionsBottom - overlap <= listView.getHeight() - listView.getPaddingTop();
                if (actionsAreVisible) {
                    offset = overlap * -1;
                } else {
                    offset = listView.getHeight() - listView.getPaddingTop() - actionsBottom;
                }

                listView.setSelectionFromTop(pendingScrollPosition, offset);

                pendingScrollPosition = -1;
            }

            handler.postDelayed(this, 500);
        }
    };

    //show detail tags
    private HashMap<ContentShowDetailTextView.DetailType, Boolean> detailStates;
    /**
     * Whether the long description is shown in full. It is handed to the more button each time the
     * text is measured and cleared by resetExpandedState.
     */
    private boolean descriptionExpanded;

    public EpgItemView(Context context) {
        super(context);
    }

    public EpgItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EpgItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //opens the expanded view of the given show
    public static void expandEpg(BaseActivity activity, Epg epg) {
        if (epg != null) {
            if (epg.isRestricted()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("epgExpandItem", true);
                DialogHelper.showDialog(activity.getSupportFragmentManager(), null, 501, null, null, epg, bundle);
            } else {
                RestrictedService.checkEpg(activity, epg, true);
                Bundle bundle = new Bundle();
                bundle.putInt("day", Integer.MIN_VALUE);
                bundle.putLong("openTimestamp", epg.getStart());
                activity.loadContent(0, bundle);
                App.trackEvent(R.string.GaCategoryEpgView, R.string.GaActionEpgDescription, null, 0, false);
            }
        }
    }

    public int getPosition() {
        return position;
    }

    public Epg getEpg() {
        return epg;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Starts the repeating scrollRunnable. The matching removal on detach stops it from
        // touching a view that is no longer shown.
        handler.postDelayed(scrollRunnable, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        handler.removeCallbacks(scrollRunnable);
    }

    public void initViews() {
        // detailStates must exist before the first updateExpanded, because it is passed to the
        // details builder and written by onDetailChanged.
        detailStates = new HashMap<>();

        basicEpg = findViewById(R.id.BasicEpg);
        expandedEpg = findViewById(R.id.ExpandedEpg);

        basicEpgPress = findViewById(R.id.BasicEpgPress);
        listTime = (TextView) findViewById(R.id.EpgListTime);
        listTitle = (TextView) findViewById(R.id.EpgListTitle);
        listSubtitle = (TextView) findViewById(R.id.EpgListSubtitle);
        watchTvButton = (ImageView) findViewById(R.id.watchTV);
        throbber = findViewById(R.id.throbber);
        basicEpgBottomLine = findViewById(R.id.BasicEpgBottomLine);

        image = (ImageView) findViewById(R.id.image);
        imageLogo = (ImageView) findViewById(R.id.imageLogo);
        progressView = (EpgProgressView) findViewById(R.id.progress);

        mainInfo = findViewById(R.id.mainInfo);
        startTime = (TextView) findViewById(R.id.startTime);
        title = (TextView) findViewById(R.id.title);
        subtitle = (TextView) findViewById(R.id.subtitle);
        endTime = (TextView) findViewById(R.id.endTime);

        actions = findViewById(R.id.actions);
        catchUpButton = (Button) findViewById(R.id.buttonCatchUp);
        watchButton = (Button) findViewById(R.id.buttonWatch);
        resumeButton = (ResumePlaybackButton) findViewById(R.id.buttonResume);
        remindButton = (Button) findViewById(R.id.buttonRemind);
        recordButton = (Button) findViewById(R.id.buttonRecord);

        showBookmarksButton = (Button) findViewById(R.id.buttonShowBookmarks);
        bookmarksLayout = (LinearLayout) findViewById(R.id.bookmarks);
        descriptionDivider = findViewById(R.id.descriptionDelimiter);

        showLayout = (ViewGroup) findViewById(R.id.showLayout);
        descriptionLayout = (ViewGroup) findViewById(R.id.descriptionLayout);
        description = (MeasureTextView) findViewById(R.id.description);
        description.setOnTextViewListener(this);
        moreButton = (MoreTextView) findViewById(R.id.moreButton);
        detailsDivider = findViewById(R.id.detailsDivider);
        detailsLayout = (ViewGroup) findViewById(R.id.detailsLayout);
        detailsTable = (TableLayout) findViewById(R.id.tableLayoutDetails);
        contentDetailsBuilder = new ContentDetailsBuilder(detailsTable, LayoutInflater.from(getContext()));

        basicEpgPress.setOnClickListener(this);
        watchTvButton.setOnClickListener(this);
        // The tint is the enabled colour; updateBasic retints the icon for each show depending on
        // whether its channel can be played.
        DrawableCompat.setTint(watchTvButton.getDrawable(), ContextCompat.getColor(getContext(), R.color.skincolor));
        mainInfo.setOnClickListener(this);
        descriptionDivider.setOnClickListener(this);
        description.setOnClickListener(this);
        catchUpButton.setOnClickListener(this);
        watchButton.setOnClickListener(this);
        resumeButton.setOnClickListener(this);
        remindButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        showBookmarksButton.setOnClickListener(this);

        imageLoader = new ImageLoader(this);
    }

    public void bind(Epg epg, DisplayMode mode, int position, int pendingScrollPosition) {
        this.position = position;

        // Skips rebinding when the same show, with the same pending scroll, is bound again and the
        // section for the requested mode is already showing. Protected shows are always rebound,
        // and so is any switch between basic and full mode, because the target section is then
        // GONE.
        if (!epg.isProtected() && epg.equals(this.epg) && this.pendingScrollPosition == pendingScrollPosition && !(mode == DisplayMode.BASIC && basicEpg.getVisibility() == View.GONE) && (!(mode == DisplayMode.FULL && expandedEpg.getVisibility() == View.GONE))) return;

        this.epg = epg;
        // A value of 0 or more asks scrollRunnable to scroll the list to that position on its next
        // pass.
        this.pendingScrollPosition = pendingScrollPosition;

        if (mode == DisplayMode.BASIC) {
            basicEpg.setVisibility(View.VISIBLE);
            expandedEpg.setVisibility(View.GONE);

            updateBasic();
        } else {
            basicEpg.setVisibility(View.GONE);
            expandedEpg.setVisibility(View.VISIBLE);

            updateExpanded();
        }
    }

    /**
     * Replaces the watch icon with a progress indicator. The next updateBasic hides the throbber
     * again and sets the icon's visibility from the show.
     */
    public void showThrobber() {
        throbber.setVisibility(View.VISIBLE);
        watchTvButton.setVisibility(View.GONE);
    }

    /**
     * Refreshes both sections, so the hidden one is also up to date if the mode changes later.
     */
    public void updateEpg(Epg epg) {
        this.epg = epg;

        updateBasic();
        updateExpanded();
    }

    public void updateBasic() {
        listTime.setText(TimeFormatter.format(epg.getStart()));

        // Restricted shows get a placeholder title and no subtitle, so their name and description
        // are never shown in the row.
        if (epg.isRestricted()) {
            listTitle.setText(getContext().getString(R.string.ProtectedShowTitle));
            listSubtitle.setVisibility(View.GONE);
        } else {
            listTitle.setText(epg.getName());
            if (epg.getDescription() == null) listSubtitle.setVisibility(View.GONE);
            else {
                listSubtitle.setText(epg.getDescription());
                listSubtitle.setVisibility(View.VISIBLE);
            }
        }

        throbber.setVisibility(View.GONE);
        // Only a show that is on now gets the watch icon. If its channel cannot be played, the
        // icon is greyed out and made unclickable instead of being hidden.
        if (epg.isCurrent()) {
            boolean playable = ChannelRepository2.getChannel(epg.getChannelId()).isPlayable();
            watchTvButton.setClickable(playable);
            DrawableCompat.setTint(watchTvButton.getDrawable(), ContextCompat.getColor(getContext(), playable ? R.color.skincolor : R.color.epg_watch_disabled));
            watchTvButton.setEnabled(playable);
            watchTvButton.setVisibility(View.VISIBLE);
        } else {
            watchTvButton.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the expanded card. Bookmark rows, description and details are rebuilt each call, while
     * the header image is reloaded only when its URL changes.
     */
    private void updateExpanded() {
        // Reloading only on a URL change keeps the image from flickering on each rebind. Before a
        // new load, the header is reset to its expected height with no bitmap, background, click
        // handler or logo, so nothing from the last show stays visible until onBitmapLoaded
        // arrives.
        if (imageUrl == null || !imageUrl.equals(epg.getImageUrl(true, true))) {
            imageUrl = epg.getImageUrl(true, true);
            image.getLayoutParams().height = getImageTotalHeight();
            image.setImageBitmap(null);
            image.setBackgroundColor(Color.TRANSPARENT);
            image.requestLayout();
            image.setOnClickListener(null);
            imageLogo.setVisibility(View.GONE);
            imageLoader.load(imageUrl, epg.getChannelId(), ImageLoader.Source.EPG, epg.getImage() != null);
        }

        startTime.setText(TimeFormatter.format(epg.getStart()));
        title.setText(epg.getName());
        subtitle.setText(epg.getDescription());
        subtitle.setVisibility(epg.getDescription() == null ? View.GONE : View.VISIBLE);
        endTime.setText(TimeFormatter.format(epg.getEnd()));

        if (epg.getBookmarks() != null && !epg.getBookmarks().isEmpty()) {
            // Bookmarks are listed straight away unless the preferences ask for a reveal button
            // and the user has not yet pressed it. ClientBase.bookmarksExpanded is static, so one
            // press reveals bookmarks on every card.
            if (!Preferences.shouldShowBookmarkButton() || ClientBase.bookmarksExpanded) {
                if (bookmarksLayout.getChildCount() != epg.getBookmarks().size() * 2 + 1) {
                    //re-create bookmark views
                    while (bookmarksLayout.getChildCount() > 1) {
                        bookmarksLayout.removeViewAt(bookmarksLayout.getChildCount() - 1);
                    }

                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    for (int i = 0; i < epg.getBookmarks().size(); i++) {
                        ViewGroup bookmark = (ViewGroup) inflater.inflate(R.layout.list_item_bookmark, bookmarksLayout, false);
                        bookmarksLayout.addView(bookmark);
                        // Separators go only between bookmarks, so n bookmarks add n - 1
                        // separators after the kept first child.
                        if (i < epg.getBookmarks().size() - 1) {
                            bookmarksLayout.addView(SeparatorViews.create(getContext(), bookmarksLayout, null, false));
                        }
                    }
                }

                //update bookmark values
                ArrayList<Integer> bookmarkTypeIds = new ArrayList<>();
                ArrayList<ImageView> bookmarkIcons = new ArrayList<>();

                for (int i = 0; i < epg.getBookmarks().size(); i++) {
                    final Bookmark bookmark = epg.getBookmarks().get(i);

                    // With the kept child at index 0 and separators in between, bookmark i sits at
                    // index 2i + 1, so the third bookmark (i = 2) is child 5.
                    View bookmarkItem = bookmarksLayout.getChildAt(i * 2 + 1 /* skipping separators */);
                    ImageView icon = (ImageView) bookmarkItem.findViewById(R.id.bookmarkIcon);
                    TextView time = (TextView) bookmarkItem.findViewById(R.id.bookmarkTime);
                    TextView desc = (TextView) bookmarkItem.findViewById(R.id.bookmarkDescription);
                    desc.setText(bookmark.getDescription());
                    time.setText(TimeFormatter.format(bookmark.getTimestamp()));

                    bookmarkTypeIds.add(bookmark.getTypeId());
                    bookmarkIcons.add(icon);

                    // A past bookmark on a channel that cannot be played is dimmed and gets no
                    // click handler. All other bookmarks get a handler that chooses between
                    // playback and a reminder.
                    if (bookmark.getTimestamp() < System.currentTimeMillis() && !ChannelRepository2.getChannel(epg.getChannelId()).isPlayable()) {
                        icon.setAlpha(0.5f);
                        time.setTextColor(ContextCompat.getColor(getContext(), R.color.text_list_item_subtitle_light_disabled));
                        desc.setTextColor(ContextCompat.getColor(getContext(), R.color.text_list_item_subtitle_light_disabled));
                    } else {
                        bookmarkItem.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                App.trackAction(R.string.GaEpgBookmarkToStartPlayback, 0);

                                long now = System.currentTimeMillis();

                                // Past bookmarks are played from their timestamp only if they lie
                                // within both the global time-shift age limit and the channel's
                                // own time-shift span; otherwise a toast explains which limit
                                // failed. The global limit is tested first, so it decides the
                                // message when both fail.
                                if (bookmark.getTimestamp() < now) {
                                    if (now - bookmark.getTimestamp() > AppConfig2.getPltvMaxAge()) {
                                        ToastHelper.INSTANCE.showToast(getContext(), R.string.PltvNotAvailableAtDate, 0);
                                    } else if (now - bookmark.getTimestamp() > ChannelRepository2.getChannel(epg.getChannelId()).getPltvTimespan()) {
                                        ToastHelper.INSTANCE.showToast(getContext(), R.string.PltvChannelNotEnabled, 0);
                                    } else {
                                        PlaybackManager.getInstance().play((k) getContext(), epg.getChannelId(), bookmark.getTimestamp(), bookmark, true, PlaybackManager.PlayerMode.FULLSCREEN);
                                    }
                                } else if (AppConfig2.isFeatureEnabled(Feature.REMINDERS) && bookmark.getTimestamp() > now) {
                                    BaseActivity activity = (BaseActivity) getContext();
                                    App.trackAction(R.string.GaEpgBookmarkToSetReminder, 0);

                                    if (ReminderStore.isReminderSet(epg.getChannelId(), bookmark)) {
                                        BookmarkReminderDialog.show(activity.getSupportFragmentManager(), epg.getChannelId(), bookmark);
                                    } else {
                                        ReminderEdit.open(activity, bookmark, epg.getChannelId());
                                    }
                                }
                            }
                        });
                    }
                }

                // Graphics are requested for every bookmark, dimmed ones included, with type ids
                // and icons in matching order.
                ApiClient.getBookmarkGraphics(bookmarkTypeIds, bookmarkIcons); //incl. disabled images

                bookmarksLayout.setVisibility(View.VISIBLE);
                showBookmarksButton.setVisibility(View.GONE);
            } else {
                bookmarksLayout.setVisibility(View.GONE);
                showBookmarksButton.setVisibility(View.VISIBLE);
            }
        } else {
            bookmarksLayout.setVisibility(View.GONE);
            showBookmarksButton.setVisibility(View.GONE);
        }

        if(epg.getFullDescription() == null){
            descriptionDivider.setVisibility(View.GONE);
            descriptionLayout.setVisibility(View.GONE);
        } else {
            descriptionDivider.setVisibility(View.VISIBLE);
            description.setText(epg.getFullDescription());
            descriptionLayout.setVisibility(View.VISIBLE);
        }

        // The details table is cleared and rebuilt from the show each time. detailStates is passed
        // in so that details the user already expanded stay expanded.
        detailsTable.removeAllViews();
        if (contentDetailsBuilder != null) {
            contentDetailsBuilder.build(getContext(), this, this, null, epg, detailStates);

            boolean viewHide = detailsTable.getChildCount() <= 0;

            detailsLayout.setVisibility(viewHide ? View.GONE : View.VISIBLE);
            detailsDivider.setVisibility(viewHide ? View.GONE : View.VISIBLE);
            // The whole show section is hidden only when there are no detail rows and the full
            // description is null or empty.
            if (viewHide && (epg.getFullDescription() == null || epg.getFullDescription().isEmpty())) {
                showLayout.setVisibility(View.GONE);
            } else {
                showLayout.setVisibility(View.VISIBLE);
            }
        }

        updateActions();
        updateImageOffset();
    }

    /**
     * Sets each action button from the show and from the current channel, feature and store state,
     * then hides the action row if no button is left. Because the scroll runnable and onClick call
     * it again, the buttons keep up as the show starts, ends or changes its reminder state.
     */
    private void updateActions() {
        Channel channel = ChannelRepository2.getChannel(epg.getChannelId());
        boolean playable = channel.isPlayable();
        long pltvTimespan = channel.getPltvTimespan();
        boolean pvrEnabled = AppConfig2.isFeatureEnabled(Feature.PVR) && channel.isPvrEnabled();

        progressView.updateProgress(epg);
        watchButton.setVisibility(epg.canBeWatched(playable) ? View.VISIBLE : View.GONE);

        // Start-over is checked before catch-up, so the button shows only one label, and the
        // start-over label wins when both apply.
        if (epg.canBeStartedOver(playable, pltvTimespan)) {
            catchUpButton.setText(R.string.StartOver);
            catchUpButton.setVisibility(View.VISIBLE);
        } else if (epg.canBeCatchedUp(playable, pltvTimespan)) {
            catchUpButton.setText(R.string.CatchUp);
            catchUpButton.setVisibility(View.VISIBLE);
        } else {
            catchUpButton.setVisibility(View.GONE);
        }

        long lastPosition = PlayPositionStore.getLastPosition(epg.getChannelId());
        // The last stored position counts for this show if the show is on now, or if the position
        // falls in [start, end). For example, with a show from 20:00 to 21:00, a position of 20:30
        // qualifies and one of exactly 21:00 does not.
        boolean inRange = epg.isCurrent() || epg.getStart() <= lastPosition && epg.getEnd() > lastPosition;

        if (AppConfig2.isFeatureEnabled(Feature.PLAYBACK_POSITIONS) && playable && lastPosition > 0 && inRange) {
            resumeButton.setTime(lastPosition);
            resumeButton.setVisibility(View.VISIBLE);
        } else {
            resumeButton.setVisibility(View.GONE);
        }

        if (epg.canBeAddedToReminder()) {
            if (ReminderStore.isReminderSet(epg)) {
                remindButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_button_reminder_remove_light, 0, 0);
                remindButton.setText(R.string.ReminderRemoveButton);
            } else {
                remindButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_button_reminder_light, 0, 0);
                remindButton.setText(R.string.ReminderAddButton);
            }
            remindButton.setVisibility(View.VISIBLE);
        } else {
            remindButton.setVisibility(View.GONE);
        }

        recordButton.setVisibility(epg.canBeRecorded(pvrEnabled) ? View.VISIBLE : View.GONE);

        // The action row is hidden when all five buttons are GONE. This also makes scrollRunnable
        // treat the card as having no actions when it measures for a scroll.
        actions.setVisibility(catchUpButton.getVisibility() == View.VISIBLE || watchButton.getVisibility() == View.VISIBLE || resumeButton.getVisibility() == View.VISIBLE || remindButton.getVisibility() == View.VISIBLE || recordButton.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, boolean isEpgImage, int requestId) {
        if (isEpgImage) {
            imageLogo.setVisibility(View.GONE);
            image.setImageBitmap(bitmap);

            if (bitmap != null)
                image.setOnClickListener(new BitmapPreviewListener(((Activity) getContext()), bitmap));
        } else {
            // Clearing the show image makes getImageTotalHeight and updateImageOffset treat this
            // show as logo-only from now on, so the height below and later offsets use the channel
            // layout.
            epg.setImage(null); //fall back to channel image
            imageLogo.setImageBitmap(bitmap);
            imageLogo.setVisibility(View.VISIBLE);
            image.setImageResource(R.drawable.epg_expanded_channel_background);
            image.setBackgroundColor(DrawableTinter.getTintColor(epg.getChannelId(), bitmap, 1));
        }

        image.getLayoutParams().height = getImageTotalHeight();
        image.requestLayout();
    }

    /**
     * Moves the header image down as the item scrolls above the list's top edge, so the image
     * scrolls more slowly than the card. It applies only to shows with their own image and only
     * while the view has a parent; otherwise the offset is reset to 0.
     */
    public void updateImageOffset() {
        float translatedY = 0;

        if (epg.getImage() != null && getParent() != null) {
            int[] location = new int[2];

            ((View) getParent()).getLocationInWindow(location);
            float listTop = location[1] + ((View) getParent()).getPaddingTop();

            getLocationInWindow(location);
            float itemTop = location[1];

            float overlap = getResources().getDimension(R.dimen.epg_expanded_separator_height);
            float distanceToTop = listTop - itemTop - overlap;

            // The shift grows with the square of the distance and is capped at half the image
            // height. With a 1:1 pixel-to-dp scale, an item 36 px past the top gives 36 / 1.8 =
            // 20, squared 400, divided by half of a 400 px image (200) gives 2, so the image moves
            // 2 px down.
            if (distanceToTop > 0) {
                distanceToTop = App.pxToDp(distanceToTop) / 1.8f;
                distanceToTop = distanceToTop * distanceToTop;
                distanceToTop = Math.min(App.dpToPx(distanceToTop) / App.pxToDp(image.getHeight() / 2), image.getHeight() / 2);
                translatedY = distanceToTop;
            }
        }

        image.setTranslationY(translatedY);
    }

    /**
     * Shows with their own image get a header of the list width divided by 1.4, capped at 256 dp.
     * A 700 px wide list gives 500 px, unless 256 dp is smaller. Logo-only shows use the channel
     * layout height.
     */
    public int getImageTotalHeight() {
        int height;

        if (epg.getImage() != null) {
            int listWidth = ((EpgViewer) getContext()).listView.getWidth();

            // The height comes from the list width, whether or not the show's image is cached yet.
            if (ImageLoader.cache.get(epg.getImage().getUrl()) != null) {
                height = (int) Math.min(listWidth / 1.4, App.dpToPx(256));
            } else {
                height = (int) Math.min(listWidth / 1.4, App.dpToPx(256));
            }
        } else {
            height = getChannelImageHeight();
        }

        return height;
    }

    /**
     * The logo is scaled to the fixed logo width while keeping its aspect ratio, and one cell
     * height plus two list spacings are added. A 200x100 logo with a 120 px logo width gives 60 px
     * plus those spacings. With no channel image, the logo width is used as a square estimate.
     */
    public int getChannelImageHeight() {
        int height;

        ChannelImage image = ChannelRepository2.getChannel(epg.getChannelId()).getImage(true, true);

        if (image != null) {
            float width = getResources().getDimension(R.dimen.epg_expanded_channel_logo_width);
            float ratio = image.getHeight() / ((float) image.getWidth());
            height = (int) (ratio * width + getResources().getDimension(R.dimen.cell_height) + getResources().getDimension(R.dimen.space_list) * 2);
        } else {
            height = (int) (getResources().getDimension(R.dimen.cell_height) + getResources().getDimension(R.dimen.epg_expanded_channel_logo_width));
        }

        return height;
    }

    /**
     * Resets the description and detail state before collapsing, so the show opens collapsed the
     * next time it is expanded.
     */
    private void closeExpanded(EpgViewer activity, Epg epg, EpgItemView epgItemView) {
        resetExpandedState();
        new EpgCollapser(activity, null, epgItemView).collapse();
        App.trackEvent(R.string.GaCategoryEpgView, R.string.GaActionEpgDescriptionClose, null, 0, false);
    }

    @Override
    public void onClick(View v) {
        EpgViewer activity = (EpgViewer) getContext();
        if (v.getId() == basicEpgPress.getId()) {
            expandEpg(activity, epg);
        } else if (v.getId() == watchTvButton.getId()) {
            PlaybackManager.getInstance().play(activity, epg.getChannelId(), 0, null, true, PlaybackManager.PlayerMode.FULLSCREEN);
        } else if (v.getId() == mainInfo.getId()) {
            closeExpanded(activity, epg, this);
        } else if (v.getId() == showBookmarksButton.getId()) {
            ClientBase.bookmarksExpanded = true;
            updateExpanded();
        } else if (v.getId() == watchButton.getId()) {
            PlaybackManager.getInstance().play(activity, epg.getChannelId(), 0, null, true, PlaybackManager.PlayerMode.FULLSCREEN);
            App.trackAction(R.string.GaEpgWatch, 0);
        } else if (v.getId() == catchUpButton.getId()) {
            // Both branches start playback at the show's start time; they differ only in which
            // action is tracked.
            if (System.currentTimeMillis() >= epg.getStart() && System.currentTimeMillis() < epg.getEnd()) {
                PlaybackManager.getInstance().play(activity, epg.getChannelId(), epg.getStart(), null, true, PlaybackManager.PlayerMode.FULLSCREEN);
                App.trackAction(R.string.GaEpgCatchUp, 0);
            } else {
                PlaybackManager.getInstance().play(activity, epg.getChannelId(), epg.getStart(), null, true, PlaybackManager.PlayerMode.FULLSCREEN);
                App.trackAction(R.string.GaEpgStartOver, 0);
            }
        } else if (v.getId() == resumeButton.getId()) {
            PlaybackManager.getInstance().play(activity, epg.getChannelId(), PlayPositionStore.getLastPosition(epg.getChannelId()), null, true, PlaybackManager.PlayerMode.FULLSCREEN);
            App.trackAction(R.string.GaEpgResumePlayback, 0);
        } else if (v.getId() == remindButton.getId()) {
            // The remind button toggles: it removes an existing reminder for this show or opens
            // the editor to create one.
            if (ReminderStore.isReminderSet(epg)) {
                ReminderStore.removeReminder(Reminder.getReminderForEpg(epg), true, true, false);
            } else {
                ReminderEdit.open(activity, epg);
            }
        } else if (v.getId() == recordButton.getId()) {
            App.trackAction(R.string.GaEpgRecord, 0);
            // Recording requires a login. Otherwise the login dialog gets action 401 and the show,
            // so that it can continue after a successful login.
            if (AppConfig.isLoggedIn()) {
                ScheduleDetails.startFromEpg(activity, epg);
            } else {
                Bundle extras = new Bundle();
                extras.putInt("action", 401);
                extras.putSerializable("Epg", epg);
                LoginDialog.show(activity.getSupportFragmentManager(), extras);
            }
        } else if (v.getId() == R.id.description) {
            if (contentDetailsBuilder != null) {
                // The expanded flag comes from the animation call, and the show also records that
                // its description was opened.
                descriptionExpanded = moreButton.animateTextView(description,epg.getFullDescription());
            }
            epg.setDescriptionExpanded(true);
        }

        updateActions();
    }

    @Override
    public void onMoreClicked(int type) {
        if(type == R.id.moreButton){
            if (contentDetailsBuilder != null) {
                descriptionExpanded = moreButton.animateTextView(description,epg.getFullDescription());
            }
            epg.setDescriptionExpanded(true);
        }
    }

    @Override
    public void onDescriptionMeasured(int lines) {
        if (moreButton != null) {
            moreButton.setupMoreButton(description,descriptionExpanded,lines,this,this);
        }
    }

    @Override
    public void onDetailChanged(ContentShowDetailTextView.DetailType detailType) {
        // Remembers each detail the user opened, so the next rebuild in updateExpanded keeps it
        // open.
        detailStates.put(detailType,true);
    }

    @Override
    public void openUrl(String url) {
        // Opens the link with any app that can view it; this needs an Activity context or one able
        // to start activities.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        getContext().startActivity(i);
    }

    /**
     * Clears the expanded flags held in both the show and this view, so neither a rebind nor a
     * recycled view restores an open description or open details.
     */
    private void resetExpandedState () {
        epg.setDescriptionExpanded(false);
        epg.setDetailsState(new HashMap<ContentShowDetailTextView.DetailType, Boolean>());
        descriptionExpanded = false;
        detailStates= new HashMap<>();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The superclass state is wrapped in a Bundle under a fixed key. onRestoreInstanceState
        // unwraps it and passes any non-Bundle state through unchanged.
        Bundle bundle = new Bundle();
        bundle.putParcelable("save_instance_state_tag", super.onSaveInstanceState());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state instanceof Bundle
                ? ((Bundle) state).getParcelable("save_instance_state_tag") : state);
    }
}
