/*
 * Fills a category row holder's arrow button and title fields from its item view, and clears them
 * again. Both views are required lookups by id, cast to ImageButton and TextView. unbind nulls
 * both fields and the stored holder, so calling it a second time throws IllegalStateException.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class ChannelsSimpleParentAdapter$SimpleAdapter$CategoryHolder_ViewBinding<T extends ChannelsSimpleParentAdapter.SimpleAdapter.CategoryHolder>
        implements Unbinder {
    protected T target;

    public ChannelsSimpleParentAdapter$SimpleAdapter$CategoryHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view is not an ImageButton, naming the field
        // in the message.
        target.mArrowExpandImageView = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mArrowExpandImageView'", ImageButton.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mArrowExpandImageView = null;
        target.title = null;

        this.target = null;
    }
}
