/*
 * Feeds a RecyclerView with banner rows: setBanners supplies the list, onCreateViewHolder inflates
 * row_vitrin_banner, and each ViewHolder loads its banner's image with Glide and opens the banner
 * through BannerNavigator when the row is tapped. The holders are inner classes so they share the
 * adapter's context for image loading and navigation.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.webservices.baran2.models.banner.outputModel.BannerItem;
import com.bumptech.glide.Glide;

import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.navigation.BannerNavigator;

public class VitrinBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setBanners is first called; getItemCount reports 0 in that case, so no row is
     * ever bound against a missing list.
     */
    private List<BannerItem> banners;
    private Context context;
    private LayoutInflater inflater;

    public VitrinBannerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private BannerItem getBanner(int position) {
        return banners.get(position);
    }

    /**
     * Replaces the whole list and redraws every row, so callers pass the complete set each time.
     */
    public void setBanners(List<BannerItem> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.banners != null ? this.banners.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder)holder).bind(getBanner(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.row_vitrin_banner, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        View root;
        @BindView(R.id.img_channel_logo)
        ImageView channelLogo;

       /**
        * The banner most recently bound to this holder; onRootClick navigates with it, so a
        * recycled holder opens whatever it currently shows.
        */
       BannerItem banner;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(BannerItem data) {
            banner = data;

            Glide.with(context)
                    .load(banner.getImage())
                    .a(R.drawable.place_holder_horizontal)
                    .into(channelLogo);
        }

        @OnClick(R.id.root)
        public void onRootClick() {
            BannerNavigator.open(context,this.banner);
        }
    }
}
