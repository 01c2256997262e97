/*
 * Lists the user's active sessions and lets the user end one by tapping its row. Once the view
 * exists, it shows a loader and observes SettingViewModel.getActiveSessions(). On success, each
 * session gets a device icon and the list goes to SessionAdapter. A tap sets the shared isYou flag
 * from the tapped row's isCurrent value, then observes the delete call through a
 * DeleteSessionObserver that remembers the row position. When the delete succeeds, ending the
 * current session clears the stored TOKEN and USER_INFO and starts MainActivity; ending any other
 * session removes that row locally.
 */
package tv.perception.android.aio.ui.setting.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseFragment
import tv.perception.android.aio.data.model.ApiResponse
import tv.perception.android.aio.databinding.ActivityActiveDevicesBinding
import tv.perception.android.aio.databinding.ActiveSessionItemListBinding
import tv.perception.android.aio.models.response.ActiveSessionUser
import tv.perception.android.aio.ui.main.MainActivity
import tv.perception.android.aio.ui.setting.adapter.SessionAdapter
import tv.perception.android.aio.utils.AppUtils
import tv.perception.android.aio.utils.GridSpacingItemDecoration
import tv.perception.android.aio.utils.network.NetworkResult

class ActiveDevicesFragment :
    BaseFragment<SettingViewModel>(SettingViewModel::class.java),
    SessionAdapter.SessionItemListener,
    View.OnClickListener {

    /**
     * The order is android, ios, web, web_tv, pwa, and renderSessions picks icons by index, so
     * reordering this array changes which icon each device type gets.
     */
    private val iconList = intArrayOf(
        R.drawable.ic_android,
        R.drawable.ic_ios,
        R.drawable.ic_web,
        R.drawable.ic_web_tv,
        R.drawable.ic_pwa
    )

    /**
     * This must keep the same order and length as iconList, because renderSessions uses identical
     * indexes on both arrays.
     */
    private val iconWhiteList = intArrayOf(
        R.drawable.ic_android_white,
        R.drawable.ic_ios_white,
        R.drawable.ic_web_white,
        R.drawable.ic_web_tv_white,
        R.drawable.ic_pwa_white
    )

    /**
     * This list is replaced on each successful load, then read by adapter position in
     * onSessionClick and shrunk by removeSession, so it must stay aligned with the rows the
     * adapter shows.
     */
    private var activeSessionList: MutableList<ActiveSessionUser> = ArrayList()
    private val activeSessionAdapter = SessionAdapter()
    private var _binding: ActivityActiveDevicesBinding? = null
    /**
     * onSessionClick sets this before sending the delete request, and DeleteSessionObserver reads
     * it when the result arrives, so it reflects the most recent tap.
     */
    private var isYou = false

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Each delete request gets its own observer bound to the tapped row's position, so a
     * successful result knows which row to drop.
     */
    private inner class DeleteSessionObserver(private val position: Int) :
        Observer<NetworkResult<ApiResponse<ActiveSessionUser>>> {
        override fun onChanged(value: NetworkResult<ApiResponse<ActiveSessionUser>>) {
            handleResult(value)
        }

        /**
         * A Success result still carries the server's own success flag; only when that flag is
         * true does anything change locally, otherwise the server's message is shown.
         */
        private fun handleResult(result: NetworkResult<ApiResponse<ActiveSessionUser>>) {
            when (result) {
                is NetworkResult.Success -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (result.data.success) {
                            AppUtils.hideLoader(requireActivity())
                            if (isYou) {
                                // The current device's session was removed: sign out
                                AppUtils.showMessage(
                                    requireActivity(),
                                    result.data.message
                                )
                                // Deleting these stored entries signs the device out before
                                // MainActivity is started, and finishing the current activity
                                // keeps the user from going back to this screen.
                                Hawk.delete("TOKEN")
                                Hawk.delete("USER_INFO")
                                val intent = Intent(requireActivity(), MainActivity::class.java)
                                startActivity(intent)
                                activity?.finish()
                            } else {
                                AppUtils.showMessage(
                                    requireActivity(),
                                    result.data.message
                                )
                                // The row is removed only after the server confirms the delete, so
                                // a failed request leaves the list unchanged.
                                removeSession(position)
                            }
                        } else {
                            AppUtils.hideLoader(requireActivity())
                            AppUtils.showMessage(
                                requireActivity(),
                                result.data.message
                            )
                        }
                    }
                }
                is NetworkResult.Error -> {
                    // The loader is hidden before the error dialog is posted, so the dialog is not
                    // covered by it.
                    AppUtils.hideLoader(requireActivity())
                    CoroutineScope(Dispatchers.Main).launch {
                        // The HTTP status code and the error body's data are passed on for the
                        // dialog to display.
                        AppUtils.showErrorDialog(
                            result.response.code(),
                            result.error.data.toString(),
                            requireActivity()
                        )
                    }
                }
                is NetworkResult.Exception -> {
                    AppUtils.hideLoader(requireActivity())
                    CoroutineScope(Dispatchers.Main).launch {
                        AppUtils.showMessage(
                            requireActivity(),
                            AppUtils.getErrorMessage(
                                result.exception,
                                requireActivity()
                            ).toString()
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here and cleared in onDestroyView; the binding getter throws
        // outside that window.
        _binding = ActivityActiveDevicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader shown here is hidden either by renderSessions or by one of the failure
        // branches in loadActiveSessions.
        AppUtils.showLoader(requireActivity())
        loadActiveSessions()
        bindClickListeners()
    }

    /**
     * This method changes the passed items in place. Type 0 maps to index 2 (web), 1 to android, 2
     * to ios, 3 and 4 both to web_tv, and 5 to pwa; any other type keeps its existing icon. For
     * example, a current session with deviceType 1 gets ic_android_white.
     */
    private fun renderSessions(list: List<ActiveSessionUser>) {
        // Pick the icon by device type; the current session gets the white variant
        for (i in list.indices) {
            if (list[i].isCurrent == true) {
                if (list[i].deviceType == 0) {
                    list[i].icon = iconWhiteList[2]
                } else if (list[i].deviceType == 1) {
                    list[i].icon = iconWhiteList[0]
                } else if (list[i].deviceType == 2) {
                    list[i].icon = iconWhiteList[1]
                } else if (list[i].deviceType == 3) {
                    list[i].icon = iconWhiteList[3]
                } else if (list[i].deviceType == 4) {
                    list[i].icon = iconWhiteList[3]
                } else if (list[i].deviceType == 5) {
                    list[i].icon = iconWhiteList[4]
                }
            } else {
                if (list[i].deviceType == 0) {
                    list[i].icon = iconList[2]
                } else if (list[i].deviceType == 1) {
                    list[i].icon = iconList[0]
                } else if (list[i].deviceType == 2) {
                    list[i].icon = iconList[1]
                } else if (list[i].deviceType == 3) {
                    list[i].icon = iconList[3]
                } else if (list[i].deviceType == 4) {
                    list[i].icon = iconList[3]
                } else if (list[i].deviceType == 5) {
                    list[i].icon = iconList[4]
                }
            }
        }

        val layoutManager = LinearLayoutManager(requireActivity())
        binding.apply {
            recyclerViewActiveSession.layoutManager = layoutManager
            val spacingInDp = 0
            // The decoration uses one column with zero spacing.
            recyclerViewActiveSession.addItemDecoration(
                GridSpacingItemDecoration(
                    1,
                    spacingInDp
                )
            )
            activeSessionAdapter.setSessionItemListener(this@ActiveDevicesFragment)
            recyclerViewActiveSession.itemAnimator = DefaultItemAnimator()
            recyclerViewActiveSession.adapter = activeSessionAdapter
        }
        // The loader is hidden only after the items have been handed to the adapter.
        activeSessionAdapter.setItems(list)
        AppUtils.hideLoader(requireActivity())
    }

    /**
     * sessionId must be non-null, because the !! below throws otherwise.
     */
    private fun deleteSession(sessionId: Int?, position: Int) {
        CoroutineScope(coroutineContext).launch {
            // Observing with viewLifecycleOwner ties the result to the view's lifecycle, so
            // results are not delivered after onDestroyView.
            getViewModel().deleteSession(sessionId!!)
                .observe(viewLifecycleOwner, DeleteSessionObserver(position))
        }
    }

    private fun loadActiveSessions() {
        CoroutineScope(coroutineContext).launch {
            getViewModel().getActiveSessions()
                .observe(viewLifecycleOwner) { result ->
                    when (result) {
                        is NetworkResult.Success -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                if (result.data.success) {
                                    // The loaded data becomes the working list, which
                                    // removeSession later shrinks with removeAt, so it has to be a
                                    // mutable list at runtime.
                                    activeSessionList = result.data.data as MutableList<ActiveSessionUser>
                                    renderSessions(activeSessionList)
                                } else {
                                    // When the server reports failure, nothing is rendered and the
                                    // loader is hidden so the screen does not stay blocked.
                                    AppUtils.hideLoader(requireActivity())
                                    Toast.makeText(
                                        requireActivity(),
                                        result.data.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                        is NetworkResult.Error -> {
                            AppUtils.hideLoader(requireActivity())
                            CoroutineScope(Dispatchers.Main).launch {
                                AppUtils.showErrorDialog(
                                    result.response.code(),
                                    result.error.data.toString(),
                                    requireActivity()
                                )
                            }
                        }
                        is NetworkResult.Exception -> {
                            AppUtils.hideLoader(requireActivity())
                            CoroutineScope(Dispatchers.Main).launch {
                                AppUtils.showMessage(
                                    requireActivity(),
                                    AppUtils.getErrorMessage(
                                        result.exception,
                                        requireActivity()
                                    ).toString()
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * For example, removing position 2 from five rows leaves four, and scrolling to position 2
     * brings the row that moved into that slot into view.
     */
    private fun removeSession(position: Int) {
        activeSessionList.removeAt(position)
        activeSessionAdapter.notifyItemRemoved(position)
        activeSessionAdapter.notifyDataSetChanged()
        // The shrunken list is handed to the adapter again so its items match activeSessionList.
        activeSessionAdapter.setItems(activeSessionList)
        binding.recyclerViewActiveSession.scrollToPosition(position)
    }

    override fun onSessionClick(position: Int, binding: ActiveSessionItemListBinding) {
        AppUtils.showLoader(requireActivity())
        // Both branches send the same request, and only isYou differs; the observer uses it to
        // choose between signing out and removing the row.
        if (activeSessionList[position].isCurrent == true) {
            isYou = true
            deleteSession(activeSessionList[position].sessionId, position)
        } else {
            isYou = false
            deleteSession(activeSessionList[position].sessionId, position)
        }
    }

    private fun bindClickListeners() {
        binding.imgViewBack.setOnClickListener(this)
    }

    /**
     * Only the back arrow is handled here; clicks from any other view id are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_view_back -> {
                activity?.onBackPressed()
            }
        }
    }
}
