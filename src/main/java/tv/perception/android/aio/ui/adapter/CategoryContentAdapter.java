/*
 * Lists the contents of one VOD category as poster cards, each with an image and title. Tapping a
 * card opens VODDetailsActivity for its content id. The constructor copies the category's contents
 * into the adapter's own list once, so later changes to the category's list are not reflected.
 * Each holder hides its divider when it is the last card.
 */
package tv.perception.android.aio.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvedor.aio.logic.util.ImageLoader;
import com.elvedor.aio.webservices.perception.models.client.Other.BasicVodContentMobileModel;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetCategoryModel;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.VODDetailsActivity;

public class CategoryContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context context;
    private LayoutInflater inflater;

    private List<BasicVodContentMobileModel> contents;

    public CategoryContentAdapter(Context context, VodGetCategoryModel category)
    {
        this.context = context;
        contents = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        // category.getContents() must be non-null here, since ArrayList.addAll throws on a null
        // collection.
        contents.addAll(category.getContents());
    }

    @Override
    public int getItemCount()
    {
        return contents == null ? 0 : contents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        MyContentHolder h = (MyContentHolder) holder;
        // The total size is passed so the holder can tell whether it is the last card.
        h.bind(contents.get(position), contents.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.row_vitrin_move, parent, false);
        MyContentHolder holder = new MyContentHolder(view);
        return holder;
    }


    public class MyContentHolder extends RecyclerView.ViewHolder
    {
        BasicVodContentMobileModel content;
        @BindView(R.id.vod_title)
        TextView title;
        @BindView(R.id.image_poster)
        RoundedImageView imageView;
        @BindView(R.id.ll_row_vitrin_move)
        LinearLayout divider;
        int itemCount;

        public MyContentHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The placeholder is set when the holder is created. bind replaces it when the content
            // has a non-empty image URL and restores it otherwise.
            imageView.setImageResource(R.drawable.place_holder_vertical);
        }


        public void bind(BasicVodContentMobileModel content, int itemCount)
        {
            this.content = content;
            this.itemCount = itemCount;

            // A null or empty image URL falls back to the placeholder; otherwise a recycled holder
            // would keep the previous content's poster.
            if (!TextUtils.isEmpty(this.content.getImage())){
                this.imageView.setVisibility(View.VISIBLE);
                ImageLoader.load(context, imageView, this.content.getImage());
            } else {
                this.imageView.setImageResource(R.drawable.place_holder_vertical);
            }

            // Position equal to itemCount - 1 marks the last card: with 5 items, position 4 hides
            // the divider and positions 0 to 3 show it.
            if (getPosition() == itemCount-1) // last item
                divider.setVisibility(View.GONE);
            else
                divider.setVisibility(View.VISIBLE);

            this.title.setText(this.content.getTitle());
        }


        @OnClick(R.id.root)
        public void onRootClick()
        {
            // Uses the content stored by the latest bind, so a recycled holder opens the item it
            // currently shows.
            context.startActivity(VODDetailsActivity.newIntent(context, this.content.getId(), false));
        }
    }
}
