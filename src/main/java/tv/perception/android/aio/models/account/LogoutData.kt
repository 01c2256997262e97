package tv.perception.android.aio.models.account

import java.io.Serializable

/**
 * Data of the log out answer. Nothing reads its fields, so none are mapped.
 */
class LogoutData : Serializable
