/*
 * Shows one titled row whose horizontal inner list is filled either from an EPG model or from a
 * list of banners. The constructor that is used decides which source is set, and the other source
 * stays null. The holder's bind picks the inner adapter by checking whether the EPG model is
 * non-null, and passes on the stored title and timestamp.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.util.DimensionUtils;
import com.elvedor.aio.webservices.baran2.models.banner.outputModel.BannerItem;
import com.elvedor.aio.webservices.perception.models.client.tv.TvGetEpgModel;

import java.util.ArrayList;
import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.widget.SpacingItemDecoration2;

public class EpgPosterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private TvGetEpgModel epgModel = null;
    private List<BannerItem> banners = null;
    private Context context;
    private LayoutInflater inflater;
    private String title;
    private long timestamp;


    public EpgPosterAdapter(Context context, String title, TvGetEpgModel epgModel, long timestamp) {
        this.context = context;
        this.title = title;
        this.epgModel = epgModel;
        this.inflater = LayoutInflater.from(context);
        this.timestamp = timestamp;
    }

    public EpgPosterAdapter(Context context, String title, List<BannerItem> banners, long timestamp) {
        // The banners are copied into a fresh ArrayList, so later changes to the caller's list do
        // not reach this adapter; a null banners argument makes addAll throw.
        this.banners = new ArrayList<>();

        this.context = context;
        this.title = title;
        this.banners.addAll(banners);
        this.inflater = LayoutInflater.from(context);
        this.timestamp = timestamp;
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, the title plus the inner list, however many entries or
        // banners there are.
        return 1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyRecyclerHolder myRecyclerHolder = (MyRecyclerHolder) holder;
        myRecyclerHolder.bind(epgModel, banners, title, timestamp);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_list_recycler_title, parent, false);
        return new MyRecyclerHolder(view);
    }


    public class MyRecyclerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.rv_list)
        RecyclerView recyclerView;

        public MyRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The spacing decoration is added once per holder here rather than in bind, so
            // rebinding does not stack extra spacing.
            recyclerView.addItemDecoration(new SpacingItemDecoration2(DimensionUtils.dpToPx(1, context)));
        }

        public void bind(TvGetEpgModel epgModel, List<BannerItem> banners, String title, long timestamp) {
            // A new horizontal layout manager is set on every bind, before the inner adapter is
            // attached.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // This checks the adapter's own epgModel field. It is null only when the banner
            // constructor was used, and then the banners path is taken.
            if (EpgPosterAdapter.this.epgModel != null)
                recyclerView.setAdapter(new EpgPosterContentAdapter(context, epgModel, timestamp));
            else
                recyclerView.setAdapter(new SelectedTvPosterContentAdapter(context, banners));
            this.title.setText(title);
        }

        @OnClick(R.id.root)
        public void onRootClick() {
        }
    }

}
