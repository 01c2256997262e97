/*
 * Shows cast search results in a RecyclerView, one row per CastSearch with name, role and a
 * 200x200 photo, and reports row taps by cast id to onItemClickListenerCast. Callers feed pages
 * through setCastList, where page 1 replaces the rows and any other page appends, and clearList
 * empties them; both rebind the whole list.
 */
package tv.perception.android.aio.ui.main.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.CastListItemBinding
import tv.perception.android.aio.models.response.similarresponse.CastSearch
import tv.perception.android.aio.utils.MovieUtils

class SearchCastAdapter(var context:Context,var listener:onItemClickListenerCast):
    RecyclerView.Adapter<SearchCastAdapter.CastViewHolder>() {
    /**
     * Starts empty from init; page 1 swaps in a fresh copy of the caller's list, so later appends
     * and clearList never change the caller's list.
     */
    lateinit var list:MutableList<CastSearch>
    init {
        list= ArrayList()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCastAdapter.CastViewHolder {
        val binding = CastListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context!!
        return CastViewHolder(binding)
    }
    class CastViewHolder(var binding: CastListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
    /**
     * Example: page 1 with 20 casts gives 20 rows, then page 2 with 20 more gives 40; a page of 0
     * or below also appends.
     */
    fun setCastList(castList:List<CastSearch>, page:Int){

        if (page ==1){
            list= castList.toMutableList()

        }else{
            list.addAll(castList)
        }
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: SearchCastAdapter.CastViewHolder, position: Int) {
        val actor= list[position]
        val fullName=actor.fullNameFa
        val character=actor.roleName
        val path=MovieUtils.getConvertedImagePath("casts",actor.castId.toString(),"200x200")
        if (path != null) {
            MovieUtils.setCastGlide(path,holder.binding.imageViewCast)
        }

        holder.binding.txtCastName.text=fullName
        holder.binding.txtCastRole.text=character

        // castId must be non-null here, or the tap throws.
        holder.itemView.setOnClickListener { listener.onItemClickCast(actor.castId!!) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnItemClickListener(mlistener: onItemClickListenerCast){
        listener=mlistener
    }
    interface onItemClickListenerCast {
        fun onItemClickCast(id:Int)
    }
    fun clearList(){
        list.clear()
        notifyDataSetChanged()
    }

}
