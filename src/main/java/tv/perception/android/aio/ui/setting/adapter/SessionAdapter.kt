/*
 * setItems replaces the whole list and redraws every row. The listener is optional and set
 * separately, so taps before setSessionItemListener do nothing. Each bind sets text colours and
 * background in both branches, because a recycled row would otherwise keep the highlight of the
 * session it showed before.
 */
package tv.perception.android.aio.ui.setting.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.ActiveSessionItemListBinding
import tv.perception.android.aio.models.response.ActiveSessionUser
import tv.perception.android.aio.utils.MovieUtils

/**
 * Lists the user's signed-in sessions: platform name, address and icon, the current session
 * highlighted. A tap on a row passes its position and binding to the listener.
 */
class SessionAdapter : RecyclerView.Adapter<SessionAdapter.SessionViewHolder>() {

    interface SessionItemListener {
        fun onSessionClick(position: Int, binding: ActiveSessionItemListBinding)
    }

    private var items: List<ActiveSessionUser> = emptyList()
    private var listener: SessionItemListener? = null

    fun setSessionItemListener(listener: SessionItemListener) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ActiveSessionUser>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder =
        SessionViewHolder(ActiveSessionItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        val session = items[position]
        val context = holder.itemView.context
        holder.binding.apply {
            root.setOnClickListener {
                // Reads the position at tap time rather than the one captured at bind, which can
                // be stale after the list changes. NO_POSITION, for a row being removed or not yet
                // laid out, sends no event.
                val current = holder.bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) listener?.onSessionClick(current, this)
            }
            txtViewIp.text = session.ip
            // A null deviceType shows an empty name and never reaches the converter.
            txtViewName.text = session.deviceType?.let { MovieUtils.convertPlatformToName(it) } ?: ""
            // A null icon gives resource 0, which clears the background, so a recycled row drops
            // its previous icon.
            imgViewType.setBackgroundResource(session.icon ?: 0)
            // isCurrent is nullable, and only true highlights the row, so null is treated like
            // another device.
            if (session.isCurrent == true) {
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

    override fun getItemCount(): Int = items.size

    class SessionViewHolder(val binding: ActiveSessionItemListBinding) : RecyclerView.ViewHolder(binding.root)
}
