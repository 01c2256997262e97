/*
 * Renders a single titled row whose body is a horizontal list of one VOD category's contents. The
 * outer adapter always reports one item. Binding it builds a LinearLayoutManager and a
 * CategoryContentAdapter over the same category, then sets the title text.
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

import com.elvedor.aio.webservices.perception.models.client.vod.VodGetCategoryModel;

import tv.perception.android.aio.R;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context context;
    private LayoutInflater inflater;

    private VodGetCategoryModel category;
    private String title;


    public CategoryAdapter(Context context, String title, VodGetCategoryModel category)
    {
        this.context = context;
        this.title = title;
        this.category = category;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount()
    {
        // Fixed at one row whatever the category holds, so onBindViewHolder never needs the
        // position.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        MyRecyclerHolder h = (MyRecyclerHolder) holder;
        h.bind(category, title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.row_list_recycler_title, parent, false);
        MyRecyclerHolder holder = new MyRecyclerHolder(view);
        return holder;
    }


    public class MyRecyclerHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.rv_list)
        RecyclerView recyclerView;

        public MyRecyclerHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(VodGetCategoryModel category, String title)
        {
            // A new layout manager and inner adapter are created on every bind, replacing whatever
            // the nested list held before.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            CategoryContentAdapter adapter = new CategoryContentAdapter(context, category);
            recyclerView.setAdapter(adapter);

            // The title parameter shadows the title field, hence this.title for the TextView.
            this.title.setText(title);
        }
    }
}
