/*
 * Passes comment requests straight to CommentRepository and returns the MutableLiveData that the
 * repository gives back, with each result wrapped in DefaultResult. The view model keeps no state
 * of its own. Every method is suspend, so callers must run it in a coroutine and then observe the
 * returned LiveData.
 */
package tv.perception.android.aio.ui.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.CommentsResponse
import tv.perception.android.aio.models.response.LikeStatusResponse
import tv.perception.android.aio.repository.CommentRepository
import tv.perception.android.aio.utils.network.DefaultResult

/**
 * CommentRepository is supplied by injection through this constructor.
 */
class CommentViewModel @Inject constructor(
    private val commentRepository: CommentRepository
) : ViewModel() {

    /**
     * Pages through the comments for the item named by type and id, passing page and limits to the
     * repository unchanged.
     */
    suspend fun getPageIndex(
        type: String,
        id: Int,
        page: Int,
        limits: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<CommentsResponse>>> =
        commentRepository.getCommentsItem(
            type,
            id,
            page,
            limits
        )

    suspend fun getUserInfo(): MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>> =
        commentRepository.getUserInfo()

    suspend fun setLike(
        type: String,
        id: Int,
        answer: String
    ): MutableLiveData<DefaultResult<BaseResponse<LikeStatusResponse>>> =
        commentRepository.setLike(
            type,
            id,
            answer
        )

    /**
     * Calls the repository's setComment; like setLike, deleteComment and setReplyComment, its body
     * type is LikeStatusResponse.
     */
    suspend fun setComments(
        type: String,
        id: Int,
        answer: String
    ): MutableLiveData<DefaultResult<BaseResponse<LikeStatusResponse>>> =
        commentRepository.setComment(
            type,
            id,
            answer
        )

    suspend fun deleteComment(
        type: String,
        id: Int
    ): MutableLiveData<DefaultResult<BaseResponse<LikeStatusResponse>>> =
        commentRepository.deleteComment(
            type,
            id
        )

    suspend fun setReplyComment(
        type: String,
        id: Int,
        answer: String
    ): MutableLiveData<DefaultResult<BaseResponse<LikeStatusResponse>>> =
        commentRepository.setReplyComment(
            type,
            id,
            answer
        )

    /**
     * Returns a list response like getPageIndex does, but takes no page or limits.
     */
    suspend fun getReplyComment(
        type: String,
        id: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<CommentsResponse>>> =
        commentRepository.getReplyComment(
            type,
            id
        )
}
