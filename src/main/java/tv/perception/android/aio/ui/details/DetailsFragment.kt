/*
 * Fills a movie detail page from one MovieDetailResponse: genre tags in a horizontal list, chips
 * for year, country, IMDb rank and language, and boxes for the description and awards. The movie
 * travels in the fragment's arguments and the movieDetailResponse getter reads it back, so a page
 * the system recreates through the no-argument constructor still finds it. onViewCreated runs the
 * three filling steps in order on the fresh binding, and each step hides the view or box whose
 * data is missing. The fragment itself is handed to TagsAdapter as the tag click listener.
 */
package tv.perception.android.aio.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import tv.perception.android.aio.databinding.FragmentDetailsBinding
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.ui.main.popUp.TagsAdapter
import tv.perception.android.aio.ui.main.popUp.ViewHolderTags
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration

@AndroidEntryPoint
class DetailsFragment() : Fragment(), ViewHolderTags.OnItemClickListener {

    /**
     * The title is kept in the arguments, so the page the system makes again after a rotation or
     * a process restore shows the same title.
     */
    constructor(movieDetailResponse: MovieDetailResponse) : this() {
        // The key must match the one the movieDetailResponse getter reads.
        arguments = Bundle().apply { putSerializable("movieDetailResponse", movieDetailResponse) }
    }

    /**
     * Reads the arguments on every access, and requireArguments throws when the fragment has none.
     */
    val movieDetailResponse
        get() = requireArguments().getSerializable("movieDetailResponse") as MovieDetailResponse

    private var _binding: FragmentDetailsBinding? = null
    /**
     * Valid only after onCreateView sets _binding, and reading it before then throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * True until the first initGenresRecyclerView call on this instance, so later calls skip
     * adding another spacing decoration.
     */
    private var firstTime: Boolean = true
    private lateinit var tagsAdapter: TagsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initGenresRecyclerView(movieDetailResponse)
        fillChips(movieDetailResponse)
        makeBoxes(movieDetailResponse)
    }

    private fun initGenresRecyclerView(movieDetailResponse: MovieDetailResponse) {

        binding.recyclerViewGenres.apply {
            layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a
            // full relayout.
            setHasFixedSize(true)
            if (firstTime) {
                this@DetailsFragment.firstTime = false
                addItemDecoration(SpacesItemDecoration(40, 0))

            }
        }

        // Null genres give an empty list.
        tagsAdapter =
            TagsAdapter(
                movieDetailResponse.genres.orEmpty(),
                this
            )
        binding.recyclerViewGenres.adapter = tagsAdapter

    }

    private fun fillChips(movieDetailResponse: MovieDetailResponse) {
        binding.apply {
            txtViewYear.text = movieDetailResponse.publishDate.toString()

            // Only the first country code is shown. It is converted to a name and appended after
            // any text the layout already holds.
            if (!movieDetailResponse.country.isNullOrEmpty()) {
                txtViewCountry.append(
                    MovieUtils.convertCountryCodeToName(movieDetailResponse.country!![0])
                )
            } else {
                txtViewCountry.visibility = View.GONE
            }

            if (movieDetailResponse.imdbRank != null) {
                txtViewImdb.text = movieDetailResponse.imdbRank.toString()
            } else {
                txtViewImdb.visibility = View.GONE
            }

            // The language chip needs defaultVoice, defaultOrigin and a non-empty voices list,
            // otherwise it is hidden. Inside, the first matching rule wins: voice 11, then the
            // origin string, then voice 1 with exactly one voice, then more than one voice, then
            // any other voice, which is decided by whether subtitles exist. For example, voice 1
            // with two voices and another origin fails the third rule and takes the multi-voice
            // label. Given the outer check, every case reaches exactly one label.
            if (movieDetailResponse.defaultVoice != null
                && movieDetailResponse.defaultOrigin != null &&
                !movieDetailResponse.voices.isNullOrEmpty()
            ) {
                if (movieDetailResponse.defaultVoice != null && movieDetailResponse.defaultVoice == 11) {
                    txtViewLanguages.text = "صامت"
                } else if (movieDetailResponse.defaultOrigin == "ایرانی") {
                    txtViewLanguages.text = "ایرانی"
                } else if (movieDetailResponse.defaultVoice != null && movieDetailResponse.defaultVoice == 1 &&
                    movieDetailResponse.voices.size == 1
                ) {
                    txtViewLanguages.text = "دوبله"
                } else if (movieDetailResponse.voices.size > 1) {
                    txtViewLanguages.text = "چندزبانه"
                } else if (movieDetailResponse.defaultVoice != 1) {
                    if (!movieDetailResponse.subtitles.isNullOrEmpty()) {
                        txtViewLanguages.text = "زیرنویس"
                    } else {
                        txtViewLanguages.text = "زبان اصلی"
                    }
                }
            } else {
                txtViewLanguages.visibility = View.GONE
            }


        }
    }


    private fun makeBoxes(movieDetailResponse: MovieDetailResponse) {

        binding.apply {

            // A missing description hides the whole llDescription box, not only its text.
            if (!movieDetailResponse.description_fa.isNullOrEmpty()) {
                tvDescription.text = movieDetailResponse.description_fa
            } else {
                llDescription.visibility = View.GONE
            }

            if (!movieDetailResponse.awards.isNullOrEmpty()) {
                // Each award's fa text goes on its own line after any existing text, so the result
                // ends with a newline.
                for (i in 0 until movieDetailResponse.awards.size) {
                    tvAwards.append(movieDetailResponse.awards[i].fa + "\n")
                }
            } else {
                llAwards.visibility = View.GONE
            }


        }

    }

}
