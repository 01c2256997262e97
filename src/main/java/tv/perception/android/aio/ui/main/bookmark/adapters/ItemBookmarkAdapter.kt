/*
 * Binds a mutable list of Item objects to bookmark rows, loading a 216x332 cover for each row and
 * reporting taps to an OnItemClickListener with the item's id and series flag. The context field
 * is captured in onCreateViewHolder and read in onBindViewHolder, so binding depends on a holder
 * having been created first. clearList empties the list, and updateList replaces or extends it
 * page by page; each is followed by a full redraw.
 */
package tv.perception.android.aio.ui.main.bookmark.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.ItemBookmarkItemListBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class ItemBookmarkAdapter(var list: MutableList<Item>, var listener: OnItemClickListener) :
    RecyclerView.Adapter<ItemBookmarkAdapter.PhotoViewHolder>() {
    /**
     * Assigned from the parent view in onCreateViewHolder; reading it before any holder exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    class PhotoViewHolder(val binding: ItemBookmarkItemListBinding) : RecyclerView.ViewHolder(binding.getRoot())

    interface OnItemClickListener {
        fun onBookmarkItemClick(id: Int, isSeries: Boolean?)
    }

    fun clearList() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val item = list[position]
        holder.binding.apply {
            txtTitle.text = item.titleFa
            val category: String
            // isSeries is nullable, so a null flag counts as a movie: the badge is hidden and the
            // movies image category is used.
            if (item.isSeries==true) {
                imgViewSeries.visibility= View.VISIBLE
                category = "series"
            } else {
                imgViewSeries.visibility= View.GONE
                category = "movies"

            }
            val image = MovieUtils.getImageAssetsWithSize(context, item?.id.toString(), category, "216x332")
            MovieUtils.setGlide(image, imgView)
            root.setOnClickListener {
                listener.onBookmarkItemClick(item.id!!,item?.isSeries)
            }

        }
    }

    fun setOnItemClickListener(mListener: OnItemClickListener) {
        listener = mListener
    }

    // Page 1 replaces the list, later pages are appended
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(itemList: MutableList<Item>, page: Int) {
        if (page==1)
            // Page 1 keeps the caller's list object itself, so pages 2 and later are appended into
            // that same object.
            list= itemList
        else
            list.addAll(itemList)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding =
            ItemBookmarkItemListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        context = viewGroup.context
        return PhotoViewHolder(binding)
    }
}
