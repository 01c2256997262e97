/*
 * Feeds banner items to an auto image slider, one page per item. Each page loads the item's banner
 * image. If the item's activation time is still in the future, the page shows a day, hour, minute
 * and second countdown and stays unclickable until the countdown ends. Otherwise the page opens
 * the item's url when tapped. Each holder keeps its timer, bound position and a detach flag.
 * onBindViewHolder and the attach listener from onCreateViewHolder share these, so a timer is
 * cancelled when its page leaves the window and rebuilt from the current time when the page
 * returns.
 */
package tv.perception.android.aio.ui.main.home

import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import tv.perception.android.aio.databinding.FullBannerLayoutItemBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.autoimageslider.SliderViewAdapter

class FullBannerAdapter(
    private val mSliderItems: List<Item>,
   var  activity: Activity
) : SliderViewAdapter<FullBannerAdapter.SliderAdapterVH>() {

    inner class SliderAdapterVH(var binding: FullBannerLayoutItemBinding) :
        SliderViewAdapter.ViewHolder(binding.getRoot()) {
        /**
         * The holder's running timer; it is cancelled before each rebind, so a reused holder never
         * has two timers writing to the same counter views.
         */
        var countDownTimer: CountDownTimer? = null
        /**
         * Stays -1 until the first bind; the detach listener stops nothing while the position is
         * still negative.
         */
        var boundPosition = -1
        /**
         * Set only when a detach actually cancelled a timer; on reattach it triggers a rebind at
         * boundPosition.
         */
        var stoppedOnDetach = false

        /**
         * Shows the remaining time at once, then starts a timer that refreshes it. For example,
         * diff 90061000 ms splits into 1 day, 1 hour, 1 minute and 1 second, shown as 01 01 01 01.
         * Days are not wrapped, so 100 or more days prints three digits, because %02d only pads.
         */
        fun reverseTimer(diff: Long, position: Int, sliderItem: Item) {
            val seconds = (diff / 1000 % 60)
            val minutes = (diff / (60 * 1000) % 60)
            val hours = (diff / (60 * 60 * 1000) % 24)
            val days = diff / (24 * 60 * 60 * 1000)

            val itemBinding = binding
            Log.i("qweqweqwe", "" + position + " + " + minutes)
            itemBinding.txtCounterDay.text = String.format("%02d", days)
            itemBinding.txtCounterHour.text = String.format("%02d", hours)
            itemBinding.txtCounterMin.text = String.format("%02d", minutes)
            itemBinding.txtCounterSecond.text = String.format("%02d", seconds)

            // The timer runs for diff plus one second and ticks every second. onFinish switches
            // the page from countdown to play state and only then installs the click handler.
            countDownTimer = object : CountDownTimer(diff + 1000, 1000) {
                override fun onFinish() {
                    binding.countDownLayout.visibility = View.GONE
                    binding.playLayout.visibility = View.VISIBLE

                    itemView.setOnClickListener {
                        // The url is opened only if it is not null, not empty and not the literal
                        // text "null".
                        if (sliderItem.url != "" && sliderItem.url != "null" && sliderItem.url != null) {
                            MovieUtils.handleUriIntent(sliderItem.url, activity)
                        }
                    }
                }

                // Repeats the same day, hour, minute and second split on the time the timer
                // reports as left.
                override fun onTick(millisUntilFinished: Long) {
                    val secondsLeft = (millisUntilFinished / 1000 % 60)
                    val minutesLeft = (millisUntilFinished / (60 * 1000) % 60)
                    val hoursLeft = (millisUntilFinished / (60 * 60 * 1000) % 24)
                    val daysLeft = millisUntilFinished / (24 * 60 * 60 * 1000)

                    val itemBinding = binding
                    itemBinding.txtCounterDay.text = String.format("%02d", daysLeft)
                    itemBinding.txtCounterHour.text = String.format("%02d", hoursLeft)
                    itemBinding.txtCounterMin.text = String.format("%02d", minutesLeft)
                    itemBinding.txtCounterSecond.text = String.format("%02d", secondsLeft)
                }
            }.start()
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val binding: FullBannerLayoutItemBinding =
            FullBannerLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = SliderAdapterVH(binding)
        // The listener captures this holder, so every page carries its own pause and resume logic.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (holder.stoppedOnDetach) {
                    holder.stoppedOnDetach = false
                    // Rebinding recomputes diff from the current time, so the counter resumes at
                    // the real remaining time. If activation passed while the page was detached,
                    // the bind takes the no-countdown branch.
                    onBindViewHolder(holder, holder.boundPosition)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (holder.countDownTimer != null && holder.boundPosition >= 0) {
                    holder.countDownTimer!!.cancel()
                    holder.stoppedOnDetach = true
                }
            }
        })
        return holder
    }

    /**
     * A holder can be rebound to a different position, so any old timer is cancelled before the
     * new item is read.
     */
    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        val sliderItem = mSliderItems[position]
        viewHolder.boundPosition = position
        if (viewHolder.countDownTimer != null) {
            viewHolder.countDownTimer!!.cancel()
        }
        // A future activation time gives the countdown branch, and the page's click listener is
        // cleared. An item with no activation time, or one already reached, gets the branch where
        // a tap calls MovieUtils.deleteHawk and then opens the url.
        if (sliderItem.urlActivationTime != null
            && MovieUtils.convertPersianDateToTimestamp(sliderItem.urlActivationTime) - MovieUtils!!.getCurrentTimestampMiliSecond() > 0
        ) {
            viewHolder.binding.countDownLayout.visibility = View.VISIBLE

            val diff =
                MovieUtils.convertPersianDateToTimestamp(sliderItem.urlActivationTime) - MovieUtils!!.getCurrentTimestampMiliSecond()
            Log.d("olololloo", "diff: $diff --- position: $position --- sliderItem: ${sliderItem.urlActivationTime}")
            viewHolder.reverseTimer(diff, position, sliderItem)
            viewHolder.itemView.setOnClickListener(null)
        } else {
            viewHolder.binding.countDownLayout.visibility = View.GONE
            viewHolder.itemView.setOnClickListener {
                MovieUtils.deleteHawk()
                if (sliderItem.url != "" && sliderItem.url != "null" && sliderItem.url != null) {
                    MovieUtils.handleUriIntent(sliderItem.url, activity!!)
                }
            }
        }


        // The image path is built from the item id with size 500x400 and type full. Both the disk
        // cache and the memory cache are skipped, so each bind fetches the image again.
        Glide.with(viewHolder.itemView)
            .load(
                MovieUtils.getConvertedImagePathBannerType(
                    sliderItem.id.toString(),
                    "500x400",
                    "full"
                )
            )
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(viewHolder.binding.ivAutoImageSlider)


        // The play layout shows only when an activation time exists and has been reached. An item
        // with no activation time is clickable but shows no play layout.
        if (sliderItem.urlActivationTime != null
            && MovieUtils.convertPersianDateToTimestamp(sliderItem.urlActivationTime) - MovieUtils!!.getCurrentTimestampMiliSecond() <= 0
        ) {
            viewHolder.binding.playLayout.visibility = View.VISIBLE
        } else {
            viewHolder.binding.playLayout.visibility = View.GONE
        }


    }

    override fun getCount(): Int {
        return mSliderItems.size
    }
}
