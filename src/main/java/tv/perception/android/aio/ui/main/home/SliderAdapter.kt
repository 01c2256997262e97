/*
 * Keeps its own list of SliderItem, filled one at a time through addItem, and draws each page as a
 * full-size, center-cropped ImageView. The listener is read when a tap happens, so it can be set
 * at any time, and taps made before it is set are dropped.
 */
package tv.perception.android.aio.ui.main.home

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.autoimageslider.SliderViewAdapter
import tv.perception.android.aio.utils.slider.model.SliderItem

/**
 * Pages of the home slider: each shows its item's image; a tap reports the page's position and
 * link to the listener.
 */
class SliderAdapter(private val activity: Activity) : SliderViewAdapter<SliderAdapter.SliderViewHolder>() {

    private val items = ArrayList<SliderItem>()
    private var listener: OnItemSelectedListener? = null

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    fun addItem(item: SliderItem) {
        items.add(item)
        // Rebinds every page on each add, so adding n items one by one notifies n times.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup): SliderViewHolder {
        val image = ImageView(activity)
        image.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return SliderViewHolder(image)
    }

    override fun onBindViewHolder(viewHolder: SliderViewHolder, position: Int) {
        val item = items[position]
        // A null image URL skips loading entirely.
        item.imageUrl?.let { MovieUtils.setGlide(it, viewHolder.image) }
        viewHolder.image.setOnClickListener {
            // A null url reaches the listener as the text "null".
            listener?.onItemSelected(position, item.url.toString())
        }
    }

    class SliderViewHolder(val image: ImageView) : SliderViewAdapter.ViewHolder(image)
}
