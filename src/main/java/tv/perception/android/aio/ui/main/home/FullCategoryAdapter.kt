/*
 * Feeds category items to an auto image slider. Each page shows a cover image, title, IMDb rank,
 * first country, an audio label and publish year, and a tap opens the movie or series details. A
 * field with no data has its view hidden. setVoiceText picks the audio label from the default
 * voice, default origin, number of voices and subtitles, in a fixed order of checks.
 */
package tv.perception.android.aio.ui.main.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import tv.perception.android.aio.databinding.FullCategoryLayoutItemBinding
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.models.response.Voice
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.autoimageslider.SliderViewAdapter

class FullCategoryAdapter(
    var activity: Activity,
    var sliderItems: List<Item>
) : SliderViewAdapter<FullCategoryAdapter.SliderAdapterVH>() {

    class SliderAdapterVH(var binding: FullCategoryLayoutItemBinding) :
        SliderViewAdapter.ViewHolder(binding.getRoot()) {

    }



    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val binding: FullCategoryLayoutItemBinding =
            FullCategoryLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SliderAdapterVH(binding)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        val sliderItem = sliderItems[position]

        val binding: FullCategoryLayoutItemBinding = viewHolder.binding
        // Only isSeries equal to true counts as a series; null or false counts as a movie. The
        // same string picks both the cover path and the details screen opened on click.
        val movieType = if (sliderItem!!.isSeries == true) "series" else "movies"
        val path: String = MovieUtils!!.getConvertedImageCoverPath(
            activity,
            sliderItem.id.toString(),
            movieType
        );
        MovieUtils.setGlide(
            path,
            binding.ivAutoImageSlider
        )

        binding.txtTitle.text = sliderItem?.titleFa

        if (sliderItem?.imdbRank != null) {
            binding.txtViewImdb.text = "Imdb: " + sliderItem?.imdbRank
        } else {
            binding.txtViewImdb.visibility = View.GONE
        }


        val countryList = sliderItem?.country
        // Only the first country code is converted to a name; the rest are not shown.
        if (countryList != null && countryList.isNotEmpty()) {
            binding.txtViewCountry.text = MovieUtils.convertCountryCodeToName(sliderItem.country!![0])
        } else {
            binding.txtViewCountry.visibility = View.GONE
        }

        // The audio label is set only when the item has a default voice, a default origin and at
        // least one voice; otherwise the view is hidden.
        if (sliderItem?.defaultVoice != null && sliderItem?.defaultOrigin != null) {
            val voices = sliderItem?.voices ?: listOf()
            if (voices != null && voices.isNotEmpty()) {
                setVoiceText(binding, sliderItem!!, voices)
            } else {
                binding.txtViewVoice.visibility = View.GONE
            }
        } else {
            binding.txtViewVoice.visibility = View.GONE
        }

        if (sliderItem?.publishDate != null) {
            binding.txtViewYear.text = sliderItem?.publishDate.toString()
        } else {
            binding.txtViewYear.visibility = View.GONE
        }


        // The click uses the movieType worked out at bind time; an item with a null id does
        // nothing when tapped.
        binding.getRoot().setOnClickListener {
            if (movieType == "movies") {
                val id = sliderItem!!.id
                if (id != null) {
                    MovieUtils.gotoMovieDetails(id, activity)
                }
            } else {
                val id = sliderItem!!.id
                if (id != null) {
                    MovieUtils.gotoSerieseDetails(id, activity)
                }
            }
        }

    }

    override fun getCount(): Int {
        return sliderItems.size
    }


    /**
     * Checks run in order and the first match wins: default voice 11 gives the silent label,
     * Iranian origin gives the Iranian label, default voice 1 with exactly one voice gives the
     * dubbed label, and more than one voice gives the multilingual label. Any other case uses the
     * subtitle label if subtitles exist, else the original-language label. Example: default voice
     * 2, another origin, one voice and no subtitles gives the original-language label.
     */
    private fun setVoiceText(binding: FullCategoryLayoutItemBinding, sliderItem: Item, voices: List<Voice>) {
        if (sliderItem!!.defaultVoice != null && sliderItem!!.defaultVoice == 11) {
            binding.txtViewVoice.text = "صامت"
        } else {
            if (sliderItem!!.defaultOrigin.equals("ایرانی")) {
                binding.txtViewVoice.text = "ایرانی"
            } else {
                if (sliderItem!!.defaultVoice != null
                    && sliderItem!!.defaultVoice == 1
                    && voices.size == 1
                ) {
                    binding.txtViewVoice.text = "دوبله"
                } else {
                    if (voices.size > 1) {
                        binding.txtViewVoice.text = "چندزبانه"
                    } else {
                        if (sliderItem!!.defaultVoice == null ||
                            sliderItem!!.defaultVoice != 1
                        ) {
                            if (sliderItem!!.subtitles != null && sliderItem!!.subtitles.isNotEmpty()) {
                                binding.txtViewVoice.text = "زیرنویس"
                            } else {
                                binding.txtViewVoice.text = "زبان اصلی"
                            }
                        }
                    }
                }
            }
        }
    }

}
