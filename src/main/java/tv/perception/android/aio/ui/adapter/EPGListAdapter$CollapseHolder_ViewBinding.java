/*
 * Binds a CollapseHolder to its row views. The constructor looks up the date, time and title texts
 * and the play button by id and stores them in the holder. It routes clicks on the play button and
 * on the row root to onItemClick. unbind() undoes all of this and may run only once, because a
 * second call finds target null and throws.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class EPGListAdapter$CollapseHolder_ViewBinding<T extends EPGListAdapter.CollapseHolder> implements Unbinder {
    protected T target;

    private View viewPlayBtn;

    private View viewRoot;

    public EPGListAdapter$CollapseHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_epg_date, "field 'dateTxt'", TextView.class);
        View view;
        // findRequiredView throws, naming the described field, when the id is absent from the
        // inflated row, so the collapsed layout must contain every id used here.
        view = Utils.findRequiredView(source, R.id.img_epg_play, "field 'playBtn' and method 'onItemClick'");
        target.playBtn = Utils.castView(view, R.id.img_epg_play, "field 'playBtn'", ImageButton.class);
        viewPlayBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick();
            }
        });
        target.timeTxt = Utils.findRequiredViewAsType(source, R.id.txt_epg_time, "field 'timeTxt'", TextView.class);
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_epg_title, "field 'titleTxt'", TextView.class);
        // The root has no holder field, only a click listener, so a tap anywhere on the row and a
        // tap on the play button reach the same onItemClick.
        view = Utils.findRequiredView(source, R.id.root, "method 'onItemClick'");
        viewRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.dateTxt = null;
        target.playBtn = null;
        target.timeTxt = null;
        target.titleTxt = null;

        // Listeners are detached through the kept view references because the holder fields were
        // already nulled above.
        viewPlayBtn.setOnClickListener(null);
        viewPlayBtn = null;
        viewRoot.setOnClickListener(null);
        viewRoot = null;

        this.target = null;
    }
}
