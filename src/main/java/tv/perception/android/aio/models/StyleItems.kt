/*
 * Holds three optional colour strings for text, background and border, each defaulting to null.
 */
package tv.perception.android.aio.models

data class StyleItems(var textColor:String?=null,var backgroundColor:String?=null,var borderColor:String?=null)
