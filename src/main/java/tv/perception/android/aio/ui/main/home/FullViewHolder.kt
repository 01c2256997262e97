/*
 * Holds the slider view found under img_slider in a row; onBind leaves it unchanged, so its
 * content comes only through sliderView.
 */
package tv.perception.android.aio.ui.main.home

import android.view.View

import tv.perception.android.aio.R
import tv.perception.android.aio.common.BaseViewHolder
import tv.perception.android.aio.utils.autoimageslider.SliderView

class FullViewHolder(itemView: View) : BaseViewHolder(itemView) {
    override fun onBind(position: Int) {
    }

    val sliderView: SliderView = itemView.findViewById(R.id.img_slider)
}
