/*
 * Lists VOD sub-categories and, while limited, shows only the first three followed by a show-all
 * row. Item count and view type together decide each row. Type 1 rows bind a category and open its
 * list screen when tapped. The type 0 row shows a more icon, and a tap on it clears limited and
 * refreshes the list so every category appears. All rows share one layout and one holder class, so
 * the holder checks its view type to choose what to bind and what a click does.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.util.ImageLoader;
import com.elvedor.aio.webservices.perception.models.client.Other.VodCategoryMobileModel;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.VODListActivity;

public class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private boolean limited;
    private LayoutInflater inflater;
    private List<VodCategoryMobileModel> categories;

    public SubCategoryAdapter(Context context, List<VodCategoryMobileModel> items, boolean limited) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The last two entries of the list are not shown.
        this.categories = items.subList(0, Math.max(0, items.size() - 2));
        this.limited = limited;
    }

    @Override
    public int getItemCount() {
        if (categories == null) return 0;
        // With limited set and 5 categories the count is 4, three categories plus the show-all
        // row. With 3 categories the count is 3 and no show-all row appears.
        return (limited && categories.size() > 3) ? 4 : categories.size();
    }

    // While limited, the fourth row (type 0) is a "show all" row instead of a category.
    @Override
    public int getItemViewType(int position) {
        return (limited && categories.size() > 3 && position == 3) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubCategoryHolder h = (SubCategoryHolder) holder;

        if (getItemViewType(position) == 1)
            h.bind(categories.get(position));
        else
            h.bindMore();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_list_vod_sub_category, parent, false);
        return new SubCategoryHolder(view);
    }

    public class SubCategoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.image)
        ImageView imageView;

        VodCategoryMobileModel category;

        public SubCategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindMore() {
            imageView.setImageResource(R.drawable.ic_more_horiz);
            title.setText(R.string.title_all_group);
        }

        public void bind(VodCategoryMobileModel item) {
            this.category = item;

            if (!TextUtils.isEmpty(this.category.getImageUrl())) {
                imageView.setVisibility(View.VISIBLE);

                ImageLoader.loadImage(context,
                    imageView, item.getImageUrl());
            } else {
                imageView.setVisibility(View.GONE);
            }

            title.setText(item.getName());
        }

        @OnClick(R.id.root)
        public void onRootClick() {
            // getItemViewType() here is the holder's own method and returns the type the row was
            // bound with, so it matches the adapter's choice for that position.
            if (getItemViewType() == 1)
                context.startActivity(VODListActivity.createIntent(context, category.getId(), category.getName(), category.isHasSubcategories()));
            else {
                limited = false;
                notifyDataSetChanged();
            }
        }
    }
}
