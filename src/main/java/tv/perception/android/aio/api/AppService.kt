/*
 * Declares, as a Retrofit interface, the HTTP routes for auth, user, channel, game, movie, series,
 * favourite, financial, comment, utility and search requests. Retrofit builds the implementation
 * at runtime. Each call assembles the verb, path, query, headers and body from these annotations
 * and the argument values. The base URL and converter of the Retrofit instance that creates the
 * implementation decide the host and how bodies and replies are serialized. Most replies decode
 * into the BaseResponse or BaseListResponse wrappers around a model type. Several routes are
 * declared more than once, differing only in method name, argument type, verb or expected response
 * type.
 */
package tv.perception.android.aio.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import tv.perception.android.aio.api.response.BaseListResponse
import tv.perception.android.aio.api.response.BaseResponse
import tv.perception.android.aio.api.response.TextItemResponse
import tv.perception.android.aio.models.ExtraPostModel
import tv.perception.android.aio.models.response.ActiveSessionUserResponse
import tv.perception.android.aio.models.response.AddWatchResponse
import tv.perception.android.aio.models.response.AuthCodeResponse
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.BuyPackageResponse
import tv.perception.android.aio.models.response.CaptionResponse
import tv.perception.android.aio.models.response.Cast
import tv.perception.android.aio.models.response.CastResponse
import tv.perception.android.aio.models.response.CategoryListResponse
import tv.perception.android.aio.models.response.ChannelDetailsResponse
import tv.perception.android.aio.models.response.CheckUpdate
import tv.perception.android.aio.models.response.CommentsResponse
import tv.perception.android.aio.models.response.EpgSearch
import tv.perception.android.aio.models.response.EventResponse
import tv.perception.android.aio.models.response.FavoriteResponse
import tv.perception.android.aio.models.response.FirstPageResponse
import tv.perception.android.aio.models.response.GameDetailsResponse
import tv.perception.android.aio.models.response.Item
import tv.perception.android.aio.models.response.LikeStatusResponse
import tv.perception.android.aio.models.response.LoadMoreItemMainPage
import tv.perception.android.aio.models.response.MenuResponse
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.models.response.NotificationResponse
import tv.perception.android.aio.models.response.PostGameResponse
import tv.perception.android.aio.models.response.RankResponse
import tv.perception.android.aio.models.response.SeriesDetailResponse
import tv.perception.android.aio.models.response.SettingResponse
import tv.perception.android.aio.models.response.UrlItem
import tv.perception.android.aio.models.response.UserItem
import tv.perception.android.aio.models.response.UserPackage
import tv.perception.android.aio.models.response.UserStaticsResponse
import tv.perception.android.aio.models.response.arvan.ArvanResponse
import tv.perception.android.aio.models.response.similarresponse.CastSearch
import tv.perception.android.aio.models.response.utility.AvatarResponse
import tv.perception.android.aio.models.response.utility.SubtitlesResponse
import tv.perception.android.aio.models.response.utility.UtilityResponse

/**
 * Every method returns a new Call that has not started; the caller runs it with execute or
 * enqueue. A Call runs only once, so a retry needs clone().
 */
interface AppService {
    @Headers("Content-Type: application/json")
    @POST("/v4/auth/tv/code")
    fun sendQrCode(@Body code: String): Call<BaseResponse<Any>>


    /**
     * sendFcmToken and updateFcmToken build the same kind of request and differ only in the last
     * path segment.
     */
    @Headers("Content-Type: application/json")
    @POST("/v4/auth/fcm/token")
    fun sendFcmToken(@Body fcmToken: String): Call<BaseResponse<Any>>


    @Headers("Content-Type: application/json")
    @POST("/v4/auth/update/token")
    fun updateFcmToken(@Body updateTokenFcm: String): Call<BaseResponse<Any>>


    /**
     * updateUserInfo and updateSubtitleConfig send the same PUT to /v4/user; only the type the
     * reply is decoded into differs.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v4/user")
    fun updateUserInfo(@Body updateData: String): Call<BaseResponse<Any>>


    @Headers("Content-Type: application/json")
    @PUT("/v4/user")
    fun updateSubtitleConfig(@Body updateSubtitleConfig: String): Call<BaseResponse<SubtitlesResponse>>


    @Headers("Content-Type: application/json")
    @POST("  /v4/auth/register/code")
    fun registerCode(@Body mobile: String): Call<BaseResponse<AuthCodeResponse>>


    @Headers("Content-Type: application/json")
    @POST("/v4/auth/register/password")
    fun registerPassword(@Body data: String): Call<BaseResponse<AuthCodeResponse>>


    /**
     * The reply is decoded as a list of ActiveSessionUserResponse, the same shape the session
     * routes return.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v4/user/password")
    fun updatePassword(@Body updatePassword: String): Call<BaseListResponse<ActiveSessionUserResponse>>


    @Headers("Content-Type: application/json")
    @POST("/v4/auth/otp")
    fun getOTPFirstAuth(@Body mobile: String): Call<BaseResponse<AuthCodeResponse>>

    /**
     * The token argument is sent as the x-auth-token header of this one request. logOut below
     * calls the same path without that header and decodes a list-shaped reply.
     */
    @GET("/v4/auth/logout")
    @Headers("Content-Type: application/json")
    fun logout(
        @Header("x-auth-token") token: String
    ): Call<BaseResponse<UserItem>>


    @GET("/v4/user/statistics")
    fun getUserStatistics(): Call<BaseResponse<UserStaticsResponse>>


    @GET("/v4/user/sessions")
    fun getActiveSession(): Call<BaseListResponse<ActiveSessionUserResponse>>


    /**
     * deleteActiveSession is overloaded: the Int-only form sends a DELETE, while the form below
     * sends a POST that also carries a token in the path and an ExtraPostModel body. Kotlin picks
     * between them by the arguments given.
     */
    @DELETE("/v4/user/sessions/{id}")
    fun deleteActiveSession(@Path("id") id: Int): Call<BaseListResponse<ActiveSessionUserResponse>>

    /**
     * The placeholders are filled by name, not by parameter order, so id=4 and token "t" give
     * /v4/auth/sessions/t/4.
     */
    @POST("/v4/auth/sessions/{token}/{id}")
    fun deleteActiveSession(
        @Path("id") id: Int, @Path("token") token: String,
        @Body body: ExtraPostModel
    ): Call<BaseListResponse<ActiveSessionUserResponse>>

    @GET("/v4/auth/logout")
    fun logOut(): Call<BaseListResponse<ActiveSessionUserResponse>>


    @Headers("Content-Type: application/json")
    @POST("/v4/auth/forget/password")
    fun forgetPassword(@Body data: String): Call<BaseResponse<Any>>


    @Headers("Content-Type: application/json")
    @POST("/v4/auth/forget/code")
    fun forgetCode(@Body mobile: String): Call<BaseResponse<AuthCodeResponse>>


    @Headers("Content-Type: application/json")
    @POST("/v4/auth/forget")
    fun forget(@Body mobile: String): Call<BaseResponse<AuthCodeResponse>>


    @Headers("Content-Type: application/json")
    @POST("/v4/auth/otp/code")
    fun getOTPSecondAuth(@Body code: String): Call<BaseResponse<AuthCodeResponse>>


    @Headers("Content-Type: application/json")
    @POST("/v4/auth/register")
    fun verifyMobile(@Body mobile: String): Call<BaseResponse<Any>>


    @Headers("Content-Type: application/json")
    @POST("/v4/auth/login")
    fun loginUser(@Body mobile: String): Call<BaseResponse<AuthCodeResponse>>


    @Headers("Content-Type: application/json")
    @POST("/v4/channel/{channelId}")
    fun postChannelsDetails(@Path("channelId") channelId: Int): Call<BaseResponse<ChannelDetailsResponse>>


    /**
     * Same path as postChannelsDetails, but the EPG id is carried as the String body.
     */
    @Headers("Content-Type: application/json")
    @POST("/v4/channel/{channelId}")
    fun postChannelsDetailsWithEpg(@Path("channelId") channelId: Int,
                                   @Body epgId: String):
            Call<BaseResponse<ChannelDetailsResponse>>


    @GET("/v4/channel/{channelId}")
    fun getChannelsDetails(@Path("channelId") channelId: Int): Call<BaseResponse<ChannelDetailsResponse>>


    /**
     * Same route as getChannelsDetails plus a date query, for example channelId 5 and date "d"
     * give /v4/channel/5?date=d.
     */
    @GET("/v4/channel/{channelId}")
    fun getKetchupEpg(@Path("channelId") channelId: Int, @Query("date") date: String):
            Call<BaseResponse<ChannelDetailsResponse>>

    @GET("/v4/channel")
    fun getAllChannels(): Call<BaseListResponse<Item>>


    /**
     * The Int is written with toString, so type=2 gives /v4/channel?type=2. The reply is decoded
     * into ChannelDetailsResponse items rather than Item.
     */
    @GET("/v4/channel")
    fun getCustomChannel(@Query("type") type: Int): Call<BaseListResponse<ChannelDetailsResponse>>


    /**
     * The fixed query is kept, and the id goes into the path: pageId 12 requests
     * /v4/page/12?is_complete=true.
     */
    @GET("/v4/page/{pageId}?is_complete=true")
    fun getPageItems(@Path("pageId") pageId: Int): Call<BaseResponse<FirstPageResponse>>


    /**
     * Requests the same route as getPageItems with the page id built into the path, so it takes no
     * arguments.
     */
    @GET("/v4/page/79?is_complete=true")
    fun getCategoryPage(): Call<BaseResponse<FirstPageResponse>>

    @GET("/v4/game/{gameId}")
    fun getGameDetails(@Path("gameId") gameId: Int): Call<BaseResponse<GameDetailsResponse>>


    @POST("/v4/game/{game_id}")
    @Headers("Content-Type: application/json")
    fun postGameDetails(@Path("game_id") game_id: Int): Call<BaseResponse<PostGameResponse>>


    /**
     * Sends a PUT with an empty body. The reply is not tied to a model type, so its shape depends
     * on the converter.
     */
    @PUT("/v4/game/{watch_update_id}")
    @Headers("Content-Type: application/json")
    fun postWatchUpdateID(@Path("watch_update_id") watch_update_id: Int): Call<Any>


    /**
     * The placeholders are matched by name, so movieId=5, rank=1, type="series" yields
     * /v4/series/rank/5/1. Path values are URL-encoded by default, so a slash inside type becomes
     * %2F instead of a new segment.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v4/{type}/rank/{movieId}/{rank}")
    fun changeLikeMovie(
        @Path("movieId") movieId: Int, @Path("rank") rank: Int,
        @Path("type") type: String
    ): Call<BaseResponse<RankResponse>>


    @GET("/v4/channel/event/{id}")
    fun getEventChildItems(@Path("id") id: Int): Call<BaseResponse<EventResponse>>


    @GET("/v4/cast/{castId}")
    fun getCast(@Path("castId") castId: Int): Call<BaseResponse<CastResponse>>


    @GET("/v4/movie/{movieId}")
    fun getMovieDetail(@Path("movieId") movieId: Int): Call<BaseResponse<MovieDetailResponse>>

    @GET("/v4/movie/similar/{movieId}?limit=6")
    fun getSimilarMovie(@Path("movieId") movieId: Int, @Query("page") page: Int): Call<BaseListResponse<Item>>


    @GET("/v4/series/{seriesId}")
    fun getSeriesDetail(@Path("seriesId") seriesId: Int): Call<BaseResponse<SeriesDetailResponse>>


    /**
     * A GET carries no body, so Retrofit sends the declared Content-Type as an ordinary request
     * header.
     */
    @GET("/v4/watch/{movieId}")
    @Headers("Content-Type: application/json")
    fun getAddWatch(@Path("movieId") movieId: Int): Call<BaseResponse<AddWatchResponse>>


    /**
     * updateWatch takes the id as a String path segment, while addWatch below takes an Int. Both
     * send the position as the String body.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v4/movie/watch/{watchUpdateId}")
    fun updateWatch(
        @Path("watchUpdateId") watchUpdateId: String,
        @Body lastSecond: String
    ): Call<BaseResponse<AddWatchResponse>>

    @Headers("Content-Type: application/json")
    @PUT("/v4/channel/{watchUpdateId}")
    fun updateWatchLive(@Path("watchUpdateId") watchUpdateId: String):
            Call<BaseResponse<AddWatchResponse>>


    @Headers("Content-Type: application/json")
    @POST("/v4/movie/watch/{id}")
    fun addWatch(
        @Path("id") id: Int,
        @Body lastSecond: String
    ): Call<BaseResponse<AddWatchResponse>>


    /**
     * The add and remove methods for games, movies and channels produce identical URLs for the
     * same type and id. Only the Kotlin and placeholder names differ, so the type segment is all
     * that separates them in the request.
     */
    @DELETE("/v4/user/favorite/{type}/{gameId}")
    fun removeFromFavoriteGame(
        @Path("gameId") gameId: Int, @Path("type") type: String
    ): Call<BaseResponse<FavoriteResponse>>


    @DELETE("/v4/user/favorite/{type}/{movieId}")
    fun removeFromFavoriteMovie(
        @Path("movieId") movieId: Int, @Path("type") type: String
    ): Call<BaseResponse<FavoriteResponse>>


    @DELETE("/v4/user/favorite/{type}/{channelId}")
    fun removeFromFavoriteChannel(
        @Path("channelId") channelId: Int,
        @Path("type") type: String
    ): Call<BaseResponse<FavoriteResponse>>


    @Headers("Content-Type: application/json")
    @POST("/v4/user/favorite/{type}/{channelId}")
    fun addToFavoriteChannel(
        @Path("channelId") channelId: Int,
        @Path("type") type: String
    ): Call<BaseResponse<FavoriteResponse>>


    @Headers("Content-Type: application/json")
    @POST("/v4/user/favorite/{type}/{gameId}")
    fun addToFavoriteGame(
        @Path("gameId") gameId: Int, @Path("type") type: String
    ): Call<BaseResponse<FavoriteResponse>>


    @Headers("Content-Type: application/json")
    @POST("/v4/user/favorite/{type}/{movieId}")
    fun addToFavoriteMovie(
        @Path("movieId") movieId: Int, @Path("type") type: String
    ): Call<BaseResponse<FavoriteResponse>>


    /**
     * Decodes the reply into AuthUserResponse, a different model from the UserItem that logout and
     * getUpdate use.
     */
    @GET("/v4/user")
    fun getUserInfo(): Call<BaseResponse<AuthUserResponse>>


    @GET("/v4/user/ordered/items")
    @Headers("Content-Type: application/json")
    fun getUserOrderedItems(): Call<BaseListResponse<UserItem>>


    @GET("/v4/user/ordered/packages")
    @Headers("Content-Type: application/json")
    fun getUserOrderdPackages(): Call<BaseListResponse<UserPackage>>


    /**
     * Query parameters are appended in parameter order, so limits 10, page 1 gives
     * /v4/user/watched?limit=10&page=1.
     */
    @GET("/v4/user/watched")
    fun getUserWatchedHistory(
        @Query("limit") limits: Int,
        @Query("page") page: Int
    ): Call<BaseListResponse<Item>>


    /**
     * These four bookmark methods call the same route. The cast variant differs only in decoding
     * elements as Cast instead of Item.
     */
    @GET("/v4/user/favorite/{type}")
    fun getUserBookMarkMoviesList(
        @Path("type") type: String, @Query("page") page: Int,
        @Query("limit") limits: Int
    ): Call<BaseListResponse<Item>>


    @GET("/v4/user/favorite/{type}")
    fun getUserBookMarkGameList(
        @Path("type") type: String, @Query("page") page: Int,
        @Query("limit") limits: Int
    ): Call<BaseListResponse<Item>>


    @GET("/v4/user/favorite/{type}")
    fun getUserBookMarkChannelList(
        @Path("type") type: String,
        @Query("page") page: Int, @Query("limit") limits: Int
    ): Call<BaseListResponse<Item>>


    @GET("/v4/user/favorite/{type}")
    fun getUserBookMarkCastList(
        @Path("type") type: String,
        @Query("page") page: Int, @Query("limit") limits: Int
    ): Call<BaseListResponse<Cast>>


    /**
     * The package id goes in the path and the discount code goes in the String body.
     * getDiscountInfo below takes both in the path.
     */
    @POST("/v4/financial/order/package/{packageId}")
    @Headers("Content-Type: application/json")
    fun getBuyUrl(
        @Path("packageId") packageId: Int,
        @Body discountCode: String
    ): Call<BaseResponse<BuyPackageResponse>>


    /**
     * getBuyFilm and getBuyCinema build the same POST with an empty body and decode the same
     * UrlItem reply.
     */
    @POST("/v4/financial/order/item/{movieId}")
    @Headers("Content-Type: application/json")
    fun getBuyFilm(@Path("movieId") movieId: Int): Call<BaseResponse<UrlItem>>


    @POST("/v4/financial/order/item/{movieId}")
    @Headers("Content-Type: application/json")
    fun getBuyCinema(@Path("movieId") movieId: Int): Call<BaseResponse<UrlItem>>


    @GET
    fun skipAdsRequest(@Url url: String): Call<Any>


    @GET("/v4/financial/package")
    fun getBuyPackage(): Call<BaseListResponse<BuyPackageResponse>>


    @GET("/v4/financial/package/{packageId}")
    fun getBuyPackageDetails(
        @Path("packageId") packageId: Int
    ): Call<BaseResponse<BuyPackageResponse>>

    /**
     * The Kotlin packageId argument fills the {id} placeholder. The code is path-encoded, so
     * reserved characters in it are escaped.
     */
    @GET("/v4/financial/package/discount/{id}/{code}")
    fun getDiscountInfo(
        @Path("id") packageId: Int, @Path("code") code: String
    ): Call<BaseResponse<BuyPackageResponse>>


    /**
     * A null item_sort or sort_type is left out of the query.
     */
    @GET("/v4/movie/categories/{category_id}")
    fun getMorePageItems(
        @Path("category_id") category_id: Int, @Query("limit") limits: Int,
        @Query("page") page: Int, @Query("item_sort") item_sort: String?,
        @Query("sort_type") sort_type: String?
    ): Call<BaseListResponse<LoadMoreItemMainPage>>

    /**
     * Uses /v4/category rather than the /v4/movie/categories route of getMorePageItems, and
     * decodes CategoryListResponse items. For example, id 3, limits 20, page 1 and both sorts null
     * gives /v4/category/3?limit=20&page=1.
     */
    @GET("/v4/category/{category_id}")
    fun getCustomCategoryList(
        @Path("category_id") category_id: Int,
        @Query("limit") limits: Int,
        @Query("page") page: Int,
        @Query("item_sort") item_sort: String?,
        @Query("sort_type") sort_type: String?
    ): Call<BaseListResponse<CategoryListResponse>>

    /**
     * Takes no sort arguments, so only limit and page are sent.
     */
    @GET("/v4/game/category/{category_id}")
    fun getGameCategory(
        @Path("category_id") category_id: Int,
        @Query("limit") limits: Int, @Query("page") page: Int
    ): Call<BaseListResponse<CategoryListResponse>>


    /**
     * getUpdate calls /v4/utility/check and decodes a UserItem. checkUpdate further down is a
     * separate route keyed by the version string.
     */
    @GET("/v4/utility/check")
    fun getUpdate(): Call<BaseResponse<UserItem>>

    /**
     * setComment, getCommentsItem and deleteComment share the /v4/comment/{type}/{id} path and
     * differ by verb: POST, GET and DELETE.
     */
    @POST("/v4/comment/{type}/{id}")
    @Headers("Content-Type: application/json")
    fun setComment(@Path("type") type: String, @Path("id") id: Int,
                   @Body answer: String): Call<BaseResponse<LikeStatusResponse>>

    @GET("/v4/comment/{type}/{id}")
    fun getCommentsItem(
        @Path("type") type: String,
        @Path("id") id: Int, @Query("page") page: Int,
        @Query("limit") limits: Int
    ): Call<BaseListResponse<CommentsResponse>>

    @GET("/v4/utility")
    fun getUtility(): Call<BaseResponse<UtilityResponse>>

    /**
     * Unlike most paths here, this one has no leading slash. It resolves relative to the base
     * URL's own path instead of the host root; getMenuItems and getFaq do the same.
     */
    @GET("v4/setting")
    fun getSetting(): Call<BaseResponse<SettingResponse>>

    @GET("v4/setting/menus")
    fun getMenuItems(): Call<BaseResponse<MenuResponse>>

    @GET("/v4/user/notification")
    fun getNotifications(
        @Query("limit") limits: Int,
        @Query("page") page: Int
    ): Call<BaseListResponse<NotificationResponse>>

    @GET("v4/faq")
    fun getFaq(): Call<BaseResponse<TextItemResponse>>

    @DELETE("/v4/comment/{type}/{id}")
    fun deleteComment(@Path("type") type: String, @Path("id") id: Int): Call<BaseResponse<LikeStatusResponse>>

    /**
     * Reply routes add the literal "replay" segment to the comment path. setReplyComment posts a
     * String body, and getReplyComment reads the list back.
     */
    @POST("/v4/comment/{type}/replay/{id}")
    @Headers("Content-Type: application/json")
    fun setReplyComment(@Path("type") type: String, @Path("id") id: Int,
                        @Body answer: String): Call<BaseResponse<LikeStatusResponse>>

    @GET("/v4/comment/{type}/replay/{id}")
    fun getReplyComment(@Path("type") type: String, @Path("id") id: Int): Call<BaseListResponse<CommentsResponse>>

    /**
     * The like is posted as a String body to the same type and id scheme as the other comment
     * routes.
     */
    @POST("/v4/comment/{type}/like/{id}")
    @Headers("Content-Type: application/json")
    fun setLike(@Path("type") type: String, @Path("id") id: Int,
                @Body answer: String): Call<BaseResponse<LikeStatusResponse>>

    @GET("/v4/utility/avatars")
    fun getAvatars(): Call<BaseListResponse<AvatarResponse>>

    @GET("/v4/caption/movie/{movieID}")
    fun getCaptionList(@Path("movieID") movieId: Int): Call<BaseListResponse<CaptionResponse>>

    /**
     * Like skipAdsRequest, the target URL is supplied at call time. The reply is decoded straight
     * into ArvanResponse with no BaseResponse wrapper.
     */
    @GET
    fun getAio(@Url url: String): Call<ArvanResponse>


    /**
     * The channel id is a String path value here, while the channel detail routes take an Int.
     */
    @POST("/v4/financial/order/channel/{channelID}")
    @Headers("Content-Type: application/json")
    fun getChannelPayPerViewPaymentUrl(@Path("channelID") channelID: String): Call<BaseResponse<UrlItem>>


    /**
     * Overloads the Int version above for the same event route. A String argument selects this one
     * and is path-encoded.
     */
    @GET("/v4/channel/event/{eventID}")
    fun getEventChildItems(@Path("eventID") eventID: String): Call<BaseResponse<EventResponse>>

    @GET("/v4/channel/event/similar/{eventID}")
    fun getSimilarEvent(@Path("eventID") eventID: String): Call<BaseListResponse<Item>>

    @GET("/v4/game/similar/{game_id}")
    fun getSimilarGames(@Path("game_id") game_id: Int): Call<BaseListResponse<Item>>


    /**
     * Both filters are sent as query parameters in declaration order, so "a" and "9" give
     * /v4/channel/event?type=a&channel_id=9.
     */
    @GET("/v4/channel/event")
    fun getChannelEvents(@Query("type") type: String,
                         @Query("channel_id") channelID: String):
            Call<BaseListResponse<EventResponse>>


    /**
     * The version string fills the last path segment and is path-encoded; the preceding segment is
     * fixed.
     */
    @GET("/v4/app/1/{current_ver}")
    fun checkUpdate(@Path("current_ver") currentVer: String): Call<BaseResponse<CheckUpdate>>

    /**
     * A null searchMap makes Retrofit throw when the request is built, so pass an empty map
     * instead. Null text, limit or page drop that query parameter. This path has no "/v4"
     * prefix.
     */
    @GET("/movie")
    fun requestMovieSearch(@QueryMap searchMap: Map<String, String>?,
                           @Query("text") text: String?,
                           @Query("limit") limit: Int? = null,
                           @Query("page") page: Int? = null):
            Call<BaseListResponse<Item>>

    /**
     * QueryMap entries are added as separate query parameters beside text, limit and page, with
     * keys and values URL-encoded by default.
     */
    @GET("/series")
    fun requestSeriesSearch(@QueryMap searchMap: Map<String, String>?,
                            @Query("text") text: String?,
                            @Query("limit") limit: Int? = null,
                            @Query("page") page: Int? = null):
            Call<BaseListResponse<Item>>

    /**
     * Takes no QueryMap, so only text, limit and page can filter this search. A null text sends
     * /epg with no query at all.
     */
    @GET("/epg")
    fun requestEPGSearch(@Query("text") text: String?,
                         @Query("limit") limit: Int? = null,
                         @Query("page") page: Int? = null):
            Call<BaseListResponse<EpgSearch>>

    /**
     * Leaving out limit and page at a Kotlin call site passes null for them, and null drops both
     * from the query.
     */
    @GET("/cast")
    fun requestCastsSearch(
        @Query("text") text: String?,
        @Query("limit") limit: Int? = null,
        @Query("page") page: Int? = null
    ):
            Call<BaseListResponse<CastSearch>>

    /**
     * Sends only a page query; no limit parameter is declared, so the page size is whatever the
     * server returns.
     */
    @GET("/v4/channel/event/category/{id}")
    fun getEventCategory(
        @Path("id") id: Int, @Query("page") page: Int
    ): Call<BaseListResponse<CategoryListResponse>>

}
