/*
 * Lists the user's subscription package purchases in a RecyclerView, using the same row layout as
 * the single-item history. Each UserPackage row shows its Persian package name, the creation date
 * trimmed by MovieUtils.removeTime, and packagePrice formatted by MovieUtils.priceFormat with the
 * toman currency word appended. Lists arrive through submitList and are diffed with the companion
 * comparator. The context captured while creating holders is passed to bind together with the
 * adapter position.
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
import tv.perception.android.aio.models.response.UserPackage
import tv.perception.android.aio.utils.MovieUtils

class ItemHistorySubscribeAdapter :
    ListAdapter<UserPackage, ItemHistorySubscribeAdapter.PhotoViewHolder>(PHOTO_COMPARATOR) {

    /**
     * Callback shape for reporting a tapped entry by its id and whether it is a series.
     */
    interface OnItemClickListener {
        fun onBookmarkItemClick(id: Int, isSeries: Boolean)
    }

    lateinit var context: Context

    fun setOnItemClickListener(mListener: OnItemClickListener) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = RowHistorySubscribeRecordBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // Captured here because onBindViewHolder has no parent; holders are always created before
        // they are bound.
        context = parent.context
        return PhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, context, position)
        }
    }

    class PhotoViewHolder(private val binding: RowHistorySubscribeRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userPackage: UserPackage, context: Context, position: Int) {

                val createdDate = MovieUtils.removeTime(userPackage.createdDate)
                binding.txtBuyDate.text = createdDate
                binding.txtName.text = userPackage.nameFa
                // packagePrice is passed to priceFormat as it is, with no toString conversion,
                // unlike the amount in the item history adapter.
                binding.txtPrice.text = MovieUtils.priceFormat(userPackage.packagePrice) + " تومان "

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
        private val PHOTO_COMPARATOR = object : DiffUtil.ItemCallback<UserPackage>() {
            // Identity is the package id, and a row is redrawn only when equals reports that the
            // old and new packages differ.
            override fun areItemsTheSame(oldItem: UserPackage, newItem: UserPackage) :Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: UserPackage, newItem: UserPackage) :Boolean = oldItem == newItem
        }
    }

}
