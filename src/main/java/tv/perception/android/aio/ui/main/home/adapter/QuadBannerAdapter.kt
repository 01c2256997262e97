/*
 * Binds a fixed list of items to square banner rows: each image path is built by MovieUtils from
 * the item id with size 400x400 and type quad. Tapping the image passes the item's url to
 * MovieUtils.handleUriIntent.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class QuadBannerAdapter(val list: List<Item>, val activity: Activity) :
    RecyclerView.Adapter<ViewHolderQuadBanner?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderQuadBanner {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.banner_quad_item_list, parent, false)
        return ViewHolderQuadBanner(view, list)
    }

    override fun onBindViewHolder(holder: ViewHolderQuadBanner, position: Int) {

        // The built path is asserted non-null with !!, so a null result throws during binding.
        MovieUtils.setGlide(
            MovieUtils.getConvertedImagePathBannerType(
                list[position].id.toString(),
                "400x400",
                "quad"
            )!!, holder.imageView
        )
        holder.imageView.setOnClickListener {
            // When the url is null or empty the tap does nothing.
            if (list[position].url != null && list[position].url != "") {
                list[position].url?.let { MovieUtils.handleUriIntent(it, activity) }
            }
        }
    }

    override fun getItemCount(): Int {
        return (list.size)
    }
}
