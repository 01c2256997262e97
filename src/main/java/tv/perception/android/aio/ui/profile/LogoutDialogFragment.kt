package tv.perception.android.aio.ui.profile

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import tv.perception.android.aio.databinding.FragmnetLogOutBinding

/**
 * Asks whether to log out. "Yes" stores the current token under "TOKEN_EXIT" and closes the
 * dialog, "No" just closes it. Either way the listener hears onDismissDialog, and the caller logs
 * out only when "TOKEN_EXIT" is set.
 */
@AndroidEntryPoint
class LogoutDialogFragment() : DialogFragment() {

    lateinit var listener: DialogEventListener

    constructor(listener: DialogEventListener) : this() {
        this.listener = listener
    }

    interface DialogEventListener {
        fun onDismissDialog()
    }

    private var _binding: FragmnetLogOutBinding? = null

    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system after a rotation or a process restore, the dialog has no
        // listener to hear the answer: it closes before it shows, and nobody is told.
        if (!this::listener.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmnetLogOutBinding.inflate(LayoutInflater.from(context))
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnYes.setOnClickListener {
            // A missing token stores nothing, so no logout follows.
            Hawk.put("TOKEN_EXIT", Hawk.get<String>("TOKEN"))
            dismiss()
        }
        binding.btnNo.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onDismissDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
