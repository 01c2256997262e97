/*
 * Shows PVR albums in one of two row styles, chosen by the layout resource passed in. The full
 * album layout binds name, recording count and an icon and opens the recordings list on tap. Any
 * other layout binds only the name and reports taps to an optional listener. The same layout id
 * drives both getItemViewType and onCreateViewHolder, so all rows in one adapter use the same
 * holder type.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvedor.aio.logic.util.LanguageUtils;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrAlbumMobileModel;
import com.b.a.d.aj;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.AlbumClickListener;
import tv.perception.android.aio.ui.activity.PvrListActivity;

public class PvrAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<PvrAlbumMobileModel> albums;
    private Integer layoutResId;
    private AlbumClickListener albumClickListener;

    public PvrAlbumAdapter(Context context, List<PvrAlbumMobileModel> albums, Integer layoutResId, AlbumClickListener albumClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The caller's list is stored rather than copied, so addAlbum and removeAlbum change the
        // caller's list too.
        this.albums = albums;
        this.layoutResId = layoutResId;
        this.albumClickListener = albumClickListener;
    }

    public void addAlbum(PvrAlbumMobileModel album) {
        // A null list is created on the first add, so an adapter built with no albums can still
        // grow.
        if (this.albums == null)
            this.albums = new ArrayList<>();
        this.albums.add(0, album);
        notifyItemInserted(0);
    }

    public void removeAlbum(String albumId) {
        // Every album whose id equals albumId is removed, so duplicates all go. getAlbumId is
        // called on each stored album, so a stored null id throws, and albums must be non-null
        // because this method does not create it.
        Iterator<PvrAlbumMobileModel> iterator = albums.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getAlbumId().equals(albumId))
                iterator.remove();
        }
        // Removed positions are not tracked, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return albums != null ? albums.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for the full album row layout and 1 for any other; the answer does not depend
        // on position.
        return layoutResId == R.layout.row_list_pvr_album ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(albums.get(position));
        } else {
            SimpleHolder viewHolder = (SimpleHolder) holder;
            viewHolder.bind(albums.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(layoutResId, parent, false);
        return viewType == 0 ? new ViewHolder(view) : new SimpleHolder(view);
    }

    public class SimpleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_album_name)
        TextView name;

        public SimpleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final PvrAlbumMobileModel album) {
            name.setText(album.getName());
            // A new listener is set on every bind so that it captures the album this recycled
            // holder now shows.
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (albumClickListener != null)
                        albumClickListener.onAlbumClick(album.getAlbumId());
                }
            });
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_album_name)
        TextView title;
        @BindView(R.id.txt_album_count)
        TextView count;
        @BindView(R.id.img_album)
        ImageView image;
        @BindView(R.id.root)
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(final PvrAlbumMobileModel album) {
            title.setText(album.getName());

            aj format = aj.a(LanguageUtils.getLocale());
            count.setText(format.a(album.getTotalRecordings()));

            // The icon depends on the holder's current adapter position: 0 gets the all icon, 1
            // and 2 get the recent icon, and 3 or more get the generic album icon.
            int position = getAdapterPosition();
            // ALL
            if (position == 0)
                image.setImageResource(R.drawable.ic_pvr_all_light);
            else if (position == 1)
                image.setImageResource(R.drawable.ic_pvr_recent_light);
            else if (position == 2)
                image.setImageResource(R.drawable.ic_pvr_recent_light);
            else
                image.setImageResource(R.drawable.ic_pvr_album_light);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last argument is true only for rows past index 2; it is read at click
                    // time, so it reflects the position then, not at bind time.
                    context.startActivity(PvrListActivity.createIntent(context, album.getAlbumId(),
                            album.getName(), album.getOwnerProfileGuid(), getAdapterPosition() > 2));
                }
            });
        }
    }
}
