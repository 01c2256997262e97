/*
 * Gives the raw OkHttp response of results that received one.
 */
package tv.perception.android.aio.utils.network

import okhttp3.Response

interface ResponseResult {
    val response: Response
}
