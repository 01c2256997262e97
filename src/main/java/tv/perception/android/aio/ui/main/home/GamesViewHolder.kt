/*
 * Holds the views of a home row that has a nested list, a title and a view-all label, each looked
 * up by resource id when the holder is built. Its bind and click callbacks have empty bodies and
 * change no view state.
 */
package tv.perception.android.aio.ui.main.home

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.common.BaseViewHolder
import tv.perception.android.aio.models.response.Voices

class GamesViewHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

    val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view_game)
    val textViewTitle: TextView = itemView.findViewById(R.id.txt_view_game_title)
    val textViewAll: TextView = itemView.findViewById(R.id.txt_view_game_all)

    /**
     * A class that implements this without overriding the method gets a no-op callback that
     * receives a position and a list of Voices.
     */
    interface OnItemClickListener {
        fun onVoicesItemClickListener(position: Int, list: List<Voices>) {

        }
    }

    override fun onBind(position: Int) {

    }

    override fun onClick(v: View?) {

    }
}
