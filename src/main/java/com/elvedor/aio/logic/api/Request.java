package com.elvedor.aio.logic.api;

import android.content.Context;

/**
 * One job for {@link RequestManager}. The caller picks the request id; the answer comes back on
 * EventBus as a {@link ResponseEvent} (or a subclass of it) or an {@link ErrorEvent} carrying the
 * same id, so every subscriber can tell its own answers apart.
 */
public abstract class Request {

    private final int requestId;

    protected Request(int requestId) {
        this.requestId = requestId;
    }

    public int getRequestId() {
        return requestId;
    }

    /**
     * Runs on a worker thread of the request manager. Whatever it returns is posted as the answer;
     * whatever it throws is posted inside an ErrorEvent.
     */
    protected abstract ResponseEvent run(Context context) throws Exception;
}
