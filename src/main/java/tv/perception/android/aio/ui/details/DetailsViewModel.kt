/*
 * Forwards comment, reply, like, delete and user-info requests to CommentRepository and returns
 * the repository's MutableLiveData unchanged, keeping no state of its own. Every method is
 * suspend, so callers start it from a coroutine and then observe the returned LiveData for the
 * DefaultResult.
 */
package tv.perception.android.aio.ui.details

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

class DetailsViewModel @Inject constructor(private val commentRepository: CommentRepository) :
    ViewModel() {

    /**
     * Arguments pass through in the same order: type, id, page, then limits.
     */
    suspend fun getPageIndex(
        type: String,
        id: Int,
        page: Int,
        limits: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<CommentsResponse>>> = commentRepository.getCommentsItem(type, id, page, limits)

    suspend fun getUserInfo(): MutableLiveData<DefaultResult<BaseResponse<AuthUserResponse>>> = commentRepository.getUserInfo()

    suspend fun setLike(
        type: String,
        id: Int,
        answer: String
    ): MutableLiveData<DefaultResult<BaseResponse<LikeStatusResponse>>> = commentRepository.setLike(type, id, answer)

    /**
     * Calls the repository's setComment. This call, setLike, deleteComment and setReplyComment all
     * return a LikeStatusResponse body.
     */
    suspend fun setComments(
        type: String,
        id: Int,
        answer: String
    ): MutableLiveData<DefaultResult<BaseResponse<LikeStatusResponse>>> = commentRepository.setComment(type, id, answer)

    suspend fun deleteComment(
        type: String,
        id: Int
    ): MutableLiveData<DefaultResult<BaseResponse<LikeStatusResponse>>> = commentRepository.deleteComment(type, id)

    suspend fun setReplyComment(
        type: String,
        id: Int,
        answer: String
    ): MutableLiveData<DefaultResult<BaseResponse<LikeStatusResponse>>> = commentRepository.setReplyComment(type, id, answer)

    /**
     * Unlike getPageIndex, replies are fetched with no page or limits arguments.
     */
    suspend fun getReplyComment(
        type: String,
        id: Int
    ): MutableLiveData<DefaultResult<BaseListResponse<CommentsResponse>>> = commentRepository.getReplyComment(type, id)


}
