/*
 * Declares a client class that inherits all of its behaviour from ClientBase unchanged.
 */
package tv.perception.clients.mobile.android;

import tv.perception.android.ClientBase;

public class Harrow extends ClientBase {}
