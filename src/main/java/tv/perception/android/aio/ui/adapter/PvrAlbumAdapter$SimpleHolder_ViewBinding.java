/*
 * Connects a PvrAlbumAdapter.SimpleHolder to its layout by finding the album name text by id and
 * storing it in the holder. unbind clears it and may run only once; a second call throws
 * IllegalStateException.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class PvrAlbumAdapter$SimpleHolder_ViewBinding<T extends PvrAlbumAdapter.SimpleHolder>
  implements Unbinder
{
    protected T target;

    public PvrAlbumAdapter$SimpleHolder_ViewBinding(T target, View source)
    {
        this.target = target;
        target.name = Utils.findRequiredViewAsType(source, R.id.txt_album_name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.name = null;
            this.target = null;
        }
    }
}
