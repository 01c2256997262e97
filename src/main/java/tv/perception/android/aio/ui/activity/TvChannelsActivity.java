/*
 * Builds a toolbar above a weighted frame container in code, binds ButterKnife to it and places
 * the channels fragment in the container on a fresh start.
 */
package tv.perception.android.aio.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.fragment.ChannelsTvFragment;

/**
 * The channel browser on its own screen (opened from the profile): the channels fragment under a
 * toolbar, in a container the browser's pages replace their content in.
 */
public class TvChannelsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        Toolbar bar = new Toolbar(this);
        bar.setId(R.id.toolbar);
        column.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.frame_container);
        // A height of 0 with weight 1 gives the container all the height below the toolbar.
        column.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(column);
        // Binding and toolbar setup run after setContentView, so the toolbar view with its id
        // already exists.
        ButterKnife.bind(this);
        setupToolbar();
        setTitle(R.string.title_channels);
        // After recreation the fragment manager restores the fragment, so it is added only on a
        // fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new ChannelsTvFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home button behaves like the Back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Left empty, so a retry reloads nothing on this screen.
     */
    @Override
    public void retry() {
    }
}
