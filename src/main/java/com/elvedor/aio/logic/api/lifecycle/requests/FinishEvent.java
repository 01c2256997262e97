package com.elvedor.aio.logic.api.lifecycle.requests;

import android.content.Context;

import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;

/**
 * A local job with no server call: it comes straight back as a plain ResponseEvent with its id,
 * which the sign-in screens use to close themselves after the other answers were handled.
 */
public class FinishEvent extends Request {

    public FinishEvent(int requestId) {
        super(requestId);
    }

    @Override
    protected ResponseEvent run(Context context) {
        return new ResponseEvent(getRequestId());
    }
}
