/*
 * Draws each avatar from an image address built from its id. list and listener are public vars
 * read at bind and tap time. The adapter never calls notify itself, so a caller that replaces list
 * must notify RecyclerView.
 */
package tv.perception.android.aio.ui.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.databinding.ItemAvatarSelectionListBinding
import tv.perception.android.aio.models.response.utility.AvatarResponse
import tv.perception.android.aio.utils.MovieUtils

/**
 * Grid of the avatars the server offers. Tapping one passes it to the listener.
 */
class AvatarSelectionAdapter(var list: List<AvatarResponse>,
                             var listener: OnItemClickListener)
    : RecyclerView.Adapter<AvatarSelectionAdapter.AvatarViewHolder>() {

    interface OnItemClickListener {
        fun onAvatarClick(avatar: AvatarResponse)
    }

    class AvatarViewHolder(val binding: ItemAvatarSelectionListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        return AvatarViewHolder(
            ItemAvatarSelectionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        // RecyclerView passes only positions below getItemCount(), which is list.size, so this
        // index stays in range.
        val avatar = list[position]
        holder.binding.apply {
            // Same address the profile screens use for the chosen avatar.
            MovieUtils.setGlide("https://assets.media.example/src/avatars/" + avatar.id + ".jpg", imgAvatr)
            // The click handler is set again on every bind, so a recycled row reports the avatar
            // it shows now, not one it showed before.
            root.setOnClickListener { listener.onAvatarClick(avatar) }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
