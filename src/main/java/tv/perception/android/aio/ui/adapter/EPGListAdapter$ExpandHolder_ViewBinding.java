/*
 * Binds an ExpandHolder to its expanded-row views. Eleven views are looked up by id and stored in
 * the holder's fields, and five of them get click listeners that forward to the holder. The center
 * container and center button both call onRightBtnClick, the left container and left button both
 * call onLeftBtnClick, and the right container calls onResumeClick. Each clickable view is also
 * kept in a private field, so unbind() can detach its listener after the holder fields are nulled.
 * A second unbind() throws.
 */
package tv.perception.android.aio.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class EPGListAdapter$ExpandHolder_ViewBinding<T extends EPGListAdapter.ExpandHolder> implements Unbinder {
    protected T target;

    private View viewCenterContainer;

    private View viewBtnCenter;

    private View viewRightContainer;

    private View viewLeftContainer;

    private View viewBtnLeft;

    /**
     * The target is stored first, so unbind() can find it. A missing id makes a lookup throw
     * partway through, which leaves the fields assigned before it set.
     */
    public EPGListAdapter$ExpandHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.img_epg, "field 'imageView'", ImageView.class);
        target.languageTxt = Utils.findRequiredViewAsType(source, R.id.txt_epg_language, "field 'languageTxt'", TextView.class);
        target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.txt_epg_description, "field 'descriptionTxt'", TextView.class);
        target.timeTxt = Utils.findRequiredViewAsType(source, R.id.txt_epg_time, "field 'timeTxt'", TextView.class);
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_epg_title, "field 'titleTxt'", TextView.class);
        View view;
        // The container is both a holder field and a click source, and its listener calls
        // onRightBtnClick. The reminder and play actions in this area therefore share one handler
        // with btnCenter.
        view = Utils.findRequiredView(source, R.id.root_center, "field 'centerContainer' and method 'onRightBtnClick'");
        target.centerContainer = view;
        viewCenterContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_center, "field 'btnCenter' and method 'onRightBtnClick'");
        target.btnCenter = Utils.castView(view, R.id.btn_center, "field 'btnCenter'", TextView.class);
        viewBtnCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightBtnClick();
            }
        });
        // Only the container itself starts the resume flow; no separate button inside it gets a
        // listener here.
        view = Utils.findRequiredView(source, R.id.root_right, "field 'rightContainer' and method 'onResumeClick'");
        target.rightContainer = view;
        viewRightContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onResumeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.root_left, "field 'leftContainer' and method 'onLeftBtnClick'");
        target.leftContainer = view;
        viewLeftContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLeftBtnClick();
            }
        });
        // castView fails with the field name if the found view is not a TextView, so the left
        // button's type in the layout must stay compatible.
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onLeftBtnClick'");
        target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
        viewBtnLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLeftBtnClick();
            }
        });
        // The bookmark list gets no listener; its adapter and layout manager are set by the
        // holder's bind method.
        target.rv_bookmarks = Utils.findRequiredViewAsType(source, R.id.rv_epg_list_bookmark, "field 'rv_bookmarks'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageView = null;
        target.languageTxt = null;
        target.descriptionTxt = null;
        target.timeTxt = null;
        target.titleTxt = null;
        target.centerContainer = null;
        target.btnCenter = null;
        target.rightContainer = null;
        target.leftContainer = null;
        target.btnLeft = null;
        target.rv_bookmarks = null;

        // All five stored click views lose their listeners, so no tap reaches the holder after
        // unbinding.
        viewCenterContainer.setOnClickListener(null);
        viewCenterContainer = null;
        viewBtnCenter.setOnClickListener(null);
        viewBtnCenter = null;
        viewRightContainer.setOnClickListener(null);
        viewRightContainer = null;
        viewLeftContainer.setOnClickListener(null);
        viewLeftContainer = null;
        viewBtnLeft.setOnClickListener(null);
        viewBtnLeft = null;

        this.target = null;
    }
}
