/*
 * Binds a grid of cast entries, each showing fullNameFa, the role name and a photo loaded through
 * MovieUtils, and passes taps to OnItemClickListener. Pages arrive through updateList, and
 * clearList empties the current list in place.
 */
package tv.perception.android.aio.ui.movieDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.CastListItemBinding
import tv.perception.android.aio.models.response.Cast
import tv.perception.android.aio.utils.MovieUtils

class CastAdapter(
    var list: MutableList<Cast>,
    var listener: OnItemClickListener
) : RecyclerView.Adapter<CastAdapter.CastViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CastViewHolder {
        return CastViewHolder(
            CastListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            // Each new holder copies its parent's context into the adapter field, which stays
            // unset until the first holder is made.
            context = parent.context
        }
    }

    lateinit var context: Context

    class CastViewHolder(val binding: CastListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int
    {
        return list.size
    }

    fun clearList() {
        list.clear()
        notifyDataSetChanged()
    }

    fun updateList(newList: MutableList<Cast>, page: Int)
    {
        // Page 1 swaps in newList itself as the backing list, and later pages are appended to the
        // current list. For example, 10 rows plus a page-2 result of 10 gives 20, and a page-1
        // result of 5 leaves 5.
        if (page == 1) {
            list = newList
        } else {
            list.addAll(newList)
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CastViewHolder, position: Int)
    {
        val currentItem = list[position]
        holder.binding.apply {
            txtCastName.text = currentItem.fullNameFa
            txtCastRole.text= currentItem.roleName

            // The photo path uses castId when present and the entry's own id otherwise, and no
            // load starts when MovieUtils returns null.
            if(currentItem.castId == null)
            {
                val costumImageUrl = MovieUtils.getConvertedImagePath(
                    "casts",
                    currentItem.id.toString(),
                    "200x200"
                )
                if(costumImageUrl != null)
                {
                    MovieUtils.setCastGlide(costumImageUrl, imageViewCast)
                }
            }
            else
            {
                val costumImageUrl = MovieUtils.getConvertedImagePath(
                    "casts",
                    currentItem.castId.toString(),
                    "200x200")
                if(costumImageUrl != null)
                {
                    MovieUtils.setCastGlide(costumImageUrl, imageViewCast)
                }
            }


            // The lambda reads listener at tap time, so a listener set later through
            // setOnItemClickListener also applies to rows that are already bound.
            root.setOnClickListener {

                listener.onCastClick(currentItem, position)
            }
        }

    }

    fun setOnItemClickListener(mlistener: OnItemClickListener) {
        listener = mlistener
    }

    interface OnItemClickListener
    {
        fun onCastClick(cast: Cast, position: Int)
    }


}
