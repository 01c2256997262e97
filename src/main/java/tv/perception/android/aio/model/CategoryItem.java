package tv.perception.android.aio.model;

import com.elvedor.aio.webservices.perception.models.client.Other.ChannelListElementModel;

import java.util.List;

import tv.perception.android.aio.ui.adapter.expandable.model.ExpandableGroup;

/**
 * A group of channels in the channel picker, titled by a name (genre, language) or by a string
 * resource id (all, favourites, HD).
 */
public class CategoryItem extends ExpandableGroup<ChannelListElementModel> {

    public CategoryItem(String title, List<ChannelListElementModel> channels) {
        super(title, channels);
    }

    public CategoryItem(int titleRes, List<ChannelListElementModel> channels) {
        super(Integer.valueOf(titleRes), channels);
    }
}
