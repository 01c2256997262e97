/*
 * Shows a paged list of Item objects as category cards in a RecyclerView. Each bound row shows the
 * item's titleFa, shows or hides a series badge, loads an image through MovieUtils, and forwards
 * clicks on the card to the listener with that Item. The backing list is shared mutable state that
 * only updateList changes here, redrawing every row afterwards.
 */
package tv.perception.android.aio.ui.main.category

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.CategoryNormalItemListBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class CategoryAdapter(
    var list: MutableList<Item>,
    val activity: Activity,
    var onItemClickListener: ViewHolderCategory.OnItemClickListener
) :
    RecyclerView.Adapter<ViewHolderCategory>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCategory {
        // Passing parent without attaching lets the row take its layout params while RecyclerView
        // adds the view itself.
        val itemBinding = CategoryNormalItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderCategory(itemBinding )
    }

    override fun onBindViewHolder(holder: ViewHolderCategory, position: Int) {

        val item: Item = list[position]
        var url: String? = ""

        with(holder.binding) {
            txtViewTitle.text = item.titleFa
            // A null isSeries counts as a movie; the flag picks both the series badge visibility and
            // which image category ("series" or "movies") is loaded.
            if (item.isSeries == true) {
                imgViewSeries.visibility = View.VISIBLE
                url = MovieUtils.getMainCategoryImage(
                    activity,
                    item.id.toString(),
                    "series"
                )
            } else {
                imgViewSeries.visibility = View.GONE
                url = MovieUtils.getMainCategoryImage(
                    activity,
                    item.id.toString(),
                    "movies"
                )
            }

            MovieUtils.setGlide(url, imgViewCategoryNormal)
            // The tag keeps the bound Item, so code holding only the row view can read its data.
            holder.itemView.tag = item

            // The listener is set again on every bind, so a recycled row reports its current item.
            root.setOnClickListener {
                onItemClickListener.onClickCategoryItems(item)
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(itemList: List<Item>, page: Int) {

        // The first page replaces the current items, later pages are appended
        if (page == 1) {
            list.clear()
        }
        list.addAll(itemList)
        // All rows are redrawn, whether the page replaced the list or was appended.
        notifyDataSetChanged()


    }


    /**
     * Ids follow position, so an id belongs to a slot, not to an item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
