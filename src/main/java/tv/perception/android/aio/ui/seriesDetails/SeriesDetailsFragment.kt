/*
 * Shows the detail tab for one series. The series is read back from the fragment arguments each
 * time it is needed. Once the view exists, it fills a horizontal genre list, the year, country and
 * IMDb chips, and the description and awards boxes. Any section whose data is null or empty is
 * hidden with GONE rather than left blank.
 */
package tv.perception.android.aio.ui.seriesDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import tv.perception.android.aio.databinding.ActivitySeriesTabDetailsBinding
import tv.perception.android.aio.models.response.Award
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.ui.main.popUp.TagsAdapter
import tv.perception.android.aio.ui.main.popUp.ViewHolderTags
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration

@AndroidEntryPoint
class SeriesDetailsFragment() :
    Fragment(), ViewHolderTags.OnItemClickListener {

    /**
     * The series is kept in the arguments, so the page the system makes again after a rotation
     * or a process restore shows the same series.
     */
    constructor(seriesDetailResponse: SeriesDetailResponse) : this() {
        // The key must match the one the seriesDetailResponse getter reads, or the getter's cast
        // fails on a null value.
        arguments = Bundle().apply { putSerializable("seriesDetailResponse", seriesDetailResponse) }
    }

    /**
     * Read from the arguments on every access, not cached. It throws if the no-argument
     * constructor was used and no arguments were ever set.
     */
    val seriesDetailResponse
        get() = requireArguments().getSerializable("seriesDetailResponse") as SeriesDetailResponse

    private var _binding: ActivitySeriesTabDetailsBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private lateinit var tagsAdapter: TagsAdapter

    /**
     * Together with the decoration count check in initGenresRecyclerView, this keeps one spacing
     * decoration on each RecyclerView the fragment inflates, including one made again for a
     * recreated view.
     */
    private var firstTime = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivitySeriesTabDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so binding is set for all three fill steps.
        initGenresRecyclerView(seriesDetailResponse)
        fillChips(seriesDetailResponse)
        makeBoxes(seriesDetailResponse)
    }

    private fun initGenresRecyclerView(seriesDetailResponse: SeriesDetailResponse) {
        binding.recyclerViewGenres.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewGenres.setHasFixedSize(true)

        // Add the spacing decoration only once, so it does not stack up when the view is recreated
        if (firstTime || binding.recyclerViewGenres.itemDecorationCount == 0) {
            firstTime = false
            binding.recyclerViewGenres.addItemDecoration(SpacesItemDecoration(40, 0))
        }

        // Null genres give an empty list.
        tagsAdapter = TagsAdapter(seriesDetailResponse.genres.orEmpty(), this)

        binding.recyclerViewGenres.adapter = tagsAdapter
    }

    private fun fillChips(seriesDetailResponse: SeriesDetailResponse) {
        binding.txtViewYear.text = seriesDetailResponse.publishDate.toString()

        val country = seriesDetailResponse.country
        // Only the first country code is shown. append adds it after any text the layout already
        // puts in the view.
        if (country != null && country.isNotEmpty()) {
            binding.txtViewCountry.append(
                MovieUtils.convertCountryCodeToName(country[0])
            )
        } else {
            binding.txtViewCountry.visibility = View.GONE
        }

        if (seriesDetailResponse.imdbRank != null) {
            binding.txtViewImdb.text = seriesDetailResponse.imdbRank.toString()
        } else {
            binding.txtViewImdb.visibility = View.GONE
        }
    }

    private fun makeBoxes(seriesDetailResponse: SeriesDetailResponse) {
        // The whole llDescription container is hidden, not just its text view.
        if (seriesDetailResponse.description_fa.isNullOrEmpty()) {
            binding.llDescription.visibility = View.GONE
        } else {
            binding.tvDescription.text = seriesDetailResponse.description_fa
        }

        val awards: List<Award>? = seriesDetailResponse.awards
        if (awards.isNullOrEmpty()) {
            binding.llAwards.visibility = View.GONE
        } else {
            // Each award's fa text gets its own trailing newline, so two awards "A" and "B" give
            // "A\nB\n", which ends with an empty last line.
            for (i in awards.indices) {
                binding.tvAwards.append(awards[i].fa + "\n")
            }
        }
    }

    /**
     * Passes the click to the listener's default implementation and adds no behavior of its own.
     */
    override fun onGenresItemClickListener(position: Int, genres: List<Int>) {
        super.onGenresItemClickListener(position, genres)
    }

}
