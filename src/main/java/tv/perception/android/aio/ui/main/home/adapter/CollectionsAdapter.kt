/*
 * Shows items as posters loaded at 216x332 without center cropping, and opens a movie or series
 * popup when a poster is tapped. The movies or series choice is made from isSeries for each
 * position. It drives both the image path and which popup opens.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class CollectionsAdapter(val list: List<Item>, val context: Context) :
    RecyclerView.Adapter<ViewHolderCollections>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCollections {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.collections_item_list, parent, false)
        return ViewHolderCollections(view, list)
    }

    override fun onBindViewHolder(holder: ViewHolderCollections, position: Int) {
        // Null and false isSeries both count as movies.
        val type = if (list[position].isSeries == true) "series" else "movies"

        MovieUtils.setGlideWithoutCenterCrop(
            MovieUtils.getImageAssetsWithSize(
                context,
                list[position].id.toString(),
                type,"216x332"
            ), holder.imageView
        )
        holder.imageView.setOnClickListener {

            // Any type other than "movies" goes to the series popup, and a null id skips the call.
            if (type == "movies")
                list[position].id?.let { it1 -> MovieUtils.openMovieDetailsPopup(it1, context) }
            else {
                list[position].id?.let { it1 -> MovieUtils.openSeriesDetailsPopup(it1, context) }
            }

        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
