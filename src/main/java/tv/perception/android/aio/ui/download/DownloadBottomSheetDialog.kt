/*
 * Bottom sheet that lists download quality options and reports the chosen index back to the
 * caller. The options and the listener arrive only through the secondary constructor; the sheet
 * reads them when it builds its list and when confirm is pressed. Confirm passes the adapter's
 * selected position to the listener and closes the sheet. If nothing is selected, it shows a toast
 * and the sheet stays open. The window and the sheet container are made transparent so that only
 * the inflated layout's own background shows.
 */
package tv.perception.android.aio.ui.download

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tv.perception.android.aio.databinding.BottomSheetDownloadQualityListBinding
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.ScreenUtils

class DownloadBottomSheetDialog() :
    BottomSheetDialogFragment() {

    /**
     * The listener receives indexes into this list.
     */
    lateinit var optionsToDownload: ArrayList<String>
    lateinit var listner: EventListener

    constructor(optionsToDownload: ArrayList<String>, listner: EventListener) : this() {
        this.optionsToDownload = optionsToDownload
        this.listner = listner
    }

    private var dialogWidth = 0
    private var dialogHeight = 0
    lateinit var adapter: DownloadQualityListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system after a rotation or a process restore, the sheet has no
        // listener, so confirm could not start the download: it closes.
        if (!this::listner.isInitialized) dismiss()
    }

    interface EventListener {
        fun onSelectDownloadQualityListener(selectedPosition: Int)
    }

    lateinit var binding: BottomSheetDownloadQualityListBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            BottomSheetDownloadQualityListBinding.inflate(
                LayoutInflater.from(requireContext()),
                container,
                false
            )
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        return super.onCreateDialog(savedInstanceState)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        // Both sizes are taken from the host activity's screen once the view exists.
        dialogHeight = ScreenUtils.getScreenHeight(activity)
        dialogWidth = ScreenUtils.getScreenWidth(activity)
        (view.parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun initUi() {
        initRecyclerViewAdapter()
        binding.btnConfirm.setOnClickListener {
            // -1 is the adapter's value for "nothing chosen yet".
            if (adapter.selectedPosition != -1) {
                listner.onSelectDownloadQualityListener(adapter.selectedPosition)
                this.dismiss()
            } else {
                MovieUtils.makeToast(requireContext(), "لطفا کیفیت مورد نظر را انتخاب کنید")
            }
        }
    }

    private fun initRecyclerViewAdapter() {
        // Reading optionsToDownload here needs the secondary constructor to have run. Otherwise
        // the lateinit read throws, which is why onCreate dismisses a sheet that has no listener.
        adapter = DownloadQualityListAdapter(optionsToDownload)
        binding.qualityList.adapter = adapter
        binding.qualityList.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog exists, so its window background can be cleared here.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
