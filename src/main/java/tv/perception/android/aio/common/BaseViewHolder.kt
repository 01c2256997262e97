package tv.perception.android.aio.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of the page adapter; each row type fills its own views.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun onBind(position: Int)
}
