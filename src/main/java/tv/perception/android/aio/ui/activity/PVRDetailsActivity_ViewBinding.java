/*
 * Finds the nine view fields of the details screen and sets debouncing click listeners that
 * forward the play, rename and add-to-album buttons to the activity's handlers. The three button
 * views are kept in fields only so that unbind can detach their listeners. unbind then nulls every
 * bound field and those views. Every lookup is required, so a layout missing any of these ids
 * fails at bind time with the quoted description.
 */
package tv.perception.android.aio.ui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class PVRDetailsActivity_ViewBinding<T extends PVRDetailsActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Set only in the constructor and held so unbind can remove the listener.
     */
    private View playButton;
    private View editNameButton;
    private View addToPackageButton;

    /**
     * t is final so the anonymous listeners can call back into the activity.
     */
    public PVRDetailsActivity_ViewBinding(final T t, View view) {
        super(t, view);
        t.imgContent = Utils.findRequiredViewAsType(view, R.id.img_content, "field 'imgContent'", ImageView.class);
        t.channelName = Utils.findRequiredViewAsType(view, R.id.txt_channel_title, "field 'channelName'", TextView.class);
        t.channelTime = Utils.findRequiredViewAsType(view, R.id.txt_channel_time, "field 'channelTime'", TextView.class);
        t.channelDate = Utils.findRequiredViewAsType(view, R.id.title_channel_date, "field 'channelDate'", TextView.class);
        t.txtContentName = Utils.findRequiredViewAsType(view, R.id.txt_name, "field 'txtContentName'", TextView.class);
        t.txtDuration = Utils.findRequiredViewAsType(view, R.id.txt_duration, "field 'txtDuration'", TextView.class);
        t.shareCheckbox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'shareCheckbox'", CheckBox.class);
        t.albumList = Utils.findRequiredViewAsType(view, R.id.albume_list, "field 'albumList'", RecyclerView.class);
        t.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", CoordinatorLayout.class);
        // The quoted description names the handler method, so a missing id is reported in terms of
        // that method.
        View playView = Utils.findRequiredView(view, R.id.footer_play, "method 'onPlayClick'");
        this.playButton = playView;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a double
        // tap does not run the handler twice.
        playView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                t.onPlayClick();
            }
        });
        View editNameView = Utils.findRequiredView(view, R.id.btn_edit_name, "method 'onChangeNameClick'");
        this.editNameButton = editNameView;
        editNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                t.onChangeNameClick();
            }
        });
        View addToPackageView = Utils.findRequiredView(view, R.id.btn_add_to_package, "method 'addToPackageClick'");
        this.addToPackageButton = addToPackageView;
        addToPackageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                t.addToPackageClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind, and all the clearing below goes through this
        // local.
        PVRDetailsActivity pVRDetailsActivity = (PVRDetailsActivity) this.target;
        super.unbind();
        pVRDetailsActivity.imgContent = null;
        pVRDetailsActivity.channelName = null;
        pVRDetailsActivity.channelTime = null;
        pVRDetailsActivity.channelDate = null;
        pVRDetailsActivity.txtContentName = null;
        pVRDetailsActivity.txtDuration = null;
        pVRDetailsActivity.shareCheckbox = null;
        pVRDetailsActivity.albumList = null;
        pVRDetailsActivity.rootView = null;
        // Each listener is removed before its view is released, which drops the anonymous
        // listener's reference to the activity.
        this.playButton.setOnClickListener(null);
        this.playButton = null;
        this.editNameButton.setOnClickListener(null);
        this.editNameButton = null;
        this.addToPackageButton.setOnClickListener(null);
        this.addToPackageButton = null;
    }
}
