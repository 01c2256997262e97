/*
 * Shows extended VOD items as grid cells, each with a title, a price label and an image, and opens
 * the details screen of an item when its cell is tapped. The item list comes from the constructor
 * and is never replaced; a null list counts as empty. Each bind stores its item in the holder, so
 * the click handler opens the item shown at that moment.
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

import com.elvedor.aio.webservices.perception.models.client.Other.ExtendedVodContentMobileModel;
import com.bumptech.glide.Glide;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.VODDetailsActivity;

public class VODExtendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference from the constructor, with no setter, so it can change only through the
     * caller's own list.
     */
    List<ExtendedVodContentMobileModel> items;
    Context context;
    LayoutInflater inflater;

    public VODExtendAdapter(Context context, List<ExtendedVodContentMobileModel> subscriptions) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = subscriptions;
    }

    private ExtendedVodContentMobileModel getItem(int position) {
        // RecyclerView asks only for positions below getItemCount, so the index stays within the
        // list.
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.row_list_default_grid, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.roundedImage)
        ImageView roundedImageView;

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.subtitle)
        TextView smartDescription;

        @BindView(R.id.title)
        TextView title;

        ExtendedVodContentMobileModel item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both branches set visibility because holders are recycled; a title hidden for one item
         * would otherwise stay hidden for the next item.
         */
        public void bind(ExtendedVodContentMobileModel item) {
            this.item = item;

            if (!TextUtils.isEmpty(item.getTitle())) {
                title.setVisibility(View.VISIBLE);
                title.setText(item.getTitle());
            } else {
                title.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getPriceLabel())) {
                smartDescription.setVisibility(View.VISIBLE);
                smartDescription.setText(item.getPriceLabel());
            } else {
                smartDescription.setVisibility(View.GONE);
            }

            // The plain image is always hidden and the rounded one always shown, even when the
            // item has no image; Glide loads into it asynchronously.
            imageView.setVisibility(View.GONE);
            roundedImageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getImage()).into(roundedImageView);


        }

        @OnClick(R.id.root)
        public void onRootClick() {
            // Uses the item stored by the most recent bind; the false flag is passed unchanged to
            // newIntent.
            context.startActivity(VODDetailsActivity.newIntent(context, item.getId(), false));
        }
    }
}
