@file:JvmName("DefaultResultKt")

package tv.perception.android.aio.utils.network

/**
 * Error, SpecialError and Exception all map to null here, so a caller cannot tell them apart.
 */
fun <T : Any> DefaultResult<T>.getOrNull(): T? = (this as? DefaultResult.Ok<T>)?.body

fun <T : Any> DefaultResult<T>.getOrDefault(defaultValue: T): T = getOrNull() ?: defaultValue

// Returns the success body or the error body; only an exception result is thrown
fun <T : Any> DefaultResult<T>.getOrThrow(throwable: Throwable? = null): Any? {
    // When a throwable is given, it is thrown in place of the stored exception.
    return when (this) {
        is DefaultResult.Ok -> body
        is DefaultResult.Error -> bodyError
        is DefaultResult.SpecialError -> bodyError
        is DefaultResult.Exception -> throw (throwable ?: exception)
        // DefaultResult is abstract, so the compiler needs this; the four kinds above are all.
        else -> null
    }
}
