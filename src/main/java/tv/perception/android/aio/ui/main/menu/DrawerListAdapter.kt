/*
 * Shows drawer menu items in a RecyclerView: each holder gets one inflated row and the shared
 * click listener, and each non-null item is bound with the parent's context.
 */
package tv.perception.android.aio.ui.main.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.databinding.RowDrawerListBinding
import tv.perception.android.aio.models.response.MenuItem

class DrawerListAdapter(
    val list: List<MenuItem?>,
    var onItemClickListener: ViewHolderMenu.OnItemClickListener
) : RecyclerView.Adapter<ViewHolderMenu>() {

    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderMenu {
        //inflate layout return a holder with inflated layout
        val binding = RowDrawerListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // This is set when a holder is created, which RecyclerView does before any bind, so the
        // lateinit field is ready by the time onBindViewHolder reads it.
        context = parent.context
        return ViewHolderMenu(binding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolderMenu, position: Int) {
        val currentItem = list[position]
        // Null entries still count in getItemCount but get no bind call.
        currentItem?.let { holder.bind(it, context) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
