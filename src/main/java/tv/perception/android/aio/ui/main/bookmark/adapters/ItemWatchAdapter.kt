/*
 * Shows watched movies and series with a cover image, a progress bar and a play icon that turns
 * green near completion. During binding, progress is computed as an integer percentage from
 * lastSecond and movieLength. That same percentage picks the styling and sets the startFromTop
 * flag sent to OnItemClickListener on a tap. updateList swaps in a new list and redraws every row,
 * and the context field is filled in onCreateViewHolder before any bind reads it.
 */
package tv.perception.android.aio.ui.main.bookmark.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.WatchedListItemBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class ItemWatchAdapter(var list: List<Item>, var listener: OnItemClickListener) :
    RecyclerView.Adapter<ItemWatchAdapter.Holder>() {
    lateinit var context: Context

    class Holder(val binding: WatchedListItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    interface OnItemClickListener {
        fun onWatchItemClick(id: Int, isSeries: Boolean, position: Int, startFromTop: Boolean)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.binding.apply {
            // A null or zero movieLength resets the progress instead, which avoids dividing by zero.
            if (item.movieLength != null&&item.movieLength!=0){
                // Integer division truncates. For example, lastSecond 1900 of movieLength 2000
                // gives 190000 / 2000 = 95, which is not above 95, so the row keeps the default
                // style. lastSecond must be non-null whenever movieLength is set.
                progressWatched.progress = item.lastSecond!! * 100 / item.movieLength!!
               // Over 95% watched counts as completed
               if (progressWatched.progress>95){
                   imgViewPlay.setImageResource(R.drawable.ic_play_stroke_green)
                   progressWatched.progressDrawable=context.resources.getDrawable(R.drawable.progressbar_almost_completed)
                }else{
                   imgViewPlay.setImageResource(R.drawable.ic_play_stroke_primary)
                   progressWatched.progressDrawable=context.resources.getDrawable(R.drawable.progressbar_default)
               }

            }else{
                progressWatched.progress = 0
                imgViewPlay.setImageResource(R.drawable.ic_play_stroke_primary)
                progressWatched.progressDrawable=context.resources.getDrawable(R.drawable.progressbar_default)
            }
            txtTitle.text = item.titleFa
            // Series items use the series image category; any other item, including one with a
            // null flag, uses movies.
            val category = if (item?.isSeries==true)
               "series"
            else
                "movies"
            val image=MovieUtils.getImageCoverDesktop(context,item, category)
            MovieUtils.setGlide(image, imgView)
            root.setOnClickListener {
                // A tap on an item with a null isSeries does nothing. Otherwise the listener
                // receives movieId rather than id, and startFromTop is true when the shown
                // progress is above 95.
                if (item.isSeries != null) {
                    listener.onWatchItemClick(item.movieId!!,item.isSeries!!, position,progressWatched.progress>95)
                }
            }

        }
    }

    fun setOnItemClickListener(mListener: OnItemClickListener) {
        listener = mListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(itemWatchList: List<Item>) {
        // Only the reference is stored, so the adapter shows whatever the caller's list holds at
        // each bind.
        list=itemWatchList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): Holder {
        val binding =
            WatchedListItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        context = viewGroup.context
        return Holder(binding)
    }
}
