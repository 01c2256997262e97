/*
 * Shows movie and series search results in a RecyclerView, one row per Item with its titleFa text,
 * a poster and a series badge, and reports taps with the item's id and series flag. Pages arrive
 * through setItemList, where page 1 replaces the rows with a copy of the given list and any other
 * page appends, and clearList empties them; each change rebinds the whole list.
 */
package tv.perception.android.aio.ui.main.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.CategoryNormalItemListBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class SearchItemAdapter(var context: Context, var listener:onItemClickListener): RecyclerView.Adapter<SearchItemAdapter.PhotoViewHolder>() {
    lateinit var list:MutableList<Item>
    init {
        list= ArrayList()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = CategoryNormalItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Replaces the constructor context with the parent's, which onBindViewHolder then uses to
        // build poster paths.
        context = parent.context!!
        return PhotoViewHolder(binding)
    }
    class PhotoViewHolder(var binding: CategoryNormalItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    fun setItemList(itemList: List<Item>, page: Int){

        if (page ==1){
            list= itemList.toMutableList()

        }else{
            list.addAll(itemList)
        }
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        var type=""
        val model=list[position]
        holder.binding.txtViewTitle.text=model.titleFa

        // isSeries must be non-null; true selects the series poster type and shows the badge,
        // false selects the movies type and hides it, so recycled rows never keep a stale badge.
        if (model.isSeries!!){
            type ="series"
            holder.binding.imgViewSeries.visibility=View.VISIBLE
        }else{
            holder.binding.imgViewSeries.visibility=View.GONE
            type ="movies"

        }
        val path= MovieUtils.getConvertedImagePosterPath(context,model.id.toString(),type)
        MovieUtils.setGlide(path,holder.binding.imgViewCategoryNormal)

        // id and isSeries are both force-unwrapped inside the click, so a null id throws on tap,
        // not on bind.
        holder.itemView.setOnClickListener { listener.onItemClick(model.id!!,model.isSeries!!) }
    }

    override fun getItemCount(): Int {
        return list.size
    }
    fun setOnItemClickListener(mlistener: onItemClickListener){
        listener=mlistener
    }
    interface onItemClickListener {
        fun onItemClick(id:Int,isSeries: Boolean)
    }
    fun clearList(){
        list.clear()
        notifyDataSetChanged()
    }

}
