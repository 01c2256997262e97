/*
 * Declares an empty class with no fields or methods to hold data.
 */
package tv.perception.android.aio.models.response;

public class ChannelDetailsResponseExtra {
}
