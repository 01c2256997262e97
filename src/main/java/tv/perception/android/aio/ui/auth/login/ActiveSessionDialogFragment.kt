/*
 * Shows a dialog listing the active sessions that came with a temporary token, and lets the user
 * delete one of them through ProfileViewModel. The two-argument constructor supplies the list and
 * an EventListener. onViewCreated picks an icon for each session from its platform code and binds
 * the list to a RecyclerView, whose adapter reports remove clicks back here. deleteSession
 * observes the LiveData result: on a true status it stores the x-auth-token response header in
 * Hawk under "TOKEN", notifies the listener and dismisses, while errors and exceptions hide
 * loading and show a message.
 */
package tv.perception.android.aio.ui.auth.login

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ActiveSessionItemListBinding
import tv.perception.android.aio.databinding.ActivityActiveDevicesBinding
import tv.perception.android.aio.models.body.Extra
import tv.perception.android.aio.models.response.ActiveSessionListWithToken
import tv.perception.android.aio.models.response.ActiveSessionUserResponse
import tv.perception.android.aio.ui.profile.ProfileViewModel
import tv.perception.android.aio.ui.profile.adapters.ActiveSessionAdapter
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.ScreenUtils
import tv.perception.android.aio.utils.SpacesItemDecoration
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class ActiveSessionDialogFragment() :
    ProfileBaseFragment<ProfileViewModel>(ProfileViewModel::class.java), ActiveSessionAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Set only by the secondary constructor and read without checks in onViewCreated and
     * onRemoveItemClickListener, so the fragment must be built through that constructor.
     */
    lateinit var activeSessionList: ActiveSessionListWithToken
    lateinit var listener: EventListener

    constructor(activeSessionList: ActiveSessionListWithToken, listener: EventListener) : this() {
        this.activeSessionList = activeSessionList
        this.listener = listener
    }

    private var _binding: ActivityActiveDevicesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which clears _binding; access outside
     * that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var activeSessionAdapter: ActiveSessionAdapter
    private var dialogHeight = 0
    private var dialogWidth = 0
    /**
     * Indexed by createSessionRecyclerView rather than by platform code; positions 1 and 4 hold
     * the same drawable.
     */
    private val iconList = intArrayOf(
        R.drawable.ic_android,
        R.drawable.ic_pwa,
        R.drawable.ic_web,
        R.drawable.ic_android_tv,
        R.drawable.ic_pwa
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system after a rotation or a process restore, the dialog has no
        // listener to carry on the sign-in after a delete: it closes.
        if (!this::listener.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = ActivityActiveDevicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogHeight = ScreenUtils.getScreenHeight(activity)
        dialogWidth = ScreenUtils.getScreenWidth(activity)
        binding.appBarSetting.visibility = View.GONE
        binding.txtTitle.text =
            requireContext().resources.getString(R.string.too_many_devices)
        createSessionRecyclerView(activeSessionList.sessions)
    }

    /**
     * The position indexes activeSessionList.sessions directly, which lines up with the adapter
     * because the adapter is built from that same list.
     */
    override fun onRemoveItemClickListener(position: Int, binding: ActiveSessionItemListBinding) {
        MovieUtils.showLoading(requireActivity())
        deleteSession(activeSessionList.sessions[position].id, activeSessionList.temporaryToken)
    }

    private fun createSessionRecyclerView(activeSessionList: List<ActiveSessionUserResponse>) {
        // Platform 0 maps to web, 1 to android, 2 and 5 to pwa, and 3 and 4 to android tv; any
        // other code leaves the session's icon as it was. For example, platform 4 takes
        // iconList[3], ic_android_tv.
        for (i in 0 until activeSessionList.size) {
            if (activeSessionList[i].platform == 0) {
                activeSessionList[i].icon = iconList[2]
            } else if (activeSessionList[i].platform == 1) {
                activeSessionList[i].icon = iconList[0]
            } else if (activeSessionList[i].platform == 2) {
                activeSessionList[i].icon = iconList[1]
            } else if (activeSessionList[i].platform == 3) {
                activeSessionList[i].icon = iconList[3]
            } else if (activeSessionList[i].platform == 4) {
                activeSessionList[i].icon = iconList[3]
            } else if (activeSessionList[i].platform == 5) {
                activeSessionList[i].icon = iconList[4]
            }
        }
        binding.recyclerViewActiveSession.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewActiveSession.addItemDecoration(SpacesItemDecoration(1, 0))
        activeSessionAdapter = ActiveSessionAdapter(activeSessionList, this)
        binding.recyclerViewActiveSession.adapter = activeSessionAdapter
        // Hides any loading indicator once the list is bound.
        MovieUtils.hideLoading(requireActivity())
    }

    private fun deleteSession(id: Int, temporaryToken: String?) {
        CoroutineScope(coroutineContext).launch {
            // temporaryToken!! throws if the list arrived without a temporary token; Extra carries
            // the device name and the SDK level as text.
            val responseDeleteSession = viewModel.deleteActiveSession(
                id,
                temporaryToken!!,
                Extra(Build.DEVICE, Build.VERSION.SDK_INT.toString())
            )
            // This fragment is the lifecycle owner, so the observer goes away with the dialog.
            responseDeleteSession.observe(this@ActiveSessionDialogFragment) {
                when (it) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(requireActivity())
                            // A false status leaves the dialog open with loading hidden and no
                            // message shown.
                            if (it.body.status) {
                                // The token is stored before the listener runs, so whatever the
                                // listener does next can read the new value.
                                Hawk.put("TOKEN", it.response.headers()["x-auth-token"].toString())
                                listener.onDeleteExtraSession()
                                dismiss()
                            }
                        }
                    }
                    is DefaultResult.Error -> {
                        // Every failure branch hides loading before reporting, so the indicator
                        // shown in onRemoveItemClickListener does not stay up.
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.checkError(
                                it.response.code(),
                                it.bodyError.message.toString(),
                                requireContext()
                            )
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.makeToast(
                                requireContext(),
                                MovieUtils.checkException(it.exception, requireContext())
                                    .toString()
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        binding.imgViewBack.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog's window exists; Window.setLayout takes these values
        // as raw pixels.
        val width = 900
        val height = 1500
        dialog?.window?.setLayout(width, height)
    }

    /**
     * Implemented by whoever creates the dialog; it is called at most once per dialog, because
     * dismiss follows the call.
     */
    interface EventListener {
        fun onDeleteExtraSession()
    }
}
