package tv.perception.android.aio.ui.channel

import tv.perception.android.aio.models.response.Epg

/**
 * Callback fired with an Epg entry and its active flag on confirm.
 */
interface DialogClickCallback {

    fun buttonOnClickListener(epg: Epg, isActive: Boolean)

}
