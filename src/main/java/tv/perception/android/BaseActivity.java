package tv.perception.android;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Base of the client's activities. It wires the layout's toolbar (id "toolbar"): either as the
 * action bar (isToolbarEnabled) or as a stand-alone toolbar whose menu clicks come to
 * onMenuItemClick. Subclasses add their menu in setupToolbar(Toolbar) and its action views in
 * setupMenu(Menu).
 */
public abstract class BaseActivity extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {
    private Toolbar toolbar;

    /**
     * True when the toolbar serves as the action bar; false when the activity drives it itself.
     */
    protected boolean isToolbarEnabled() {
        return true;
    }

    /**
     * Finds the layout's toolbar and sets it up. Layouts without one leave getToolbar() null.
     */
    protected void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setupToolbar(toolbar);
            setupMenu(toolbar.getMenu());
        }
    }

    public void setupToolbar(Toolbar toolbar) {
        if (isToolbarEnabled()) {
            setSupportActionBar(toolbar);
        } else {
            toolbar.setOnMenuItemClickListener(this);
        }
    }

    /**
     * Called once the toolbar's menu holds its items.
     */
    public void setupMenu(Menu menu) {
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbarTitles(String title, String subtitle) {
        if (toolbar != null) {
            toolbar.setTitle(title);
            toolbar.setSubtitle(subtitle);
        }
    }

    /**
     * Menu items this class does not know are left unhandled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return onMenuItemClick(item) || super.onOptionsItemSelected(item);
    }

    /**
     * A loader the activity started is reset; subclasses drop what they hold from it.
     */
    public void onLoaderReset(int id, Bundle bundle) {
    }

    /**
     * An extra (a result code and its data) is delivered to the activity.
     */
    public void onExtraReceived(int extra, Bundle data) {
    }
}
