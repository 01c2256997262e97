/*
 * Connects an EpgPosterAdapter.MyRecyclerHolder to its row layout. The constructor looks up the
 * title text and the inner list by id, stores them in the holder's fields, and routes a click on
 * the root view to onRootClick. unbind undoes all of this and may run only once.
 */
package tv.perception.android.aio.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class EpgPosterAdapter$MyRecyclerHolder_ViewBinding<T extends EpgPosterAdapter.MyRecyclerHolder>
  implements Unbinder
{
    protected T target;
    private View rootView;

    public EpgPosterAdapter$MyRecyclerHolder_ViewBinding(final T target, View source)
    {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        // The root view is kept in a field so unbind can later remove this same click listener.
        View view = Utils.findRequiredView(source, R.id.root, "method 'onRootClick'");
        this.rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRootClick();

            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws an IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.title = null;
            target.recyclerView = null;
            this.rootView.setOnClickListener(null);
            this.rootView = null;
            this.target = null;
        }
    }
}
