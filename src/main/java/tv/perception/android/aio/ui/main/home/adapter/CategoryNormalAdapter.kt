/*
 * Binds poster cards for movies and series. The item's isSeries flag picks the image folder, the
 * badge and the details popup. Images load at 216x332 by item id.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.databinding.CategoryNormalItemListBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class CategoryNormalAdapter(val list: List<Item>, val context: Context) : RecyclerView.Adapter<CategoryNormalAdapter.ViewHolderCategoryNormal>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCategoryNormal {
        return ViewHolderCategoryNormal(CategoryNormalItemListBinding.inflate(LayoutInflater.from(parent.context),parent,false),)
    }

    override fun onBindViewHolder(holder: ViewHolderCategoryNormal, position: Int) {
        holder.binding.txtViewTitle.text = list[position].titleFa
        // Only an explicit true counts as a series. False or null falls back to "movies", which
        // also names the image asset folder.
        val type = if (list[position].isSeries == true){
            "series"
        }else{
            "movies"
        }

        // The GONE branch matters because a recycled holder may still show the badge from an
        // earlier series item.
        if (type == "series"){
            holder.binding.imgViewSeries.visibility = View.VISIBLE
        }else{
            holder.binding.imgViewSeries.visibility = View.GONE
        }

        MovieUtils.setGlide(MovieUtils.getImageAssetsWithSize(context,list[position].id.toString(),type,"216x332"), holder.binding.imgViewCategoryNormal)

        // A tap on an item with a null id does nothing. Otherwise the movie or series details
        // popup opens for that id in the adapter's context.
        holder.binding.root.setOnClickListener {
            if (type == "movies"){
                list[position].id?.let { MovieUtils.openMovieDetailsPopup(it, context) }
            }else{
                list[position].id?.let { MovieUtils.openSeriesDetailsPopup(it, context) }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
    interface OnItemClickListener {
        fun onVoicesItemClickListener(position: Int, list: List<Item>) {

        }
    }

    class ViewHolderCategoryNormal(var binding: CategoryNormalItemListBinding ) : RecyclerView.ViewHolder(binding.root) {

    }
}
