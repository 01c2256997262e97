/*
 * A dialog fragment that shows a list of EventResponse items in a vertical RecyclerView, with
 * clicks handed to the supplied event callback through ChannelEventItemAdapter. The list and the
 * listener arrive only through the secondary constructor, and onCreate dismisses the dialog when
 * the listener was not set. The view is inflated over a transparent window. onViewCreated stores
 * the screen's longer side as the height and the shorter side as the width, and onStart then sizes
 * the window to 80% by 60% of them.
 */
package tv.perception.android.aio.ui.channel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import tv.perception.android.aio.databinding.DialogFragmentEventsBinding
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.ui.main.home.adapter.ChannelEventItemAdapter
import tv.perception.android.aio.ui.main.home.adapter.ViewHolderEventItem2
import tv.perception.android.aio.utils.ScreenUtils

@AndroidEntryPoint
class DialogFragmentEvents() : DialogFragment() {

    lateinit var eventResponse: List<EventResponse>
    lateinit var listener: ViewHolderEventItem2.EventClickCallback

    /**
     * Fragments re-created by the system use the no-argument constructor, so both fields stay
     * unset in that case.
     */
    constructor(eventResponse: List<EventResponse>, listener: ViewHolderEventItem2.EventClickCallback) : this() {
        this.eventResponse = eventResponse
        this.listener = listener
    }

    private var _binding: DialogFragmentEventsBinding? = null

    private val binding get() = _binding!!
    private var dialogHeight: Int = 0
    private var dialogWidth: Int = 0
    private lateinit var customAdapter : ChannelEventItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system after a rotation or a process restore, the dialog has no
        // listener, so a click on an event could not act: it closes.
        if (!this::listener.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentEventsBinding.inflate(LayoutInflater.from(context))

        //initRecyclerView
        customAdapter = ChannelEventItemAdapter(eventResponse,requireActivity(),"events", listener)
        // The adapter gets the list, the host activity, the label "events" and the listener, and a
        // default LinearLayoutManager lays the items out in one vertical column.
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerViewEventItem.layoutManager = layoutManager
        binding.recyclerViewEventItem.adapter = customAdapter

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (ScreenUtils.getScreenHeight(activity) > ScreenUtils.getScreenWidth(activity)) {
            dialogHeight = ScreenUtils.getScreenHeight(activity)
            dialogWidth = ScreenUtils.getScreenWidth(activity)
        } else {
            dialogHeight = ScreenUtils.getScreenWidth(activity)
            dialogWidth = ScreenUtils.getScreenHeight(activity)
        }

        super.onViewCreated(view, savedInstanceState)

    }

    override fun onStart() {
        super.onStart()
        // Relies on onViewCreated having run first; left at 0, both fields would size the window 0
        // by 0.
        dialog?.window?.setLayout((dialogWidth * .80).toInt(), (dialogHeight * .60).toInt())
    }
}
