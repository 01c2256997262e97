/*
 * Shows the signed-in user's active sessions in a list and lets the user end any one of them.
 * onCreate shows a loader and asks the view model for the sessions, then observes the returned
 * data with this activity as the lifecycle owner. On success createSessionRecyclerView sets an
 * icon on each session and binds the list to an adapter. Tapping remove on a row goes through
 * onRemoveItemClickListener to deleteSession. Deleting the current device's own session wipes the
 * stored login and reopens MainActivity; deleting any other session only drops that row through
 * removeSession.
 */
package tv.perception.android.aio.ui.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseActivity
import tv.perception.android.aio.databinding.ActiveSessionItemListBinding
import tv.perception.android.aio.databinding.ActivityActiveDevicesBinding
import tv.perception.android.aio.models.response.ActiveSessionUserResponse
import tv.perception.android.aio.ui.main.MainActivity
import tv.perception.android.aio.ui.profile.adapters.ActiveSessionAdapter
import tv.perception.android.aio.utils.MovieUtils.checkError
import tv.perception.android.aio.utils.MovieUtils.checkException
import tv.perception.android.aio.utils.MovieUtils.hideLoading
import tv.perception.android.aio.utils.MovieUtils.makeToast
import tv.perception.android.aio.utils.MovieUtils.showLoading
import tv.perception.android.aio.utils.SpacesItemDecoration
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class ActiveDevicesActivity : BaseActivity<ProfileViewModel>(ProfileViewModel::class.java),
    ActiveSessionAdapter.OnItemClickListener,
    View.OnClickListener {

    /**
     * Icon table read by createSessionRecyclerView by index: 0 ic_android, 1 and 4 ic_pwa, 2
     * ic_web, 3 ic_android_tv.
     */
    private val iconList =
        intArrayOf(R.drawable.ic_android, R.drawable.ic_pwa, R.drawable.ic_web, R.drawable.ic_android_tv, R.drawable.ic_pwa)
    /**
     * Set on each remove tap and read later in the delete callback, so it carries whether the row
     * being deleted is this device's own session. A second tap before the first response arrives
     * overwrites it.
     */
    var isYou = false

    private lateinit var binding: ActivityActiveDevicesBinding
    private lateinit var activeSessionAdapter: ActiveSessionAdapter
    /**
     * Replaced by the server's list on a successful load and handed to the adapter as the same
     * reference, so removals by position index the rows the user sees.
     */
    var activeSessionList = mutableListOf<ActiveSessionUserResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityActiveDevicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The loader stays up until a result branch or createSessionRecyclerView hides it.
        showLoading(this)
        getActiveSession()

        setOnClickListener()
    }

    private fun getActiveSession() {

        CoroutineScope(coroutineContext).launch {
            val data = viewModel.getActiveSession()
            // Every branch ends by hiding the loader, either directly or through
            // createSessionRecyclerView.
            data.observe(this@ActiveDevicesActivity) { result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {

                            val response = result.body
                            if (response.status) {
                                // Expects data to be non-null and to be a MutableList, because
                                // removeSession later calls removeAt on this list.
                                activeSessionList = response.data!! as MutableList<ActiveSessionUserResponse>
                                createSessionRecyclerView(activeSessionList)
                            } else {
                                hideLoading(this@ActiveDevicesActivity)
                                makeToast(this@ActiveDevicesActivity, response.message)
                            }
                        }
                    }
                    is DefaultResult.Error -> {
                        // The HTTP status code and the error body's message are handed to
                        // checkError, which runs on the main dispatcher.
                        hideLoading(this@ActiveDevicesActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            checkError(
                                result.response.code(),
                                result.bodyError.message.toString(),
                                this@ActiveDevicesActivity
                            )
                        }
                    }
                    is DefaultResult.Exception -> {
                        hideLoading(this@ActiveDevicesActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            // The toast shows whatever checkException returns for the exception,
                            // turned into a string.
                            makeToast(
                                this@ActiveDevicesActivity,
                                checkException(result.exception, this@ActiveDevicesActivity).toString()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sessions whose platform is null or outside 0 to 5 keep whatever icon they already have. For
     * example, platform 4 gets iconList[3], ic_android_tv, and platform 0 gets iconList[2],
     * ic_web.
     */
    fun createSessionRecyclerView(activeSessionList: List<ActiveSessionUserResponse>) {

        // Pick the device icon from the session's platform code
        for (i in activeSessionList.indices) {
            if (activeSessionList[i].platform != null && activeSessionList[i].platform == 0) {
                activeSessionList[i].icon = iconList[2]
            } else if (activeSessionList[i].platform != null && activeSessionList[i].platform == 1) {
                activeSessionList[i].icon = iconList[0]
            } else if (activeSessionList[i].platform != null && activeSessionList[i].platform == 2) {
                activeSessionList[i].icon = iconList[1]
            } else if (activeSessionList[i].platform != null && activeSessionList[i].platform == 3) {
                activeSessionList[i].icon = iconList[3]
            } else if (activeSessionList[i].platform != null && activeSessionList[i].platform == 4) {
                activeSessionList[i].icon = iconList[3]
            } else if (activeSessionList[i].platform != null && activeSessionList[i].platform == 5) {
                activeSessionList[i].icon = iconList[4]
            }
        }

        val layoutManager = LinearLayoutManager(this)
        val active_session_recycler_view = binding.recyclerViewActiveSession
        active_session_recycler_view.layoutManager = layoutManager
        // The decoration is added every time this runs, on top of any already attached.
        active_session_recycler_view.addItemDecoration(SpacesItemDecoration(1, 0))

        activeSessionAdapter = ActiveSessionAdapter(activeSessionList, this)
        active_session_recycler_view.adapter = activeSessionAdapter
        // Hidden only after the adapter is attached, so the loader covers the whole load-and-bind
        // path.
        hideLoading(this)
    }

    override fun onRemoveItemClickListener(
        position: Int,
        binding: ActiveSessionItemListBinding
    ) {
        showLoading(this)
        // The `== true` test treats a null isYou as not this device. Both branches send the same
        // delete, and only the flag differs.
        if (activeSessionList[position].isYou == true) {
            isYou = true
            deleteSession(activeSessionList[position].id, position)
        } else {
            isYou = false
            deleteSession(activeSessionList[position].id, position)
        }
    }

    private fun deleteSession(id: Int?, position: Int) {
        CoroutineScope(coroutineContext).launch {
            // id must be non-null here, or the `!!` throws before any request is made.
            val data = viewModel.deleteActiveSession(id!!)
            data.observe(this@ActiveDevicesActivity) { result ->
                when (result) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            val response = result.body
                            if (response.status) {
                                hideLoading(this@ActiveDevicesActivity)
                                // On success the flag picks the outcome: this device's session
                                // logs the user out, while any other session just loses its row.
                                if (isYou) {
                                    makeToast(this@ActiveDevicesActivity, response.message)

                                    // The stored token and user info are removed before
                                    // MainActivity starts. finish() then drops this screen so it
                                    // is not returned to.
                                    Hawk.delete("TOKEN")
                                    Hawk.delete("USER_INFO")
                                    val intent = Intent(this@ActiveDevicesActivity, MainActivity::class.java)
                                    startActivity(intent)
                                    finish()
                                } else {
                                    makeToast(this@ActiveDevicesActivity, response.message)
                                    // Only runs after the server confirms the delete, so the list
                                    // never drops a row that still exists on the server.
                                    removeSession(position)
                                }
                            } else {
                                // When the server reports failure, the list is left unchanged and
                                // only its message is shown.
                                hideLoading(this@ActiveDevicesActivity)
                                makeToast(this@ActiveDevicesActivity, response.message)
                            }
                        }
                    }
                    is DefaultResult.Error -> {
                        hideLoading(this@ActiveDevicesActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            checkError(
                                result.response.code(),
                                result.bodyError.message.toString(),
                                this@ActiveDevicesActivity
                            )
                        }
                    }
                    is DefaultResult.Exception -> {
                        hideLoading(this@ActiveDevicesActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            makeToast(
                                this@ActiveDevicesActivity,
                                checkException(result.exception, this@ActiveDevicesActivity).toString()
                            )
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeSession(position: Int) {
        // position must still be a valid index into activeSessionList. For example, with 3 rows,
        // removing position 1 leaves 2 rows and shifts the old row 2 up to index 1.
        activeSessionList.removeAt(position)
        activeSessionAdapter.notifyItemRemoved(position)
        activeSessionAdapter.notifyDataSetChanged()
        // Keeps the adapter's list pointing at this activity's list after the removal.
        activeSessionAdapter.list = activeSessionList
        binding.recyclerViewActiveSession.smoothScrollToPosition(position)
    }

    private fun setOnClickListener() {
        binding.imgViewBack.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Only the back image is handled; clicks on any other view do nothing.
        when (view?.id) {
            R.id.img_view_back -> {
                onBackPressed()
            }
        }
    }
}
