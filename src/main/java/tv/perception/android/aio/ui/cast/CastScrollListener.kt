package tv.perception.android.aio.ui.cast

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.ActivityCastBinding

/**
 * Gives the title grid more room while it is scrolled: the biography and its "more" toggle are
 * hidden once the list moves down and shown again when it is back at the top.
 */
class CastScrollListener(private val binding: ActivityCastBinding) : RecyclerView.OnScrollListener() {

    private var moreVisibility = View.GONE

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0 && binding.txtViewDescription.visibility == View.VISIBLE) {
            binding.txtViewDescription.visibility = View.GONE
            moreVisibility = binding.txtMore.visibility
            binding.txtMore.visibility = View.GONE
        } else if (!recyclerView.canScrollVertically(-1) && binding.txtViewDescription.visibility == View.GONE) {
            binding.txtViewDescription.visibility = View.VISIBLE
            // The toggle comes back only if fillPage had shown it (long biographies).
            binding.txtMore.visibility = moreVisibility
        }
    }
}
