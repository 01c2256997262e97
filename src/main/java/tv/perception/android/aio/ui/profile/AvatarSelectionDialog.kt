/*
 * Shows the avatars in a three-column grid inside a transparent, full-width window, and passes
 * each tapped avatar to the callback. The list is handed to the adapter once, in onViewCreated, so
 * setAvatars has to be called before the view exists. The callback is read at each tap. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package tv.perception.android.aio.ui.profile

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import tv.perception.android.aio.databinding.DialogAvatarSelectionBinding
import tv.perception.android.aio.models.response.utility.AvatarResponse
import tv.perception.android.aio.ui.profile.adapters.AvatarSelectionAdapter

/**
 * Lets the user pick an avatar from the list set with setAvatars. The pick goes to the callback,
 * which dismisses the dialog; the back button just closes it.
 */
class AvatarSelectionDialog : DialogFragment(), AvatarSelectionAdapter.OnItemClickListener {

    /**
     * The parameter is nullable, but this dialog only ever passes the avatar that was tapped.
     */
    interface Callback {
        fun onSelectAvatar(avatar: AvatarResponse?)
    }

    private var _binding: DialogAvatarSelectionBinding? = null
    /**
     * Throws when used outside the view's lifetime, while _binding is null.
     */
    private val binding get() = _binding!!
    private var avatars: List<AvatarResponse> = emptyList()
    private var callback: Callback? = null

    fun setAvatars(avatars: List<AvatarResponse>) {
        this.avatars = avatars
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAvatarSelectionBinding.inflate(inflater, container, false)
        // Clears the window background so the layout's own background shows; nothing happens when
        // the fragment has no dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerAvatars.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerAvatars.adapter = AvatarSelectionAdapter(avatars, this)
        binding.relBack.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog's window exists, so the dialog spans the screen width
        // and fits its content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onAvatarClick(avatar: AvatarResponse) {
        // With no callback set, a tap does nothing and the dialog stays open.
        callback?.onSelectAvatar(avatar)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view can be freed while the fragment itself lives on.
        _binding = null
    }
}
