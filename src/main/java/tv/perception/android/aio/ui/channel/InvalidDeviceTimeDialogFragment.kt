/*
 * A dialog fragment that tells the user the device time is invalid and offers to close or to open
 * the system date settings. onCreateView inflates the binding and onViewCreated wires the two
 * buttons. onStart makes the window transparent and 90% of the display width, keeps its current
 * height and centres it.
 */
package tv.perception.android.aio.ui.channel

import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import tv.perception.android.aio.databinding.InvalidSystemTimeDialogBinding
import tv.perception.android.aio.utils.ScreenUtils

class InvalidDeviceTimeDialogFragment : DialogFragment() {
    lateinit var binding: InvalidSystemTimeDialogBinding
    private var dialogHeight: Int = 0
    private var dialogWidth: Int = 0
    /**
     * Request code 4 identifies the date settings launch in the host activity's result callback.
     */
    val TIME_SETTING_REQUEST_CODE = 4

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InvalidSystemTimeDialogBinding.inflate(
            LayoutInflater.from(requireContext()), container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        dialogHeight = ScreenUtils.getScreenHeight(activity)
        dialogWidth = ScreenUtils.getScreenWidth(activity)

    }

    private fun initUi() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnSetting.setOnClickListener {
            dismiss()
            // Launched from the activity rather than the fragment, so the host activity, not this
            // dialog, receives the result.
            requireActivity().startActivityForResult(
                Intent(android.provider.Settings.ACTION_DATE_SETTINGS),
                TIME_SETTING_REQUEST_CODE
            )
        }

    }

    override fun onStart() {
        super.onStart()
        val dialogWindow: Window? = dialog?.window
        val size = Point()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Store dimensions of the screen in `size`
        val display: Display? = dialogWindow?.windowManager?.defaultDisplay
        display?.getSize(size)
        // Store the width of the screen into int variable
        val width: Int = size.x
        // Store the height of the screen into int variable
        val height: Int = size.y
        // Width is 90% of the display, so 1080 px gives 972; the height argument reuses the
        // window's current layout height, so only the width changes.
        dialogWindow?.setLayout((width * .9).toInt(), dialog?.window?.attributes!!.height)
        dialogWindow?.setGravity(Gravity.CENTER)
    }
}
