/*
 * Lets the user build a search filter (genres, country, age range, year and rating ranges,
 * dubbing, voice and subtitle languages), holding it in filtersMap and storing it with Hawk.
 * onCreate reads the genre, country and age lists from Hawk and, if a "FILTER" map is stored,
 * restores it into the fields and toggle buttons through setFilters. Only after that does it wire
 * the listeners, seek bars and grids, so they start from the restored values. Header clicks open
 * one ExpandableLayout at a time, while toggles and grid clicks update both the views and the
 * comma-joined strings or map entries. Save writes the map and the three edited lists back to
 * Hawk; Cancel deletes the stored filter, reseeds the edited lists from the base lists and
 * finishes with RESULT_CANCELED.
 */
package tv.perception.android.aio.ui.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import it.sephiroth.android.library.rangeseekbar.RangeSeekBar
import net.cachapa.expandablelayout.ExpandableLayout
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ActivityFilterBinding
import tv.perception.android.aio.models.response.utility.AgeRangeResponse
import tv.perception.android.aio.models.response.utility.CountryResponse
import tv.perception.android.aio.models.response.utility.GenreResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration

/**
 * The activity is the one View.OnClickListener for every header, toggle and button, and it is also
 * the item-click callback handed to the genre, country and age adapters.
 */
@AndroidEntryPoint
class FilterActivity : AppCompatActivity(), View.OnClickListener,
    ViewHolderGenre.OnItemClickListener, ViewHolderAge.OnItemClickListener,
    ViewHolderCountry.OnItemClickListener {

    /**
     * Inflated in onCreate; every other method reads it, so none of them may run before onCreate
     * has set it.
     */
    private lateinit var binding: ActivityFilterBinding
    /**
     * Count of selected genres, raised by addToSelectedGenres and lowered on deselect;
     * onGenreItemClickListener refuses a new pick once it exceeds 2, which caps the selection at
     * three.
     */
    private var numberOfGenre = 0
    private var numberOfCountries = 0
    /**
     * Code pushed into subtitleNumber when the English subtitle toggle turns on; setFilters also
     * looks for its digits inside the stored "subtitles" string.
     */
    private var englishSubtitle = 0

    /**
     * Code pushed into voiceNumber by the English voice toggle and searched for in the stored
     * "voices" string.
     */
    private var englishVoice = 0

    private lateinit var genreAdapter: GenreAdapter
    private lateinit var countryAdapter: CountryAdapter
    private lateinit var ageAdapter: AgeAdapter
    /**
     * The selected flags of these list items are changed in place by the click handlers, and on
     * save the whole lists, flags included, are written back to Hawk.
     */
    private var genreList: List<GenreResponse> = ArrayList()
    private var countriesList: List<CountryResponse> = ArrayList()
    private var ageRangeList: List<AgeRangeResponse> = ArrayList()
    /**
     * Ids of the selected genres in the order they were picked; joined with commas into
     * textDefaultGenre.
     */
    private val genreNumber: MutableList<Int> = ArrayList()
    /**
     * Subtitle codes in the order their toggles were turned on, e.g. Persian then English gives
     * [1, 0], joined as "1,0".
     */
    private val subtitleNumber: MutableList<Int> = ArrayList()
    private val voiceNumber: MutableList<Int> = ArrayList()

    /**
     * Comma-joined genreNumber, written to filtersMap["genres"] after each genre click.
     */
    private var textDefaultGenre: String = ""

    /**
     * True means the dubbing toggle is currently off, so the next press turns it on; the voice and
     * subtitle isOnePressed flags below follow the same rule.
     */
    private var isOnePressedDubbed = true
    private var dubbed: String = ""

    private var persianSubtitle = 1

    private var isOnePressedSubtitleEnglish = true
    private var isOnePressedSubtitlePersian = true
    /**
     * Rebuilt from subtitleNumber after every subtitle toggle; copied into filtersMap["subtitles"]
     * only when Save is pressed.
     */
    private var txtDefaultSubtitile: String = ""


    private var persianVoice = 1
    private var turkishVoice = 3

    private var isOnePressedVoiceEn = true
    private var isOnePressedVoiceFa = true
    private var isOnePressedVoiceTr = true
    private var txtDefaultVoice: String = ""

    /**
     * Default year range; the seek bar holds year minus 1900, and Save treats exactly 1900 to 2021
     * as no year filter.
     */
    var startYearSelected = 1900
    var endYearSelected = 2021

    /**
     * Default rating range; the seek bar holds value minus 1, and Save treats exactly 1 to 10 as
     * no rating filter.
     */
    var startImdbSelected = 1
    var endImdbSelected = 10

    /**
     * Country code or age-range id of the single selected grid item, or " " after that item is
     * deselected.
     */
    private var country = ""
    private var age = ""

    /**
     * Keys used here are genres, country, age_range, dubbing, voices, subtitles, min_year,
     * max_year, min_imdb and max_imdb; setFilters replaces the map with the stored one, so new
     * edits build on the last saved filter.
     */
    var filtersMap = hashMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterBinding.inflate(layoutInflater)
        // Window features have to be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        MovieUtils.hideStatusBar(this)
        setContentView(binding.root)

        // The edited list keeps the selected flags from the last save, so it wins over the base
        // genre list whenever it exists.
        genreList = if (Hawk.contains("GENRE_LIST_SEARCH_EDITED")) {
            Hawk.get<List<GenreResponse>>("GENRE_LIST_SEARCH_EDITED")
        } else {
            Hawk.get<List<GenreResponse>>("GENRES_FOR_SEARCH")
        }
        // Countries and age ranges are read only from their edited keys, which Save and
        // updateListViews write.
        countriesList =
            Hawk.get<List<CountryResponse>>("COUNTRIES_SEARCH_EDITED")
        ageRangeList = Hawk.get<List<AgeRangeResponse>>("AGE_RANGE_EDITED")

        // When the caller passes search_type = true, the language section is hidden.
        if (intent.extras?.getBoolean("search_type", false) == true) {
            binding.cntLanguage.visibility = View.GONE
        }
        // Runs before prepareSeekBars and the grid setup so that restored ranges and genre
        // selections are already in the fields those methods read.
        if (Hawk.contains("FILTER")) {
            setFilters()
        }

        setOnClickListener()
        setOnExpansionUpdateListener()
        prepareSeekBars()
        prepareGenreRecyclerView()
        prepareCountryRecyclerView()
        prepareAgeRecyclerView()
    }

    /**
     * Works like an accordion: an open section is closed, while a closed one first closes every
     * section and then opens.
     */
    fun changeExpansion(expandableLayout: ExpandableLayout) {
        if (expandableLayout.isExpanded) {
            expandableLayout.collapse()
        } else {
            collapseAllOtherViews()
            expandableLayout.expand()
        }
    }

    /**
     * Also collapses the section that is about to open, but that one is already collapsed when
     * changeExpansion calls this, so nothing changes for it.
     */
    private fun collapseAllOtherViews() {
        binding.expandableLayoutAge.collapse()
        binding.expandableLayoutCountry.collapse()
        binding.expandableLayoutYear.collapse()
        binding.expandableLayoutImdb.collapse()
        binding.expandableLayoutLanguage.collapse()
        binding.expandableLayoutGenre.collapse()
    }

    private fun prepareSeekBars() {
        // Converts years to progress, e.g. 1990 to 2010 becomes progress 90 and 110.
        binding.yearRangeSeekBar.setProgress(startYearSelected - 1900, endYearSelected - 1900)
        binding.txtYearRange.text = "$startYearSelected - $endYearSelected"

        // Converts ratings to progress, e.g. 3 to 8 becomes progress 2 and 7.
        binding.imdbRangeSeekBar.setProgress(startImdbSelected - 1, endImdbSelected - 1)
        binding.txtImdbRange.text = "$startImdbSelected - $endImdbSelected"

        binding.yearRangeSeekBar.setOnRangeSeekBarChangeListener(object :
            RangeSeekBar.OnRangeSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: RangeSeekBar,
                progressStart: Int,
                progressEnd: Int,
                fromUser: Boolean
            ) {
                // Inverse of the offset above: progress 90 gives year 1990. The fields update
                // live, but nothing reaches filtersMap until Save.
                startYearSelected = progressStart + 1900
                endYearSelected = progressEnd + 1900
                binding.txtYearRange.text = "$startYearSelected - $endYearSelected"
            }

            // The interface requires these touch callbacks; only progress changes matter here.
            override fun onStartTrackingTouch(rangeSeekBar: RangeSeekBar) {

            }

            override fun onStopTrackingTouch(rangeSeekBar: RangeSeekBar) {

            }
        })

        binding.imdbRangeSeekBar.setOnRangeSeekBarChangeListener(object :
            RangeSeekBar.OnRangeSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: RangeSeekBar,
                progressStart: Int,
                progressEnd: Int,
                fromUser: Boolean
            ) {
                // Progress 2 gives rating 3; the value is stored in filtersMap only when Save is
                // pressed.
                startImdbSelected = progressStart + 1
                endImdbSelected = progressEnd + 1
                binding.txtImdbRange.text = "$startImdbSelected - $endImdbSelected"
            }

            override fun onStartTrackingTouch(rangeSeekBar: RangeSeekBar) {

            }

            override fun onStopTrackingTouch(rangeSeekBar: RangeSeekBar) {

            }
        })
    }

    /**
     * Loads the stored map and brings the toggles and fields back in line with it; it is called
     * only from onCreate, before the views are wired.
     */
    private fun setFilters() {
        filtersMap = Hawk.get("FILTER")

        // The genre string is copied as is, but genreNumber and numberOfGenre are rebuilt from the
        // selected flags of the loaded genre list, not parsed from that string.
        if (filtersMap["genres"] != null) {
            textDefaultGenre = filtersMap["genres"]!!
            for (i in genreList.indices) {
                if (genreList[i].selected) {
                    addToSelectedGenres(i)
                }
            }
        }

        // Only the field is restored; the grids show selection from the list items' own flags.
        if (filtersMap["country"] != null) {
            country = filtersMap["country"]!!
        }
        if (filtersMap["age_range"] != null) {
            age = filtersMap["age_range"]!!
        }

        // changeDubbing sets the button look and puts "dubbing" back into the map, which here it
        // already holds.
        if (filtersMap["dubbing"] != null && filtersMap["dubbing"].equals("true")) {
            changeDubbing()
        }
        // Substring test on the joined string: "0,3" contains both "0" and "3", so the English and
        // the Turkish voice toggles are both switched on.
        if (filtersMap["voices"] != null) {
            if (filtersMap["voices"]!!.contains(englishVoice.toString(), true)) {
                changeVoiceEn()
            }
            if (filtersMap["voices"]!!.contains(turkishVoice.toString(), true)) {
                changeVoiceTr()
            }
        }
        // Persian is checked before English, so the rebuilt subtitleNumber always lists Persian
        // first: a stored "0,1" becomes [1, 0] and is joined again as "1,0".
        if (filtersMap["subtitles"] != null) {
            if (filtersMap["subtitles"]!!.contains(persianSubtitle.toString(), true)) {
                changeSubtitleFa()
            }
            if (filtersMap["subtitles"]!!.contains(englishSubtitle.toString(), true)) {
                changeSubtitleEn()
            }
        }

        // Only the fields change here; prepareSeekBars, which runs later in onCreate, moves the
        // bars to them.
        if (filtersMap["max_year"] != null || filtersMap["min_year"] != null) {
            changeYearRange()
        }

        if (filtersMap["max_imdb"] != null || filtersMap["min_imdb"] != null) {
            changeImdbRange()
        }
    }

    /**
     * The values were written by Save through Int.toString, so toInt reads them back; a missing
     * key keeps the default.
     */
    private fun changeImdbRange() {
        if (filtersMap["max_imdb"] != null) endImdbSelected = filtersMap["max_imdb"]!!.toInt()
        if (filtersMap["min_imdb"] != null) startImdbSelected =
            filtersMap["min_imdb"]!!.toInt()
    }

    private fun changeYearRange() {
        if (filtersMap["min_year"] != null) startYearSelected = filtersMap["min_year"]!!.toInt()
        if (filtersMap["max_year"] != null) endYearSelected = filtersMap["max_year"]!!.toInt()
    }

    /**
     * Three-column grid with 30-pixel spacing; the activity is passed as the adapter's item-click
     * listener.
     */
    private fun prepareGenreRecyclerView() {
        genreAdapter = GenreAdapter(genreList, this)
        binding.recyclerViewGenre.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerViewGenre.adapter = genreAdapter
        binding.recyclerViewGenre.addItemDecoration(SpacesItemDecoration(30, 30))
        genreAdapter.notifyDataSetChanged()
    }

    private fun prepareCountryRecyclerView() {
        countryAdapter = CountryAdapter(countriesList, this)
        binding.recyclerViewCountry.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerViewCountry.adapter = countryAdapter
        binding.recyclerViewCountry.addItemDecoration(SpacesItemDecoration(30, 30))
        countryAdapter.notifyDataSetChanged()
    }

    private fun prepareAgeRecyclerView() {
        ageAdapter = AgeAdapter(ageRangeList, this)
        binding.recyclerViewAge.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerViewAge.adapter = ageAdapter
        binding.recyclerViewAge.addItemDecoration(SpacesItemDecoration(30, 30))
        ageAdapter.notifyDataSetChanged()
    }

    /**
     * Clears the selected flag on every age-range item in place.
     */
    private fun createAgeRangeList() {
        for (i in ageRangeList.indices) {
            if (ageRangeList[i].selected) {
                ageRangeList[i].selected = false
            }
        }
    }

    /**
     * Each section's listener recolors its title and arrow. COLLAPSING counts as collapsed, so the
     * header turns white as soon as the closing animation starts, and it turns primary during
     * expansion.
     */
    private fun setOnExpansionUpdateListener() {
        binding.expandableLayoutAge.setOnExpansionUpdateListener { _, state: Int ->
            if (state == ExpandableLayout.State.COLLAPSED || state == ExpandableLayout.State.COLLAPSING)
                setCollapsedView(binding.txtAge, binding.imgArrowAge)
            else {
                setExpandedView(binding.txtAge, binding.imgArrowAge)
            }
        }
        binding.expandableLayoutCountry.setOnExpansionUpdateListener { _, state: Int ->
            if (state == ExpandableLayout.State.COLLAPSED || state == ExpandableLayout.State.COLLAPSING)
                setCollapsedView(binding.txtCountry, binding.imgArrowCountry)
            else {
                setExpandedView(binding.txtCountry, binding.imgArrowCountry)
            }
        }
        binding.expandableLayoutGenre.setOnExpansionUpdateListener { _, state: Int ->
            if (state == ExpandableLayout.State.COLLAPSED || state == ExpandableLayout.State.COLLAPSING)
                setCollapsedView(binding.txtGenre, binding.imgArrowGenre)
            else {
                setExpandedView(binding.txtGenre, binding.imgArrowGenre)
            }
        }
        binding.expandableLayoutLanguage.setOnExpansionUpdateListener { _, state: Int ->
            if (state == ExpandableLayout.State.COLLAPSED || state == ExpandableLayout.State.COLLAPSING)
                setCollapsedView(binding.txtLanguage, binding.imgArrowLanguage)
            else {
                setExpandedView(binding.txtLanguage, binding.imgArrowLanguage)
            }
        }
        binding.expandableLayoutYear.setOnExpansionUpdateListener { _, state: Int ->
            if (state == ExpandableLayout.State.COLLAPSED || state == ExpandableLayout.State.COLLAPSING)
                setCollapsedView(binding.txtYear, binding.imgArrowYear)
            else {
                setExpandedView(binding.txtYear, binding.imgArrowYear)
            }
        }
        binding.expandableLayoutImdb.setOnExpansionUpdateListener { _, state: Int ->
            if (state == ExpandableLayout.State.COLLAPSED || state == ExpandableLayout.State.COLLAPSING)

                setCollapsedView(binding.txtImdb, binding.imgArrowImdb)
            else {
                setExpandedView(binding.txtImdb, binding.imgArrowImdb)
            }
        }
    }

    /**
     * Highlighted look for an open section: title in the primary color with the primary arrow.
     */
    private fun setExpandedView(textView: TextView, imageView: AppCompatImageView) {
        textView.setTextColor(resources.getColor(R.color.colorPrimary))
        imageView.setImageResource(R.drawable.ic_arrow_down_primary)
    }

    private fun setCollapsedView(textView: TextView, imageView: AppCompatImageView) {
        textView.setTextColor(resources.getColor(R.color.white))
        imageView.setImageResource(R.drawable.ic_arrow_down_white)
    }

    /**
     * Deletes the stored filter keys and the edited lists, then empties the in-memory map so
     * nothing left in it can be saved again.
     */
    private fun removeAllFilters() {
        Hawk.delete("GENRE_LIST_SEARCH_EDITED")
        Hawk.delete("COUNTRIES_SEARCH_EDITED")
        Hawk.delete("AGE_RANGE_EDITED")
        Hawk.delete("country")
        Hawk.delete("dubbing")
        Hawk.delete("voices")
        Hawk.delete("subtitles")
        Hawk.delete("age_range")
        Hawk.delete("genres")
        Hawk.delete("max_year")
        Hawk.delete("min_year")
        Hawk.delete("min_imdb")
        Hawk.delete("FILTER")
        filtersMap.clear()
    }

    /**
     * Copies the base lists into the edited keys so the next open starts with nothing selected. It
     * must run after removeAllFilters, which deletes those keys; the other way round, the fresh
     * copies would be deleted.
     */
    private fun updateListViews() {
        val genres = Hawk.get<List<GenreResponse>>("GENRES_FOR_SEARCH")
        Hawk.put("GENRE_LIST_SEARCH_EDITED", genres)

        val countries = Hawk.get<List<CountryResponse>>("COUNTRIES_FOR_SEARCH")
        Hawk.put("COUNTRIES_SEARCH_EDITED", countries)

        val ageRanges = Hawk.get<List<AgeRangeResponse>>("AGE_RANGE")
        Hawk.put("AGE_RANGE_EDITED", ageRanges)
    }


    /**
     * Toggles Persian subtitles: turning on highlights the button and appends the code, turning
     * off greys it and removes the first occurrence of the code. Then it rebuilds the joined
     * string.
     */
    private fun changeSubtitleFa() {
        if (isOnePressedSubtitlePersian) {
            isOnePressedSubtitlePersian = false
            binding.txtSubtitleFa.setBackgroundResource(R.drawable.rounded_button_primary)
            binding.txtSubtitleFa.setTextColor(resources.getColor(R.color.background_blue))
            subtitleNumber.add(persianSubtitle)
        } else {
            isOnePressedSubtitlePersian = true
            binding.txtSubtitleFa.setBackgroundResource(R.drawable.rounded_button_gray_dark)
            binding.txtSubtitleFa.setTextColor(resources.getColor(R.color.white))
            if (subtitleNumber.isNotEmpty()) {
                val indexOf = subtitleNumber.indexOf(persianSubtitle)
                subtitleNumber.removeAt(indexOf)
            }
        }

        // An empty subtitleNumber leaves the string "", and Save still writes that as the
        // "subtitles" value.
        txtDefaultSubtitile = ""

        for (i in subtitleNumber.indices) {
            if (i == 0) {
                txtDefaultSubtitile += subtitleNumber[i]
            } else {
                txtDefaultSubtitile += ",${subtitleNumber[i]}"
            }
        }
    }

    /**
     * Same toggle as changeSubtitleFa, for the English code.
     */
    private fun changeSubtitleEn() {
        if (isOnePressedSubtitleEnglish) {
            isOnePressedSubtitleEnglish = false
            binding.txtSubtitleEn.setBackgroundResource(R.drawable.rounded_button_primary)
            binding.txtSubtitleEn.setTextColor(resources.getColor(R.color.background_blue))
            subtitleNumber.add(englishSubtitle)
        } else {
            isOnePressedSubtitleEnglish = true
            binding.txtSubtitleEn.setBackgroundResource(R.drawable.rounded_button_gray_dark)
            binding.txtSubtitleEn.setTextColor(resources.getColor(R.color.white))
            if (subtitleNumber.isNotEmpty()) {
                val indexOf = subtitleNumber.indexOf(englishSubtitle)
                subtitleNumber.removeAt(indexOf)
            }
        }
        txtDefaultSubtitile = ""

        for (i in subtitleNumber.indices) {
            if (i == 0) {
                txtDefaultSubtitile += subtitleNumber[i]
            } else {
                txtDefaultSubtitile += ",${subtitleNumber[i]}"
            }
        }
    }

    /**
     * Unlike the English and Turkish voice toggles, this one changes no button styling; it only
     * updates voiceNumber and txtDefaultVoice.
     */
    private fun changeVoiceFa() {
        if (isOnePressedVoiceFa) {
            isOnePressedVoiceFa = false
            voiceNumber.add(persianVoice)
        } else {
            isOnePressedVoiceFa = true
            if (voiceNumber.isNotEmpty()) {
                val indexOf = voiceNumber.indexOf(persianVoice)
                voiceNumber.removeAt(indexOf)
            }
        }

        txtDefaultVoice = ""

        for (i in voiceNumber.indices) {
            if (i == 0) {
                txtDefaultVoice += voiceNumber[i]
            } else {
                txtDefaultVoice += ",${voiceNumber[i]}"
            }
        }
    }

    /**
     * Turning on highlights the button and appends englishVoice; turning off restores the grey
     * look and removes it. Then txtDefaultVoice is rebuilt, e.g. [0, 3] becomes "0,3".
     */
    private fun changeVoiceEn() {
        if (isOnePressedVoiceEn) {
            isOnePressedVoiceEn = false
            binding.txtVoiceEn.setBackgroundResource(R.drawable.rounded_button_primary)
            binding.txtVoiceEn.setTextColor(resources.getColor(R.color.background_blue))
            voiceNumber.add(englishVoice)
        } else {
            isOnePressedVoiceEn = true
            binding.txtVoiceEn.setBackgroundResource(R.drawable.rounded_button_gray_dark)
            binding.txtVoiceEn.setTextColor(resources.getColor(R.color.white))
            if (voiceNumber.isNotEmpty()) {
                val indexOf = voiceNumber.indexOf(englishVoice)
                voiceNumber.removeAt(indexOf)
            }
        }

        txtDefaultVoice = ""

        for (i in voiceNumber.indices) {
            if (i == 0) {
                txtDefaultVoice += voiceNumber[i]
            } else {
                txtDefaultVoice += ",${voiceNumber[i]}"
            }
        }
    }

    /**
     * Same pattern for the Turkish code; setFilters calls it when the stored voices string
     * contains that code.
     */
    private fun changeVoiceTr() {
        if (isOnePressedVoiceTr) {
            isOnePressedVoiceTr = false
            binding.txtVoiceTr.setBackgroundResource(R.drawable.rounded_button_primary)
            binding.txtVoiceTr.setTextColor(resources.getColor(R.color.background_blue))
            voiceNumber.add(turkishVoice)
        } else {
            isOnePressedVoiceTr = true
            binding.txtVoiceTr.setBackgroundResource(R.drawable.rounded_button_gray_dark)
            binding.txtVoiceTr.setTextColor(resources.getColor(R.color.white))
            if (voiceNumber.isNotEmpty()) {
                val indexOf = voiceNumber.indexOf(turkishVoice)
                voiceNumber.removeAt(indexOf)
            }
        }

        txtDefaultVoice = ""

        for (i in voiceNumber.indices) {
            if (i == 0) {
                txtDefaultVoice += voiceNumber[i]
            } else {
                txtDefaultVoice += ",${voiceNumber[i]}"
            }
        }
    }

    /**
     * Unlike voices and subtitles, which are copied into the map only at Save, dubbing writes or
     * removes its map entry right away.
     */
    private fun changeDubbing() {
        if (isOnePressedDubbed) {
            isOnePressedDubbed = false
            binding.txtDubbing.setBackgroundResource(R.drawable.rounded_button_primary)
            binding.txtDubbing.setTextColor(resources.getColor(R.color.background_blue))
            dubbed = "yes"

            filtersMap["dubbing"] = "true"
        } else {
            isOnePressedDubbed = true
            binding.txtDubbing.setBackgroundResource(R.drawable.rounded_button_gray_dark)
            binding.txtDubbing.setTextColor(resources.getColor(R.color.white))
            dubbed = ""
            filtersMap.remove("dubbing")
        }
    }

    /**
     * Every view registered here is routed through onClick by its id.
     */
    private fun setOnClickListener() {
        binding.txtAge.setOnClickListener(this)
        binding.txtCountry.setOnClickListener(this)
        binding.txtGenre.setOnClickListener(this)
        binding.txtImdb.setOnClickListener(this)
        binding.txtLanguage.setOnClickListener(this)
        binding.txtYear.setOnClickListener(this)
        binding.txtDubbing.setOnClickListener(this)
        binding.txtVoiceEn.setOnClickListener(this)
        binding.txtVoiceTr.setOnClickListener(this)
        binding.txtSubtitleEn.setOnClickListener(this)
        binding.txtSubtitleFa.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.imgViewBack.setOnClickListener(this)
    }

    /**
     * Dispatches on the clicked view's id; a null view or an unmatched id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_save -> {

                // Year keys are written only when either end moved from its default, e.g. 1900 to
                // 2015 stores min_year "1900" and max_year "2015"; otherwise both keys are
                // dropped.
                if (startYearSelected!=1900 || endYearSelected!=2021){
                    filtersMap["min_year"] = startYearSelected.toString()
                    filtersMap["max_year"] = endYearSelected.toString()
                } else {
                    filtersMap.remove("min_year")
                    filtersMap.remove("max_year")
                }

                // Same rule for the rating range: both ends are stored if either differs from 1 or
                // 10.
                if (startImdbSelected!=1 || endImdbSelected!=10){
                    filtersMap["min_imdb"] = startImdbSelected.toString()
                    filtersMap["max_imdb"] = endImdbSelected.toString()
                } else {
                    filtersMap.remove("min_imdb")
                    filtersMap.remove("max_imdb")
                }

                // Always written, even as "", so a cleared selection overwrites the previous
                // value.
                filtersMap["voices"] = txtDefaultVoice
                filtersMap["subtitles"] = txtDefaultSubtitile

                // The lists are saved with their changed flags so the next onCreate restores the
                // grid selections from them; the activity finishes without setting a result.
                Hawk.put("GENRE_LIST_SEARCH_EDITED", genreList)
                Hawk.put("COUNTRIES_SEARCH_EDITED", countriesList)
                Hawk.put("AGE_RANGE_EDITED", ageRangeList)
                Hawk.put("FILTER", filtersMap)

                finish()
            }
            // Wipes the stored filter, reseeds the edited lists, and tells the caller the result
            // is RESULT_CANCELED.
            R.id.btn_cancel -> {
                removeAllFilters()
                updateListViews()
                setResult(Activity.RESULT_CANCELED, Intent())
                finish()
            }
            R.id.txt_age -> changeExpansion(binding.expandableLayoutAge)
            R.id.txt_country -> changeExpansion(binding.expandableLayoutCountry)
            R.id.txt_year -> changeExpansion(binding.expandableLayoutYear)
            R.id.txt_imdb -> changeExpansion(binding.expandableLayoutImdb)
            R.id.txt_language -> changeExpansion(binding.expandableLayoutLanguage)
            R.id.txt_genre -> changeExpansion(binding.expandableLayoutGenre)
            R.id.txt_dubbing -> changeDubbing()
            R.id.txt_voice_en -> changeVoiceEn()
            R.id.txt_voice_fa -> changeVoiceFa()
            R.id.txt_voice_tr -> changeVoiceTr()
            R.id.txt_subtitle_en -> changeSubtitleEn()
            R.id.txt_subtitle_fa -> changeSubtitleFa()
            // The back arrow behaves like the system back key and stores nothing.
            R.id.img_view_back -> onBackPressed()
        }
    }

    /**
     * Deselecting clears the flag, lowers the count and drops the id. Selecting adds the id unless
     * three genres are already chosen, in which case a toast is shown instead. The joined string
     * is then rebuilt, e.g. ids 5 and 12 give "5,12", and stored as "genres".
     */
    override fun onGenreItemClickListener(position: Int, title: TextView) {

        if (genreList[position].selected) {
            numberOfGenre -= 1
            genreList[position].selected = false
            if (genreNumber.isNotEmpty()) {
                val indexOf = genreNumber.indexOf(genreList[position].id)
                genreNumber.removeAt(indexOf)
            }
        } else {

            // numberOfGenre above 2 means three are already chosen, so a fourth is refused and the
            // list is left as it is.
            if (numberOfGenre > 2) {
                Toast.makeText(this, "فقط 3 ژانر می توانید انتخاب کنید", Toast.LENGTH_SHORT).show()
            } else {
                genreList[position].selected = true
                addToSelectedGenres(position)
            }
        }

        textDefaultGenre = ""

        // Redraws the whole grid after the flag change, before the string is rebuilt.
        binding.recyclerViewGenre.adapter?.notifyDataSetChanged()
        for (i in genreNumber.indices) {
            if (i == 0) {
                textDefaultGenre += genreNumber[i]
            } else {
                textDefaultGenre += ",${genreNumber[i]}"
            }
        }

        filtersMap["genres"] = textDefaultGenre
    }

    /**
     * Shared by the click handler and setFilters; the count rises even when the item has no id,
     * but only a non-null id goes into genreNumber.
     */
    private fun addToSelectedGenres(position: Int) {
        numberOfGenre += 1
        genreList[position].id?.let { genreNumber.add(it) }
    }

    /**
     * Single choice: tapping the selected country clears it and stores " ". Tapping another one
     * clears all flags, selects that item and stores its countryCode. Either way the map entry is
     * overwritten.
     */
    override fun onCountryItemClickListener(position: Int, title: TextView) {

        if (countriesList[position].selected == true) {
            countriesList[position].selected = false
            country = " "

        } else {
            country = countriesList[position].countryCode!!

            //remove last selection/////////////////////
            for (i in countriesList.indices) {
                countriesList[i].selected = false
            }
            countriesList[position].selected = true
        }
        countryAdapter.notifyDataSetChanged()

        filtersMap["country"] = country
    }

    /**
     * Same single-choice rule as the country grid, storing the age range's id as a string, or " "
     * after a deselect.
     */
    override fun onAgeItemClickListener(position: Int) {
        if (ageRangeList[position].selected == true) {
            ageRangeList[position].selected = false
            age = " "
        } else {
            age = ageRangeList[position].id?.toString()!!

            //remove last selection/////////////////////
            for (i in ageRangeList.indices) {
                ageRangeList[i].selected = false
            }
            ageRangeList[position].selected = true
        }
        ageAdapter.notifyDataSetChanged()

        filtersMap["age_range"] = age
    }

    //View Pump Library Initialization
    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context so ViewPump can step into view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
