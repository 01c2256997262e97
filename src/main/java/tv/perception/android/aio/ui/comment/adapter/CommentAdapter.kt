/*
 * Shows a list of comments in a RecyclerView. Each row is bound from a CommentsResponse with
 * avatar, text, score, reply count and a spoiler overlay, and any replies go into a nested
 * SubCommentAdapter. Like and unlike taps update the row and the item's score at once, then report
 * to the OnItemClickListener; reply and delete taps go straight to it. This adapter is the
 * listener of every nested adapter it creates. It turns each reply event into a listener call that
 * also carries the parent row's binding, looked up by the comment position that
 * initSubCommentRecyclerView stamps on each reply. updateList appends new comments.
 */
package tv.perception.android.aio.ui.comment.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import tv.perception.android.aio.databinding.CommentListItemBinding
import tv.perception.android.aio.databinding.SubCommentListItemBinding
import tv.perception.android.aio.models.response.CommentsResponse
import tv.perception.android.aio.utils.MovieUtils

class CommentAdapter(
    var list: MutableList<CommentsResponse>,
    var listener: OnItemClickListener,
) : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>(), SubCommentAdapter.OnItemClickListener {

    /**
     * Replaced by a new SubCommentAdapter each time a row with replies is bound, so it refers only
     * to the most recently built nested adapter.
     */
    private lateinit var subCommentAdapter: SubCommentAdapter
    /**
     * Set to the binding inflated last in onCreateViewHolder; the reply callbacks pass it on when
     * parentBindings has no entry for the parent position.
     */
    private lateinit var binding: CommentListItemBinding
    /**
     * Row bindings keyed by comment position, filled only for rows that have replies, so reply
     * events can hand the listener their parent row.
     */
    private val parentBindings = mutableMapOf<Int, CommentListItemBinding>()
    lateinit var context: Context

    class CommentViewHolder(var binding: CommentListItemBinding):
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        binding = CommentListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        /**
         * Kept for toasts and for the nested layout managers; it is set on the first create,
         * before any bind reads it.
         */
        context = parent.context
        return CommentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = list[position]
        // Holders are never recycled, so each row keeps its own view and any state its taps left,
        // such as an opened spoiler overlay.
        holder.setIsRecyclable(false)
        holder.binding.apply {
            if (item.isSpoil == 1) {
                Log.i("CommentAdapter", "$position spoil")
                relativeLayoutSpoilComment.visibility = View.VISIBLE
            } else {
                Log.i("CommentAdapter", "$position not spoil")
                relativeLayoutSpoilComment.visibility = View.GONE

            }

            // The nested list is built only when there is at least one reply; a null or empty list
            // skips it.
            if (!item.replies.isNullOrEmpty()
                )
                initSubCommentRecyclerView(this, item, position)

            val src = "https://assets.media.example/src/avatars/${item.avatar}.jpg"
            MovieUtils.setCastGlide(src, imgViewAvatar)

            txtViewNameComment.text = item.displayName
            txtViewTimeComment.text = item.createdDate
            txtViewComment.text = item.comment
            txtViewLikeCount.text = item.score.toString()
            // The reply count text is written only for a positive total; for null or zero the
            // layout's own text stays.
            if (item.totalReplies != null && item.totalReplies > 0) {
                txtViewReplyCount.text = item.totalReplies.toString()
            }
            // With no else branch, the delete icon is shown for owners and otherwise keeps the
            // visibility set in the layout.
            if (item.isOwner == true) imgViewDelete.visibility = View.VISIBLE
            if (item.replies.isNullOrEmpty()) {
                line.visibility = View.INVISIBLE
            } else {
                line.visibility = View.VISIBLE
            }
            imgViewLikeUnselected.setOnClickListener {
                // With nothing stored in Hawk under TOKEN, a toast is shown and the score is left
                // alone.
                if (Hawk.get<String>("TOKEN") == null)
                    MovieUtils.makeToast(context, "ابتدا وارد شوید")
                else {
                    // The score is raised locally before the listener runs. For example, 4 becomes
                    // 5, yourScore becomes 1 and the filled icon is shown, then the listener gets
                    // the position and row binding.
                    item.score = item.score +1
                    item.yourScore = 1
                    txtViewLikeCount.text = item.score.toString()
                    imgViewLikeUnselected.visibility = View.INVISIBLE
                    imgViewLikeSelected.visibility = View.VISIBLE
                    listener.onLikeClick(position, holder.binding)
                }
            }
            imgViewLikeSelected.setOnClickListener {
                if (Hawk.get<String>("TOKEN") == null)
                    MovieUtils.makeToast(context, "ابتدا وارد شوید")
                else {
                    // Mirror of the like path: 5 drops back to 4, yourScore becomes 0, and
                    // onDisLikeClick is called.
                    item.score = item.score -1
                    item.yourScore = 0
                    txtViewLikeCount.text = item.score.toString()
                    imgViewLikeSelected.visibility = View.INVISIBLE
                    imgViewLikeUnselected.visibility = View.VISIBLE
                    listener.onDisLikeClick(position, holder.binding)
                }
            }
            txtReply.setOnClickListener {
                listener.onReplyClick(position, holder.binding)
            }

            imgViewDelete.setOnClickListener {
                listener.onDeleteCommentClick(position, holder.binding)
            }
            btnReading.setOnClickListener {
                Log.i("CommentAdapter", "here")
                relativeLayoutSpoilComment.visibility = View.GONE
            }
            // At bind, the icon state comes from yourScore alone; any value other than 1, null
            // included, shows the empty icon.
            if (item.yourScore == 1) {
                imgViewLikeSelected.visibility = View.VISIBLE
                imgViewLikeUnselected.visibility = View.INVISIBLE
            } else {
                imgViewLikeSelected.visibility = View.INVISIBLE
                imgViewLikeUnselected.visibility = View.VISIBLE
            }
        }
    }

    private fun initSubCommentRecyclerView(
        binding: CommentListItemBinding,
        item: CommentsResponse,
        position: Int,
    ) {
        // Stored before the nested list is built, so a reply tap can find this row by the position
        // stamped on the reply.
        parentBindings[position] = binding
        binding.recyclerViewReply.apply {
            // The layout manager, animator and disabled nested scrolling are set anew on every
            // bind, so the outer list does the scrolling for the replies.
            layoutManager = LinearLayoutManager(this@CommentAdapter.context)
            isNestedScrollingEnabled = false
            itemAnimator = DefaultItemAnimator()
            // Each reply remembers the position of the comment it belongs to
            for(i in item.replies!!.indices){
                item.replies!![i].parentPosition = position
            }
            if (item.replies != null) {
                // This adapter passes itself as the listener, so reply taps come back through
                // onSubDeleteClick and the like handlers below.
                subCommentAdapter = SubCommentAdapter(item.replies!!, this@CommentAdapter)
            }
            adapter = subCommentAdapter
        }
    }

    override fun onSubDeleteClick(position: Int,parentPosition: Int) {
        // Looks up the parent row by the stamped position; for example, parentPosition 3 gives the
        // binding stored for comment 3. Without an entry, the last inflated binding is passed.
        listener.onDeleteReplyCommentClick(position, parentBindings[parentPosition] ?: binding,parentPosition)
    }

    override fun onSubSetLikeClick(
        position: Int,
        binding1: SubCommentListItemBinding,
        parentPosition: Int,
    ) {
        // Passes both the parent row and the reply's own binding, so the listener can update
        // either one.
        listener.onSubLikeClick(position, parentBindings[parentPosition] ?: binding, binding1, parentPosition)
    }

    override fun onSubSetDisLikeClick(
        position: Int,
        binding1: SubCommentListItemBinding,
        parentPosition: Int,
    ) {
        listener.onSubDisLikeClick(position, parentBindings[parentPosition] ?: binding, binding1, parentPosition)
    }

    /**
     * Replaces the constructor listener. The click lambdas read this property when tapped, so rows
     * already bound use the new listener too.
     */
    fun setOnItemClickListener(mListener: OnItemClickListener) {
        listener = mListener
    }

    /**
     * Callbacks for row actions. Every method gets an adapter position and the parent row binding,
     * and the reply methods also get the parent comment position.
     */
    interface OnItemClickListener {
        fun onLikeClick(position: Int, itemBinding: CommentListItemBinding)
        fun onDisLikeClick(position: Int, itemBinding: CommentListItemBinding)
        fun onSubLikeClick(
            position: Int,
            itemBinding: CommentListItemBinding,
            binding: SubCommentListItemBinding,
            parentPosition: Int,
        )

        fun onSubDisLikeClick(
            position: Int,
            itemBinding: CommentListItemBinding,
            binding: SubCommentListItemBinding,
            parentPosition: Int,
        )

        fun onReplyClick(position: Int, itemBinding: CommentListItemBinding)
        fun onDeleteCommentClick(position: Int, itemBinding: CommentListItemBinding)
        fun onDeleteReplyCommentClick(
            position: Int,
            itemBinding: CommentListItemBinding,
            parentPosition: Int,
        )
    }

    /**
     * Appends rather than replaces, then rebinds every row. For example, 10 loaded comments plus a
     * page of 5 give 15 rows, with the first 10 at their old positions.
     */
    fun updateList(list: List<CommentsResponse>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
