/*
 * Shows video search results as grid rows and opens a video's detail screen when a row is tapped.
 * The list starts out null, so the adapter reports zero rows until setItems is called, and clear()
 * returns it to that empty state. Each bind writes the title and price label into the row and
 * hides a text view whose value is empty. It also loads the model's image into the rounded image
 * view with Glide. The holder keeps the bound model so that its click can pass that model's id.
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

import com.elvedor.aio.webservices.perception.models.client.Other.VodContentMobileModel;
import com.bumptech.glide.Glide;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.VODDetailsActivity;

public class SearchVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<VodContentMobileModel> items;

    public SearchVideoAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    private VodContentMobileModel getItem(int position) {
        return items.get(position);
    }

    public void clear() {
        // Setting null instead of emptying the list leaves the caller's list untouched, and
        // getItemCount then returns 0.
        items = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    public void setItems(List<VodContentMobileModel> items) {
        // The list is held by reference, and the full refresh redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        h.bind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_list_default_grid, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.subtitle)
        TextView subtitle;

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.roundedImage)
        ImageView roundedImage;

        VodContentMobileModel item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(VodContentMobileModel model) {
            this.item = model;

            if (!TextUtils.isEmpty(model.getTitle())) {
                title.setText(model.getTitle());
                title.setVisibility(View.VISIBLE);
            } else
                title.setVisibility(View.GONE);

            // An empty or null price label hides the subtitle, so a recycled row does not keep
            // showing the previous row's text.
            if (!TextUtils.isEmpty(model.getPriceLabel())) {
                subtitle.setText(model.getPriceLabel());
                subtitle.setVisibility(View.VISIBLE);
            } else
                subtitle.setVisibility(View.GONE);

            // Search results show only the rounded image.
            imageView.setVisibility(View.GONE);
            roundedImage.setVisibility(View.VISIBLE);
            Glide.with(context)
                .load(model.getImage())
                .into(roundedImage);
        }

        @OnClick(R.id.root)
        public void onRootClick() {
            // The false flag is passed unchanged to VODDetailsActivity.newIntent, and the id comes
            // from the model bound last.
            context.startActivity(VODDetailsActivity.newIntent(context, item.getId(),false));
        }
    }
}
