/*
 * Shows game items in a RecyclerView: each row gets the item's titleFa text, a poster loaded by
 * MovieUtils from a path built from the item id, and a tap that opens game details for that id.
 * The list is the adapter's own mutable state, and updateList and clearList change it and then
 * redraw every row with notifyDataSetChanged.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.GameItemListBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class GamesAdapter(
    var list: MutableList<Item>,
    val context: Context
) :
    RecyclerView.Adapter<GamesAdapter.ViewHolder?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GameItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val gameItem = list[position]
        val binding = holder.binding
        binding.txtViewTitle.text = gameItem.titleFa

        // The poster path is built from the id as a string under the games category; a null id
        // turns into the text null.
        val getGamesImageAssets =
            MovieUtils.getConvertedGameImagePosterPath(
                context,
                gameItem.id.toString(),
                "games"
            )

        MovieUtils.setGlide(getGamesImageAssets, binding.imgViewGame)

        // The id must be non-null when the row is tapped, because the !! throws otherwise.
        binding.root.setOnClickListener {
            MovieUtils.goToGameDetails(
                gameItem.id!!,
                context
            )
        }
    }

    override fun getItemCount(): Int {
        return (list.size)
    }

    class ViewHolder (val binding: GameItemListBinding): RecyclerView.ViewHolder (binding.root)
    interface OnItemClickListener {
        fun onVoicesItemClickListener(position: Int, list: List<Item>)
    }

    /**
     * Page 1 swaps in the passed list object itself, so later pages append into that caller-owned
     * list; for example, 10 items on page 1 and then 10 on page 2 leave 20 rows.
     */
    fun updateList(items: MutableList<Item>, page: Int) {
        if (page == 1)
            list = items
        else
            list.addAll(items)
        notifyDataSetChanged()
    }

    fun clearList(){
        list.clear()
        notifyDataSetChanged()
    }

}
