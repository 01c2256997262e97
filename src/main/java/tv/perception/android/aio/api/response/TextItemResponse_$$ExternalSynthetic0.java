/*
 * Declares an empty public class with no fields, constructors or methods, so it carries no
 * behavior.
 */
package tv.perception.android.aio.api.response;

public class TextItemResponse_$$ExternalSynthetic0 {

}
