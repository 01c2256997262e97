/*
 * Gives the throwable held by each failing DefaultResult kind.
 */
package tv.perception.android.aio.utils.network

interface ErrorResult {
    val exception: Throwable
}
