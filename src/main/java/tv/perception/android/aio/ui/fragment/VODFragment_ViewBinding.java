/*
 * Generated ButterKnife binding for VODFragment: it looks up the list and spinner by id and
 * resolves the small padding resource into pixels. unbind() clears the two view fields and refuses
 * to run twice.
 */
package tv.perception.android.aio.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class VODFragment_ViewBinding<T extends VODFragment> implements Unbinder {

    protected T target;

    public VODFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'",
                RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'",
                ProgressBar.class);
        // Resolved once to whole pixels; as a primitive it is left untouched by unbind().
        target.paddingHeight = source.getResources().getDimensionPixelSize(R.dimen.padding_small);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.loading = null;
    }
}
