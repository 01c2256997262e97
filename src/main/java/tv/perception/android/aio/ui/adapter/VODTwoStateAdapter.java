/*
 * Shows either VOD subcategories or VOD contents in one list, never both. When subCategories is
 * non-null, every row is a subcategory cell; otherwise every row is a content cell. The first
 * constructor takes both lists from a category model. The second starts with no data, for callers
 * that add pages through addSubCategories and addContents. Tapping a subcategory opens its list
 * screen, and tapping a content item opens its details screen. setLayoutIds lets a caller change
 * the inflated layouts.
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

import com.elvedor.aio.logic.util.ImageLoader;
import com.elvedor.aio.webservices.perception.models.client.Other.BasicVodContentMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.VodCategoryMobileModel;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetCategoryModel;

import java.util.ArrayList;
import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.activity.VODDetailsActivity;
import tv.perception.android.aio.ui.activity.VODListActivity;

public class VODTwoStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A non-null value switches every row to subcategory mode; see getItemViewType.
     */
    private List<VodCategoryMobileModel> subCategories;
    private List<BasicVodContentMobileModel> contents;
    private Context context;

    private LayoutInflater inflater;

    /**
     * Layout resources inflated by onCreateViewHolder; a change through setLayoutIds affects only
     * holders created afterwards.
     */
    private Integer contentLayoutId;
    private Integer subCategoryLayoutId;

    public VODTwoStateAdapter(Context context, VodGetCategoryModel subCategoryModel) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Kept by reference, so clearContents and addContents change the model's own list as well.
        this.contents = subCategoryModel.getContents();
        // Shows all but the last two subcategories; for example, 5 entries give 3. subList returns
        // a view backed by the model's list, and fewer than two entries give none.
        this.subCategories = subCategoryModel.getSubcategories() != null ? subCategoryModel.getSubcategories().subList(0, Math.max(0, subCategoryModel.getSubcategories().size() - 2)) : null;
        contentLayoutId = R.layout.row_list_vod_content_vertical;
        subCategoryLayoutId = R.layout.row_list_vod_sub_category;
    }

    /**
     * Both lists start null, so getItemCount is 0 until an add method supplies data. Contents use
     * the horizontal row layout here, not the vertical one.
     */
    public VODTwoStateAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        contentLayoutId = R.layout.row_list_vod_content_horizontal;
        subCategoryLayoutId = R.layout.row_list_vod_sub_category;
    }

    /**
     * Empties the list in place and keeps it non-null, so a later addContents appends from
     * position 0.
     */
    public void clearContents() {
        if (contents != null)
            contents.clear();
        notifyDataSetChanged();
    }

    public void setLayoutIds(Integer contentLayoutId, Integer subCategoryLayoutId) {
        this.contentLayoutId = contentLayoutId;
        this.subCategoryLayoutId = subCategoryLayoutId;
    }

    /**
     * Creating the list here switches the adapter to subcategory mode even if contents were shown
     * before. Only the inserted range is notified: for example, 3 existing and 4 new entries give
     * notifyItemRangeInserted(3, 4).
     */
    public void addSubCategories(List<VodCategoryMobileModel> vodsubCategories) {
        if (subCategories == null)
            subCategories = new ArrayList<VodCategoryMobileModel>();
        int pos = subCategories.size();
        int size = vodsubCategories.size();
        subCategories.addAll(vodsubCategories);
        notifyItemRangeInserted(pos, size);
    }

    /**
     * Appends and notifies only the new range: for example, 10 existing and 5 new items give
     * notifyItemRangeInserted(10, 5). These rows show only while subCategories is null.
     */
    public void addContents(List<BasicVodContentMobileModel> subscriptions) {
        if (contents == null)
            contents = new ArrayList<BasicVodContentMobileModel>();
        int pos = contents.size();
        int size = subscriptions.size();
        contents.addAll(subscriptions);
        notifyItemRangeInserted(pos, size);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same type for every position: 0 while subcategories exist and 1 otherwise.
        return subCategories == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes whichever list getItemViewType chose, which getItemCount also
        // sizes.
        if (getItemViewType(position) == 0) {
            ((SubCategoryHolder) holder).bindSubCategory(subCategories.get(position));
        } else {
            ((ContentHolder) holder).bindContent(contents.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        if (viewType == 0) {
            view = inflater.inflate(subCategoryLayoutId, parent, false);
            viewHolder = new SubCategoryHolder(view);
        } else {
            view = inflater.inflate(contentLayoutId, parent, false);
            viewHolder = new ContentHolder(view);
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Counts only the list that sets the mode. For example, 4 subcategories and 10 contents
        // give 4, and both lists null give 0.
        return subCategories == null && contents == null ? 0 : subCategories == null ? contents.size() : subCategories.size();
    }


    public class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.roundedImage)
        ImageView roundedImage;

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.subtitle)
        TextView subtitle;

        @BindView(R.id.title)
        TextView title;

        BasicVodContentMobileModel content;

        public ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The plain image is hidden on every bind, and the rounded one is toggled on whether an
         * image is present, because recycled holders keep the previous item's visibility.
         */
        public void bindContent(BasicVodContentMobileModel content) {
            imageView.setVisibility(View.GONE);
            this.content = content;

            if (!TextUtils.isEmpty(this.content.getImage())) {
                roundedImage.setVisibility(View.VISIBLE);
                ImageLoader.load(context, roundedImage, this.content.getImage());
            } else {
                roundedImage.setVisibility(View.GONE);
            }
            title.setText(content.getTitle());
            // Whether the subtitle shows depends on getSmartDescription1, but its text comes from
            // longDescription.
            if (TextUtils.isEmpty(content.getSmartDescription1())) {
                subtitle.setVisibility(View.GONE);
            } else {
                subtitle.setText(content.longDescription());
                subtitle.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.root)
        public void onRootClick() {
            // Opens details for the content stored by the most recent bindContent call.
            context.startActivity(VODDetailsActivity.newIntent(context, content.getId(), false));
        }
    }

    public class SubCategoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.title)
        TextView title;

        VodCategoryMobileModel subCategory;

        public SubCategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindSubCategory(VodCategoryMobileModel subCategory) {
            this.subCategory = subCategory;

            // The image is shown only when a URL is present; otherwise it is hidden so that a
            // recycled holder does not show the previous picture.
            if (!TextUtils.isEmpty(this.subCategory.getImageUrl())) {
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.load(context, imageView, subCategory.getImageUrl());
            } else {
                imageView.setVisibility(View.GONE);
            }

            title.setText(subCategory.getName());
        }

        @OnClick(R.id.root)
        public void onRootClick() {
            // Passes the subcategory's id, its name and its has-subcategories flag to the list
            // screen.
            context.startActivity(VODListActivity.createIntent(context, subCategory.getId(), subCategory.getName(), subCategory.isHasSubcategories()));
        }
    }
}
