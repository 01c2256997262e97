/*
 * Connects a PvrAlbumAdapter.ViewHolder to its layout by finding the album name and count texts,
 * the album image and the root view by id and storing them in the holder. No click is wired here;
 * the holder sets its own listener on the root view in bind.
 */
package tv.perception.android.aio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.perception.android.aio.R;

public class PvrAlbumAdapter$ViewHolder_ViewBinding<T extends PvrAlbumAdapter.ViewHolder>
  implements Unbinder
{
    protected T target;

    public PvrAlbumAdapter$ViewHolder_ViewBinding(T target, View source)
    {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.txt_album_name, "field 'title'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.txt_album_count, "field 'count'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.img_album, "field 'image'", ImageView.class);
        target.view = Utils.findRequiredView(source, R.id.root, "field 'view'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // Unbinding twice throws, because target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.title = null;
            target.count = null;
            target.image = null;
            target.view = null;
            this.target = null;
        }
    }
}
