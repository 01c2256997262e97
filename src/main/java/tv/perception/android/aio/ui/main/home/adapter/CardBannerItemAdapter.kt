/*
 * Binds card banners that show a title, a label, a 1200x500 image and an optional start date and
 * time. A card whose activation time is later than the supplied timestamp is marked as coming soon
 * and loses its tap action. Any other card opens its url through the shared intent handler.
 */
package tv.perception.android.aio.ui.main.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.databinding.CardItemListBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils

class CardBannerItemAdapter(val list: List<Item>, val context: Activity,val timeStampNow:String) : RecyclerView.Adapter<ViewHolderCardBannerItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCardBannerItem {
        return ViewHolderCardBannerItem(CardItemListBinding.inflate(LayoutInflater.from(parent.context),parent,false),list)
    }

    override fun onBindViewHolder(holder: ViewHolderCardBannerItem, position: Int) {
        holder.binding.txtViewTitle.text = list[position].titleFa
        // The listener is set again on every bind, so a recycled holder whose listener was cleared
        // for a future item becomes clickable again.
        holder.binding.relativeLayout2.setOnClickListener {
            list[position].url?.let { it1 -> MovieUtils.handleUriIntent(it1,context) }
        }
        // INVISIBLE rather than GONE keeps every card the same size whether or not it has a start
        // time.
        if (list[position].urlActivationTime.isNullOrEmpty()){
            holder.binding.txtViewStartDate.visibility = View.INVISIBLE
            holder.binding.titleStartDate.visibility = View.INVISIBLE
            holder.binding.titleStartTime.visibility = View.INVISIBLE
            holder.binding.txtViewSoon.visibility = View.INVISIBLE
            holder.binding.txtViewStartTime.visibility = View.INVISIBLE
        }else{
            holder.binding.txtViewStartDate.visibility = View.VISIBLE
            holder.binding.titleStartDate.visibility = View.VISIBLE
            holder.binding.titleStartTime.visibility = View.VISIBLE
            holder.binding.txtViewStartTime.visibility = View.VISIBLE
            // The value must hold a date and a time separated by a space. For "1402/05/10 18:30"
            // the date is "1402/05/10" and the time is "18:30". A value with no space has no
            // second element.
            val activationTime = list[position].urlActivationTime!!.split(" ")
            holder.binding.txtViewStartDate.text = activationTime[0]
            holder.binding.txtViewStartTime.text = activationTime[1]
            // The converted value is divided by 1000 before the comparison, so timeStampNow must
            // be in that scaled unit. For example, now 1000 against a converted 2,000,000 gives
            // 2000, which is later, so the soon marker shows and the tap action is removed. A
            // non-numeric timeStampNow throws.
            if (timeStampNow.toLong()< (MovieUtils.convertPersianDateToTimestamp(list[position].urlActivationTime)/1000)){
                holder.binding.txtViewSoon.visibility =  View.VISIBLE
                holder.binding.relativeLayout2.setOnClickListener(null)
            }else{
                holder.binding.txtViewSoon.visibility =  View.INVISIBLE
            }
        }
        holder.binding.txtViewLabel.text = list[position].label_fa

        MovieUtils.setGlide(MovieUtils.getImageAssetsWithSize(context,list[position].id.toString(),"banners","1200x500"), holder.binding.imgViewCard)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
