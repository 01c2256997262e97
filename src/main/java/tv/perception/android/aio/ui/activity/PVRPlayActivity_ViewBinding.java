/*
 * Finds the coordinator layout and routes the player's next and previous control buttons to the
 * forward and replay handlers through debouncing listeners. unbind detaches and clears them. The
 * lookups are required, so a layout without these ids fails at bind time.
 */
package tv.perception.android.aio.ui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class PVRPlayActivity_ViewBinding<T extends PVRPlayActivity> extends BaseVideoPlay_ViewBinding<T> {
    private View nextButton;
    private View previousButton;

    public PVRPlayActivity_ViewBinding(final T t, View view) {
        super(t, view);
        // The field is looked up by the drawer_layout id and cast to CoordinatorLayout, so in this
        // layout that id must belong to a CoordinatorLayout.
        t.coordinatorLayout = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        View nextView = Utils.findRequiredView(view, R.id.exomedia_controls_next_btn, "method 'onForward10Click'");
        this.nextButton = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                t.onForward10Click();
            }
        });
        View previousView = Utils.findRequiredView(view, R.id.exomedia_controls_previous_btn, "method 'onReplay10Click'");
        this.previousButton = previousView;
        previousView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                t.onReplay10Click();
            }
        });
    }

    @Override
    public void unbind() {
        PVRPlayActivity pVRPlayActivity = (PVRPlayActivity) this.target;
        super.unbind();
        pVRPlayActivity.coordinatorLayout = null;
        // Listeners are removed and the views released only after super.unbind has handled the
        // base bindings.
        this.nextButton.setOnClickListener(null);
        this.nextButton = null;
        this.previousButton.setOnClickListener(null);
        this.previousButton = null;
    }
}
