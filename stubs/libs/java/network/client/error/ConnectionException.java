/*
 * Stand-in for network.client.error.ConnectionException of the in-house networking library of the
 * older screens (no registry serves it): the server could not be reached. Only the members the
 * callers use.
 */
package network.client.error;

public class ConnectionException extends Exception {

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
