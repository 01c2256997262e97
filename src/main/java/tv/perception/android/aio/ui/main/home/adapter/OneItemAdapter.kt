/*
 * Feeds a slider with one page per item. Each page shows the title, the imdbRank value both as
 * text and as a progress value, and a 384x180 image whose path depends on whether the item is a
 * series. The details button uses the same series-or-movies choice to pick the series or movie
 * details screen for the item id. The list is fixed at construction, and getCount reports its
 * size.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.app.Activity
import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import kotlin.math.roundToInt
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.OneSliderItemLayoutBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.autoimageslider.SliderViewAdapter

class OneItemAdapter(
    val list: List<Item>,
    val context: Activity
) :
    SliderViewAdapter<OneItemAdapter.ViewHolderSliderItem>() {

    override fun getCount(): Int {
        return (list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolderSliderItem {
        val binding =
            OneSliderItemLayoutBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return ViewHolderSliderItem(binding, list)
    }

    override fun onBindViewHolder(viewHolder: ViewHolderSliderItem, position: Int) {

        val oneItem = list[position]

        viewHolder.binding.txtViewOneTitle.text = oneItem.titleFa
        viewHolder.binding.txtViewOneScore.text = "${oneItem.imdbRank.toString()}"

        // imdbRank must be non-null here, and it is rounded to the nearest whole number for the
        // progress value; for example, 7.6 becomes 8.
        viewHolder.binding.prgBarScore.progress = oneItem.imdbRank!!.roundToInt()

        // Cancels any animation still running on the progress bar view before it is restyled.
        viewHolder.binding.prgBarScore.animate().cancel()

        val color = ResourcesCompat.getColor(context.resources, R.color.goldenrod, null)
        // SRC_IN tints the indeterminate drawable goldenrod and keeps only its shape.
        viewHolder.binding.prgBarScore.indeterminateDrawable.setColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )

        // Only an explicit true counts as a series; false or null selects movies, which decides
        // both the image path and the details screen opened on tap.
        val type = if (oneItem.isSeries == true) {
            "series"
        } else {
            "movies"
        }

        val bannerURL = MovieUtils.getCategorySelectedImageAssetsWithSize(
            context, list[position].id.toString(),
            type,
            "384x180"
        )

        MovieUtils.setGlide(
            bannerURL, viewHolder.binding.imgViewOne
        )

        viewHolder.binding.btnShowDetails.setOnClickListener {
            Log.i("devlog", oneItem.titleFa)

            // When the id is null the tap has no effect.
            when (type) {
                "series" -> {
                    oneItem.id?.let { it -> MovieUtils.gotoSerieseDetails(it, context) }
                }
                else -> {
                    oneItem.id?.let { it -> MovieUtils.gotoMovieDetails(it, context) }
                }
            }
        }
    }

    /**
     * Holds the slider page binding and the list, and its onClick only reads the clicked view's
     * id.
     */
    class ViewHolderSliderItem(
        var binding: OneSliderItemLayoutBinding, var list: List<Item>
    ) :
        SliderViewAdapter.ViewHolder(binding.root), View.OnClickListener {

        override fun onClick(v: View?) {
            val id: Int? = v?.id
        }

        interface OnItemClickListener {
            fun onVoicesItemClickListener(position: Int, list: List<Item>) {}
        }
    }
}
