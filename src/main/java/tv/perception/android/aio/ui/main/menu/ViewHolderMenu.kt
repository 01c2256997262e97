/*
 * Binds one drawer row: it sets the title, loads an icon chosen by the item's id through
 * MovieUtils and Glide, and passes taps on the row container to the listener with the item.
 */
package tv.perception.android.aio.ui.main.menu

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.databinding.RowDrawerListBinding
import tv.perception.android.aio.models.response.MenuItem
import tv.perception.android.aio.utils.MovieUtils

class ViewHolderMenu(
    val binding: RowDrawerListBinding,
    var onItemClickListener: OnItemClickListener) : RecyclerView.ViewHolder(binding.root) {

    interface OnItemClickListener{
        fun onDrawerItemsClick(drawerItem: MenuItem)
    }

    fun bind(currentItem: MenuItem, context: Context) {
        binding.txtTitle.text = currentItem.titleFa
        val imageAssetsMenuItems =
            MovieUtils.getImageAssetsMenuItems(context, currentItem.id.toString(), false)

        MovieUtils.setGlide(imageAssetsMenuItems, binding.icon)
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        binding.cntDrawerItem.setOnClickListener {
            onItemClickListener.onDrawerItemsClick(currentItem)
        }
    }

}
