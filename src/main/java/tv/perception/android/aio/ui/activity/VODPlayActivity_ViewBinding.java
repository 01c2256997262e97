/*
 * Binds VODPlayActivity's coordinatorLayout and msg_error after the BaseVideoPlay binding has
 * bound its own fields. It throws an exception naming the field if either id is missing or of
 * another type. unbind releases the superclass bindings first, then clears both references.
 */
package tv.perception.android.aio.ui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class VODPlayActivity_ViewBinding<T extends VODPlayActivity> extends BaseVideoPlay_ViewBinding<T> {

    public VODPlayActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.msg_error = Utils.findRequiredViewAsType(source, R.id.msg_error, "field 'msg_error'", TextView.class);
    }

    @Override
    public void unbind() {
        VODPlayActivity target = (VODPlayActivity) this.target;
        super.unbind();
        target.coordinatorLayout = null;
        target.msg_error = null;
    }
}
