/*
 * Shows items as image cards with their titleFa text and opens a details screen on tap.
 * onCreateViewHolder only inflates the binding. onBindViewHolder fills the title, loads the image
 * through MovieUtils and sets the click handler. It picks series or movie from the item's isSeries
 * flag, and that choice decides both the asset path and the details screen.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.SelectedItemListBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class CategorySelectedItemAdapter(val list: List<Item>, val context: Activity) :
        RecyclerView.Adapter<ViewHolderCategorySelectedItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCategorySelectedItem {
        val binding = SelectedItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderCategorySelectedItem(binding, list)
    }

    override fun onBindViewHolder(holder: ViewHolderCategorySelectedItem, position: Int) {
        val item = list[position]
        holder.textView.text = item.titleFa
        // A null isSeries counts as false, so such an item goes down the movies path for both its
        // image and its details screen.
        val type = if (item.isSeries == true) "series" else "movies"

        MovieUtils.setGlide(
            MovieUtils.getCategorySelectedImageAssetsWithSize(
                context,
                list[position].id.toString(),
                type,"400x228"
            ), holder.imageView
        )
        // The handler does nothing when the item's id is null, because the let block is skipped.
        holder.relativeLayout.setOnClickListener {
            if (type == "series") {
                item.id?.let { it1 -> MovieUtils.gotoSerieseDetails(it1, context) }
            } else {
                item.id?.let { it1 -> MovieUtils.gotoMovieDetails(it1, context) }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
