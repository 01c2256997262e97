package com.elvedor.aio.webservices.perception;

/**
 * The TV-service error under the name the sign-in screen uses; same code and description.
 */
public class PerceptionException extends WebServiceException {

    public PerceptionException(int code, String description) {
        super(code, description);
    }
}
