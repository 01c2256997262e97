/*
 * Shows the details of one VOD content item in an Android activity. The item comes from the
 * launching intent or from saved state, and showContent draws it: title, image, description,
 * detail rows, resume row, sharing switch, pricing buttons and campaign banner. showContent runs
 * again when a newer copy arrives, on resume, on a favorite event or on an activity result. A
 * presenter loads fresh content, purchases and sharing changes and calls back through the details
 * view methods; a second presenter loads related items into the related-categories view. The
 * shared vodContent field is what every path reads, and showContent depends on bindViews and
 * readState having run first.
 */
package tv.perception.android.vod.mvp.contentDetails.mvp.details;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.perception.android.App;
import tv.perception.android.BaseActivity;
import tv.perception.android.R;
import tv.perception.android.data.AppConfig;
import tv.perception.android.data.AppConfig2;
import tv.perception.android.data.PlayPositionStore;
import tv.perception.android.data.ProfileStore;
import tv.perception.android.dialogs.ContentListener;
import tv.perception.android.dialogs.DialogHelper;
import tv.perception.android.enums.Feature;
import tv.perception.android.enums.SortOrder;
import tv.perception.android.helper.AndroidVersion;
import tv.perception.android.helper.ColorHelper;
import tv.perception.android.helper.DeviceMetrics;
import tv.perception.android.helper.ShareHelper;
import tv.perception.android.helper.TimeFormatter;
import tv.perception.android.helper.ToastHelper;
import tv.perception.android.helper.graphics.DrawableTinter;
import tv.perception.android.model.Campaign;
import tv.perception.android.model.vod.VodCategory;
import tv.perception.android.model.vod.VodContent;
import tv.perception.android.model.vod.VodPricingOption;
import tv.perception.android.net.ApiException;
import tv.perception.android.packages.PackageCatalog;
import tv.perception.android.player.OfflinePlayerActivity;
import tv.perception.android.player.PlaybackManager;
import tv.perception.android.player.PlaybackManager.PlayerMode;
import tv.perception.android.restrictions.Restrictable;
import tv.perception.android.restrictions.RestrictedActivity;
import tv.perception.android.user.LoginDialog;
import tv.perception.android.views.MeasureTextView;
import tv.perception.android.views.expandable.ContentShowDetailTextView;
import tv.perception.android.views.expandable.MoreTextView;
import tv.perception.android.views.popup.ListPopup;
import tv.perception.android.vod.download.DownloadDialog;
import tv.perception.android.vod.download.DownloadManagement;
import tv.perception.android.vod.download.DownloadService;
import tv.perception.android.vod.mvp.category.CategoryContentListener;
import tv.perception.android.vod.mvp.category.CategoryContentPresenter;
import tv.perception.android.vod.mvp.category.VodCategoryView;
import tv.perception.android.vod.mvp.contentDetails.DetailsTableAdapter;
import tv.perception.android.vod.mvp.contentDetails.PurchaseType;
import tv.perception.android.vod.mvp.contentDetails.mvp.VodPurchaseHelper;
import tv.perception.android.vod.mvp.contentDetails.mvp.confirm.VodConfirm;
import tv.perception.android.vod.mvp.events.FavoriteChangedEvent;
import tv.perception.android.vod.mvp.related.RelatedCategoriesView;

/**
 * Acts as its own listener for the description text, the more button, popups, detail rows,
 * category loading and presenter callbacks, so every callback reads and writes the same fields.
 */
public class VodDetails extends RestrictedActivity implements View.OnClickListener, ContentListener.ResultListener,
    MeasureTextView.OnTextViewListener, ListPopup.OnItemSelectedListener,
    ContentShowDetailTextView.OnShowDetailListener, MoreTextView.OnMoreClickListener, VodCategoryView,
    VodDetailsContract.DetailsView {

  /**
   * The item on screen. onContentLoaded and request code 1 replace it, and it is changed in place
   * for availability, sharing and favorite. It is saved with the instance state and sent back in
   * closeScreen.
   */
  private VodContent vodContent;
  /**
   * Detail types the user has opened. onDetailChanged only ever puts true, populate receives the
   * map, and it survives recreation through the saved state.
   */
  private HashMap<ContentShowDetailTextView.DetailType, Boolean> showDetailsState;
  /**
   * Holds the value returned by moreButton.toggle, so setup in onTextMeasured can restore the
   * expanded or collapsed description after recreation.
   */
  private boolean descriptionExpanded;

  private DetailsTableAdapter detailsAdapter;

  /**
   * Set when a favorite event arrives while the activity is inactive; onResumeFragments redraws
   * and clears it.
   */
  private boolean pendingRefresh;

  private VodDetailsContract.Presenter presenter;

  /**
   * Computed at the start of each showContent; playClickListener checks it before any tag, so a
   * finished download of this item always opens the offline player.
   */
  private boolean offlineAvailable;

  private RelatedCategoriesView relatedCategoriesPresenter;
  private CategoryContentListener categoryPresenter;

  private View categoryLoadingProgress;
  /**
   * True on a fresh start and restored from state otherwise; in this class it is only saved and
   * restored.
   */
  boolean created;

  private View rootLayout;
  private ViewGroup actionLayout;
  private TextView errorText;
  private FrameLayout gradientLayout;
  private ImageView contentImage;
  private TextView titleTabletText;
  private TextView titleText;
  private TextView subtitleText;
  private ViewGroup descriptionLayout;
  private MeasureTextView descriptionView;
  private MoreTextView moreButton;
  private ProgressBar throbber;
  private TableLayout detailsTable;
  private View detailsDivider;
  private ViewGroup detailsLayout;
  private View campaignBannerView;
  private TextView campaignPriceText;
  private TextView campaignDescriptionText;

  private View lastPlaybackLayout;
  private TextView lastPlaybackTimeText;
  /**
   * With its value of 0, the age check in onStart passes whenever presenter and vodContent are
   * set.
   */
  private long lastFetchTime = 0;

  private ViewGroup sharingLayout;
  private SwitchCompat sharingSwitch;
  private TextView sharingSwitchText;
  private ImageView sharingSwitchImage;
  /**
   * When this is FULLSCREEN, showContent opens the pricing flow once and then sets it to NONE. It
   * can be null if the launching extras lack the key, which showContent tolerates.
   */
  private PlayerMode openPlayerMode = PlayerMode.NONE;

  /**
   * If the item needs a password, a password dialog is shown under id 501 and the activity is not
   * started. Otherwise the activity is launched for a result, preferring the activity over the
   * fragment caller when both are given.
   */
  public static void open(FragmentActivity activity, Fragment caller, VodContent data, Bundle args,
      int requestCode) {
    if (data != null && data.needsPassword()) {
      if (activity != null) {
        DialogHelper
            .showPasswordDialog(activity.getSupportFragmentManager(), null, 501, null, null, data);
      } else if (caller != null) {
        DialogHelper
            .showPasswordDialogForResult(caller.getFragmentManager(), caller, 501,
                null, null, data, requestCode);
      }
      return;
    }
    if (activity != null) {
      final Intent intent = new Intent(activity, VodDetails.class);
      // The args are merged after this extra, so a "VodContent" key inside args would replace the
      // item put here.
      intent.putExtra("VodContent", data);
      intent.putExtra("popup_opened_from_popupable_tag",
          BaseActivity.isPopupable(activity));
      if (args != null) {
        intent.putExtras(args);
      }
      activity.startActivityForResult(intent, requestCode);
    } else if (caller != null) {
      // This fragment path does not add the popup flag that the activity path sets.
      final Intent intent = new Intent(caller.getContext(), VodDetails.class);
      intent.putExtra("VodContent", data);
      if (args != null) {
        intent.putExtras(args);
      }
      caller.startActivityForResult(intent, requestCode);
    }
  }

  /**
   * Packs the player mode and position into args under the keys readState and the intent extras
   * use, then goes through open, so the password check still applies.
   */
  public static void openWithPlayerMode(final FragmentActivity activity, final VodContent data,
      final PlayerMode playerMode, final long position, final int requestCode) {
    final Bundle args = new Bundle();
    args.putSerializable("OPEN_PLAYER_MODE", playerMode);
    args.putLong("POSITION",
        position);
    open(activity, null, data, args, requestCode);
  }

  /**
   * The order matters. bindViews must run before readState, which builds the details adapter on
   * detailsTable. readState must run before loading related content, because that needs the item's
   * category id. Nothing is drawn here; the content appears through onStart's reload or
   * onResumeFragments.
   */
  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final View layout = getLayoutInflater()
        .inflate(R.layout.vod_details, null);
    presenter = new VodDetailsPresenter(this);

    bindViews(layout);
    readState(savedInstanceState);
    setContentLayout(layout);

    if (!AppConfig.isRelatedContentDisabled()) {
      loadRelatedContent(savedInstanceState);
    } else {
      categoryLoadingProgress.setVisibility(View.GONE);
    }
  }

  /**
   * Creates the related-category presenters and requests this category's content only on a fresh
   * start; a recreated activity skips this branch.
   */
  private void loadRelatedContent(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      relatedCategoriesPresenter = RelatedCategoriesView.attach(this);
      categoryPresenter = new CategoryContentPresenter(this);
      categoryPresenter.loadCategoryContent(vodContent.getCategoryId(), false,
          SortOrder.BY_DATE_ADDED, 0, 0, false);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    App.trackScreen(this, getString(R.string.GaVodContentDetails));

    // reload the content when the last fetch is older than four hours
    if (lastFetchTime < System.currentTimeMillis() - 14400000L &&
        presenter != null && vodContent != null) {
      // The result comes back through onContentLoaded, which stores the item and calls
      // showContent.
      presenter.loadContent(vodContent.getId(), false);
    }
  }

  @Override
  protected void onResumeFragments() {
    super.onResumeFragments();
    // Redraws when the item carries pricing options or a favorite change was deferred. If
    // vodContent were null with pendingRefresh set, the id lookup below would dereference it.
    if ((vodContent != null && vodContent.getPricingOptions() != null)
        || pendingRefresh) {
      if (ProfileStore.getPurchasedContent() != null) {
        for (VodContent content : ProfileStore.getPurchasedContent()) {
          // Copies expiry, owner profile and sharing flag from the purchased list matched by id.
          // If several entries share the id, the last one wins.
          if (content.getId() == vodContent.getId()) {
            vodContent.setAvailableUntil(content.getAvailableUntil());
            vodContent.setOwnerProfileGuid(content.getOwnerProfileGuid());
            vodContent.setShared(content.isShared());
          }
        }
      }
      // Cleared before showContent so a redraw that throws does not leave the flag set.
      pendingRefresh = false;
      showContent(vodContent);
    }
  }

  @Override
  public void onCreateToolbarMenu(final Toolbar toolbar) {
    // Clearing before inflating keeps repeated calls from stacking duplicate menu items.
    if (toolbar.getMenu() != null) {
      toolbar.getMenu().clear();
    }
    toolbar.inflateMenu(R.menu.options_vod_content_details);
  }

  @Override
  public void onPrepareToolbarMenu(final Menu menu) {
    super.onPrepareToolbarMenu(menu);

    menu.findItem(R.id.option_share).setVisible(true);
    MenuItem favorite = menu.findItem(R.id.option_favorite);
    // The title and icon follow the current favorite flag, so this must run again after the flag
    // flips.
    if (vodContent.isFavorite()) {
      favorite.setTitle(R.string.RemoveFromWatchLater);
      favorite.setIcon(R.drawable.ic_actionbar_watch_later_active_dark);
    } else {
      favorite.setTitle(R.string.AddToWatchLater);
      favorite.setIcon(R.drawable.ic_actionbar_watch_later_dark);
    }
    if (titleText != null) {
      if (vodContent.isHd()) {
        titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
            R.drawable.ic_list_hd_light, 0);
        // Index 2 is the right-hand drawable that was just set, since
        // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom.
        DrawableTinter.tint(this,
            titleText.getCompoundDrawables()[2]);
      } else {
        titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      }
    }
    // Below Lollipop the favorite icon is tinted black explicitly.
    if (!AndroidVersion.isLollipopOrLater()) {
      DrawableTinter.tintWithColor(this, favorite.getIcon(), android.R.color.black);
    }

    menu.findItem(R.id.option_download)
        .setVisible(DownloadService.isDownloadAvailable(this));
  }

  @Override
  public boolean onMenuItemClick(final MenuItem item) {
    if (item.getItemId() == R.id.option_share) {
      App.trackEvent(R.string.GaVoD, R.string.GaVoDShare, "", 0, true);
      ShareHelper.share(this, vodContent);
    } else if (item.getItemId() == R.id.option_favorite) {
      App.trackEvent(R.string.GaVoD, R.string.GaVoDWatchLater, "", 0, true);
      // Flips and broadcasts the favorite flag, then tracks add or remove by the new value and
      // invalidates the toolbar to update the menu item.
      vodContent.setFavoriteAndNotify(!vodContent.isFavorite());
      App.trackAction(
          vodContent.isFavorite() ? R.string.GaVodFavoriteAdd
              : R.string.GaVodFavoriteRemove,
          0);
      invalidateToolbar(false);
    } else if (item.getItemId() == R.id.option_download) {
      App.trackEvent(R.string.GaVoD, R.string.GaVoDDownload, "", 0, true);
      final AlertDialog.Builder adb1 = new AlertDialog.Builder(this,
          R.style.ThemeForaDialog);
      adb1.setTitle(R.string.ContentDownload)
          .setNegativeButton(R.string.Cancel, null);

      // When any download exists, this dialog only reports status and links to download
      // management. The message depends on whether the stored download is this item and whether it
      // finished.
      if (DownloadService.hasDownloadedContent(getApplicationContext())) {
        adb1.setPositiveButton(R.string.DownloadManagement,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                DownloadManagement
                    .open(VodDetails.this,
                        new Bundle());
              }
            });
        if (DownloadService.isDownloadedContent(getApplicationContext(),
            vodContent.getId())) {
          if (DownloadService.isDownloadFinished(getApplicationContext())) {
            adb1.setMessage(R.string.YouDownloadedThisContent);
          } else {
            adb1.setMessage(R.string.YouAreDownloadingThisContent);
          }
        } else {
          adb1.setMessage(R.string.YouHaveAnotherDownloadedContent);
        }
        adb1.create().show();
      } else {
        if (AppConfig.isLoggedIn()) {
          showDownloadOptions();
        } else {
          // Guests get the login dialog with action 1001; onActivityResult answers request code
          // 1001 with RESULT_OK by opening the download options.
          final Bundle args = new Bundle();
          args.putInt("action", 1001);
          LoginDialog.show(getSupportFragmentManager(), args);
        }
      }
    } else {
      return super.onMenuItemClick(item);
    }
    return true;
  }

  /**
   * Removes options the helper marks unsupported from the item's pricing list, then decides by the
   * first remaining option only. A purchased option offers a quality choice and starts the
   * download; otherwise the dialog points to the package catalog. An empty or null list shows
   * nothing.
   */
  private void showDownloadOptions() {
    final List<VodPricingOption> pricingOptions = vodContent
        .getPricingOptions();
    if (pricingOptions != null && !pricingOptions.isEmpty()) {
      // Iterates a copy because removing from a list while walking it with for-each can throw
      // ConcurrentModificationException.
      for (final VodPricingOption option : new ArrayList<>(pricingOptions)) {
        if (!VodPurchaseHelper.isOptionSupported(vodContent, option)) {
          pricingOptions.remove(option);
        }
      }

      if (!pricingOptions.isEmpty()) {
        final VodPricingOption option = pricingOptions.get(0);
        if (option != null) {
          final AlertDialog.Builder adb1 = new AlertDialog.Builder(
              this, R.style.ThemeForaDialog);
          adb1.setTitle(R.string.ContentDownload)
              .setNegativeButton(R.string.Cancel, null);

          if (option.isPurchased()) {
            adb1.setMessage(R.string.DoYouWantDownloadThisContent)
                .setPositiveButton(R.string.Download,
                    new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {

                        DownloadDialog
                            .show(
                                getSupportFragmentManager(),
                                vodContent.getDuration()
                                    / 1000L,
                                new DownloadDialog.DownloadChoice() {
                                  @Override
                                  public void onQualitySelected(
                                      int quality) {
                                    DownloadService
                                        .startDownload(
                                            getApplicationContext(),
                                            vodContent
                                                .getId(),
                                            vodContent
                                                .getTitle(),
                                            vodContent
                                                .getSubTitle(),
                                            vodContent
                                                .getGenresString(),
                                            quality);
                                  }
                                });
                      }
                    }).create().show();
          } else {
            adb1.setMessage(
                R.string.DownloadingAvailableInPackage)
                .setPositiveButton(R.string.Purchase,
                    new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                        PackageCatalog
                            .open(VodDetails.this,
                                new Bundle());
                      }
                    }).create().show();
          }
        }
      }
    }
  }

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // Request code 202 is ignored. 110 with RESULT_OK reloads the item, and 1001 with RESULT_OK
    // reopens the download options. 1 with RESULT_OK takes the returned item from the extras,
    // which must then be non-null, and redraws.
    if (requestCode == 202) {
      // Nothing to do here
    } else if (requestCode == 110) {
      if (resultCode == RESULT_OK) {
        if (presenter != null && vodContent != null) {
          presenter.loadContent(vodContent.getId(), false);
        }
      }
    } else if (requestCode == 1001) {
      if (resultCode == RESULT_OK) {
        showDownloadOptions();
      }
    } else if (requestCode == 1) {
      if (resultCode == RESULT_OK) {
        vodContent = (VodContent) data.getExtras()
            .getSerializable("VodContent");
        showContent(vodContent);
      }
    }
  }

  @Override
  public void onDestroy() {
    // Drops the pending expiry callback so the runnable cannot call showContent on a destroyed
    // activity.
    if (handler != null && availabilityRunnable != null) {
      handler.removeCallbacks(availabilityRunnable);
    }

    if (presenter != null) {
      // Detaches before super.onDestroy so the presenter stops calling back into this view.
      presenter.detach();
    }
    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    // Keys must match the ones readState reads; the player mode is saved after any reset so the
    // pricing flow is not reopened after rotation.
    outState.putSerializable("VodContent", vodContent);
    outState.putSerializable("show_details_data_state_tag",
        showDetailsState);
    outState.putBoolean("description_expanded_tag", descriptionExpanded);
    outState.putBoolean("created_tag", created);
    outState.putSerializable("OPEN_PLAYER_MODE", openPlayerMode);

    super.onSaveInstanceState(outState);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    App.trackEvent(R.string.GaVoD, R.string.GaVoDBack, "", 0, true);
  }

  private void bindViews(final View layout) {
    rootLayout = layout.findViewById(R.id.rootLayout);
    actionLayout = (ViewGroup) layout
        .findViewById(R.id.action_layout);
    gradientLayout = (FrameLayout) layout
        .findViewById(R.id.layoutGradient);
    contentImage = (ImageView) layout
        .findViewById(R.id.contentImage);
    titleTabletText = (TextView) layout
        .findViewById(R.id.titleTablet);
    titleText = (TextView) layout.findViewById(R.id.title);
    subtitleText = (TextView) layout
        .findViewById(R.id.subtitle);
    errorText = (TextView) layout.findViewById(R.id.errorText);
    descriptionLayout = (ViewGroup) layout
        .findViewById(R.id.descriptionLayout);
    descriptionView = (MeasureTextView) layout
        .findViewById(R.id.description);
    // Registers for measure callbacks so onTextMeasured can set up the more button once the text
    // has been laid out.
    descriptionView.setOnTextViewListener(this);
    moreButton = (MoreTextView) layout
        .findViewById(R.id.moreButton);
    throbber = (ProgressBar) layout.findViewById(R.id.throbber);

    detailsDivider = layout.findViewById(R.id.detailsDivider);
    detailsLayout = (ViewGroup) layout
        .findViewById(R.id.detailsLayout);
    detailsTable = (TableLayout) layout
        .findViewById(R.id.tableLayoutDetails);

    lastPlaybackLayout = layout
        .findViewById(R.id.lastPlaybackLayout);
    lastPlaybackTimeText = (TextView) layout
        .findViewById(R.id.lastPlaybackTime);

    sharingLayout = (ViewGroup) layout.findViewById(R.id.sharingLayout);
    sharingSwitch = (SwitchCompat) layout.findViewById(R.id.sharingSwitch);
    sharingSwitchText = (TextView) layout.findViewById(R.id.sharingSwitchText);
    sharingSwitchImage = (ImageView) layout.findViewById(R.id.sharingSwitchImage);

    campaignBannerView = layout.findViewById(R.id.campaignBanner);
    // Hidden from the start; only showCampaigns reveals it when an option has a campaign message.
    campaignBannerView.setVisibility(View.GONE);
    campaignPriceText = (TextView) layout
        .findViewById(R.id.campaignPrice);
    campaignDescriptionText = (TextView) layout.findViewById(R.id.campaignDescription);

    categoryLoadingProgress = layout.findViewById(R.id.categoryLoadingProgressbar);

  }

  /**
   * Restores fields from saved state, or reads the item and optional player mode from the intent
   * extras, which open always fills. The details adapter is built anew in both branches around the
   * freshly inflated table. setRestrictable runs last because it needs the item.
   */
  private void readState(final Bundle savedInstanceState) {
    final LayoutInflater inflater = LayoutInflater.from(this);
    if (savedInstanceState != null) {
      created = savedInstanceState.getBoolean("created_tag");
      vodContent = (VodContent) savedInstanceState
          .getSerializable("VodContent");
      showDetailsState = (HashMap<ContentShowDetailTextView.DetailType, Boolean>) savedInstanceState.getSerializable(
              "show_details_data_state_tag");
      descriptionExpanded = savedInstanceState
          .getBoolean("description_expanded_tag");
      detailsAdapter = new DetailsTableAdapter(detailsTable,
          inflater);
      openPlayerMode = (PlayerMode) savedInstanceState
          .getSerializable("OPEN_PLAYER_MODE");
    } else {
      created = true;

      vodContent = (VodContent) getIntent().getExtras()
          .getSerializable("VodContent");
      showDetailsState = new HashMap<ContentShowDetailTextView.DetailType, Boolean>();
      detailsAdapter = new DetailsTableAdapter(detailsTable,
          inflater);

      openPlayerMode = (PlayerMode) getIntent().getExtras()
          .getSerializable("OPEN_PLAYER_MODE");
    }

    setRestrictable(vodContent);
  }

  /**
   * Bound to the looper of the thread that constructs the activity; it carries the expiry redraw
   * and a marker message with what 0.
   */
  private Handler handler = new Handler();
  /**
   * Redraws at the moment of expiry so showContent resets availableUntil to 0 and hides
   * rental-only parts.
   */
  Runnable availabilityRunnable = new Runnable() {
    @Override
    public void run() {
      if (vodContent != null) {
        showContent(vodContent);
      }
    }
  };

  /**
   * Rebuilds every part of the screen from content, so it can be called repeatedly. It is reached
   * from onContentLoaded, onResumeFragments, activity results, favorite events and the expiry
   * runnable, and it writes offlineAvailable and may reset openPlayerMode.
   */
  public void showContent(final VodContent content) {
    offlineAvailable = DownloadService.hasDownloadedContent(getApplicationContext()) &&
        DownloadService.isDownloadedContent(getApplicationContext(), content.getId()) &&
        DownloadService.isDownloadFinished(getApplicationContext());

    // An expiry in the past, including 0, becomes 0. For a future expiry, a redraw is scheduled at
    // that instant: with availableUntil 60000 ms ahead, the runnable runs after 60000 ms. The
    // what-0 message makes hasMessages(0) skip scheduling again while it is still queued.
    if (content.getAvailableUntil() < System.currentTimeMillis()) {
      content.setAvailableUntil(0);
    } else if (!handler.hasMessages(0)) {
      handler.postDelayed(availabilityRunnable,
          Math.abs(System.currentTimeMillis() - content.getAvailableUntil()));
      handler.sendEmptyMessage(0);
    }

    // setTitles receives the main title and an empty second string.
    setTitles(content.getMainTitle(true), "");

    // Loads the image as a bitmap into imageTarget, which tints the gradient before showing the
    // picture.
    Glide.with(this).load(content.getImageUrl())
        .asBitmap().into(imageTarget);
    // Only before Lollipop does an episodic show get its show title in the tablet title view; the
    // main title below is then requested with false.
    if (content.getShow() != null && content.getShow().hasSeasonEpisodes() && !AndroidVersion.isLollipopOrLater()) {
      titleTabletText.setVisibility(View.VISIBLE);
      titleTabletText.setText(content.getShow().getTitle());
    }
    titleText.setText(content.getMainTitle(AndroidVersion.isLollipopOrLater()));
    subtitleText.setText(content.getSubTitle());

    ColorHelper.setHdIndicator(titleText, content.isHd(),
        R.color.skincolor);

    final String description = content.getDescription();
    // The flag is true for a null or empty description, which hides the description layout.
    boolean descriptionAvailable = description == null || description
        .isEmpty();
    descriptionLayout
        .setVisibility(descriptionAvailable ? View.GONE : View.VISIBLE);
    descriptionView.setText(description);

    // The table is emptied first so repeated calls do not pile up rows. The layout and divider
    // stay hidden if populate added no rows.
    detailsTable.removeAllViews();
    if (detailsAdapter != null) {
      detailsAdapter.populate(this, this, this,
          content, null, showDetailsState);
      boolean empty = detailsTable.getChildCount() <= 0;
      detailsLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
      detailsDivider.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    final long lastPlaybackPosition = PlayPositionStore
        .getPosition(content);
    // The resume row needs the helper to allow continuing at the stored position and no finished
    // offline copy. Because && binds tighter than ||, the row is hidden if the item is not
    // playable, or if purchases are disabled and availableUntil is 0. With purchases enabled and a
    // playable item, the row shows.
    if ((VodPurchaseHelper.canContinuePlayback(
        content, lastPlaybackPosition) && !offlineAvailable)) {
      if (!content.isPlayable() || !AppConfig2.isFeatureEnabled(Feature.VOD_PURCHASE) &&
          content.getAvailableUntil() == 0) {
        lastPlaybackLayout.setOnClickListener(null);
        lastPlaybackLayout.setVisibility(View.GONE);
      } else {
        lastPlaybackLayout.setVisibility(View.VISIBLE);
        lastPlaybackTimeText
            .setText(TimeFormatter
                .formatDuration(lastPlaybackPosition, this));
        lastPlaybackLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            App.trackEvent(R.string.GaVoD,
                R.string.GaVoDContinueClicked, "", 0, true);
            // Resumes in fullscreen from the stored position captured when this row was built.
            PlaybackManager.getInstance().play(VodDetails.this,
                content,
                lastPlaybackPosition,
                false,
                PlayerMode.FULLSCREEN);
            App.trackAction(R.string.GaVodResumePlayback, 0);
          }
        });
      }
    } else {
      lastPlaybackLayout.setOnClickListener(null);
      lastPlaybackLayout.setVisibility(View.GONE);
    }

    // The sharing switch appears only with purchases and profiles enabled, a live expiry and an
    // item owned by the current profile.
    if (AppConfig2.isFeatureEnabled(Feature.VOD_PURCHASE) && content.getAvailableUntil() != 0 &&
        content.isFromCurrentProfile() &&
        AppConfig2.isFeatureEnabled(Feature.PROFILES)) {
      sharingLayout.setVisibility(View.VISIBLE);
      setSharingChecked(content.isShared());
    } else {
      sharingLayout.setVisibility(View.GONE);
    }

    final List<VodPricingOption> prices = content.getPricingOptions();
    // showPlayButtons may remove unsupported options from prices, so showCampaigns and
    // openPricingOption below see the filtered list.
    showPlayButtons(actionLayout, content, prices);
    // Hidden before showCampaigns so a banner from an earlier draw does not stay after campaigns
    // disappear.
    campaignBannerView.setVisibility(View.GONE);
    if (prices != null) {
      showCampaigns(prices);
    }

    invalidateToolbar(false);

    final View shadow = findViewById(R.id.toolbar_shadow);
    if (shadow != null) {
      // Raises the toolbar shadow above siblings that were redrawn in this call.
      shadow.bringToFront();
    }

    rootLayout.setVisibility(View.VISIBLE);

    if (openPlayerMode != null &&
        openPlayerMode == PlayerMode.FULLSCREEN) {
      // Reset before opening so the pricing flow is started only on the first draw after a
      // FULLSCREEN launch.
      openPlayerMode = PlayerMode.NONE;
      VodPurchaseHelper.openPricingOption(this,
          content,
          null,
          prices);
    }
  }

  /**
   * Calls the presenter only when the switch and the stored flag differ. setChecked from
   * setSharingChecked on a later redraw uses the stored value and triggers no request. The stored
   * flag changes only in onSharingChanged.
   */
  private CompoundButton.OnCheckedChangeListener sharingCheckedListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      if (presenter != null) {
        if (vodContent.isShared() && !sharingSwitch.isChecked()) {
          presenter.setShared(vodContent.getId(), false);
        } else if (!vodContent.isShared() && sharingSwitch.isChecked()) {
          presenter.setShared(vodContent.getId(), true);
        }
      }
    }
  };

  /**
   * Rebuilds the action area from scratch. Guests get a Play button that opens login with action
   * 202. With options, the first goes on the main button and the rest on a package button. Without
   * options, the favorite button appears; its click has no tag and so toggles the favorite.
   */
  private void showPlayButtons(final ViewGroup actionLayout,
      final VodContent content,
      final List<VodPricingOption> prices) {
    actionLayout.removeAllViews();

    ViewGroup playLayout = (ViewGroup) getLayoutInflater()
        .inflate(R.layout.vod_play_button, actionLayout, false);
    ImageView image = (ImageView) playLayout
        .findViewById(R.id.imageOnButton);
    TextView text = (TextView) playLayout
        .findViewById(R.id.textOnButton);
    playLayout.setOnClickListener(playClickListener);
    actionLayout.addView(playLayout);

    if (!AppConfig.isLoggedIn()) {
      text.setText(R.string.Play);
      playLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Bundle args = new Bundle();
          args.putInt("action", 202);
          args.putSerializable("VodContent", content);
          LoginDialog.show(getSupportFragmentManager(), args);
        }
      });
    } else if (prices != null && !prices.isEmpty()) {
      // Filters in place on a copy's iteration, as in showDownloadOptions; if all options are
      // removed, the main button keeps its layout text and no tag.
      for (final VodPricingOption option : new ArrayList<>(prices)) {
        if (!VodPurchaseHelper.isOptionSupported(content, option)) {
          prices.remove(option);
        }
      }

      if (!prices.isEmpty()) {
        final VodPricingOption firstPricingOption = prices.get(0);

        resetPlayButton(text, errorText, image);
        playLayout.setTag(firstPricingOption);
        // A finished download of this item changes the label only; the click still goes to the
        // offline player through offlineAvailable.
        if (DownloadService.isDownloadedContent(getApplicationContext(), content.getId()) &&
            DownloadService.isDownloadFinished(getApplicationContext())) {
          text.setText(R.string.PlayDownloadedVoD);
        } else {
          text.setText(firstPricingOption.getPricingText(this, image));
        }

        // With options [A, B, C], the main button holds A. The package button is tagged with the
        // whole list [A, B, C], and setupPackageButton receives [B, C]. With exactly [A, B], the
        // package button shows and holds B alone.
        if (prices.size() > 1) {
          final VodPricingOption secondPricingOption = prices.get(1);
          final ViewGroup packageLayout = (ViewGroup) getLayoutInflater()
              .inflate(R.layout.vod_package_button, actionLayout, false);
          TextView packageText = (TextView) packageLayout
              .findViewById(R.id.textOnButton);
          packageLayout.setOnClickListener(playClickListener);
          if (prices.size() == 2) {
            resetPlayButton(packageText, errorText, null);
            packageText.setText(
                secondPricingOption.getPricingText(this, null));
            packageLayout.setTag(secondPricingOption);
          } else {
            packageLayout.setTag(prices);
            VodPurchaseHelper.setupPackageButton(this, prices.subList(1, prices.size()), packageLayout);
          }

          actionLayout.addView(packageLayout);
        }
      }
    } else {
      showFavoriteButton(content, image, text, errorText);
    }
  }

  /**
   * Shows the watch-later state on the main button and explains in errorText why nothing can be
   * bought: the item is playable but not rentable here, or not playable on this device.
   */
  private void showFavoriteButton(VodContent content, ImageView image,
      TextView text, TextView errorText) {
    image.setVisibility(View.VISIBLE);
    image
        .setImageResource(
            content.isFavorite() ? R.drawable.ic_action_button_watch_later_active
                : R.drawable.ic_action_button_watch_later);
    text.setText(
        content.isFavorite() ? R.string.RemoveFromWatchLaterShort
            : R.string.AddToWatchLaterShort
    );
    errorText.setText(
        content.isPlayable() ? R.string.RentingNotAvalableOnDevice
            : R.string.UnavailableOnDeviceVod
    );
  }

  /**
   * Clears both texts. The image is reset to the play icon and hidden, and getPricingText receives
   * the image.
   */
  private void resetPlayButton(TextView text, TextView errorText, ImageView image) {
    text.setText("");
    errorText.setText("");
    if (image != null) {
      image.setImageResource(R.drawable.ic_action_button_play);
      image.setVisibility(View.GONE);
    }
  }

  /**
   * Each option with a non-empty campaign message overwrites the banner, so the last such option
   * is the one shown. Nothing is shown while the item disallows campaigns.
   */
  private void showCampaigns(List<VodPricingOption> prices) {
    for (VodPricingOption option : prices) {
      if (!vodContent.canShowCampaign()) {
        continue;
      }

      Campaign campaign = option.getCampaign();
      if (campaign == null || TextUtils.isEmpty(campaign.getMessage())) {
        continue;
      }

      campaignBannerView.setVisibility(View.VISIBLE);
      Spanned price = campaign.getPrice(this, option.getCurrency());
      // A formatted price longer than five characters is replaced by the percentSign string
      // resource; for example a six-character price is swapped out.
      if (price.length() > 5) {
        price = Html.fromHtml(getString(R.string.percentSign));
      }
      campaignPriceText.setText(price);
      campaignPriceText.setRotation(345);
      campaignDescriptionText.setText(campaign.getMessage());
    }
  }

  private void setSharingChecked(boolean sharing) {
    // Setting the state before attaching the listener keeps the first draw from sending a sharing
    // request.
    sharingSwitch.setChecked(sharing);
    sharingSwitch.setOnCheckedChangeListener(sharingCheckedListener);
    updateSharingText(sharing);
  }

  private void updateSharingText(boolean sharing) {
    sharingSwitchText.setText(sharing ? R.string.Shared : R.string.NotShared);
    sharingSwitchImage.setImageResource(sharing ? R.drawable.ic_purchase_shared :
        R.drawable.ic_purchase_not_shared);
  }

  /**
   * Precedence is a finished offline copy, then a single option tag, then a list tag from the
   * package button, and otherwise a favorite toggle.
   */
  private View.OnClickListener playClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (offlineAvailable) {
        startActivity(
            new Intent(getApplicationContext(), OfflinePlayerActivity.class));
      } else if (v.getTag() instanceof VodPricingOption) {
        VodPurchaseHelper
            .openPricingOption(VodDetails.this, vodContent,
                (VodPricingOption) v.getTag(),
                null);
      } else if (v.getTag() instanceof List) {
        VodPurchaseHelper
            .openPricingOption(VodDetails.this, vodContent,
                null, (List<VodPricingOption>) v.getTag());
      } else if (vodContent != null) {
        vodContent.setFavoriteAndNotify(!vodContent.isFavorite());
      }
    }
  };

  /**
   * Kept as a field so Glide delivers into one target object each time showContent loads the
   * image.
   */
  private SimpleTarget<Bitmap> imageTarget =
      new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
          DrawableTinter.tintFromBitmap(resource, gradientLayout);

          contentImage.setImageBitmap(resource);
        }
      };

  @Override
  protected void closeScreen() {
    // Returns the current item so the caller sees favorite, sharing and availability changes made
    // here.
    final Intent intent = new Intent();
    intent.putExtra("VodContent", vodContent);
    setResult(RESULT_OK, intent);

    super.closeScreen();
  }

  @Override
  protected boolean usesCustomToolbar() {
    return true;
  }

  @Override
  public void onDialogResult(final int id, final Bundle args) {
    // Any dialog result, whatever its id, reloads the item from the presenter.
    if (presenter != null && vodContent != null) {
      presenter.loadContent(vodContent.getId(), false);
    }
  }

  @Override
  public Restrictable getRestrictable() {
    return vodContent;
  }

  @Override
  public void onClick(final View v) {
    if (v.getId() == R.id.description && moreButton != null) {
      App.trackEvent(R.string.GaVoD, R.string.GaVoDMoreInfo, "", 0, true);
      // Toggling returns the new expanded state, which is stored for recreation.
      descriptionExpanded = moreButton.toggle(descriptionView, vodContent.getDescription());
    }
  }

  @Override
  public void onItemSelected(final Object data, final int id) {
    if (data instanceof VodPricingOption) {
      VodPurchaseHelper
          .openPricingOption(this, vodContent, (VodPricingOption) data, null);
    }
  }

  @Override
  public void onTextMeasured(int id) {
    if (moreButton != null) {
      // Runs after the description has been measured; it passes the stored expanded state so the
      // more button matches it.
      moreButton.setup(descriptionView, descriptionExpanded, id, this, this);
    }
  }

  @Override
  public void onDetailChanged(ContentShowDetailTextView.DetailType detailType) {
    showDetailsState.put(detailType, true);
  }

  @Override
  public void onMoreClicked(int id) {
    // Only the more button's id toggles; other ids are ignored.
    if (id == R.id.moreButton && moreButton != null) {
      descriptionExpanded = moreButton.toggle(descriptionView, vodContent.getDescription());
    }
  }

  @Override
  public void openLink(String url) {
    // Hands the link to any app that handles ACTION_VIEW; startActivity throws if none does.
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    startActivity(intent);
  }

  @Override
  public void showProgress(boolean visible) {
    if (throbber != null) {
      throbber.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void showContentLayout(boolean visible) {
    if (rootLayout != null) {
      rootLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void onContentLoaded(VodContent content) {
    // Replaces the item before drawing so later callbacks read the fresh copy.
    vodContent = content;
    showContent(vodContent);
  }

  /**
   * The switch already shows the user's choice, so only the stored flag, a toast and the label are
   * updated.
   */
  @Override
  public void onSharingChanged(boolean enable) {
    if (enable) {
      vodContent.setShared(true);
      ToastHelper.INSTANCE.showToast(VodDetails.this,
          R.string.SharingOnDescriptionVod, Toast.LENGTH_SHORT);
    } else {
      vodContent.setShared(false);
      ToastHelper.INSTANCE.showToast(VodDetails.this,
          R.string.SharingOffDescriptionVod, Toast.LENGTH_SHORT);
    }
    updateSharingText(enable);
  }

  @Override
  public void purchase(VodContent data, VodPricingOption option, String password) {
    if (presenter != null) {
      // The trailing false is passed through unchanged to the presenter.
      presenter.purchase(data, option, password, false);
    }
  }

  @Override
  public void showPurchaseConfirmation(VodContent data, VodPricingOption option, String password,
      PurchaseType purchaseType) {
    VodConfirm.show(this, data, password, option, purchaseType);
  }

  @Override
  public void showError(ApiException exception) {
    // Errors arriving while inactive are dropped. A wrong-password code gets a toast on the
    // application context, and anything else gets an error dialog.
    if (isActive()) {
      if (DeviceMetrics.isWrongPassword(exception.getErrorCode())) {
        ToastHelper.INSTANCE.showToast(App.getAppContext(), R.string.IncorrectPassword,
            Toast.LENGTH_LONG);
      } else {
        DialogHelper.showError(exception, getSupportFragmentManager());
      }
    }
  }

  /**
   * Redraws at once when active; otherwise it defers the redraw to onResumeFragments through
   * pendingRefresh.
   */
  @Subscribe
  public void onFavoriteEvent(FavoriteChangedEvent event) {
    if (event != null) {
      if (isActive()) {
        if (vodContent != null) {
          showContent(vodContent);
        }
      } else {
        pendingRefresh = true;
      }
    }
  }

  @Override
  public void showCategoryLoading() {
    // Shown while related content loads; hideCategoryLoading uses INVISIBLE, which keeps its
    // space, while onCreate uses GONE when related content is disabled.
    categoryLoadingProgress.setVisibility(View.VISIBLE);
  }

  @Override
  public void onCategoriesEmpty() {
  }

  @Override
  public void resetCategories() {
  }

  @Override
  public void onLastPageLoaded() {
  }

  @Override
  public void hideCategoryLoading() {
    categoryLoadingProgress.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onCategoriesLoaded(ArrayList<VodCategory> categories) {
  }

  @Override
  public void onSubcategoriesLoaded(ArrayList<VodCategory> categories) {
  }

  @Override
  public void onCategoryContentLoaded(ArrayList<VodContent> contentList) {
    // Wraps the loaded list into one category. A non-empty category id keeps that id and the
    // RelatedVoD name. A null or empty id, such as "", uses the suggestions category id and the
    // AioSuggestions name.
    VodCategory category = new VodCategory();
    category.setId(
        vodContent.getCategoryId() != null && vodContent
            .getCategoryId()
            .length() > 0 ? vodContent.getCategoryId()
            : AppConfig.getSuggestionsCategoryId());
    category.setName(getString(
        vodContent.getCategoryId() != null && vodContent
            .getCategoryId()
            .length() > 0 ? R.string.RelatedVoD
            : R.string.AioSuggestions));
    category.setContentList(contentList);
    ArrayList<VodCategory> categories = new ArrayList<>();
    categories.add(category);
    // relatedCategoriesPresenter is set only by loadRelatedContent on a fresh start.
    relatedCategoriesPresenter.setCategories(
        categories);
  }

  @Override
  public void onCategoryRemoved(VodCategory category) {
  }

  @Override
  public void onCategoryAdded(VodCategory category) {
  }

  /**
   * Fixed answers for the category view: this screen never reports an active search, a favorites
   * category or hidden categories.
   */
  @Override
  public boolean isSearchActive() {
    return false;
  }

  @Override
  public boolean isFavoritesCategory() {
    return false;
  }

  @Override
  public void onCategoryChanged(VodCategory category) {
  }

  @Override
  public boolean isCategoryHidden(final String id) {
    return false;
  }

  @Override
  public void onCategoryClicked(final VodCategory category) {
  }

  @Override
  public void showCategoryError(final int errorCode) {
    // Category load failures open an error dialog keyed by the error code.
    DialogHelper.showErrorDialog(getSupportFragmentManager(),
        errorCode);
  }

}
