/*
 * Shows a player settings dialog with three lists (video qualities, audio tracks and subtitles),
 * builds them from values that other code stored in Hawk, and reports the user's choices to the
 * host activity through CallBackSetting. onViewCreated reads the stored keys, binds the three
 * RecyclerViews, then builds voices, qualities and subtitles; each builder restores the last
 * choice from its LAST_*_POSITION key when that index still fits the new list. Each click handler
 * clears every row's flag, marks the tapped row, refreshes the list, saves the row index to Hawk
 * and then calls the callback. The host activity must implement CallBackSetting before any row is
 * tapped, because callBackSetting is lateinit and only assigned in that case.
 */
package tv.perception.android.aio.ui.exoplayer.fragments

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.Quality
import tv.perception.android.aio.models.response.Subtitle
import tv.perception.android.aio.models.response.Voices
import tv.perception.android.aio.ui.exoplayer.CallBackSetting
import tv.perception.android.aio.ui.exoplayer.adapters.AudioAdapter
import tv.perception.android.aio.ui.exoplayer.adapters.QualitiesAdapter
import tv.perception.android.aio.ui.exoplayer.adapters.SubtitlesAdapter
import tv.perception.android.aio.ui.exoplayer.adapters.ViewHolderQualities
import tv.perception.android.aio.ui.exoplayer.adapters.ViewHolderSubtitles
import tv.perception.android.aio.ui.exoplayer.adapters.ViewHolderVoices
import tv.perception.android.aio.utils.SpacesItemDecoration

/**
 * A dialog whose row click listeners are the fragment itself, so the three adapters call back into
 * the handlers below.
 */
@AndroidEntryPoint
class SettingDialogFragment : DialogFragment(),
    View.OnClickListener,
    ViewHolderQualities.OnItemClickListener,
    ViewHolderVoices.OnItemClickListener,
    ViewHolderSubtitles.OnItemClickListener {
    private val TAG: String = "SettingDialogFragment"
    /**
     * Bitrates kept in step with resolutions: quality row i + 1 stands for bandwidth[i], because
     * row 0 is always Auto.
     */
    private var bandwidth: List<Int> = ArrayList()
    /**
     * True when neither BANDWIDTH nor RESOLUTIONS is stored; the quality list is then only the
     * Auto row.
     */
    private var noQuality = false
    /**
     * True when neither LANGUAGES_SOUND nor NAME is stored; the audio list is then one default
     * row.
     */
    private var noSound = false
    private lateinit var qualitiesRecyclerView: RecyclerView
    private lateinit var qualitiesAdapter: QualitiesAdapter
    private lateinit var voicesRecyclerView: RecyclerView
    private lateinit var subtitlesRecyclerView: RecyclerView
    private lateinit var subtitlesAdapter: SubtitlesAdapter
    private lateinit var voicesAdapter: AudioAdapter
    private var resolutions: List<Int> = ArrayList()
    private var languages: List<String> = ArrayList()
    private var addWatchResponse: AddWatchResponse? = null
    lateinit var callBackSetting: CallBackSetting
    private var lastSubtitlesPosition = -1
    private var lastVoicesPosition = -1
    private var lastQualitiesPosition = -1
    /**
     * The callback is taken from the host activity only if it implements CallBackSetting;
     * otherwise callBackSetting stays unset.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity is CallBackSetting) {
            callBackSetting = activity as CallBackSetting
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.player_custom_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored lists are read only when at least one of the two keys exists.
        if (Hawk.get<Any>("BANDWIDTH") == null && Hawk.get<Any>("RESOLUTIONS") == null) {
            noQuality = true
        } else {
            bandwidth = Hawk.get("BANDWIDTH")
            resolutions =
                Hawk.get("RESOLUTIONS")
        }
        // A stored NAME alone is enough to leave noSound false; the track list itself still comes
        // from LANGUAGES_SOUND.
        if (Hawk.get<Any>("LANGUAGES_SOUND") == null && Hawk.get<Any>("NAME") == null) {
            noSound = true
        } else {
            languages =
                Hawk.get("LANGUAGES_SOUND")
        }
        // Must run before the init methods, which all set up the RecyclerViews that bind assigns.
        bind(view)
        // Whether ADD_WATCH is stored picks the subtitle source: the response's subtitle list, or
        // the single OFF row built for live play.
        if (Hawk.get<Any>("ADD_WATCH") != null) addWatchResponse = Hawk.get("ADD_WATCH")
        initVoicesRecyclerView()
        initQualityRecyclerView()
        if (addWatchResponse != null) {
            initSubtitlesRecyclerView(addWatchResponse!!)
        } else {
            initSubtitlesLiveRecyclerView()
        }
    }

    /**
     * Row 0 is always Auto and selected. Resolution rows are added only when bandwidth has two or
     * more entries, and the label at index i comes from resolutions[i]. For example, bandwidth
     * [800, 1600] with resolutions [360, 720] gives Auto, 360, 720, while a single bandwidth entry
     * gives Auto alone.
     */
    private fun initQualityRecyclerView() {
        val qualities = ArrayList<Quality>()
        qualities.clear()
        if (noQuality) {
            qualities.add(0, Quality(quality = "Auto", isSelected = true))
        } else {
            if (bandwidth.size == 1) {
                qualities.add(0, Quality(quality = "Auto", isSelected = true))
            } else {
                qualities.add(0, Quality(quality = "Auto", isSelected = true))
                for (i in bandwidth.indices) {
                    qualities.add(
                        Quality(
                            quality = resolutions[i].toString()
                        )
                    )
                }
            }
        }
        val layoutManager = LinearLayoutManager(activity)
        qualitiesRecyclerView.layoutManager = layoutManager
        qualitiesRecyclerView.setHasFixedSize(true)

        SpacesItemDecoration(0, 5)
        qualitiesAdapter = QualitiesAdapter(qualities, this)
        // setHasStableIds throws if the adapter already has registered observers, so it is set
        // before the adapter is attached.
        if (!qualitiesAdapter.hasObservers()) {
            qualitiesAdapter.setHasStableIds(true)
        }
        qualitiesRecyclerView.adapter = qualitiesAdapter

        // restore the previously selected item
        if (Hawk.get<Any>("LAST_QUALITY_POSITION") != null) {
            val position = Hawk.get<Int>("LAST_QUALITY_POSITION")
            // The range check skips a saved index left over from a longer list, for example row 3
            // saved earlier when the list now has only Auto.
            if (position in qualities.indices) {
                resetQualityColor(qualities)
                qualities[position].isSelected = true
                qualitiesRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds one row per entry in languages and pairs each with the name at the same index in NAME
     * when there is one. The first track is selected by default. An empty or missing track list
     * gives a single selected default row.
     */
    private fun initVoicesRecyclerView() {
        val voices = ArrayList<Voices>()
        voices.clear()
        if (noSound) {
            voices.add(
                0,
                Voices(name = "زبان اصلی", selected = true)
            )
        } else {
            if (languages.isEmpty()) {
                voices.add(
                    0,
                    Voices(name = "زبان اصلی", selected = true)
                )
            } else {
                // The track names stored beside LANGUAGES_SOUND, index for index; an offline play
                // stores none.
                val names: List<String>? = Hawk.get("NAME")
                var i = 0
                val n = languages.size
                while (i < n) {
                    val language = languages[i]
                    val name = names?.getOrNull(i)
                    if (i == 0) {
                        voices.add(Voices(lang = language, name = name, selected = true))
                    } else {
                        voices.add(Voices(lang = language, name = name, selected = false))
                    }
                    i++
                }
            }
        }
        val layoutManager = LinearLayoutManager(activity)
        voicesRecyclerView.layoutManager = layoutManager
        voicesRecyclerView.setHasFixedSize(true)

        voicesAdapter = AudioAdapter(voices, this)
        if (!voicesAdapter.hasObservers()) {
            voicesAdapter.setHasStableIds(true)
        }
        voicesRecyclerView.adapter = voicesAdapter

        // restore the previously selected item
        if (Hawk.get<Any>("LAST_VOICES_POSITION") != null) {
            if (!voices.isEmpty()) {
                val position = Hawk.get<Int>("LAST_VOICES_POSITION")
                if (position in voices.indices) {
                    resetVoicesColor(voices)
                    voices[position].selected = true
                }

                voicesRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Row 0 is the OFF entry and the response's subtitles follow it. If defaultVoice is anything
     * other than 1, including null, the first real subtitle starts selected. If defaultVoice is 1,
     * OFF starts selected. For example, defaultVoice 1 with subtitles [fa, en] gives OFF
     * (selected), fa, en. A null or empty subtitle list gives OFF alone, selected.
     */
    private fun initSubtitlesRecyclerView(addWatchResponse: AddWatchResponse) {
        val subtitles = ArrayList<Subtitle>()
        subtitles.clear()
        val defaultVoice = addWatchResponse.defaultVoice


        if (defaultVoice == null || defaultVoice != 1) {
            val subtitlesResponses = addWatchResponse.subtitles
            if (subtitlesResponses == null) {
                subtitles.add(
                    0,
                    Subtitle("OFF", "No Subtitles", true)
                )
            } else if (subtitlesResponses.isEmpty()) {
                subtitles.add(
                    0,
                    Subtitle("OFF", "No Subtitles", true)
                )
            } else {
                subtitles.add(
                    0,
                    Subtitle("OFF", "No Subtitles", false)
                )
                subtitles.addAll(subtitlesResponses)
                // Index 1 always exists here, because this branch runs only for a non-empty list
                // added after the OFF row.
                subtitles[1].selected = true
            }
        } else {
            val subtitlesResponses = addWatchResponse.subtitles
            if (subtitlesResponses == null) {
                subtitles.add(
                    0,
                    Subtitle("OFF", "No Subtitles", true)
                )
            } else if (subtitlesResponses.isEmpty()) {
                subtitles.add(
                    0,
                    Subtitle("OFF", "No Subtitles", true)
                )
            } else {
                subtitles.add(
                    0,
                    Subtitle(
                        "OFF",
                        "No Subtitles",
                        true
                    )
                )
                subtitles.addAll(subtitlesResponses)
                subtitles[1].selected = false
            }
        }
        val layoutManager = LinearLayoutManager(activity)
        subtitlesRecyclerView.layoutManager = layoutManager
        subtitlesRecyclerView.setHasFixedSize(true)
        subtitlesAdapter = SubtitlesAdapter(subtitles, this)
        if (!subtitlesAdapter.hasObservers()) {
            subtitlesAdapter.setHasStableIds(true)
        }
        subtitlesRecyclerView.adapter = subtitlesAdapter

        // restore the previously selected item
        if (Hawk.get<Any>("LAST_SUBTITLE_POSITION") != null) {
            val position = Hawk.get<Int>("LAST_SUBTITLE_POSITION")
            if (position in subtitles.indices) {
                resetSubtitlesColor(subtitles)
                subtitles[position].selected = true
                subtitlesRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the subtitle list when no ADD_WATCH is stored: only the OFF row, so a saved position
     * is restored only when it is 0.
     */
    private fun initSubtitlesLiveRecyclerView() {
        val subtitles = ArrayList<Subtitle>()
        subtitles.clear()
        subtitles.add(0, Subtitle("OFF", "No Subtitles", true))
        val layoutManager = LinearLayoutManager(activity)
        subtitlesRecyclerView.layoutManager = layoutManager
        subtitlesRecyclerView.setHasFixedSize(true)
        subtitlesAdapter = SubtitlesAdapter(subtitles, this)
        if (!subtitlesAdapter.hasObservers()) {
            subtitlesAdapter.setHasStableIds(true)
        }
        subtitlesRecyclerView.adapter = subtitlesAdapter

        // restore the previously selected item
        if (Hawk.get<Any>("LAST_SUBTITLE_POSITION") != null) {
            val position = Hawk.get<Int>("LAST_SUBTITLE_POSITION")
            if (position in subtitles.indices) {
                resetSubtitlesColor(subtitles)
                subtitles[position].selected = true
                subtitlesRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Row 0 is Auto, so a resolution row at position p maps to bandwidth[p - 1], and the callback
     * gets p together with that bitrate. For example, tapping row 2 of Auto, 360, 720 sends (2,
     * bandwidth[1]).
     */
    override fun onQualityItemClickListener(position: Int, list: List<Quality>) {
        super.onQualityItemClickListener(position, list)
        if (list[position].quality == "Auto") {
            // For Auto, number becomes list.size - 2, which is the last bandwidth index. For
            // example, Auto, 360, 720 gives number 1. When the list is Auto alone, list[-1]
            // throws, the catch sets number to 0, and the callback fires only if bandwidth has an
            // entry at that index.
            var number = 0
            try {
                list[list.size - 2]
                number = list.size - 2
            } catch (e: Exception) {
                number = position
            }
            resetQualityColor(list)
            list[position].isSelected = true
            qualitiesRecyclerView.adapter?.notifyDataSetChanged()
            Hawk.put("LAST_QUALITY_POSITION", position)
            bandwidth.getOrNull(number)?.let { callBackSetting.onQualityClick(number, it) }
        } else {
            resetQualityColor(list)
            list[position].isSelected = true
            qualitiesRecyclerView.adapter?.notifyDataSetChanged()
            Hawk.put("LAST_QUALITY_POSITION", position)
            callBackSetting.onQualityClick(position, bandwidth[position - 1])
        }
    }

    /**
     * The saved index is the row position. The callback fires only for rows with a non-null lang,
     * so rows without one change the selection but notify nothing.
     */
    override fun onVoicesItemClickListener(position: Int, list: List<Voices>) {
        super.onVoicesItemClickListener(position, list)
        lastVoicesPosition = position
        resetVoicesColor(list)
        list[position].selected = true
        voicesRecyclerView.adapter?.notifyDataSetChanged()
        Hawk.put("LAST_VOICES_POSITION", position)
        list[position].lang?.let { callBackSetting.onSoundClick(it) }
    }

    /**
     * Both branches take the same steps. The callback gets the row position and fires only when
     * that row has a non-null url.
     */
    override fun onSubtitlesItemClickListener(position: Int, list: List<Subtitle>) {
        super.onSubtitlesItemClickListener(position, list)
        if (list[position].lang == "OFF") {
            lastSubtitlesPosition = position
            resetSubtitlesColor(
                list
            )
            list[position].selected = true
            subtitlesRecyclerView.adapter?.notifyDataSetChanged()
            Hawk.put("LAST_SUBTITLE_POSITION", position)
            list[position].url?.let { callBackSetting.onSubtitlesClick(position, it) }
        } else {
            lastSubtitlesPosition = position
            resetSubtitlesColor(
                list
            )
            list[position].selected = true
            subtitlesRecyclerView.adapter?.notifyDataSetChanged()
            Hawk.put("LAST_SUBTITLE_POSITION", position)
            list[position].url?.let { callBackSetting.onSubtitlesClick(position, it) }
        }
    }

    /**
     * Clears every flag so that exactly one row is marked once the caller sets the chosen row.
     */
    private fun resetQualityColor(qualities: List<Quality>) {
        run {
            var i = 0
            val n = qualities.size
            while (i < n) {
                qualities[i].isSelected = false
                i++
            }
        }
    }

    private fun resetVoicesColor(voices: List<Voices>) {
        run {
            var i = 0
            val n = voices.size
            while (i < n) {
                voices[i].selected = false
                i++
            }
        }
    }

    private fun resetSubtitlesColor(subtitles: List<Subtitle>) {
        run {
            var i = 0
            val n = subtitles.size
            while (i < n) {
                subtitles[i].selected = false
                i++
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
        }
    }

    /**
     * The ids come from the player_custom_setting layout inflated in onCreateView.
     */
    private fun bind(view: View) {
        qualitiesRecyclerView = view.findViewById(R.id.recycler_view_qualities)
        voicesRecyclerView = view.findViewById(R.id.recycler_view_voices)
        subtitlesRecyclerView = view.findViewById(R.id.recycler_view_subtitles)
    }

    /**
     * Runs on every resume, so the window is resized again after a display change. On a 1080 by
     * 1920 display, the window becomes 756 by 1574 (1920 × 0.82 = 1574.4, rounded down), centered.
     */
    override fun onResume() {
        super.onResume()

        val dialog = dialog
        val window = dialog?.window
        val size = Point()
        val display = window?.windowManager?.defaultDisplay
        display?.getSize(size)
        val width = size.x
        val height = size.y
        window?.setLayout(((width * 0.7).roundToInt()), ((height * 0.82).roundToInt()))
        window?.setGravity(Gravity.CENTER)
    }
}
