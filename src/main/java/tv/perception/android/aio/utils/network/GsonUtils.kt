/*
 * Builds one shared Gson when the object is first used and registers two adapter factories. One
 * wraps every non-String type in StrongAdapter, and the other supplies DateTypeAdapter for Date.
 * toJson and both fromJson overloads go through this instance, while stringToArray uses a plain
 * Gson without these factories. StrongAdapter fetches the next adapter in the chain with
 * getDelegateAdapter, which skips its own factory, so it can add behaviour around the normal
 * adapter without calling itself again.
 */
package tv.perception.android.aio.utils.network

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.DateTypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import java.util.Date

object GsonUtils {

    var gson: Gson? = null

    init {
        gson = GsonBuilder().registerTypeAdapterFactory(object : TypeAdapterFactory {
            override fun <T> create(gson: Gson?, typeToken: TypeToken<T>): TypeAdapter<T>? {
                // Strings keep Gson's own handling; every other type, including primitives and
                // collections, is wrapped.
                return if (typeToken.rawType == String::class.java) null else StrongAdapter(
                    this,
                    typeToken
                ) as TypeAdapter<T>
            }
        }).registerTypeAdapterFactory(object : TypeAdapterFactory {
            override fun <T> create(gson: Gson?, type: TypeToken<T>): TypeAdapter<T>? {
                return if (type.rawType == Date::class.java) {
                    DateTypeAdapter() as TypeAdapter<T>
                } else null

            }
        }).create()

    }

    fun toJson(obj: Any?): String {
        return gson!!.toJson(obj).toString()
    }

    /**
     * Decodes the JSON array into a single Array<T> and returns it as the only element of a list;
     * a null input makes fromJson return null, and the !! then throws.
     */
    fun <T> stringToArray(s: String?, clazz: Class<Array<T>>): List<Array<T>> {
        val arrayOfT = Gson().fromJson(s, clazz)
        return mutableListOf(arrayOfT!!)
    }

    fun <T> fromJson(json: String?, tClass: Class<T>): T {
        return gson!!.fromJson(json, tClass)
    }

    fun <T> fromJson(json: String?, type: Type): T {
        return gson!!.fromJson(json, type)
    }


    // Reads an empty string as null where the delegate adapter fails on it
    private class StrongAdapter<T>(
        private val typeAdapterFactory: TypeAdapterFactory,
        private val typeToken: TypeToken<T>
    ) :
        TypeAdapter<T?>() {


        override fun write(out: JsonWriter?, value: T?) {
            gson!!.getDelegateAdapter(
                typeAdapterFactory,
                typeToken
            ).write(out, value as T)
        }


        override fun read(reader: JsonReader?): T? {

            val delegate =
                gson!!.getDelegateAdapter(typeAdapterFactory, typeToken)
            // The token type is taken before the delegate runs, because the catch block needs to
            // know what stood at this position before the read failed.
            val jsonElement = reader!!.peek()
            try {
                return delegate.read(reader)
            } catch (e: Exception) {
                // Only an IllegalStateException, thrown directly or as the cause, on an empty JSON
                // string gives null. For example, "" where an object is expected makes beginObject
                // fail; nextString then consumes the empty value, so reading resumes at the next
                // token and the field is set to null.
                if ((e is IllegalStateException || e.cause is IllegalStateException) && jsonElement == JsonToken.STRING && TextUtils.isEmpty(
                        reader.nextString()
                    )
                ) {
                    return null
                }
                throw e
            }
        }

    }
}
