/*
 * A dialog fragment that inflates its layout over a transparent window background and sizes itself
 * when shown. onViewCreated stores the screen's longer side as the height and the shorter side as
 * the width. onStart runs after it and sets the window to 80% of that width and 60% of that
 * height.
 */
package tv.perception.android.aio.ui.channel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import tv.perception.android.aio.databinding.CustomDialogFragmentBinding
import tv.perception.android.aio.utils.ScreenUtils

@AndroidEntryPoint
class CustomDialogFragmentTwoButtons() : DialogFragment() {

    lateinit var listener: DialogClickCallback

    /**
     * Only this constructor sets listener; an instance re-created through the no-argument
     * constructor leaves it uninitialized.
     */
    constructor(listener: DialogClickCallback) : this() {
        this.listener = listener
    }

    private var _binding: CustomDialogFragmentBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var dialogHeight: Int = 0
    private var dialogWidth: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CustomDialogFragmentBinding.inflate(LayoutInflater.from(context))
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Taking the larger side as the height keeps the size the same in either orientation: a
        // 1080 by 2340 screen gives 864 by 1404 whether rotated or not.
        if (ScreenUtils.getScreenHeight(activity) > ScreenUtils.getScreenWidth(activity)){
            dialogHeight = ScreenUtils.getScreenHeight(activity)
            dialogWidth = ScreenUtils.getScreenWidth(activity)
        }
        else{
            dialogHeight = ScreenUtils.getScreenWidth(activity)
            dialogWidth = ScreenUtils.getScreenHeight(activity)
        }
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout((dialogWidth * .80).toInt(), (dialogHeight * .60).toInt())
    }
}
