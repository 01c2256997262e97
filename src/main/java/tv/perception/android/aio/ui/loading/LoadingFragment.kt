/*
 * Builds its view in code rather than from a layout. The view is a FrameLayout holding a default
 * ProgressBar centred by gravity. The dialog window's background is cleared so that only the
 * spinner shows.
 */
package tv.perception.android.aio.ui.loading

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app-wide loading indicator: a spinner on a transparent dialog. MovieUtils.showLoading shows
 * it under the tag "Loading" and hideLoading dismisses it by that tag.
 */
@AndroidEntryPoint
class LoadingFragment : DialogFragment() {

    /**
     * This is an instance method, so a caller needs an instance first. It returns a fresh fragment
     * without arguments and never null, despite the nullable type.
     */
    fun newInstance(): LoadingFragment? {
        return LoadingFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // For a shown DialogFragment, dialog already exists when onCreateView runs; if the
        // fragment is used without a dialog, this line does nothing.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val frameLayout = FrameLayout(requireContext())
        frameLayout.addView(
            ProgressBar(requireContext()),
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        return frameLayout
    }
}
