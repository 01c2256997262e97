/*
 * Renders active sessions as rows showing IP address, platform name and optional icon. A row whose
 * isYou flag is true is drawn with blue text on colorPrimary, and every other row is drawn with
 * white text on surface_1. Tapping a row passes its position and binding to OnItemClickListener.
 * The adapter never changes its own list, so any removal has to come from the caller replacing the
 * list and notifying the adapter.
 */
package tv.perception.android.aio.ui.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ActiveSessionItemListBinding
import tv.perception.android.aio.models.response.ActiveSessionUserResponse
import tv.perception.android.aio.utils.MovieUtils

class ActiveSessionAdapter(var list: List<ActiveSessionUserResponse>,
                           var listener: OnItemClickListener)
    : RecyclerView.Adapter<ActiveSessionAdapter.ActiveSessionViewHolder>() {

    /**
     * This is assigned in onCreateViewHolder and read in onBindViewHolder for colors, and
     * RecyclerView always creates a holder before binding it.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveSessionViewHolder {
        val binding =
            ActiveSessionItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ActiveSessionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActiveSessionViewHolder, position: Int) {
        val data = list[position]
        // Marking the holder not recyclable keeps its views out of the shared pool, so colors set
        // for one row are never handed to another position.
        holder.setIsRecyclable(false)
        holder.binding.apply {
            // The position is the value captured at bind time, so the listener gets the index as
            // of the last bind.
            root.setOnClickListener { listener.onRemoveItemClickListener(position, this) }

            txtViewIp.text = data.userIp
            // A null icon leaves the existing background as it is.
            data.icon?.let { imgViewType.setBackgroundResource(it) }
            // The platform is force-unwrapped, so a session with a null platform throws
            // NullPointerException during binding.
            txtViewName.text = MovieUtils.convertPlatformToName(data.platform!!)
            // Comparing with true treats a null isYou as not the current session.
            if (data.isYou == true) {
                txtViewIp.setTextColor(context.getColor(R.color.background_blue))
                txtViewName.setTextColor(context.getColor(R.color.background_blue))
                relativeLayoutActiveDevices.setBackgroundResource(R.color.colorPrimary)
            } else {
                txtViewIp.setTextColor(context.getColor(R.color.white))
                txtViewName.setTextColor(context.getColor(R.color.white))
                relativeLayoutActiveDevices.setBackgroundResource(R.color.surface_1)
            }
        }
    }

    fun setOnItemClickListener(mListener: OnItemClickListener) {
        listener = mListener
    }

    interface OnItemClickListener {
        fun onRemoveItemClickListener(position: Int, binding: ActiveSessionItemListBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ActiveSessionViewHolder(var binding: ActiveSessionItemListBinding)
        : RecyclerView.ViewHolder(binding.root)
}
