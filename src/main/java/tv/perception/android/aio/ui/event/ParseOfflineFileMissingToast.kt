/*
 * Shows one fixed, Unicode-escaped message as a toast on the event activity through
 * MovieUtils.makeToast each time it is invoked.
 */
package tv.perception.android.aio.ui.event

import tv.perception.android.aio.utils.MovieUtils

class ParseOfflineFileMissingToast(private val activity: EventActivity) {
    operator fun invoke() {
        MovieUtils.makeToast(
            activity,
            "\u0633\u0648\u0631\u0633 \u0641\u0627\u06cc\u0644 \u0645\u0648\u062c\u0648\u062f \u0646\u0645\u06cc \u0628\u0627\u0634\u062f"
        )
    }
}
