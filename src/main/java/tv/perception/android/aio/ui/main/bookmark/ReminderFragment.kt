/*
 * Lists saved programme reminders and lets the user cancel them. The reminders are stored through
 * Hawk under "EPG_REMINDER" as a map keyed by Epg id. Clicking a row opens ReminderDialogFragment
 * with this fragment as the callback. The dialog's button then calls buttonOnClickListener, which
 * removes the entry, saves the map again, cancels the matching broadcast PendingIntent and
 * refreshes the list. The map is read only in onCreateView, so changes stored elsewhere appear
 * only once the view is recreated.
 */
package tv.perception.android.aio.ui.main.bookmark

import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import tv.perception.android.aio.databinding.FragmentReminderBinding
import tv.perception.android.aio.models.response.Epg
import tv.perception.android.aio.ui.channel.DialogClickCallback
import tv.perception.android.aio.ui.channel.ReminderDialogFragment
import tv.perception.android.aio.ui.main.bookmark.adapters.ItemReminderAdapter
import tv.perception.android.aio.ui.main.home.MainViewModel
import tv.perception.android.aio.ui.notifications.EPG_Notification
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.SpacesItemDecoration

@AndroidEntryPoint
class ReminderFragment : Hilt_ReminderFragment<MainViewModel>(MainViewModel::class.java),
    ItemReminderAdapter.OnItemClickListener, DialogClickCallback {

    private var _binding: FragmentReminderBinding? = null
    private val binding get() = _binding!!

    lateinit var alert: AlertDialog

    private lateinit var itemReminderAdapter: ItemReminderAdapter

    private lateinit var reminderDialogFragment: ReminderDialogFragment

    private var pageHistoryIndex = 1
    private var isLoading = true
    private var firstWatchTime = true
    /**
     * The key is the Epg id. The same id serves as the PendingIntent request code when cancelling.
     */
    var epgReminderMap = hashMapOf<Int, Epg>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReminderBinding.inflate(inflater, container, false)
        // Reset for each new view, because its fresh RecyclerView carries no spacing decoration
        // yet.
        firstWatchTime = true
        // When the key is absent, the empty map stays in place and is not replaced by a lookup
        // with no stored value.
        if (Hawk.contains("EPG_REMINDER"))
            epgReminderMap = Hawk.get("EPG_REMINDER")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnLoginMyFilms.setOnClickListener { MovieUtils.goToLoginSection(requireContext()) }
        binding.recyclerViewReminderHistory.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
        })

        initAdapter()
        // Runs after the map is loaded, so the "no items" text reflects the stored reminders.
        checkIfListIsEmpty()
    }

    private fun checkIfListIsEmpty() {
        // The empty-state text is visible exactly when the map has no entries.
        binding.textViewNoItem.isVisible = epgReminderMap.isEmpty()
    }

    private fun initAdapter() {

        binding.apply {
            recyclerViewReminderHistory.layoutManager = LinearLayoutManager(requireContext())
            recyclerViewReminderHistory.itemAnimator = DefaultItemAnimator()
            recyclerViewReminderHistory.setHasFixedSize(true)
            recyclerViewReminderHistory.isNestedScrollingEnabled = false
        }

        // The adapter receives a list copied from the map, not the map itself, so later map edits
        // need an explicit refresh.
        itemReminderAdapter =
            ItemReminderAdapter(
                getEpgList(),
                requireActivity(),
                this
            )

        binding.recyclerViewReminderHistory.adapter = itemReminderAdapter

        // Added only once per view so a second initAdapter call does not stack
        // another 30 spacing decoration.
        if (firstWatchTime) {

            binding.recyclerViewReminderHistory.addItemDecoration(
                SpacesItemDecoration(
                    30,
                    1
                )
            )
            firstWatchTime = false
        }
        itemReminderAdapter.setOnItemClickListener(this)

        MovieUtils.hideLoading(requireActivity())
    }

    /**
     * Rows come out in HashMap iteration order over the ids, not in insertion order or by time.
     */
    private fun getEpgList(): List<Epg> {

        val list = mutableListOf<Epg>()

        epgReminderMap.forEach { epg ->
            list.add(epg.value)
        }
        return list
    }

    override fun onResume() {
        super.onResume()
        pageHistoryIndex = 1
        if (isUserLogin()) binding.loginLayout.visibility = View.GONE
        else binding.loginLayout.visibility = View.VISIBLE
    }

    override fun onReminderItemClick(epg: Epg, position: Int) {
        // Must run before buttonOnClickListener, which dismisses this lateinit field and would
        // throw if no dialog had ever been opened.
        reminderDialogFragment = ReminderDialogFragment(this@ReminderFragment, epg, true)
        reminderDialogFragment.show(parentFragmentManager, "reminder")
    }

    override fun buttonOnClickListener(epg: Epg, isActive: Boolean) {
        reminderDialogFragment.dismiss()

        epgReminderMap.remove(epg.id)
        Hawk.put("EPG_REMINDER", epgReminderMap)

        epgReminderMap.remove(epg.id)

        // PendingIntent matching uses the request code and the intent's component, action, data,
        // type and categories, but ignores extras. So this finds an existing reminder broadcast
        // only if that one was created for EPG_Notification with the same epg.id.
        val intent = Intent(requireContext(), EPG_Notification::class.java)

        val pendingIntent = PendingIntent.getBroadcast(
            requireContext(), epg.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Invalidates the PendingIntent so it can no longer be sent.
        pendingIntent.cancel()

        Hawk.put("EPG_REMINDER", epgReminderMap)

        // The whole list is rebuilt from the updated map, so a full notifyDataSetChanged is used
        // instead of a single-item removal.
        itemReminderAdapter.epgList = getEpgList()
        itemReminderAdapter.notifyDataSetChanged()
        // Shows the empty-state text once the last reminder is removed.
        checkIfListIsEmpty()
    }
}
