/*
 * Holder for a home row that shows an image slider, found by id when the holder is built. onBind
 * leaves the slider untouched.
 */
package tv.perception.android.aio.ui.main.home

import android.view.View

import tv.perception.android.aio.R
import tv.perception.android.aio.common.BaseViewHolder
import tv.perception.android.aio.utils.autoimageslider.SliderView

class OneViewHolder(itemView: View) : BaseViewHolder(itemView) {

    val sliderView: SliderView = itemView.findViewById(R.id.img_slider)

    override fun onBind(position: Int) {

    }
}
