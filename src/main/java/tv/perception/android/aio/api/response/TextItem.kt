/*
 * Plain holder of title and description text in two variants, en and fa.
 */
package tv.perception.android.aio.api.response

data class TextItem(
    var title_en: String,
    var title_fa: String,
    var description_fa: String,
    var description_en: String
)
