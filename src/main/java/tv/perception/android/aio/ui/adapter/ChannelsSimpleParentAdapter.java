/*
 * Shows the channel filter as three titled rows, each with a nested flat list of tappable channel
 * groups. The constructor reads channels, genres and languages once from ChannelRepository. On
 * each bind, a row's ViewHolder turns those lists into CategoryItem groups chosen by position:
 * All, Favorites and HD for row 0, one group per genre for row 1 and one per language for row 2.
 * The groups go into a new SimpleAdapter, where each CategoryHolder shows one group title. Tapping
 * a title hands that group's channel list to the shared ChannelFilterListener.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;
import com.elvedor.aio.webservices.perception.models.client.Other.GenreMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.LanguageMobileModel;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelListModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.model.CategoryItem;
import tv.perception.android.aio.ui.adapter.expandable.model.ExpandableGroup;
import tv.perception.android.aio.ui.adapter.expandable.holder.ExpandableChildHolder;
import tv.perception.android.aio.ui.fragment.dialogs.ChannelDialog;

public class ChannelsSimpleParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ChannelDialog.ChannelFilterListener listener;
    private LayoutInflater inflater;
    /**
     * Kept non-null so grouping and filtering work on an empty list when the repository returns
     * null data.
     */
    private List<ChannelListElementModel> channels = new ArrayList<>();
    private List<LanguageMobileModel> languages = new ArrayList<>();
    private List<GenreMobileModel> genres = new ArrayList<>();

    public ChannelsSimpleParentAdapter(Context context, ChannelDialog.ChannelFilterListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.listener = listener;
        // Channel data is read once, here. A null result or list leaves that list empty.
        final ChannelListModel channelList = ChannelRepository.getChannelList();
        if (channelList != null) {
            if (channelList.getChannels() != null) channels = channelList.getChannels();
            if (channelList.getLanguages() != null) languages = channelList.getLanguages();
            if (channelList.getGenres() != null) genres = channelList.getGenres();
        }
    }

    @Override
    public int getItemCount() {
        // Always three rows, for the main groups, genres and languages. Positions 0 to 2 are the
        // only ones bindItems and showTitle receive.
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindItems(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves all three rows, and viewType is not used.
        final View mView = inflater.inflate(R.layout.row_list_recycler_title, parent, false);
        return new ViewHolder(mView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_list)
        RecyclerView recyclerView;
        @BindView(R.id.title)
        TextView title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Filters the full channel list by isFavorite, keeping order. A new list is built on each
         * call.
         */
        private List<ChannelListElementModel> getFavoriteChannels() {
            final List<ChannelListElementModel> list = new ArrayList<>();
            for (ChannelListElementModel channel : channels)
                if (channel.isFavorite())
                    list.add(channel);
            return list;
        }

        private List<ChannelListElementModel> getHdChannels() {
            final List<ChannelListElementModel> list = new ArrayList<>();
            for (ChannelListElementModel channel : channels)
                if (channel.isHD())
                    list.add(channel);
            return list;
        }

        /**
         * Row 0 hides its title because its own group names suffice. Rows 1 and 2 label the genre
         * and language sections.
         */
        private void showTitle(int position) {
            switch (position) {
                case 0:
                    title.setVisibility(View.GONE);
                    break;

                case 1:
                    title.setVisibility(View.VISIBLE);
                    title.setText(R.string.title_genre);
                    break;

                case 2:
                    title.setVisibility(View.VISIBLE);
                    title.setText(R.string.title_language);
                    break;

                default:
                    break;
            }
        }

        public void bindItems(int position) {
            // The wildcard type lets the CategoryItem arrays below be passed straight to
            // SimpleAdapter. SimpleAdapter still casts each element back to CategoryItem.
            List<? extends ExpandableGroup> items = null;
            showTitle(position);
            switch (position) {
                case 1: {
                    // Every genre gets a group, even one with no channels. With genres ids 1 and 2
                    // and channel genre ids 1, 2 and 2, the groups hold one and two channels. A
                    // channel whose genre id matches none is left out.
                    final CategoryItem[] myGroups = new CategoryItem[genres.size()];
                    int index = 0;
                    for (GenreMobileModel genreMobileModel : genres) {
                        final List<ChannelListElementModel> list = new ArrayList<>();
                        for (ChannelListElementModel channel : channels)
                            if (channel.getGenreId() == genreMobileModel.getId())
                                list.add(channel);
                        myGroups[index] = new CategoryItem(genreMobileModel.getName(), list);
                        index++;
                    }
                    items = Arrays.asList(myGroups);
                    break;
                }

                case 2: {
                    // Languages are grouped like genres: every language gets a group, filled with
                    // channels whose language id equals it.
                    final CategoryItem[] myGroups = new CategoryItem[languages.size()];
                    int index = 0;
                    for (LanguageMobileModel languageModel : languages) {
                        final List<ChannelListElementModel> list = new ArrayList<>();
                        for (ChannelListElementModel channel : channels)
                            if (channel.getLanguageId() == languageModel.getId())
                                list.add(channel);
                        myGroups[index] = new CategoryItem(languageModel.getName(), list);
                        index++;
                    }
                    items = Arrays.asList(myGroups);
                    break;
                }

                // Reached for row 0. The All group wraps the repository list directly, with no
                // copy.
                default: {
                    final CategoryItem allGroup = new CategoryItem(R.string.title_all, channels);
                    final CategoryItem favoriteGroup = new CategoryItem(R.string.title_favorite, getFavoriteChannels());
                    final CategoryItem hdGroup = new CategoryItem(R.string.title_hd, getHdChannels());

                    // An empty Favorites group is left out, but HD stays even when empty. No
                    // favorites gives [All, HD], and otherwise [All, Favorites, HD].
                    if (favoriteGroup.getItems().size() > 0)
                        items = Arrays.asList(allGroup, favoriteGroup, hdGroup);
                    else
                        items = Arrays.asList(allGroup, hdGroup);

                    break;
                }
            }

            // Rebinding replaces the inner adapter with a new one built from freshly computed
            // groups.
            final SimpleAdapter mAdapter = new SimpleAdapter(context, listener, items);
            recyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Lists one group title per row. It is an inner class, so it can build CategoryHolder
     * instances of its own.
     */
    public class SimpleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private LayoutInflater inflater;
        private List<? extends ExpandableGroup> items;
        private ChannelDialog.ChannelFilterListener listener;

        public SimpleAdapter(Context context, ChannelDialog.ChannelFilterListener listener, List<? extends ExpandableGroup> items) {
            this.inflater = LayoutInflater.from(context);
            this.context = context;
            this.items = items;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            // A null group list shows no rows instead of failing.
            return items != null ? items.size() : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CategoryHolder categoryHolder = (CategoryHolder) holder;
            // The cast relies on bindItems filling the list only with CategoryItem objects.
            categoryHolder.bind((CategoryItem) items.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the expandable row layout but, as bind shows, never expands it.
            final View mView = inflater.inflate(R.layout.row_list_expand_item, parent, false);
            return new CategoryHolder(mView);
        }

        public class CategoryHolder extends ExpandableChildHolder {
            @BindView(R.id.img_icon)
            ImageButton mArrowExpandImageView;
            @BindView(R.id.txt_title)
            TextView title;

            public CategoryHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Shows the group name and routes a tap on it to the filter listener.
             */
            public void bind(final CategoryItem category) {
                // the title is either plain text or a string resource id
                String name = (category.getTitle() instanceof String) ? (String) category.getTitle()
                        : context.getResources().getString((Integer) category.getTitle());
                title.setText(name);
                // The arrow is hidden because these rows open nothing. A tap selects the whole
                // group instead.
                mArrowExpandImageView.setVisibility(View.GONE);

                // A new listener replaces the old one on each bind. It captures this call's
                // category, so a recycled row reports its current group.
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener set, taps do nothing. Otherwise the listener receives
                        // the group's channel list itself.
                        if (listener != null)
                            listener.onChannelsSelected(category.getItems());
                    }
                });
            }
        }
    }
}
