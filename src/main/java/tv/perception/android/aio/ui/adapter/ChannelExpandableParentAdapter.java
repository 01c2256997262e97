/*
 * Shows the channel filter as exactly three rows, each holding a title and a nested list of
 * channel groups. The constructor reads the channel, genre and language lists once from
 * ChannelRepository. Each time a row is bound, its holder builds CategoryItem groups from those
 * lists according to its position. Row 0 holds All, Favorites and HD, row 1 has one group per
 * genre, and row 2 has one group per language. The groups, together with the filter listener, go
 * into a new ChannelExpandableAdapter set on that row's nested RecyclerView, so a selection inside
 * any row reaches the same listener.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import tv.perception.android.aio.ui.fragment.dialogs.ChannelDialog;

public class ChannelExpandableParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ChannelDialog.ChannelFilterListener listener;
    private LayoutInflater inflater;
    /**
     * Starts empty rather than null so the grouping loops in bindItems run zero times when the
     * repository supplies nothing.
     */
    private List<ChannelListElementModel> channels = new ArrayList<>();
    private List<LanguageMobileModel> languages = new ArrayList<>();
    private List<GenreMobileModel> genres = new ArrayList<>();

    public ChannelExpandableParentAdapter(Context context, ChannelDialog.ChannelFilterListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.listener = listener;
        // Channel data is read once, here. Later repository changes show only in a newly built
        // adapter. A null result or list leaves that list empty.
        final ChannelListModel channelList = ChannelRepository.getChannelList();
        if (channelList != null) {
            if (channelList.getChannels() != null) channels = channelList.getChannels();
            if (channelList.getLanguages() != null) languages = channelList.getLanguages();
            if (channelList.getGenres() != null) genres = channelList.getGenres();
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at three and does not depend on the data. Row 0 holds the main
        // groups, row 1 genres and row 2 languages, so bindItems and showTitle only ever see
        // positions 0 to 2.
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindItems(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All three rows share one layout and viewType is ignored, so every row has both a title
        // and an inner list.
        final View mView = inflater.inflate(R.layout.row_list_recycler_title, parent, false);
        return new ViewHolder(mView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_list)
        RecyclerView recyclerView;
        @BindView(R.id.title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Keeps the channels marked favorite in their original order. This runs over the full list
         * on every bind of row 0.
         */
        private List<ChannelListElementModel> getFavoriteChannels() {
            final List<ChannelListElementModel> list = new ArrayList<>();
            for (ChannelListElementModel channel : channels) {
                if (channel.isFavorite())
                    list.add(channel);
            }
            return list;
        }

        private List<ChannelListElementModel> getHdChannels() {
            final List<ChannelListElementModel> list = new ArrayList<>();
            for (ChannelListElementModel channel : channels) {
                if (channel.isHD())
                    list.add(channel);
            }
            return list;
        }

        /**
         * Row 0 hides its heading because its groups are labelled themselves. Rows 1 and 2 show
         * the genre or language heading. The default branch leaves the title untouched.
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
            List<CategoryItem> items = null;
            showTitle(position);
            switch (position) {
                case 1: {
                    // There is one group per genre, in genre order, even when no channel matches.
                    // For example, with genres A (id 1) and B (id 2) and channels whose genre ids
                    // are 1, 1 and 3, A gets two channels, B is empty and the third channel
                    // appears in no group.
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
                    // Arrays.asList returns a fixed-size list backed by the array, so the inner
                    // adapter cannot add or remove groups.
                    items = Arrays.asList(myGroups);
                    break;
                }

                case 2: {
                    // Works the same way as the genre case, matching each channel's language id
                    // against each language, so the cost is languages times channels.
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

                // Handles row 0. All holds the repository list itself, while Favorites and HD hold
                // freshly filtered lists.
                default: {
                    final CategoryItem allGroup = new CategoryItem(R.string.title_all, channels);
                    final CategoryItem favoriteGroup = new CategoryItem(R.string.title_favorite, getFavoriteChannels());
                    final CategoryItem hdGroup = new CategoryItem(R.string.title_hd, getHdChannels());

                    // Favorites is dropped when empty, but HD is kept even with no channels. With
                    // no favorites the row shows [All, HD].
                    if (favoriteGroup.getItems().size() > 0)
                        items = Arrays.asList(allGroup, favoriteGroup, hdGroup);
                    else
                        items = Arrays.asList(allGroup, hdGroup);

                    break;
                }
            }

            // A new inner adapter replaces the previous one on every bind, so a recycled holder
            // never shows another row's groups.
            final ChannelExpandableAdapter mAdapter = new ChannelExpandableAdapter(context, listener, items);
            recyclerView.setAdapter(mAdapter);
        }
    }
}
