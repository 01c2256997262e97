package com.elvedor.aio.logic.api;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs a call of the payment portal (BaranApi) on the request manager's thread.
 */
public final class PortalCalls {

    private PortalCalls() {
    }

    public static <T> T execute(Call<T> call) throws IOException {
        Response<T> response = call.execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("HTTP " + response.code() + " from " + call.request().url());
        }
        return response.body();
    }
}
