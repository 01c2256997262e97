/*
 * Shows the replies of one comment, binding each CommentsResponse to a row with avatar, text,
 * score, an owner-only delete and a spoiler overlay. It changes no data itself. Like, unlike and
 * delete taps are forwarded to its OnItemClickListener with the reply's position and the
 * parentPosition that CommentAdapter writes on each reply, and taps on a reply without a
 * parentPosition do nothing.
 */
package tv.perception.android.aio.ui.comment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.perception.android.aio.databinding.SubCommentListItemBinding
import tv.perception.android.aio.models.response.CommentsResponse
import tv.perception.android.aio.utils.MovieUtils

class SubCommentAdapter(
    var list: List<CommentsResponse>,
    var listener: OnItemClickListener,
) : RecyclerView.Adapter<SubCommentAdapter.SubCommentViewHolder>() {

    lateinit var context: Context

    class SubCommentViewHolder(var binding: SubCommentListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCommentViewHolder {
        val view = SubCommentListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        return SubCommentViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubCommentViewHolder, position: Int) {
        val item = list[position]
        // Holders are never recycled, so an overlay hidden with btnReading stays hidden for that
        // row.
        holder.setIsRecyclable(false)
        holder.binding.apply {
            val src = "https://assets.media.example/src/avatars/${item.avatar}.jpg"
            MovieUtils.setCastGlide(src, imgViewSubAvatar)
            txtViewSubNameComment.text = item.displayName
            txtViewSubTimeComment.text = item.createdDate
            txtViewSubComment.text = item.comment
            txtViewSubLikeCount.text = item.score.toString()
            // Both branches are set here, so the delete text appears only when isOwner is true.
            if (item.isOwner == true) {
                txtSubDelete.visibility = View.VISIBLE
            } else {
                txtSubDelete.visibility = View.GONE
            }
            // isSpoil is compared with 1; any other value, null included, hides the overlay.
            if (item.isSpoil == 1 ) {
                relativeLayoutSpoilComment.visibility = View.VISIBLE
            } else {
                relativeLayoutSpoilComment.visibility = View.GONE
            }
            // Hides the overlay on screen only; item.isSpoil is left unchanged.
            btnReading.setOnClickListener(){
                relativeLayoutSpoilComment.visibility = View.GONE
            }
            txtSubDelete.setOnClickListener {
                // parentPosition is filled in by the parent adapter before this adapter is
                // created; while it is null, the delete tap is dropped.
                if (item.parentPosition != null)
                    listener.onSubDeleteClick(position, item.parentPosition!!)
            }
            imgViewSubLikeUnselected.setOnClickListener {
                if (item.parentPosition != null) {
                    // No score change is made here; the row's binding is passed along so the
                    // receiver can update the count and icons.
                    listener.onSubSetLikeClick(position, this, item.parentPosition!!)
                }

            }
            imgViewSubLikeSelected.setOnClickListener {
                if (item.parentPosition != null) {
                    listener.onSubSetDisLikeClick(position, this, item.parentPosition!!)
                }
            }
            // A yourScore of 1 shows the filled icon; anything else, null included, shows the
            // empty one.
            if (item.yourScore == 1) {
                imgViewSubLikeSelected.visibility = View.VISIBLE
                imgViewSubLikeUnselected.visibility = View.INVISIBLE
            } else {
                imgViewSubLikeSelected.visibility = View.INVISIBLE
                imgViewSubLikeUnselected.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Replaces the constructor listener; the click lambdas read this property at tap time.
     */
    fun setOnItemClickListener(mListener: OnItemClickListener) {
        listener = mListener
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * CommentAdapter implements this, adding the parent row's binding before passing each event
     * on.
     */
    interface OnItemClickListener {
        fun onSubSetLikeClick(
            position: Int,
            binding: SubCommentListItemBinding,
            parentPosition: Int,
        )

        fun onSubSetDisLikeClick(
            position: Int,
            binding: SubCommentListItemBinding,
            parentPosition: Int,
        )

        fun onSubDeleteClick(position: Int, parentPosition: Int)
    }
}
