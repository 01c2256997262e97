/*
 * Exposes the database file name as DataBase.DB_NAME, matching the top-level constant.
 */
package tv.perception.android.aio

object DataBase {
    const val DB_NAME = "aio.db"
}
