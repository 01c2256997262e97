package tv.perception.android;

/**
 * Base of the Application of each client build (tv.perception.clients.*): everything comes from
 * App, a client only names itself.
 */
public class ClientBase extends App {
}
