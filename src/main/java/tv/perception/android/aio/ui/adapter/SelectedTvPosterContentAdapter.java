/*
 * Lists banner items as poster rows, each with a title and a divider, and opens the tapped item
 * through BannerNavigator. The constructor copies the given items into a new list, so later
 * changes to the caller's list do not reach the adapter, and the adapter has no method that
 * changes its copy. Each bind passes the total item count so the holder can hide the divider on
 * the final row. The holder keeps the bound item for its click.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.util.ImageLoader;
import com.elvedor.aio.webservices.baran2.models.banner.outputModel.BannerItem;

import java.util.ArrayList;
import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.navigation.BannerNavigator;

public class SelectedTvPosterContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<BannerItem> items;
    private LayoutInflater inflater;

    public SelectedTvPosterContentAdapter(Context context, List<BannerItem> items) {
        this.context = context;
        // ArrayList.addAll throws on a null argument, so callers must pass a list, though it may
        // be empty.
        this.items = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyContentHolder h = (MyContentHolder) holder;
        h.bind(items.get(position), items.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_list_vitrin_tvselected_poster, parent, false);
        return new MyContentHolder(view);
    }

    public class MyContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_vitrin_imageview_tv_selected_poster)
        ImageView imgChannelVideo;

        @BindView(R.id.row_vitrin_textview_tv_selected_channel_title)
        TextView txtChannelTitle;

        @BindView(R.id.ll_divider_row_list_vitrin_tvselected_poster)
        LinearLayout divider;

        BannerItem item;

        public MyContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(BannerItem _item, int dataCount) {
            item = _item;

            // The poster image is loaded twice per bind: first with this fixed value, then at the
            // end of bind with the item's own image.
            ImageLoader.loadPoster(context,
                imgChannelVideo,
                "2130837810");

            if (!TextUtils.isEmpty(item.getTitle())) {
                txtChannelTitle.setText(item.getTitle());
            } else {
                txtChannelTitle.setText(R.string.title_no_information);
            }

            // No divider after the last row.
            if (this.getPosition() == dataCount - 1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            ImageLoader.loadPoster(context, imgChannelVideo, item.getImage());
        }

        @OnClick(R.id.root)
        public void onItemClick() {
            BannerNavigator.open(context, item);
        }
    }
}
