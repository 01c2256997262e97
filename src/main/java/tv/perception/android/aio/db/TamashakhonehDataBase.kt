/*
 * Declares an abstract Room database whose companion holds a volatile instance field.
 */
package tv.perception.android.aio.db

import androidx.room.RoomDatabase

abstract class TamashakhonehDataBase : RoomDatabase() {
    companion object {
        @Volatile
        private var INSTANCE: TamashakhonehDataBase? = null
    }
}
