package com.elvedor.aio.logic.api;

/**
 * Answer of a successful request, posted on EventBus. Requests that return data post a subclass;
 * subscribers switch on the id and cast. getCode(), getType() and getRequestCode() are the names
 * the screens use for the same id.
 */
public class ResponseEvent {

    private final int requestId;

    public ResponseEvent(int requestId) {
        this.requestId = requestId;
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
}
