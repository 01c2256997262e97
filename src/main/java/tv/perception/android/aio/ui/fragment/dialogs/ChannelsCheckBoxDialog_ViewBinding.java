/*
 * Generated ButterKnife binding for ChannelsCheckBoxDialog, which binds only a dimension: it
 * converts space_4 to pixels and stores it in the dialog's height field. There are no views, so
 * unbind() only performs the guard.
 */
package tv.perception.android.aio.ui.fragment.dialogs;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import tv.perception.android.aio.R;

public class ChannelsCheckBoxDialog_ViewBinding<T extends ChannelsCheckBoxDialog> implements Unbinder {

    protected T target;

    public ChannelsCheckBoxDialog_ViewBinding(T target, Context context) {
        this.target = target;

        // Converted to whole pixels for SpacingItemDecoration.
        target.height = context.getResources().getDimensionPixelSize(R.dimen.space_4);
    }

    @Deprecated
    public ChannelsCheckBoxDialog_ViewBinding(T target, View source) {
        this(target, source.getContext());
    }

    @Override
    public void unbind() {
        // A second unbind() throws, even though there is nothing to release.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    }
}
