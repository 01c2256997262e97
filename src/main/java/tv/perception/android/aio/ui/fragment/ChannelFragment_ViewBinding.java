/*
 * Connects ChannelFragment to its layout. It sets the grid RecyclerView, routes btn_back clicks to
 * backButtonPressed through a debounced listener and fills spanCount from the grid_col integer
 * resource. unbind clears the view field and the listener, while spanCount keeps its value.
 */
package tv.perception.android.aio.ui.fragment;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class ChannelFragment_ViewBinding<T extends ChannelFragment> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener.
     */
    private View backButtonView;

    public ChannelFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'",
                RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'backButtonPressed'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backButtonPressed();
            }
        });

        // Read through the source view's resources, so the value matches the configuration the
        // layout was inflated under.
        Resources res = source.getResources();
        target.spanCount = res.getInteger(R.integer.grid_col);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.recyclerView = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;

        this.target = null;
    }
}
