/*
 * Finds the main screen's drawer, navigation view, progress bar and root view after the base
 * binding runs, and stores them in the activity's fields. unbind clears all four. Every lookup is
 * required, so a layout missing any of these ids fails at bind time with the quoted field
 * description.
 */
package tv.perception.android.aio.ui.activity;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class MainActivity_ViewBinding<T extends MainActivity> extends BaseActivity_ViewBinding<T> {
    public MainActivity_ViewBinding(T t, View view) {
        super(t, view);
        t.drawer = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        t.navigationView = Utils.findRequiredViewAsType(view, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
        t.loading = Utils.findRequiredViewAsType(view, R.id.loading, "field 'loading'", ProgressBar.class);
        t.cl_root = Utils.findRequiredView(view, R.id.cl_root, "field 'cl_root'");
    }

    @Override
    public void unbind() {
        // The target is captured in a local before super.unbind, so the four fields below are
        // cleared through that local rather than through target.
        MainActivity mainActivity = (MainActivity) this.target;
        super.unbind();
        mainActivity.drawer = null;
        mainActivity.navigationView = null;
        mainActivity.loading = null;
        mainActivity.cl_root = null;
    }
}
