/*
 * Builds a screen of exactly three titled rows, each holding an inner list filled from one
 * VodCategoryProvider. getItemViewType maps position 0 to type 0, position 1 to type 1 and
 * anything later to type 2. onBindViewHolder uses that type to pick the provider's groups, recent
 * or recommended model and a title string. RecyclerHolder.bindSection then gives the inner list a
 * layout manager, a spacing decoration and an adapter. Every row inflates the same layout, so the
 * view type only changes how a row is bound, not which view it gets.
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

import com.elvedor.aio.logic.util.DimensionUtils;
import com.elvedor.aio.logic.network.vod.response.VodCategoryProvider;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetCategoryModel;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.widget.ItemSpacingDecoration;
import tv.perception.android.aio.ui.widget.SpacingItemDecoration2;

public class VODAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private VodCategoryProvider sectionProvider;

    public VODAdapter(Context context, VodCategoryProvider vodCategoryProvider) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.sectionProvider = vodCategoryProvider;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                ((RecyclerHolder) holder).bindSection(sectionProvider.getGroups(), R.string.title_groups, getItemViewType(position));
                break;
            case 1:
                ((RecyclerHolder) holder).bindSection(sectionProvider.getRecent(), R.string.title_recent, getItemViewType(position));
                break;
            default:
                ((RecyclerHolder) holder).bindSection(sectionProvider.getRecommended(), R.string.title_recommended, getItemViewType(position));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.row_list_recycler_title, parent, false);
        return new RecyclerHolder(v);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed and does not depend on the provider's data, so the default branch
        // of onBindViewHolder only ever serves position 2.
        return 3;
    }

    public class RecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_list)
        RecyclerView recyclerView;
        @BindView(R.id.title)
        TextView title;
        /**
         * Holds the decoration added by the last bind so that a recycled holder can remove it
         * first; without that, each rebind would stack one more spacing decoration on the same
         * inner list.
         */
        private RecyclerView.ItemDecoration spacingDecoration;

        public RecyclerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * position receives the view type, not the adapter position. Type 0 gets a vertical
         * SubCategoryAdapter over the model's subcategories; any other type gets a horizontal
         * VODTwoStateAdapter over the whole model.
         */
        public void bindSection(VodGetCategoryModel subCategoryModel, Integer titleLayoutId, int position) {

            if (spacingDecoration != null) {
                recyclerView.removeItemDecoration(spacingDecoration);
            }
            if (position == 0) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                spacingDecoration = new ItemSpacingDecoration(context);
                recyclerView.addItemDecoration(spacingDecoration);
                // A new layout manager and a new inner adapter are created on every bind, so a
                // recycled row never keeps the previous row's adapter.
                recyclerView.setAdapter(new SubCategoryAdapter(context, subCategoryModel.getSubcategories(), true));
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                spacingDecoration = new SpacingItemDecoration2(DimensionUtils.dpToPx(1, context));
                recyclerView.addItemDecoration(spacingDecoration);
                recyclerView.setAdapter(new VODTwoStateAdapter(context, subCategoryModel));
            }
            // titleLayoutId holds a string resource id, which setText(int) resolves to text.
            title.setText(titleLayoutId);
        }

    }
}
