/*
 * Shows the comment thread of one movie or series, chosen by intent extras, and lets a signed-in
 * user post, reply, like, unlike and delete. onCreate reads the extras and loads page 1 through
 * getComments, or from the Hawk cache when there is no TOKEN and that page was cached before; a
 * scroll listener then requests further pages. Adapter callbacks check for TOKEN, update the row
 * views at once, and send the change through the view model. Each request's LiveData of
 * NetworkResult is observed with this activity as lifecycle owner. stateComment and positionIndex,
 * set by showReplyForm, decide whether the send button posts a top-level comment or a reply.
 */
package tv.perception.android.aio.ui.comment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseActivity
import tv.perception.android.aio.databinding.ActivityCommentBinding
import tv.perception.android.aio.databinding.CommentItemBinding
import tv.perception.android.aio.databinding.SubCommentBinding
import tv.perception.android.aio.models.request.CommentRequest
import tv.perception.android.aio.models.request.LikeRequest
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.CommentsResponse
import tv.perception.android.aio.ui.comment.adapter.CommentAdapter
import tv.perception.android.aio.ui.comment.adapter.ReplyAdapter
import tv.perception.android.aio.utils.AppUtils
import tv.perception.android.aio.utils.network.GsonUtils
import tv.perception.android.aio.utils.network.NetworkResult

class CommentActivity : BaseActivity<CommentViewModel>(CommentViewModel::class.java), CommentAdapter.CommentAdapterListener,
    View.OnClickListener, ReplyAdapter.ReplyListener {

    private lateinit var binding: ActivityCommentBinding
    private val TAG = "CommentActivity"

    /**
     * Backing list for commentAdapter; an index here equals an adapter position. Page 1 replaces
     * the list object, later pages append to it, and deletes remove from it in place.
     */
    private var commentsResponse: MutableList<CommentsResponse> = mutableListOf()
    /**
     * Holds only the items of the most recently appended page before they are added to
     * commentsResponse.
     */
    private var newCommentItems: MutableList<CommentsResponse> = mutableListOf()
    /**
     * Created once with this activity as listener, and reused every time setupRecyclerView runs,
     * so adapter state survives page-1 reloads.
     */
    private val commentAdapter: CommentAdapter = CommentAdapter(this)
    private var listAllCommentsItemsLiveData: MutableLiveData<List<CommentsResponse>> = MutableLiveData()
    /**
     * Gate for the scroll listener: true means another page may be requested. It is set false
     * before a request and set back to true only when a later page returns items, so an empty page
     * stops further paging.
     */
    private var itemIsLoading = true
    /**
     * Next page number to request. It starts at 1 and is raised by 1 on every Success response.
     * Loading from the cache also raises it, so the first scroll then asks for page 2.
     */
    private var pageIndex = 1
    /**
     * Starts at 10 and grows by 10 after each appended page, so the adapter receives 10 and 20,
     * then 20 and 30, and so on.
     */
    private var pagelimit = 10
    /**
     * True sends a top-level comment. False is set by showReplyForm and makes the send button post
     * a reply to commentsResponse[positionIndex]. The delete button, sendComment and a successful
     * reply fetch set it back to true.
     */
    private var stateComment: Boolean = true
    /**
     * Holds the string value of the "movie" or "series" extra. It is the reference passed to every
     * view-model call, part of the cache key, and compared with "movie" when sending.
     */
    private var type: String = ""
    private var title: String = ""
    private var id: Int = 0
    private lateinit var authUserInfo: AuthUserResponse
    /**
     * Toggled by the spoil layout. It adds spoiled = true to the next sent comment or reply, and
     * is reset to false once that request is built.
     */
    private var isSpoil: Boolean = false
    /**
     * Index of the comment that the open reply form answers, stored by showReplyForm.
     */
    private var positionIndex: Int = 0

    //////////////////////////////////////////////////////////////////Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //  کامنت هایی که از فیلم یا سریال کاربر انتخاب کرده میاد
        val intent = intent
        val extras = intent.extras
        // A non-null "movie" extra selects the movie branch with movieId. Otherwise the "series"
        // branch reads seriesId, and its !! throws if there are no extras or no "series" string.
        if (extras?.getString("movie") != null) {
            type = extras.getString("movie")!!
            title = extras.getString("title")!!
            id = extras.getInt("movieId")
        } else {
            type = extras?.getString("series")!!
            title = extras.getString("title")!!
            id = extras.getInt("seriesId")
        }

        //  اگر توکن وجود نداشته باشد
        if (Hawk.get<Any>("TOKEN") == null) {
            binding.relativeLayoutSend.visibility = View.GONE
            // اگر کامنت از قبل در هاک ذخیره نشده باشد
            if (Hawk.get<Any>("COMMENT_${type}_$id") == null) {
                AppUtils.showLoadingDialog(this)
                getComments(type, id, pageIndex, 10)

            } else
            {
                commentsResponse.clear()
                // The cache only ever holds page 1, written by getComments, which is why pageIndex
                // moves past it right after.
                commentsResponse = Hawk.get("COMMENT_${type}_$id")
                binding.progressBar.visibility = View.INVISIBLE
                bindHeader(commentsResponse)
                setupRecyclerView(commentsResponse)
                pageIndex += 1
            }
        }
        else
        {
            AppUtils.showLoadingDialog(this)
            getComments(type, id, pageIndex, 10)
            binding.relativeLayoutSend.visibility = View.VISIBLE
        }

        n.a.a.a("onCreate: type: $type title: $title id: $id")

        setClickListeners()

        // The spoiler toggle is visible only while the input holds text; clearing the field hides
        // it again.
        binding.edtTxtComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val edtState = binding.edtTxtComment.text
                if (edtState != null && edtState.isNotEmpty()) {
                    binding.relativeLayoutSpoil.visibility = View.VISIBLE
                } else
                    binding.relativeLayoutSpoil.visibility = View.GONE
            }
        })

        // canScrollVertically(1) is false once the list cannot move further down. itemIsLoading
        // keeps repeated scroll-state events from firing a second request before the pending page
        // arrives.
        binding.recyclerViewComment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!binding.recyclerViewComment.canScrollVertically(1) && itemIsLoading) {
                    binding.progressBar.visibility = View.VISIBLE
                    itemIsLoading = false
                    getComments(type = type, id = id, pageNumber = pageIndex, size = 10)
                }
            }
        })
    }

    /**
     * parentPosition indexes the reply inside replies, and position indexes the top-level comment.
     * The icon and count change before the request is sent and are not reverted if it fails. The
     * count label must parse as an Int.
     */
    override fun onReplyLikeClick(parentPosition: Int, binding: CommentItemBinding, bindingSubComment: SubCommentBinding, position: Int) {
        if (Hawk.get<Any>("TOKEN") == null) {
           showSnackbar("ابتدا وارد شوید",binding.root)

        } else{
            bindingSubComment.imgViewSubLikeUnselected.visibility = View.INVISIBLE
            bindingSubComment.imgViewSubLikeSelected.visibility = View.VISIBLE
            val json = "true"
            val likeCount: String = bindingSubComment.txtViewSubLikeCount.text.toString()
            var likeCount1: Int = likeCount.toInt()
            likeCount1 += 1
            bindingSubComment.txtViewSubLikeCount.text = likeCount1.toString()
            val request = GsonUtils.toJson(LikeRequest(json))
            // The like goes to the reply's own id, not to the parent comment's id.
            val id = commentsResponse[position].replies?.get(parentPosition)?.id!!
            setLike(type, id, request)
        }
    }

    override fun onUnlikeClick(position: Int, binding: CommentItemBinding) {
        if (Hawk.get<Any>("TOKEN") == null) {
            showSnackbar("ابتدا وارد شوید",binding.root)
        } else{
            unlikeComment(binding, position)
        }
    }

    /**
     * Only the bound row's spoiler cover is hidden; the list data is not changed.
     */
    override fun onShowSpoilClick(position: Int, binding: CommentItemBinding) {
        binding.relativeLayoutSpoilComment.visibility = View.GONE
    }

    /**
     * The delete request is started, and the reply count label, the model and both adapters are
     * updated without waiting for the result. The reply is removed from the model before the
     * notify calls, so the adapters see the new size.
     */
    override fun onReplyDeleteClick(parentPosition: Int, binding: CommentItemBinding, position: Int) {
        if (Hawk.get<Any>("TOKEN") == null) {
            showSnackbar("ابتدا وارد شوید",binding.root)
        } else{
            commentsResponse[position].replies?.get(parentPosition)?.id?.let { deleteComment(type, it) }

            val replyC = binding.txtViewReplyCount.text.toString()
            var replyCounter = replyC.toInt()
            replyCounter -= 1
            binding.txtViewReplyCount.text = replyCounter.toString()
            binding.line.visibility = View.GONE
            commentsResponse[position].replies?.removeAt(parentPosition)
            binding.recyclerViewReply.adapter?.notifyItemRemoved(parentPosition)
            commentAdapter.notifyDataSetChanged()
            binding.recyclerViewReply.adapter?.notifyDataSetChanged()
            commentAdapter.setData(commentsResponse)
            binding.recyclerViewReply.p1(parentPosition)
        }
    }

    override fun onLikeClick(position: Int, binding: CommentItemBinding) {
        if (Hawk.get<Any>("TOKEN") == null) {
            showSnackbar("ابتدا وارد شوید",binding.root)
        } else{
            likeComment(binding, position)
        }
    }

    override fun onReplyUnlikeClick(parentPosition: Int, binding: CommentItemBinding, bindingSubComment: SubCommentBinding, position: Int) {
        if (Hawk.get<Any>("TOKEN") == null) {
            showSnackbar("ابتدا وارد شوید",binding.root)
        } else{
            val likeState = "false"
            val request = GsonUtils.toJson(LikeRequest(likeState))

            val likeCount = bindingSubComment.txtViewSubLikeCount.text.toString()
            var likeCount1: Int = likeCount.toInt()
            likeCount1 -= 1
            bindingSubComment.txtViewSubLikeCount.text = likeCount1.toString()
            bindingSubComment.imgViewSubLikeSelected.visibility = View.INVISIBLE
            bindingSubComment.imgViewSubLikeUnselected.visibility = View.VISIBLE
            val id = commentsResponse[position].replies?.get(parentPosition)?.id!!
            setLike(type, id, request)
        }
    }

    /**
     * One handler for every view registered in setClickListeners, dispatched by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.img_view_back -> {
                finish()
            }

            R.id.img_view_un_select_emoji -> {
                // The input type is reset when the emoji panel opens, and the two emoji icons swap
                // visibility so that only one shows at a time.
                binding.edtTxtComment.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE
                binding.imgViewUnSelectEmoji.visibility = View.GONE
                binding.imgViewSelectEmoji.visibility = View.VISIBLE
                binding.linearLayoutEmoji.visibility = View.VISIBLE
            }

            R.id.img_view_select_emoji -> {
                binding.imgViewUnSelectEmoji.visibility = View.VISIBLE
                binding.imgViewSelectEmoji.visibility = View.GONE
                binding.linearLayoutEmoji.visibility = View.GONE
            }

            //ارسال کامنت
            R.id.card_view_send -> {  
                if (stateComment) {
                    // With a loaded list, the target id comes from the movieId or seriesId of the
                    // first loaded item, not from the intent. Only an empty list falls back to
                    // the id from the extras.
                    if (!commentsResponse.isNullOrEmpty()) {
                        if (type == "movie") {
                            sendComment(type, commentsResponse[0].movieId!!)
                        } else {
                            sendComment(type, commentsResponse[0].seriesId!!)
                        }
                    } else {
                        if (type == "movie") {
                            sendComment(type, id)
                        } else {
                            sendComment(type, id)
                        }
                    }
                    // After sending, the keyboard, reply header and spoiler toggle are hidden
                    // whether or not the request later succeeds.
                    hideKeyboard()
                    binding.relativeLayoutReply.visibility = View.GONE
                    binding.relativeLayoutSpoil.visibility = View.GONE
                } else {
                    //اگر کامنت باز شده دیگر
                    if (type == "movie") {
                        // The target is the comment id at positionIndex, as stored when the reply
                        // form was opened.
                        sendReplyComment(type, commentsResponse[positionIndex].id!!)
                    } else {
                        sendReplyComment(type, commentsResponse[positionIndex].id!!)
                    }
                    hideKeyboard()
                    binding.relativeLayoutReply.visibility = View.GONE
                    binding.relativeLayoutSpoil.visibility = View.GONE
                    binding.recyclerViewComment.requestFocus()
                }
            }
            R.id.img_view_emoji_love -> {
                // append adds the emoji at the end of the text, not at the cursor position.
                binding.edtTxtComment.append(AppUtils.getEmojiByUnicode(0x1F60D))
            }
            R.id.img_view_emoji_laugh -> {
                binding.edtTxtComment.append(AppUtils.getEmojiByUnicode(0x1F602))
            }
            R.id.img_view_emoji_handsome -> {
                binding.edtTxtComment.append(AppUtils.getEmojiByUnicode(0x1F60E))
            }

            R.id.img_view_emoji_cry -> {
                binding.edtTxtComment.append(AppUtils.getEmojiByUnicode(0x1F622))
            }

            R.id.img_view_emoji_sad -> {
                binding.edtTxtComment.append(AppUtils.getEmojiByUnicode(0x1F614))
            }

            R.id.img_view_emoji_surprise -> {
                binding.edtTxtComment.append(AppUtils.getEmojiByUnicode(0x1F62E))
            }

            R.id.img_view_delete -> {
                // Cancels reply mode: the next send posts a top-level comment again, and the typed
                // text is discarded.
                stateComment = true
                binding.relativeLayoutReply.visibility = View.GONE
                binding.edtTxtComment.setText("")
                binding.relativeLayoutSpoil.visibility = View.GONE
            }

            // Each tap switches isSpoil and swaps the background drawable to match.
            R.id.relative_layout_spoil -> {
                //اسپویلی
                if (!isSpoil) {
                    binding.relativeLayoutSpoil.setBackgroundResource(R.drawable.rounded_layout_comment_spoiled_selected)
                    isSpoil = true
                } else {
                    binding.relativeLayoutSpoil.setBackgroundResource(R.drawable.rounded_layout_comment_spoiled_unselected)
                    isSpoil = false
                }
            }
        }
    }

    /**
     * Guests get a snackbar; signed-in users get the reply form for the tapped comment.
     */
    override fun onReplyClick(position: Int, binding: CommentItemBinding) {
        if (Hawk.get<Any>("TOKEN") == null) {
            showSnackbar("ابتدا وارد شوید",binding.root)
        } else{
            showReplyForm(binding, position)
        }

    }

    /**
     * Guests get a snackbar; signed-in users get the row removed through deleteCommentAt.
     */
    override fun onDeleteClick(position: Int, binding: CommentItemBinding) {
        if (Hawk.get<Any>("TOKEN") == null) {
            showSnackbar("ابتدا وارد شوید",binding.root)
        } else{
            deleteCommentAt(binding, position)
        }
    }

    override fun onSubCommentLikeClick(parentPosition: Int, binding: SubCommentBinding, position: Int) {
    }

    override fun onSubCommentDeleteClick(parentPosition: Int, position: Int) {
    }

    override fun onSubCommentUnlikeClick(parentPosition: Int, binding: SubCommentBinding, position: Int) {

    }

    ////////////////////////////////////////////////////////////////////////private functions
    // دیتا هایی که در هدر نشان داده میشود
    private fun bindHeader(headerData: List<CommentsResponse>) {
        binding.txtViewTitleMovie.text = title
        if (Hawk.get<Any>("USER_INFO") != null) {
            authUserInfo = Hawk.get<AuthUserResponse>("USER_INFO")
            AppUtils.loadImage(
                "https://cdn.example/avatars/${authUserInfo.avatar}",
                binding.circleImageViewAvatar
            )
        }
    }

    // اگر توکن بود حذف کامنت انجام شود

    private fun deleteComment(reference: String, commentId: Int) {
        // Runs in the activity's coroutineContext and observes the returned LiveData. Success
        // shows the server's message. Failures only hide the progress bar and log, because the row
        // was already removed locally.
        CoroutineScope(coroutineContext).launch {
            val responseSize = viewModel().deleteComment(reference,commentId)
            responseSize.observe(this@CommentActivity) {
                when (it) {
                    is NetworkResult.Success -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            AppUtils.short(this@CommentActivity, it.data.message)
                        }
                    }
                    is NetworkResult.Error -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        n.a.a.a("getting Error:")
                        n.a.a.a("$TAG onCreate: Some Problem has been happen, ${it.errorBody.x()}")
                    }
                    is NetworkResult.Exception -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        n.a.a.a("getting Exception:")
                        n.a.a.a("$TAG onCreate: Some Problem has been happen, ${it.exception.message}")
                    }
                }
            }
        }
    }

    // فراخوانی نظرات
    private fun getComments(type: String, id: Int, pageNumber: Int, size: Int) {
        // On Success, pageIndex is raised before data.success is checked. Worked example: page 1
        // is requested, its Success sets pageIndex to 2, and a scroll to the bottom then requests
        // page 2, which sets pageIndex to 3 and pagelimit to 20. On the page-1 path the loading
        // dialog is hidden by setupRecyclerView.
        CoroutineScope(coroutineContext).launch {
            val responseSize = viewModel().getComments(type, id, pageNumber, size)
            responseSize.observe(this@CommentActivity) {
                when (it) {
                    is NetworkResult.Success -> {
                        pageIndex += 1
                        CoroutineScope(Dispatchers.Main).launch {
                            val data = it.data
                            if (data.success)
                                // Page 1 replaces the list object and rebuilds the RecyclerView.
                                // Later pages append to the same list. Only page 1 is written to
                                // this title's comment cache.
                                if (pageNumber == 1) {
                                    commentsResponse.clear()
                                    binding.progressBar.visibility = View.INVISIBLE
                                    // The cast requires items to be a MutableList at runtime. The
                                    // old list is cleared first and then replaced by the response
                                    // list.
                                    commentsResponse = data.items as MutableList<CommentsResponse>
                                    bindHeader(commentsResponse)
                                    setupRecyclerView(commentsResponse)
                                    // This key matches the one onCreate reads, so guests opening
                                    // the same title later see this page without a request.
                                    Hawk.put("COMMENT_${type}_$id", data.items)
                                } else {
                                    // An empty later page leaves itemIsLoading false, which stops
                                    // the scroll listener from asking for more pages.
                                    if (data.items?.isNotEmpty()!!) {
                                        newCommentItems = data.items as MutableList<CommentsResponse>
                                        commentsResponse.addAll(newCommentItems)
                                        binding.progressBar.visibility = View.INVISIBLE
                                        // pagelimit is passed along with the new page before the
                                        // data is set, and it is advanced only after the notify
                                        // call.
                                        commentAdapter.o(pagelimit, pagelimit + 10)
                                        commentAdapter.setData(commentsResponse)
                                        commentAdapter.notifyDataSetChanged()
                                        pagelimit += 10
                                        itemIsLoading = true
                                    } else {
                                        binding.progressBar.visibility = View.INVISIBLE
                                    }
                                }
                            else {
                                binding.progressBar.visibility = View.INVISIBLE
                                AppUtils.hideLoadingDialog(this@CommentActivity)
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        AppUtils.hideLoadingDialog(this@CommentActivity)
                        n.a.a.a("getting Error:")
                        n.a.a.a("$TAG onCreate: Some Problem has been happen, ${it.errorBody.x()}")
                    }
                    is NetworkResult.Exception -> {
                        AppUtils.hideLoadingDialog(this@CommentActivity)
                        binding.progressBar.visibility = View.INVISIBLE
                        n.a.a.a("getting Exception:")
                        n.a.a.a("$TAG onCreate: Some Problem has been happen, ${it.exception.message}")
                    }
                }
            }
        }
    }

    // دریافت جواب های یک نظر
    private fun getReplyComment(reference: String, commentId: Int) {
        // Clears the input, then fetches the replies of commentId from the server.
        binding.edtTxtComment.setText("")
        val request = GsonUtils.toJson(
            CommentRequest(comment = "با تو موافقم")
        )
        CoroutineScope(coroutineContext).launch {
            val responseSize =
                viewModel().getReplyComment(reference, commentId)
            responseSize.observe(this@CommentActivity) {
                when (it) {
                    is NetworkResult.Success -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            // Leaves reply mode once the replies arrive.
                            stateComment = true
                            val inPos = commentsResponse.size
                            // Linear search for the comment with this id; the last match wins. If
                            // no item matches, indexPos stays 0 and the replies are attached to
                            // the first comment.
                            var indexPos = 0
                            for (i in 0 until inPos) {
                                val itemId = commentsResponse[i].id
                                if (itemId != null && itemId == commentId)
                                    indexPos = i
                            }
                            // Replaces the whole replies list of that comment, then pushes the
                            // list to the adapter and redraws it.
                            commentsResponse[indexPos].replies = it.data.items as MutableList<CommentsResponse>?
                            commentAdapter.setData(commentsResponse)
                            binding.recyclerViewComment.adapter?.notifyDataSetChanged()
                            binding.recyclerViewComment.h1(indexPos)
                        }
                    }
                    is NetworkResult.Error -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        n.a.a.a("getting Error:")
                        n.a.a.a("$TAG onCreate: Some Problem has been happen, ${it.errorBody.x()}")
                    }
                    is NetworkResult.Exception -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        n.a.a.a("getting Exception:")
                        n.a.a.a("$TAG onCreate: Some Problem has been happen, ${it.exception.message}")
                    }
                }
            }
        }
    }

    // بستن کیبورد
    private fun hideKeyboard() {
        // Uses the input field's window token. Flag 0 hides the keyboard whether it was opened
        // explicitly or implicitly.
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.edtTxtComment.windowToken, 0)
    }

    //ساخت نمایش نظرات
    private fun setupRecyclerView(responseBody: List<CommentsResponse>) {
        // Sets the vertical layout manager, animator and adapter on every call. It is called both
        // after a network page 1 and after a cache load.
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerViewComment.layoutManager = linearLayoutManager
        binding.recyclerViewComment.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewComment.adapter = commentAdapter
        commentAdapter.setReplyListener(this)
        commentAdapter.setData(responseBody)
        commentAdapter.notifyDataSetChanged()
        binding.recyclerViewComment.adapter?.notifyDataSetChanged()
        // Both the page-1 path and the cache path close the loading dialog here.
        AppUtils.hideLoadingDialog(this)
    }

    // باز شدن کیبورد
    private fun showKeyboard() {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as a soft request, right after the field takes
        // focus.
        inputMethodManager.showSoftInput(binding.edtTxtComment, InputMethodManager.SHOW_IMPLICIT)
    }

    // حذف کامنت
    private fun deleteCommentAt(binding: CommentItemBinding, position: Int) {
        // The delete request is sent only when the comment has an id, but the row is removed
        // locally in either case. Removing it from the list before notifyItemRemoved keeps the
        // adapter's size consistent.
        val id = commentsResponse[position].id
        if (id != null) {
            deleteComment(type, id)
        }
        commentsResponse.removeAt(position)
        commentAdapter.notifyItemRemoved(position)
        commentAdapter.notifyDataSetChanged()
        commentAdapter.setData(commentsResponse)
        binding.recyclerViewReply.p1(position)
    }
  
    // ارسال کامنت
    private fun sendComment(reference: String, commentId: Int) {
        // Reads the text and clears the field before the request is sent, so a failed send loses
        // the typed text.
        stateComment = true
        val comment = binding.edtTxtComment.text.toString()
        binding.edtTxtComment.setText("")
        var request = ""
        // spoiled is added to the request only when set. Otherwise the request carries only the
        // comment, and the flag and drawable are reset after use.
        if (isSpoil) {
            request = GsonUtils.toJson(
                CommentRequest(
                    comment = comment,
                    spoiled = isSpoil
                )
            )
            isSpoil = false
            binding.relativeLayoutSpoil.setBackgroundResource(R.drawable.rounded_layout_comment_spoiled_unselected)
        } else {
            request = GsonUtils.toJson(
                CommentRequest(
                    comment = comment
                )
            )
        }
        CoroutineScope(coroutineContext).launch {
            val responseSize = viewModel().sendComment(reference, commentId, request)
            responseSize.observe(this@CommentActivity) {
                when (it) {
                    is NetworkResult.Success -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            // On success the whole list is reloaded from page 1, which rebuilds
                            // the RecyclerView and refreshes the cache.
                            reloadFirstPage()
                        }
                    }
                    is NetworkResult.Error -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        n.a.a.a("getting Error:")
                        n.a.a.a("$TAG onCreate: Some Problem has been happen, ${it.errorBody.x()}")
                    }
                    is NetworkResult.Exception -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        n.a.a.a("getting Exception:")
                        n.a.a.a("$TAG onCreate: Some Problem has been happen, ${it.exception.message}")
                    }
                }
            }
        }
    }

    // ارسال جواب به یک نظر
    private fun sendReplyComment(reference: String, commentId: Int) {
        // Unlike sendComment, this does not reset stateComment here; reply mode ends when
        // fetchReplies succeeds.
        val comment = binding.edtTxtComment.text.toString()
        binding.relativeLayoutSpoil.visibility = View.GONE
        binding.edtTxtComment.setText("")
        binding.txtViewTo.requestFocus()
        var request = ""
        if (isSpoil) {
            request = GsonUtils.toJson(
                CommentRequest(
                    comment = comment,
                    spoiled = isSpoil
                )
            )
            isSpoil = false
            binding.relativeLayoutSpoil.setBackgroundResource(R.drawable.rounded_layout_comment_spoiled_unselected)
        } else {
            request = GsonUtils.toJson(
                CommentRequest(
                    comment = comment
                )
            )
        }
        CoroutineScope(coroutineContext).launch {
            val responseSize =
                viewModel().sendReplyComment(reference, commentId, request)
            // fetchReplies runs on Success, Error and Exception alike, so the comment's replies
            // are reloaded whatever the send outcome.
            responseSize.observe(this@CommentActivity) {
                when (it) {
                    is NetworkResult.Success -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            stateComment = true
                            fetchReplies(commentId)
                        }
                    }
                    is NetworkResult.Error -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        fetchReplies(commentId)
                        n.a.a.a("getting Error:")
                        n.a.a.a("$TAG onCreate: Some Problem has been happen, ${it.errorBody.x()}")
                    }
                    is NetworkResult.Exception -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        fetchReplies(commentId)
                        n.a.a.a("getting Exception:")
                        n.a.a.a("$TAG onCreate: Some Problem has been happen, ${it.exception.message}")
                    }
                }
            }
        }
    }

    //کامنت لایک
    private fun likeComment(binding: CommentItemBinding, position: Int) {
        // The count and icons change before the request and are not reverted on failure. The like
        // label must hold an integer.
        val state = "true"
        val like = GsonUtils.toJson(
            LikeRequest(
                state = state
            )
        )

        val likeNumber: String = binding.txtViewLikeCount.text.toString()
        var likeNumber1: Int = likeNumber.toInt()
        likeNumber1 += 1
        binding.txtViewLikeCount.text = likeNumber1.toString()
        binding.imgViewLikeSelected.visibility = View.VISIBLE
        binding.imgViewLikeUnselected.visibility = View.INVISIBLE
        n.a.a.a("onCreate: $type, id:  ${commentsResponse[position].id!!}")
        setLike(type, commentsResponse[position].id!!, like)
    }
    
    // این قسنت کامنت آنلایک
    private fun unlikeComment(binding: CommentItemBinding, position: Int) {
        // Mirror of likeComment: sends "false", lowers the count by 1 and shows the unselected
        // icon.
        val state = "false"
        val like = GsonUtils.toJson(
            LikeRequest(
                state = state
            )
        )
        val likeNumber: String = binding.txtViewLikeCount.text.toString()
        var likeNumber1: Int = likeNumber.toInt()
        likeNumber1 -= 1
        binding.txtViewLikeCount.text = likeNumber1.toString()
        binding.imgViewLikeSelected.visibility = View.INVISIBLE
        binding.imgViewLikeUnselected.visibility = View.VISIBLE
        val id = commentsResponse[position].id
        setLike(type, id!!, like)
    }
    
    // تنظیم لایک
    private fun setLike(type: String, id: Int, like: String) {
        // Shared by all four like and unlike paths. The caller picks the comment or reply id, and
        // success shows a fixed confirmation toast.
        CoroutineScope(coroutineContext).launch {
            val responseSize = viewModel().setLike(type, id, like)
            responseSize.observe(this@CommentActivity) {
                when (it) {
                    is NetworkResult.Success -> {
                        CoroutineScope(Dispatchers.Main).launch {
                             AppUtils.short(this@CommentActivity, "با موفقیت انجام شد")
                        }
                    }
                    is NetworkResult.Error -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        n.a.a.a("getting Error:")
                        n.a.a.a("$TAG onCreate: Some Problem has been happen, ${it.errorBody.x()}")
                    }
                    is NetworkResult.Exception -> {
                        binding.progressBar.visibility = View.INVISIBLE
                        n.a.a.a("getting Exception:")
                        n.a.a.a("$TAG onCreate: Some Problem has been happen, ${it.exception.message}")
                    }
                }
            }
        }
    }
    

    //  کلیک لیسنر های کامنت
    private fun setClickListeners() {
        // Routes these views to onClick. Row-level actions arrive through the adapter callbacks
        // instead: CommentAdapter gets this listener at construction, and setReplyListener is
        // called in setupRecyclerView.
        binding.imgViewUnSelectEmoji.setOnClickListener(this)
        binding.imgViewSelectEmoji.setOnClickListener(this)
        binding.cardViewSend.setOnClickListener(this)
        binding.edtTxtComment.setOnClickListener(this)
        binding.imgViewEmojiLove.setOnClickListener(this)
        binding.imgViewEmojiLaugh.setOnClickListener(this)
        binding.imgViewEmojiHandsome.setOnClickListener(this)
        binding.imgViewEmojiCry.setOnClickListener(this)
        binding.imgViewEmojiSad.setOnClickListener(this)
        binding.imgViewEmojiSurprise.setOnClickListener(this)
        binding.imgViewDelete.setOnClickListener(this)
        binding.relativeLayoutSpoil.setOnClickListener(this)
        binding.imgViewBack.setOnClickListener(this)
    }

    //  نمایش فرم جواب به کامنت
    private fun showReplyForm(binding: CommentItemBinding, position: Int) {
        // The binding parameter shadows the field, so the activity's views are reached through
        // this.binding. The form shows the author name and the comment text, then focuses the
        // input and opens the keyboard.
        positionIndex = position
        stateComment = false
        this.binding.relativeLayoutReply.visibility = View.VISIBLE
        this.binding.txtViewTo.text = "به : ${commentsResponse[position].userName}"
        this.binding.txtViewDescribe.text = commentsResponse[position].comment
        this.binding.edtTxtComment.requestFocus()
        showKeyboard()
    }

    //Snackbar
    private fun showSnackbar(text:String , view : View){
        // The Snackbar is created with empty text. A custom layout holding the message is inserted
        // at index 0 of its zero-padded view.
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val customView = layoutInflater.inflate(R.layout.content_snackbar, null)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val textViewMessage = customView.findViewById<AppCompatTextView>(R.id.txt_message)
        textViewMessage.text = text
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(customView, 0)
        snackbar.show()
    }

    //بارگیری صفحه اول
    private fun reloadFirstPage() {
        // pageIndex is set to 1 here, and the Success handler in getComments then raises it to 2.
        pageIndex = 1
        getComments(type, id, 1, 10)
    }
    
    //جواب ریپلای
    private fun fetchReplies(commentId: Int) {
        // Reloads the replies of commentId through getReplyComment, using the current type as
        // reference.
        getReplyComment(type, commentId)
    }
}
