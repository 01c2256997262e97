/*
 * Binds a fixed list of items to banner rows: each row loads an image whose path MovieUtils builds
 * from the item id with size 517x282 and type item, and a tap on the image passes the item's url
 * to MovieUtils.handleUriIntent.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class ItemBannerAdapter(val list: List<Item>, val activity: Activity) :
    RecyclerView.Adapter<ViewHolderItemBanner?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItemBanner {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.banner_item_item_list, parent, false)
        return ViewHolderItemBanner(view, list)
    }

    override fun onBindViewHolder(holder: ViewHolderItemBanner, position: Int) {

        // The built path is asserted non-null with !!, so a null result throws during binding.
        MovieUtils.setGlide(
            MovieUtils.getConvertedImagePathBannerType(
                list[position].id.toString(),
                "517x282",
                "item"
            )!!, holder.imageView
        )

        holder.imageView.setOnClickListener {
            // When url is null or empty the tap does nothing.
            if (list[position].url != null && list[position].url != "") {
                list[position].url?.let { MovieUtils.handleUriIntent(it, activity) }
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
