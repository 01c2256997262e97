/*
 * Shows VOD subcategories as a horizontal strip of text tiles. The constructor copies a model's
 * subcategories, dropping smart categories, and each bound ViewHolder sets the category name and
 * picks one of 24 genre backgrounds from its position. Tapping a tile starts VODListActivity for
 * that category with its id, name and whether it has subcategories. The reversed flag is passed
 * from the adapter into every bind call and changes only how the background index is computed.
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
import butterknife.OnClick;

import com.elvedor.aio.webservices.perception.models.client.Other.VodCategoryMobileModel;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetCategoryModel;

import java.util.ArrayList;
import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.VODListActivity;

public class VitrinCatTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<VodCategoryMobileModel> categories;
    private LayoutInflater inflater;
    /**
     * Chooses the background formula in ViewHolder.bind and stays fixed for the adapter's life.
     */
    private boolean reversed;


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.row_vitrin_cat_tv)
        TextView tv_cat_item;

        private VodCategoryMobileModel category;
        private boolean reversed;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(VodCategoryMobileModel data, boolean reversed) {
            category = data;
            this.reversed = reversed;

            int[] backgrounds = {R.drawable.ic_genre_01,
                R.drawable.ic_genre_02,
                R.drawable.ic_genre_03,
                R.drawable.ic_genre_04,
                R.drawable.ic_genre_05,
                R.drawable.ic_genre_06,
                R.drawable.ic_genre_07,
                R.drawable.ic_genre_08,
                R.drawable.ic_genre_09,
                R.drawable.ic_genre_10,
                R.drawable.ic_genre_11,
                R.drawable.ic_genre_12,

                R.drawable.ic_genre_13,
                R.drawable.ic_genre_14,
                R.drawable.ic_genre_15,
                R.drawable.ic_genre_16,
                R.drawable.ic_genre_17,
                R.drawable.ic_genre_18,
                R.drawable.ic_genre_19,
                R.drawable.ic_genre_20,
                R.drawable.ic_genre_21,
                R.drawable.ic_genre_22,
                R.drawable.ic_genre_23,
                R.drawable.ic_genre_24};

            tv_cat_item.setText(category.getName());

            // backgrounds cycle from the start or from the end of the list
            if (reversed) {
                // Index is position modulo 24, so position 0 gets ic_genre_01 and position 25 gets
                // ic_genre_02.
                tv_cat_item.setBackgroundResource(backgrounds[getPosition() % 24]);
            } else {
                // Counts down from the item count: with 5 items, position 0 gives index 5
                // (ic_genre_06) and position 4 gives 1 (ic_genre_02); position 0 reaches index 0
                // only when the count is a multiple of 24.
                tv_cat_item.setBackgroundResource(backgrounds[(getItemCount() - getPosition()) % 24]);
            }

        }

        @OnClick(R.id.row_vitrin_cat_root)
        public void onRootClick() {
            // Uses the category from the last bind, so the launched list matches the tile
            // currently shown.
            context.startActivity(VODListActivity.createIntent(context,
                category.getId(),
                category.getName(),
                category.isHasSubcategories()
            ));
        }
    }

    /**
     * The model and its subcategory list are both dereferenced here, so neither may be null.
     */
    public VitrinCatTextAdapter(Context context, VodGetCategoryModel model, boolean reversed) {
        this.context = context;
        this.reversed = reversed;
        categories = new ArrayList<>();

        // Smart categories are filtered out once, into a new list; later changes to the model's
        // list do not reach this adapter.
        for (VodCategoryMobileModel category : model.getSubcategories()) {
            if (!category.isSmartCategory()) {
                categories.add(category);
            }
        }

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.categories == null ? 0 : this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(this.categories.get(position), reversed);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.row_vitrin_cat, parent, false);
        return new ViewHolder(view);
    }
}
