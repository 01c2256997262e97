/*
 * Lists all channels with a checkbox for marking favorites. The list is read from
 * ChannelRepository once, when the adapter is built. Each row's checked state is read on bind from
 * shared preferences under a per-channel key. Toggling a box asks a new ChannelRepository to add
 * or remove the favorite, then reports the id and new state to the optional ChannelCheckListener.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.logic.storage.Preferences;
import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.bumptech.glide.Glide;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.listener.ChannelCheckListener;

public class ChannelCheckboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context context;
    private LayoutInflater inflater;
    private List<ChannelListElementModel> channels;

    ChannelCheckListener listener;
    private SharedPreferences sp;

    public ChannelCheckboxAdapter(Context context, ChannelCheckListener listener)
    {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.listener = listener;
        // The reference is taken once; if the repository later hands out a different list, this
        // adapter keeps the old one.
        channels = ChannelRepository.getChannelList().getChannels();
        sp = Preferences.getPreferences();
    }

    private ChannelListElementModel getChannel(int index)
    {
        return channels.get(index);
    }

    @Override
    public int getItemCount()
    {
        // A null channel list shows as empty.
        return channels != null ? channels.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ViewHolder h = (ViewHolder) holder;
        h.bind(getChannel(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.row_list_channel_checkbox, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.txt_channel_title)
        TextView title;
        @BindView(R.id.img_channel_logo)
        ImageView channelLogo;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkBox;

        public ViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(final ChannelListElementModel item)
        {
            if (item.isHD())
            {
                // append an HD icon after the channel name
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // Two spaces are appended and the span covers only the last one, so the icon
                // replaces the second space and the first stays as a gap; for a 3-character name
                // the text is 5 long and the span covers index 4 to 5.
                builder.append(item.getName()).append("  ");
                ImageSpan span = new ImageSpan(context, R.drawable.ic_list_hd_light);
                builder.setSpan(span, builder.length() - 1, builder.length(), 0);
                title.setText(builder);
            }
            else
            {
                title.setText(item.getName());
            }


            Glide.with(context)
                    .load(item.getImageUrl())
                    .into(channelLogo);

            // The key is the prefix followed by the id, so channel 7 reads isFavoriteChannel7, and
            // a missing key counts as not favorite. Setting the state on every bind overwrites
            // whatever a recycled row showed.
            if (sp.getBoolean("isFavoriteChannel" + item.getId(),  false)){
                checkBox.setChecked(true);
            }else {
                checkBox.setChecked(false);
            }


            // A fresh listener is set on each bind so it captures the current item; a recycled row
            // then acts on the channel it now shows.
            checkBox.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // By the time onClick runs the checkbox has already toggled, so isChecked
                    // gives the new state.
                    if (checkBox.isChecked())
                    {
                        new ChannelRepository().addFavorite(item.getId());
                    }
                    else
                    {
                        new ChannelRepository().removeFavorite(item.getId());
                    }
                    if (listener != null)
                        listener.onChannelChecked(item.getId(), checkBox.isChecked());
                }
            });
        }
    }
}
