/*
 * Binds the reminder list layout's views into ReminderListFragment and forwards fab clicks to
 * addReminderClick through a debouncing listener. It also reads one dimension resource into
 * paddingHeight. Every view id must exist in the source view. unbind nulls the view fields and
 * detaches the listener, and a second call throws.
 */
package tv.perception.android.aio.ui.fragment;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class ReminderListFragment_ViewBinding<T extends ReminderListFragment> implements Unbinder {

    protected T target;
    /**
     * Kept so unbind can remove the listener, because the fab has no field in the fragment.
     */
    private View addReminderBtnView;

    public ReminderListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.emptyContainer = Utils.findRequiredView(source, R.id.root_empty_view, "field 'emptyContainer'");
        target.root = Utils.findRequiredView(source, R.id.rootView, "field 'root'");
        target.emptyTxt = Utils.findRequiredViewAsType(source, R.id.txt_empty_view, "field 'emptyTxt'", TextView.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.img_empty_view, "field 'emptyImage'", ImageView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fab, "method 'addReminderClick'");
        addReminderBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addReminderClick();
            }
        });
        Resources res = source.getResources();

        // getDimensionPixelSize converts the dimension to whole pixels for the display density. As
        // a plain int it is left untouched by unbind.
        target.paddingHeight = res.getDimensionPixelSize(R.dimen.padding_smallest);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.recyclerView = null;
            t.emptyContainer = null;
            t.root = null;
            t.emptyTxt = null;
            t.emptyImage = null;
            t.loading = null;

            this.addReminderBtnView.setOnClickListener(null);
            this.addReminderBtnView = null;
            this.target = null;
        }
    }
}
