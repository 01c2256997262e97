/*
 * Shows the saved channel list as a grid in a dialog that closes on the back icon or on a channel
 * tap; a tap also passes the list and the tapped position to the host activity through
 * CallBackSetting. The layout flag and the list come from the arguments. onViewCreated builds the
 * grid and records the screen's long and short sides, which onStart then uses to size the window,
 * so onViewCreated must run first.
 */
package tv.perception.android.aio.ui.exoplayer.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk

import dagger.hilt.android.AndroidEntryPoint

import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.ui.channel.adapter.AllChannelAdapter
import tv.perception.android.aio.ui.exoplayer.CallBackSetting
import tv.perception.android.aio.utils.ScreenUtils

@AndroidEntryPoint
class AllChannelsDialogFragment() : DialogFragment(),
    View.OnClickListener,
    AllChannelAdapter.OnItemClickListener {

    // The channel list saved under ALL_CHANNEL_CUSTOM is taken when the dialog is made. Both are
    // kept in the arguments, so a list the system re-creates after a rotation or a process
    // restore (when the new screen has dropped that key) shows the same channels, columns and size.
    constructor(isLandScape: Boolean, context: Context) : this() {
        arguments = bundleOf(
            "isLandScape" to isLandScape,
            "channelList" to Hawk.get<List<ChannelDetailsResponse>>("ALL_CHANNEL_CUSTOM")
        )
    }

    /**
     * Read from the arguments on each access, so it still holds after re-creation; it is the flag
     * given at construction, not the live orientation.
     */
    val isLandScape get() = requireArguments().getBoolean("isLandScape")

    private lateinit var recyclerView: RecyclerView
    private lateinit var imgBack: ImageView
    private var channelList: List<ChannelDetailsResponse> = ArrayList()
    private var firstTimeAllChannels: Boolean = true
    private lateinit var allChannelAdapter: AllChannelAdapter
    /**
     * Short side of the screen in pixels, set in onViewCreated; dialogHeight holds the long side.
     */
    private var dialogWidth = 0
    private var dialogHeight = 0
    private lateinit var callBackSetting: CallBackSetting

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host activity must implement CallBackSetting, or callBackSetting stays unset and the
        // channel tap handler throws when it reads it.
        if (activity is CallBackSetting) {
            callBackSetting = activity as CallBackSetting
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.all_channels_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind(view)
        imgBack.setOnClickListener(this)
        createRecyclerView()

        // Whichever way the device is held, for example 2340x1080 or 1080x2340, this gives
        // dialogHeight 2340 and dialogWidth 1080.
        if (ScreenUtils.getScreenHeight(activity) > ScreenUtils.getScreenWidth(activity)) {
            dialogHeight = ScreenUtils.getScreenHeight(activity)
            dialogWidth = ScreenUtils.getScreenWidth(activity)
        } else {
            dialogHeight = ScreenUtils.getScreenWidth(activity)
            dialogWidth = ScreenUtils.getScreenHeight(activity)
        }
    }

    private fun createRecyclerView() {
        // Four columns when the landscape flag is set, three otherwise.
        recyclerView.layoutManager = if (isLandScape) {
            GridLayoutManager(context, 4)
        } else {
            GridLayoutManager(context, 3)
        }
        recyclerView.setHasFixedSize(true)

        // If nothing was saved under ALL_CHANNEL_CUSTOM, this argument is null and the cast
        // throws.
        @Suppress("UNCHECKED_CAST")
        channelList = requireArguments().getSerializable("channelList") as List<ChannelDetailsResponse>

        allChannelAdapter = AllChannelAdapter(requireActivity(), channelList, this)
        recyclerView.adapter = allChannelAdapter
    }

    override fun onAllChannelsItemClickListener(
        position: Int,
        list: List<ChannelDetailsResponse>
    ) {
        // The dialog is closed first, then the activity gets the list and the tapped index.
        dismiss()
        callBackSetting.onAllChannelsClick(list, position)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ic_back -> {
                dismiss()
            }
        }
    }

    private fun bind(view: View) {
        recyclerView = view.findViewById(R.id.rcy_view_all_channel)
        imgBack = view.findViewById(R.id.ic_back)
    }


    override fun onStart() {
        super.onStart()

        // A transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // With the 2340 and 1080 sides above, landscape gives a 1404x864 window and portrait an
        // 864x1404 one.
        if (isLandScape) {
            dialog?.window?.setLayout((dialogHeight * .6).toInt(), (dialogWidth * .8).toInt())
        } else {
            dialog?.window?.setLayout((dialogWidth * .8).toInt(), (dialogHeight * .6).toInt())
        }
    }

}
