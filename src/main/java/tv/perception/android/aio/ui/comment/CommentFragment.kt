/*
 * Shows the comments on one movie or series title and lets the user page through them, post a
 * comment or a reply, like or dislike, and delete. Each resume resets paging and loads the first
 * page, either from the server or, for a guest, from the title's Hawk cache. getComments then
 * builds the CommentAdapter over commentsResponse, and scrolling to the bottom asks for the next
 * page through the itemIsLoading gate. The fragment is the click listener for both adapters, and
 * each callback maps its row position to an id in commentsResponse before calling the view model
 * through setLike or deleteComment. The send button reads stateComment and positionIndex to choose
 * between a new comment and a reply; setReply, removeComment and the delete button keep both up to
 * date.
 */
package tv.perception.android.aio.ui.comment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseFragment
import tv.perception.android.aio.databinding.ActivityCommentBinding
import tv.perception.android.aio.databinding.CommentListItemBinding
import tv.perception.android.aio.databinding.SubCommentListItemBinding
import tv.perception.android.aio.models.body.CommentBody
import tv.perception.android.aio.models.body.CommentLikeBody
import tv.perception.android.aio.models.response.CommentsResponse
import tv.perception.android.aio.ui.comment.adapter.CommentAdapter
import tv.perception.android.aio.ui.comment.adapter.SubCommentAdapter
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils

/**
 * Hilt injects this fragment. Through the two OnItemClickListener interfaces, comment rows and
 * their reply rows call back here with a position into commentsResponse; reply rows also pass the
 * parent's position.
 */
@AndroidEntryPoint
class CommentFragment() :
    BaseFragment<CommentViewModel>(CommentViewModel::class.java),
    CommentAdapter.OnItemClickListener, SubCommentAdapter.OnItemClickListener {

    /**
     * The title's id and type are kept in the arguments, so the page the system makes again after
     * a rotation or a process restore shows the same title's comments. A page made here for a newly
     * opened title drops that title's cached first page, so it loads afresh.
     */
    constructor(itemID: Int, type: String) : this() {
        arguments = Bundle().apply {
            putInt("itemID", itemID)
            putString("type", type)
        }
        Hawk.delete("COMMENT_${type}_$itemID")
    }

    /**
     * Read from the arguments on each access. requireArguments throws when the fragment has no
     * arguments, so these work only on a page made through the two-argument constructor or
     * restored from one.
     */
    val itemID get() = requireArguments().getInt("itemID")
    /**
     * The !! throws when the arguments have no "type" entry.
     */
    val type get() = requireArguments().getString("type")!!

    /**
     * Set in onCreateView and cleared in onDestroyView. binding throws a NullPointerException
     * outside that window, which is why every answer is observed on the view's lifecycle.
     */
    private var _binding: ActivityCommentBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned only by initCommentsRecyclerView, so removing rows, paging and reply deletion need
     * a first page to have been shown, or they throw UninitializedPropertyAccessException.
     */
    private lateinit var commentAdapter: CommentAdapter
    /**
     * Mirrors the spoiler checkbox. It is read when a comment or reply body is built and reset
     * after each send.
     */
    private var isSpoil = false
    /**
     * Index into commentsResponse of the comment being replied to. It is set by setReply, shifted
     * by removeComment, and read by the send button in reply mode.
     */
    private var positionIndex = 0
    /**
     * Replaced by the first page's list, or by the guest cache, and handed to a new adapter. Row
     * callbacks index into it by adapter position.
     */
    private var commentsResponse = mutableListOf<CommentsResponse>()
    /**
     * Holds the most recent later page before it is passed to the adapter's updateList.
     */
    private var newCommentItems = mutableListOf<CommentsResponse>()

    /**
     * Paging gate. The scroll listener fetches only while this is true, and it is cleared before
     * each request. A later page that comes back non-empty sets it true again, and so does each
     * resume, so an empty page, an error or a failed status stops further paging until the
     * fragment resumes.
     */
    var itemIsLoading = true
    /**
     * Next page to request. Any Ok answer advances it, so after onResume sets 1 and page 1 arrives
     * it is 2, and the next bottom scroll requests page 2.
     */
    private var pageIndex = 1
    /**
     * Starts at 10 and grows by 10 for each non-empty later page. The requests here pass a literal
     * limit of 10.
     */
    var pagelimit = 10


    /**
     * The binding is dropped after super so the old view can be freed. The fragment itself may
     * live on and get a new view from onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("jdoe", "onDestroyView")
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // to the container itself.
        _binding = ActivityCommentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A guest cannot keep focus on the input. Focus is cleared right after it is gained, so
        // the keyboard has no target to type into.
        binding.edtTxtComment.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && !isUserLogin()) {
                MovieUtils.makeToast(requireContext(), "ابتدا وارد شوید")
                v.clearFocus()
            }
        }

        // Runs after the binding exists, since every listener is set on a view from it.
        setOnClickListener()

        // Load the next page once the list is scrolled to the bottom
        binding.recyclerViewComment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // canScrollVertically(1) is false once the list can move no further down, and also
            // when it is shorter than the screen. Clearing the gate before the request stops
            // repeated scroll events from fetching the same page twice.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!binding.recyclerViewComment.canScrollVertically(1)) {
                    if (itemIsLoading) {
                        itemIsLoading = false
                        getComments(type, itemID, pageIndex, 10)
                    }
                }
            }
        })

    }

    /**
     * Uses the input's window token, which hides the soft keyboard shown for that window.
     */
    private fun hideKeyboard() {
        val imm: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.edtTxtComment.windowToken, 0)
    }

    /**
     * Builds a new adapter each time it is called, on the first page and on the guest cache, so
     * the previous adapter and its rows are replaced. It also hides the loading indicator.
     */
    fun initCommentsRecyclerView(commentsResponse: MutableList<CommentsResponse>) {
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        commentAdapter = CommentAdapter(commentsResponse, this@CommentFragment)
        binding.recyclerViewComment.apply {
            this.layoutManager = layoutManager
            this.itemAnimator = DefaultItemAnimator()
            this.adapter = commentAdapter
            MovieUtils.hideLoading(requireActivity())
        }
    }


    /**
     * The like is sent as JSON with the string "true". The id comes from the comment at the
     * adapter position, and !! throws when that comment has no id.
     */
    private fun setLikeOnComment(commentItemBinding: CommentListItemBinding, position: Int) {
        val body = GsonUtils.toJson(CommentLikeBody("true"))
        setLike(type, commentsResponse[position].id!!, body)
    }

    /**
     * Same as a like, but with the string "false".
     */
    private fun setDislikeOnComment(commentItemBinding: CommentListItemBinding, position: Int) {
        val body = GsonUtils.toJson(CommentLikeBody("false"))
        setLike(type, commentsResponse[position].id!!, body)
    }

    /**
     * The parameter named binding is the row's binding. The fragment's own binding is reached as
     * this.binding. Example: while replying to index 3, removing index 1 makes positionIndex 2,
     * which is still the same comment.
     */
    private fun removeComment(binding: CommentListItemBinding, position: Int) {
        commentsResponse[position].id?.let { deleteComment(type, it) }
        // The row is removed locally right away, whatever the delete request returns; a failed
        // request shows why.
        commentsResponse.removeAt(position)
        // A reply under way keeps its comment when a row above it goes, and ends when its own
        // row goes.
        if (position < positionIndex) positionIndex--
        else if (position == positionIndex) {
            stateComment = true
            this.binding.relativeLayoutReply.visibility = View.GONE
        }
        // The removal is announced, then the whole list is refreshed, and the adapter is given the
        // current list object.
        commentAdapter.apply {
            notifyItemRemoved(position)
            notifyDataSetChanged()
            list = commentsResponse
        }
        // Scrolls the removed row's reply list, not the comment list.
        binding.recyclerViewReply.smoothScrollToPosition(position)
    }

    private fun setReply(position: Int) {
        // The send button reads this index when it sends the reply.
        positionIndex = position
        // This switches the send button into reply mode. Sending a new comment or pressing the
        // delete button switches it back, and so does a reply that the server accepts. A failed
        // reply leaves reply mode on and shows the panel again.
        stateComment = false
        binding.relativeLayoutReply.visibility = View.VISIBLE
        // The panel shows the target's display name after a fixed prefix, and its text below.
        binding.txtViewTo.text = "به : " + commentsResponse[position].displayName
        binding.txtViewDescribe.text = commentsResponse[position].comment
        binding.edtTxtComment.requestFocus()
        openKeyboard()
    }

    /**
     * Focus is requested first so the forced keyboard has the input as its target.
     */
    private fun openKeyboard() {
        binding.edtTxtComment.requestFocus()
        val mgr: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Asks for one page of `limits` comments. On Ok, page 1 replaces the list, builds the adapter
     * and is cached. A later page is appended only when it is non-empty, which also reopens the
     * paging gate. An answer whose status is false, an empty page, an error or an exception leaves
     * the gate closed.
     */
    private fun getComments(type: String, id: Int, page: Int, limits: Int) {
        // Here and below, an answer goes to the view shown when it comes, and is dropped once the
        // view is gone.
        CoroutineScope(coroutineContext).launch {
            viewModel.getPageIndex(type, id, page, limits)
                .observe(viewLifecycleOwnerLiveData.value ?: return@launch) {
                    when (it) {
                        is DefaultResult.Ok -> {
                            // Advanced before status is checked, so an Ok answer with a false
                            // status still moves on to the next page.
                            pageIndex++
                            CoroutineScope(Dispatchers.Main).launch {
                                with(it.body) {
                                    if (this.status) {
                                        if (page == 1) {
                                            // Clears the old list, which the previous adapter was
                                            // built on, before the new page's list replaces it.
                                            commentsResponse.clear()
                                            // The first page expects a non-null list in data; the
                                            // cast fails on null.
                                            commentsResponse = data as MutableList<CommentsResponse>
                                            initCommentsRecyclerView(commentsResponse)
                                            // Only the first page is cached, under this title's
                                            // key. Guests are served this cache in onResume
                                            // instead of a request.
                                            Hawk.put("COMMENT_${type}_$itemID", data)
                                        } else {
                                            // A later page must carry a non-null list; the !!
                                            // throws on null.
                                            if (data?.isNotEmpty()!!) {
                                                newCommentItems =
                                                    data!! as MutableList<CommentsResponse>
                                                commentAdapter.apply {
                                                    updateList(newCommentItems)
                                                }
                                                pagelimit += 10
                                                itemIsLoading = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        is DefaultResult.Error -> {
                            // Failed page loads only hide the loading indicator and show no
                            // message.
                            MovieUtils.hideLoading(requireActivity())
                        }
                        is DefaultResult.Exception -> {
                            MovieUtils.hideLoading(requireActivity())

                        }
                    }
                }
        }
    }

    /**
     * Sends the delete request and toasts the server's message, its error message or the
     * exception's text. Callers remove the row from the list themselves.
     */
    private fun deleteComment(type: String, id: Int) {
        CoroutineScope(coroutineContext).launch {
            viewModel.deleteComment(type, id)
                .observe(viewLifecycleOwnerLiveData.value ?: return@launch) {
                    when (it) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.makeToast(
                                    requireContext(),
                                    it.body.message
                                )
                            }
                        }
                        is DefaultResult.Error -> MovieUtils.makeToast(requireContext(), it.bodyError.message)
                        is DefaultResult.Exception -> MovieUtils.makeToast(requireContext(), MovieUtils.checkException(it.exception, requireActivity()))
                    }
                }
        }
    }

    /**
     * Used for comments and replies alike, given their id. answer is the JSON like body, and a
     * success shows a fixed toast.
     */
    private fun setLike(type: String, id: Int, answer: String) {
        CoroutineScope(coroutineContext).launch {
            viewModel.setLike(type, id, answer)
                .observe(viewLifecycleOwnerLiveData.value ?: return@launch) {
                    when (it) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.makeToast(requireContext(), "با موفقیت انجام شد")
                            }
                        }
                        is DefaultResult.Error -> MovieUtils.makeToast(requireContext(), it.bodyError.message)
                        is DefaultResult.Exception -> MovieUtils.makeToast(requireContext(), MovieUtils.checkException(it.exception, requireActivity()))
                    }
                }
        }
    }


    // true while writing a new comment, false while replying to one
    private var stateComment = true
    /**
     * Leaves reply mode before anything else. The text is kept before the box is cleared, so it
     * can be put back on failure. The post does not add the comment to the list, and a success
     * shows a fixed toast.
     */
    private fun sendComment(type: String, id: Int) {
        stateComment = true
        val message = binding.edtTxtComment.text.toString()
        binding.edtTxtComment.text = null
        var comment = ""
        // The spoiler flag goes into the body only when it is set. Unchecking the box here also
        // fires its listener, which recolors the label.
        if (isSpoil) {
            comment = GsonUtils.toJson(CommentBody(message, isSpoil))
            isSpoil = false
            binding.checkBoxSpoil.isChecked = false
        } else {
            comment = GsonUtils.toJson(CommentBody(message))
        }


        CoroutineScope(coroutineContext).launch {
            viewModel.setComments(type, id, comment)
                .observe(viewLifecycleOwnerLiveData.value ?: return@launch) {
                    when (it) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                MovieUtils.makeToast(requireContext(), "نظر شما پس از تایید منتشر خواهد شد")
                            }
                        }
                        // A comment that isn't posted goes back into the box, with the reason.
                        is DefaultResult.Error -> {
                            binding.edtTxtComment.setText(message)
                            MovieUtils.makeToast(requireContext(), it.bodyError.message)
                        }
                        is DefaultResult.Exception -> {
                            binding.edtTxtComment.setText(message)
                            MovieUtils.makeToast(requireContext(), MovieUtils.checkException(it.exception, requireActivity()))
                        }
                    }
                }
        }
    }

    /**
     * Moves focus off the input to the reply header. stateComment stays false until the server
     * accepts the reply.
     */
    private fun sendReplyComment(type: String, id: Int) {
        val message = binding.edtTxtComment.text.toString()
        binding.edtTxtComment.text = null
        binding.txtViewTo.requestFocus()
        var comment = ""
        if (isSpoil) {
            comment = GsonUtils.toJson(CommentBody(message, isSpoil))
            isSpoil = false
            binding.checkBoxSpoil.isChecked = false
        } else {
            comment = GsonUtils.toJson(CommentBody(message))
        }

        // The click handler hides the reply panel right after this call, before the answer comes.
        // That is why the error branches show it again.
        CoroutineScope(coroutineContext).launch {
            viewModel.setReplyComment(type, id, comment)
                .observe(viewLifecycleOwnerLiveData.value ?: return@launch) {
                    when (it) {
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                stateComment = true
                                MovieUtils.makeToast(
                                    requireContext(),
                                    "نظر شما پس از تایید منتشر خواهد شد"
                                )
                            }
                        }
                        // A reply that isn't posted goes back into the box under its reply panel,
                        // with the reason.
                        is DefaultResult.Error -> {
                            binding.edtTxtComment.setText(message)
                            binding.relativeLayoutReply.visibility = View.VISIBLE
                            MovieUtils.makeToast(requireContext(), it.bodyError.message)
                        }
                        is DefaultResult.Exception -> {
                            binding.edtTxtComment.setText(message)
                            binding.relativeLayoutReply.visibility = View.VISIBLE
                            MovieUtils.makeToast(requireContext(), MovieUtils.checkException(it.exception, requireActivity()))
                        }
                    }
                }
        }
    }

    private fun setOnClickListener() {
        with(binding) {
            imgSendComment.setOnClickListener {
                // In new-comment mode, the target id is read from the first comment, as every
                // comment of the list is on this title. When no comments are loaded, it falls
                // back to itemID.
                if (stateComment) {
                    // A movie takes movieId from the first comment, and any other type takes
                    // seriesId; !! throws if that field is null.
                    if (commentsResponse.isNotEmpty()) {
                        if (type == "movie")
                            sendComment(type, commentsResponse[0].movieId!!)
                        else
                            sendComment(type, commentsResponse[0].seriesId!!)
                    } else {
                        if (type == "movie")
                            sendComment(type, itemID)
                        else
                            sendComment(type, itemID)
                    }
                    // The keyboard and reply panel are hidden as soon as the request is sent,
                    // whatever its result.
                    hideKeyboard()
                    binding.relativeLayoutReply.visibility = View.GONE
                } else {
                    if (type=="movie")
                    // The reply goes to the id of the comment chosen in setReply; !! throws if
                    // that comment has no id.
                    sendReplyComment(type, commentsResponse[positionIndex].id!!)
                    else
                    sendReplyComment(type, commentsResponse[positionIndex].id!!)

                    hideKeyboard()
                    binding.relativeLayoutReply.visibility = View.GONE
                    binding.recyclerViewComment.requestFocus()
                }
            }

            // Leaves reply mode and empties the input. positionIndex keeps its value until the
            // next setReply.
            imgViewDelete.setOnClickListener {
                stateComment = true
                binding.relativeLayoutReply.visibility = View.GONE
                binding.edtTxtComment.text = null
            }

            // Keeps isSpoil in step with the box and colors the label red while it is checked.
            checkBoxSpoil.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    isSpoil = true
                    binding.txtSpoil.setTextColor(resources.getColor(R.color.red_error))
                } else {
                    isSpoil = false
                    binding.txtSpoil.setTextColor(resources.getColor(R.color.white))
                }
            }

            // Tapping the edit area opens the keyboard for a logged-in user and otherwise shows a
            // toast.
            relativeLayoutEdit.setOnClickListener {
                if (isUserLogin())
                    openKeyboard()
                else
                    MovieUtils.makeToast(requireContext(), "ابتدا وارد شوید")
            }
        }
    }


    /**
     * In these callbacks, a user counts as logged in when Hawk holds a "TOKEN" string.
     */
    override fun onLikeClick(position: Int, binding: CommentListItemBinding) {
        if (Hawk.get<String>("TOKEN") == null) {
            MovieUtils.makeToast(requireActivity(), "ابتدا وارد شوید")
        } else {
            setLikeOnComment(binding, position)
        }
    }

    override fun onDisLikeClick(position: Int, binding: CommentListItemBinding) {
        if (Hawk.get<String>("TOKEN") == null) {
            MovieUtils.makeToast(requireActivity(), "ابتدا وارد شوید")
        } else {
            setDislikeOnComment(binding, position)
        }
    }


    override fun onReplyClick(position: Int, binding: CommentListItemBinding) {
        if (Hawk.get<String>("TOKEN") == null) {
            MovieUtils.makeToast(requireActivity(), "ابتدا وارد شوید")
        } else {
            setReply(position)
        }
    }


    override fun onDeleteCommentClick(position: Int, binding: CommentListItemBinding) {
        if (Hawk.get<String>("TOKEN") == null) {
            MovieUtils.makeToast(requireActivity(), "ابتدا وارد شوید")
        } else {
            removeComment(binding, position)
        }
    }

    override fun onSubSetLikeClick(
        position: Int,
        binding: SubCommentListItemBinding,
        parentPosition: Int
    ) {

    }

    override fun onSubSetDisLikeClick(
        position: Int,
        binding: SubCommentListItemBinding,
        parentPosition: Int
    ) {

    }

    /**
     * position indexes the parent's replies and parentPosition indexes commentsResponse; binding
     * is the parent comment's row. The delete request goes out when the reply has an id. The reply
     * is removed locally either way, and nothing is removed when the parent has no replies list.
     */
    override fun onDeleteReplyCommentClick(
        position: Int,
        binding: CommentListItemBinding,
        parentPosition: Int
    ) {
        if (Hawk.get<String>("TOKEN") == null) {
            MovieUtils.makeToast(requireActivity(), "ابتدا وارد شوید")
        } else {
            commentsResponse[parentPosition].replies?.get(position)?.id?.let {
                deleteComment(
                    type,
                    it
                )
            }
            // Hides the parent row's divider line.
            binding.line.visibility = View.GONE
            commentsResponse[parentPosition].replies?.removeAt(position)
            // Both the reply list and the comment list are refreshed so the row's reply view
            // matches the list.
            binding.recyclerViewReply.adapter?.apply {
                notifyItemRemoved(position)
            }
            commentAdapter.apply {
                notifyDataSetChanged()
            }
            binding.recyclerViewReply.adapter?.notifyDataSetChanged()
            commentAdapter.list = commentsResponse
            binding.recyclerViewReply.smoothScrollToPosition(position)
        }
    }

    override fun onSubDeleteClick(position: Int, parentPosition: Int) {

    }

    /**
     * The icon and count change before the request and are not rolled back if it fails. Example: a
     * count of "4" shows "5". toInt throws when the count text is not a number.
     */
    override fun onSubLikeClick(
        position: Int,
        commentBinding: CommentListItemBinding,
        binding: SubCommentListItemBinding,
        parentPosition: Int
    ) {
        if (Hawk.get<String>("TOKEN") == null) {
            MovieUtils.makeToast(requireContext(), "ابتدا وارد شوید")
        } else {
            binding.imgViewSubLikeUnselected.visibility = View.INVISIBLE
            binding.imgViewSubLikeSelected.visibility = View.VISIBLE
            val body = GsonUtils.toJson(CommentLikeBody("true"))
            var likeCount = binding.txtViewSubLikeCount.text.toString().toInt()
            binding.txtViewSubLikeCount.text = "${++likeCount}"
            // !! throws when the parent has no replies list or the reply has no id.
            setLike(type,commentsResponse[parentPosition].replies?.get(position)?.id!!, body)
        }
    }

    /**
     * The reverse of a sub like. The count drops by one, for example from "5" to "4", and the
     * unselected icon shows again, before the request goes out.
     */
    override fun onSubDisLikeClick(
        position: Int,
        commentBinding: CommentListItemBinding,
        binding: SubCommentListItemBinding,
        parentPosition: Int
    ) {
        if (Hawk.get<String>("TOKEN") == null) {
            MovieUtils.makeToast(requireContext(), "ابتدا وارد شوید")
        } else {
            val body = GsonUtils.toJson(CommentLikeBody("false"))
            var likeCount = binding.txtViewSubLikeCount.text.toString().toInt()
            binding.txtViewSubLikeCount.text = "${--likeCount}"
            binding.imgViewSubLikeSelected.visibility = View.INVISIBLE
            binding.imgViewSubLikeUnselected.visibility = View.VISIBLE
            setLike(type,commentsResponse[parentPosition].replies?.get(position)?.id!!, body)
        }
    }

    /**
     * Every resume reopens paging from page 1, so coming back to the page reloads the first page.
     */
    override fun onResume() {
        super.onResume()
        pageIndex = 1
        itemIsLoading = true
        // A guest without a cache fetches page 1, which stores it. The next resume then serves the
        // cache.
        if (Hawk.get<String>("TOKEN") == null) {
            // Guests get this title's cached first page when one is stored
            if (Hawk.get<Any>("COMMENT_${type}_$itemID") == null) {
                getComments(type, itemID, pageIndex, 10)
            } else {
                commentsResponse.clear()
                commentsResponse = Hawk.get<Any>("COMMENT_${type}_$itemID") as MutableList<CommentsResponse>
                initCommentsRecyclerView(commentsResponse)
                // The cache holds page 1, so the next bottom scroll requests page 2.
                pageIndex++
            }
        } else {
            // A logged-in user always gets a fresh first page and sees the send bar; in the guest
            // path the send bar is not changed here.
            getComments(type, itemID, pageIndex, 10)
            binding.relativeLayoutSend.visibility = View.VISIBLE
        }

    }

}
