/*
 * Exposes the repository's four requests to UI code as suspend functions that only delegate, so
 * each call returns a new MutableLiveData that already holds its result.
 */
package tv.perception.android.aio.ui.event

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class EventViewModel @Inject constructor(private val eventRepository: EventRepository) : ViewModel() {

    suspend fun getSimilarEvent(eventID: Int) = eventRepository.getSimilarEvent(eventID)

    suspend fun getEventChildItems(id: Int) = eventRepository.getEventChildItems(id)

    suspend fun getEventCategory(id: Int, page:Int) = eventRepository.getEventCategory(id, page)

    suspend fun skipAdsRequest(url: String) = eventRepository.skipAdsRequest(url)

}
