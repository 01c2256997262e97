/*
 * Shows a list of Item values as cards, each with the item's titleFa text and a poster loaded
 * through MovieUtils, and hands a tapped item to the listener. The context kept in
 * onCreateViewHolder is what onBindViewHolder uses to build each poster path.
 */
package tv.perception.android.aio.ui.movieDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.CategoryNormalItemListBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class RecommendAdapter(
    var list: List<Item> ,
    var listener : OnItemClickListener
): RecyclerView.Adapter<RecommendAdapter.SimilarViewHolder>() {

    /**
     * Set in onCreateViewHolder; RecyclerView creates a holder before it binds one, so binding
     * never reads it unset.
     */
    lateinit var context: Context

    interface OnItemClickListener {
        fun onItemClick(item: Item)
    }

    fun setOnItemClickListener(mlistener: OnItemClickListener) {
        listener = mlistener
    }
    class SimilarViewHolder(val binding: CategoryNormalItemListBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarViewHolder {
       val view = CategoryNormalItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return SimilarViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SimilarViewHolder, position: Int) {
        val item = list[position]
        holder.binding.apply {
            txtViewTitle.text = item.titleFa
            // An item with isSeries true gets a series poster path, any other a movies one; the id
            // goes in as text.
            val type = if (item.isSeries!!) "series" else "movies"
            val poster_path = MovieUtils.getConvertedImagePosterPath(context, item.id.toString() , type)
            MovieUtils.setGlide(poster_path, imgViewCategoryNormal)
            // The listener field is read at tap time, so a listener set later through
            // setOnItemClickListener still gets clicks from rows that are already bound.
            root.setOnClickListener {
                listener.onItemClick(item)
            }
        }

    }
}
