/*
 * Carries one Notification model as the payload of a posted event.
 */
package tv.perception.android.aio.event

import tv.perception.android.aio.models.Notification

class NotificationEvent(val notification: Notification)
