/*
 * A confirmation dialog for a reminder on a program guide entry. The constructor supplies the
 * callback, the Epg and isActive, and onCreate dismisses the dialog when the callback is missing.
 * onViewCreated sizes from the screen, sets a title that quotes the entry's title with wording
 * chosen by isActive, and wires the buttons. onStart sets a transparent background and a short
 * window of 80% by 22%.
 */
package tv.perception.android.aio.ui.channel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import tv.perception.android.aio.databinding.ReminderDialogFragmentBinding
import tv.perception.android.aio.models.response.Epg
import tv.perception.android.aio.utils.ScreenUtils

@AndroidEntryPoint
class ReminderDialogFragment() : DialogFragment() {

    lateinit var listener: DialogClickCallback
    lateinit var epg: Epg
    /**
     * Picks the title and toast wording and is passed unchanged to the callback; nothing here
     * changes it after construction.
     */
    var isActive: Boolean = false

    constructor(listener: DialogClickCallback, epg: Epg, isActive: Boolean) : this() {
        this.listener = listener
        this.epg = epg
        this.isActive = isActive
    }

    private var _binding: ReminderDialogFragmentBinding? = null

    private val binding get() = _binding!!
    private var dialogHeight: Int = 0
    private var dialogWidth: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system after a rotation or a process restore, the dialog has no
        // listener, so its yes button could not act: it closes.
        if (!this::listener.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReminderDialogFragmentBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (ScreenUtils.getScreenHeight(activity) > ScreenUtils.getScreenWidth(activity)){
            dialogHeight = ScreenUtils.getScreenHeight(activity)
            dialogWidth = ScreenUtils.getScreenWidth(activity)
        }
        else{
            dialogHeight = ScreenUtils.getScreenWidth(activity)
            dialogWidth = ScreenUtils.getScreenHeight(activity)
        }

        if (isActive){
            binding.tvTitle.text = " آیا میخواهید یادآوری (${epg.title}) حذف شود؟ "
        }else{
            binding.tvTitle.text = " آیا مایلید برای (${epg.title}) یادآوری افزوده شود؟ "
        }
        // Yes calls the callback, then shows a short toast chosen by isActive, and does not
        // dismiss the dialog; only the no button closes it here.
        binding.btnYes.setOnClickListener {
            listener.buttonOnClickListener(epg,isActive)
            if (isActive){
                Toast.makeText(context,"یادآوری حذف شد.", Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(context,"یادآوری ثبت شد.", Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnNo.setOnClickListener {
            dismiss()
        }
        super.onViewCreated(view, savedInstanceState)
    }
    

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Uses the longer screen side for the height: a 1080 by 2340 screen gives 864 by 514 (2340
        // × 0.22 = 514.8, truncated).
        dialog?.window?.setLayout((dialogWidth * .80).toInt(), (dialogHeight * .22).toInt())
    }
}
