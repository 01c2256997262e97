/*
 * Adapter for long banner items. Each row loads the item's 360x110 platform-specific banner image
 * by id. A tap hands the item's url to the shared intent handler, using the activity passed in.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class BannerLongAdapter(val list: List<Item>, val context: Context, val activity: Activity) : RecyclerView.Adapter<ViewHolderBannerLong>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBannerLong {
        return ViewHolderBannerLong(LayoutInflater.from(parent.context).inflate(R.layout.banner_long_item_list,parent,false),list)
    }

    override fun onBindViewHolder(holder: ViewHolderBannerLong, position: Int) {
        MovieUtils.setGlide(MovieUtils.getImageAssetsWithSizeAndPlatform(context,list[position].id.toString(),"banners","360x110"), holder.imageView)
        // The listener keeps the position from bind time. Taps are ignored when the url is null or
        // an empty string, so banners without a link stay inert.
        holder.imageView.setOnClickListener {
            if (list[position].url != null && list[position].url != ""){
                list[position].url?.let { it1 -> MovieUtils.handleUriIntent(it1,activity) }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
