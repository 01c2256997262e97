package com.elvedor.aio.webservices.perception;

/**
 * A TV-service call that came back with a non-zero errorType. The code is that errorType; the
 * description is the server's errorDescription (or errorMessage), which is also the message.
 */
public class WebServiceException extends Exception {

    private final int code;
    private final String description;

    public WebServiceException(int code, String description) {
        super(description);
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
