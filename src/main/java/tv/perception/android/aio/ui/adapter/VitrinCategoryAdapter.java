/*
 * Wraps one titled, horizontally scrolling category strip in a RecyclerView adapter that always
 * reports a single item. The one MyRecyclerHolder shows the stored title and gives its inner
 * RecyclerView a new VitrinCatTextAdapter built from the stored category model and reversed flag.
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
import com.elvedor.aio.logic.util.Logger;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetCategoryModel;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.widget.SpacingItemDecoration2;

public class VitrinCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private VodGetCategoryModel model;
    private LayoutInflater inflater;
    private String title;
    private boolean reversed;

    public class MyRecyclerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.rv_list)
        RecyclerView recyclerView;


        private boolean reversed;

        public MyRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Added in the constructor, not in bind, because each addItemDecoration call adds
            // another decoration; doing it per bind would stack 1 dp gaps on every rebind.
            recyclerView.addItemDecoration(new SpacingItemDecoration2(DimensionUtils.dpToPx(1, context)));
        }

        public void bind(VodGetCategoryModel data, String titleId, boolean reverseId) {
            this.reversed = reverseId;

            Logger.log("VitrinCategoryAdapter", "title.setText(titleId) : " + titleId);

            // A fresh layout manager and inner adapter are made on each bind, so a rebind rebuilds
            // the strip from the model instead of reusing earlier state.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(new VitrinCatTextAdapter(context, data, reverseId));
            title.setText(titleId);
        }

    }

    public VitrinCategoryAdapter(Context context, String title, VodGetCategoryModel model,
        boolean reversed) {
        this.context = context;
        this.title = title;
        this.reversed = reversed;
        this.model = model;

        inflater = LayoutInflater.from(this.context);

    }

    @Override
    public int getItemCount() {
        // Fixed at one row whatever the model holds; the categories themselves live in the nested
        // adapter.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyRecyclerHolder) holder).bind(this.model, this.title, reversed);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_list_recycler_title, parent, false);
        return new MyRecyclerHolder(view);
    }
}
