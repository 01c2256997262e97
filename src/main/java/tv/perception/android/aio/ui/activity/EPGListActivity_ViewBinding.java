/*
 * Binds EPGListActivity's views and click handlers from a source view, and undoes that binding on
 * unbind. The constructor lets BaseActivity_ViewBinding bind its part first, then looks up five
 * required views into the target's fields. It keeps the three day buttons in its own fields so
 * their listeners can be removed later. unbind releases the parent's bindings, then nulls the
 * target's fields and detaches each listener.
 */
package tv.perception.android.aio.ui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

/**
 * T is bounded to EPGListActivity so the constructor can assign that activity's view fields
 * directly.
 */
public class EPGListActivity_ViewBinding<T extends EPGListActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind can remove the click listener and then drop the reference.
     */
    private View nextDayButton;
    private View previousDayButton;
    private View todayButton;

    public EPGListActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // findRequiredViewAsType fails if the id is absent or the view has another class; the
        // quoted text names the field in that failure.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.currentDateTxtView = Utils.findRequiredViewAsType(source, R.id.txt_epg_header_date, "field 'currentDateTxtView'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", CoordinatorLayout.class);
        View nextDayView = Utils.findRequiredView(source, R.id.img_btn_next, "method 'onNextDayClick'");
        this.nextDayButton = nextDayView;
        // Taps reach target.onNextDayClick through ButterKnife's debouncing listener; the previous
        // and today buttons below follow the same pattern.
        nextDayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextDayClick();
            }
        });
        View previousDayView = Utils.findRequiredView(source, R.id.img_btn_previous, "method 'onPreviousDayClick'");
        this.previousDayButton = previousDayView;
        previousDayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPreviousDayClick();
            }
        });
        View todayView = Utils.findRequiredView(source, R.id.img_btn_today, "method 'onTodayClick'");
        this.todayButton = todayView;
        todayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTodayClick();
            }
        });
    }

    @Override
    public void unbind() {
        EPGListActivity target = (EPGListActivity) this.target;
        super.unbind();
        target.toolbar = null;
        target.loading = null;
        target.recyclerView = null;
        target.currentDateTxtView = null;
        target.rootView = null;
        // Each listener is removed before its reference is dropped, so the button no longer calls
        // into the activity after unbinding.
        this.nextDayButton.setOnClickListener(null);
        this.nextDayButton = null;
        this.previousDayButton.setOnClickListener(null);
        this.previousDayButton = null;
        this.todayButton.setOnClickListener(null);
        this.todayButton = null;
    }
}
