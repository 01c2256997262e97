/*
 * Wires a UsernameChooserDialog to its layout. The constructor looks up the list view and two
 * buttons in the given source view and stores the list in the dialog's field. It then attaches
 * debounced click listeners that call the dialog's cancel and create-username handlers. unbind
 * reverses all of it by clearing the field and both listeners, and it can run only once: a second
 * call finds the target null and throws.
 */
package tv.perception.android.aio.ui.fragment.dialogs;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class UsernameChooserDialog_ViewBinding<T extends UsernameChooserDialog> implements Unbinder {
    protected T target;
    /**
     * The two button views are kept only so unbind can detach their listeners.
     */
    private View cancelView;
    private View createNewUserNameView;

    public UsernameChooserDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", ListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_center, "method 'onCancelClick'");
        this.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_left, "method 'createNewUserNameClick'");
        this.createNewUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createNewUserNameClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listView = null;

        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.createNewUserNameView.setOnClickListener(null);
        this.createNewUserNameView = null;

        this.target = null;
    }
}
