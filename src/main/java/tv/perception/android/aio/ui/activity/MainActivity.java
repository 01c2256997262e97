/*
 * Builds the drawer screen entirely in code, then lets ButterKnife bind the fields by view id.
 * This works only because buildContent gives the views exactly those ids before bind runs. TITLES,
 * the menu item ids and createFragment's cases share one numbering: menu item i carries TITLES[i].
 * show(i) checks that item, sets that title and swaps the fragment for i into the frame container.
 * Index 0, the channel list, is shown on a fresh start, after sign-in changes and on retry.
 */
package tv.perception.android.aio.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.fragment.ChannelsTvFragment;
import tv.perception.android.aio.ui.fragment.EpgTableFragment;
import tv.perception.android.aio.ui.fragment.FavoriteFragment;
import tv.perception.android.aio.ui.fragment.MyWatchFragment;
import tv.perception.android.aio.ui.fragment.PVRFragment;
import tv.perception.android.aio.ui.fragment.ProfileFragment;
import tv.perception.android.aio.ui.fragment.ReminderListFragment;
import tv.perception.android.aio.ui.fragment.SettingsFragment;
import tv.perception.android.aio.ui.fragment.VODFragment;

/**
 * Main screen of the older generation: a side drawer whose entries show this generation's
 * fragments (channels, guide, videos, recordings, favourites, reminders, recently watched,
 * profile, settings) under the toolbar. Its views are built here with the ids its ViewBinding
 * looks up.
 */
public class MainActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null until then.
     */
    @BindView(R.id.drawer_layout) DrawerLayout drawer;
    @BindView(R.id.navigation_view) NavigationView navigationView;
    @BindView(R.id.loading) ProgressBar loading;
    @BindView(R.id.cl_root) View cl_root;

    /**
     * An entry's position in this array is its drawer item id and the index createFragment
     * switches on. A new entry needs a matching case there, or it opens the channel list.
     */
    private static final int[] TITLES = {
            R.string.title_channels, R.string.title_tv_guide, R.string.title_videos, R.string.title_recording_content,
            R.string.title_favorite, R.string.nav_reminder, R.string.title_recent, R.string.title_profile,
            R.string.title_settings};

    private Fragment createFragment(int index) {
        switch (index) {
            case 1: return new EpgTableFragment();
            case 2: return new VODFragment();
            case 3: return new PVRFragment();
            case 4: return new FavoriteFragment();
            case 5: return new ReminderListFragment();
            case 6: return new MyWatchFragment();
            case 7: return new ProfileFragment();
            case 8: return new SettingsFragment();
            // Index 0 and any index without its own case land here.
            default: return new ChannelsTvFragment();
        }
    }

    private View buildContent() {
        DrawerLayout drawerLayout = new DrawerLayout(this);
        drawerLayout.setId(R.id.drawer_layout);

        // The coordinator holds the toolbar-and-content column, with a centred spinner on top that
        // starts hidden.
        CoordinatorLayout root = new CoordinatorLayout(this);
        root.setId(R.id.cl_root);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        Toolbar bar = new Toolbar(this);
        bar.setId(R.id.toolbar);
        column.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.frame_container);
        // A height of 0 with weight 1 gives the container all the height left below the toolbar.
        column.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(column, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar spinner = new ProgressBar(this);
        spinner.setId(R.id.loading);
        spinner.setVisibility(View.GONE);
        CoordinatorLayout.LayoutParams spinnerParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        spinnerParams.gravity = Gravity.CENTER;
        root.addView(spinner, spinnerParams);
        // The first child of a DrawerLayout is its main content. The navigation view added later
        // with START gravity becomes the sliding drawer.
        drawerLayout.addView(root, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        NavigationView navigation = new NavigationView(this);
        navigation.setId(R.id.navigation_view);
        Menu menu = navigation.getMenu();
        for (int i = 0; i < TITLES.length; i++) {
            // Item id and order both equal the index, so the id passed to the selection listener
            // indexes TITLES directly.
            menu.add(Menu.NONE, i, i, TITLES[i]).setCheckable(true);
        }
        DrawerLayout.LayoutParams navigationParams = new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        navigationParams.gravity = GravityCompat.START;
        drawerLayout.addView(navigation, navigationParams);
        return drawerLayout;
    }

    private void show(int index) {
        navigationView.setCheckedItem(index);
        setTitle(TITLES[index]);
        // Replacing rather than adding keeps only one entry's fragment in the container. The
        // transaction is not put on the back stack, so Back leaves the screen instead of returning
        // to the previous entry.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, createFragment(index)).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, which looks up the fields' views by
        // id inside it.
        setContentView(buildContent());
        ButterKnife.bind(this);
        setupToolbar();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                show(item.getItemId());
                drawer.closeDrawer(GravityCompat.START);
                return true;
            }
        });
        // On recreation the fragment manager restores the last fragment itself. Showing index 0
        // here would replace it.
        if (savedInstanceState == null) {
            show(0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home button opens the drawer instead of going back.
            drawer.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is closed does it leave the
        // screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * After signing in or out: the user's data is read again (channel list) and the screen shows
     * its first entry afresh.
     */
    public void refreshAfterLogin() {
        com.elvedor.aio.logic.core.AppSetup.setup(true, this);
        // A new fragment is created even if entry 0 is already showing, so it loads its data
        // again.
        show(0);
    }

    @Override
    public void retry() {
        // Retry always returns to the channel list entry, whichever entry was showing.
        show(0);
    }
}
