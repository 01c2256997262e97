package com.elvedor.aio.logic.api;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs requests off the main thread and posts each answer (or ErrorEvent) on the default EventBus.
 * send, execute, addRequest, add and sendRequest are the names the screens use for the same thing.
 */
public class RequestManager {

    private static RequestManager instance;

    private final Context context;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private RequestManager(Context context) {
        this.context = context;
    }

    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context.getApplicationContext());
        }
        return instance;
    }

    public void send(final Request request) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(perform(request));
            }
        });
    }

    public void execute(Request request) {
        send(request);
    }

    public void addRequest(Request request) {
        send(request);
    }

    public void add(Request request) {
        send(request);
    }

    public void sendRequest(Request request) {
        send(request);
    }

    private Object perform(Request request) {
        try {
            return request.run(context);
        } catch (Throwable t) {
            return new ErrorEvent(request.getRequestId(), t);
        }
    }
}
