/*
 * Forwards each invocation to the activity's fileNotFound method and adds no logic of its own.
 */
package tv.perception.android.aio.ui.event

class ParseOfflineFileNotFound(private val activity: EventActivity) {
    operator fun invoke() {
        activity.fileNotFound()
    }
}
