/*
 * Shows a user's purchase history of single titles as RecyclerView rows, one per UserItem: a
 * Persian title prefixed with a word picked by the item's type, the purchase date trimmed by
 * MovieUtils.removeTime, and the amount formatted by MovieUtils.priceFormat with the toman
 * currency word appended. Lists arrive through submitList, and the companion comparator decides
 * which rows change. onCreateViewHolder stores the parent's context, and onBindViewHolder later
 * passes it to each holder.
 */
package tv.perception.android.aio.ui.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.RowHistorySubscribeRecordBinding
import tv.perception.android.aio.models.response.UserItem
import tv.perception.android.aio.utils.MovieUtils

class ItemHistoryAdapter :
    ListAdapter<UserItem, ItemHistoryAdapter.PhotoViewHolder>(PHOTO_COMPARATOR) {

    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before binding it, so
     * onBindViewHolder reads this field only after it has been assigned.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = RowHistorySubscribeRecordBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return PhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, context)
        }
    }

    class PhotoViewHolder(private val binding: RowHistorySubscribeRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userItem: UserItem, context: Context) {

            // A type other than the four listed leaves txtName untouched, so a recycled row keeps
            // whatever name text its view last held.
            when (userItem.type) {
                "events" -> {
                    val itemId = userItem.id
                    binding.txtName.text = "رویداد ${userItem.titleFa}"
                }
                "movies" -> {
                    val itemId = userItem.id
                    binding.txtName.text = "فیلم ${userItem.titleFa}"
                }
                "series" -> {
                    val itemId = userItem.id
                    binding.txtName.text = "سریال ${userItem.titleFa}"
                }
                "channels" -> {
                    val itemId = userItem.id
                    binding.txtName.text = "کانال ${userItem.titleFa}"
                }
            }

            val createdDate = MovieUtils.removeTime(userItem.createdDate)
            binding.txtBuyDate.text = createdDate
            // amount is turned into a string before formatting, and the currency word is appended
            // with a space on each side.
            binding.txtPrice.text = MovieUtils.priceFormat(userItem.amount.toString()) + " تومان "

            binding.root.setOnClickListener {
                onRootClick(it)
            }
        }
        private fun onRootClick(view: View) {
        }
    }
    /**
     * DiffUtil allows the ListAdapter to take care of updating the RecyclerView in an
     * efficient way when the list changes
     */
    companion object {
        private val PHOTO_COMPARATOR = object : DiffUtil.ItemCallback<UserItem>() {
            // Rows are matched by id, so an item whose other fields change is updated in place
            // rather than removed and re-inserted; it is redrawn only when equals reports a
            // difference.
            override fun areItemsTheSame(oldItem: UserItem, newItem: UserItem) :Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: UserItem, newItem: UserItem) :Boolean = oldItem == newItem
        }
    }

}
