package com.elvedor.aio.logic.api;

/**
 * Posted on EventBus instead of the answer when a request fails. It does not extend
 * ResponseEvent, so subscribers of answers never receive it. getError(), getThrowable() and
 * getException() all return the failure; the id getters all return the request id.
 */
public class ErrorEvent {

    private final int requestId;
    private final Throwable error;

    public ErrorEvent(int requestId, Throwable error) {
        this.requestId = requestId;
        this.error = error;
    }

    public int getRequestId() {
        return requestId;
    }

    public int getCode() {
        return requestId;
    }

    public int getType() {
        return requestId;
    }

    public int getRequestCode() {
        return requestId;
    }

    public Throwable getError() {
        return error;
    }

    public Throwable getThrowable() {
        return error;
    }

    public Throwable getException() {
        return error;
    }
}
