/*
 * Stand-in for network.ApiCall, the call wrapper of an in-house networking library of the older
 * screens that no registry serves: it wraps a Retrofit call so a screen can cancel it. Only the
 * members the callers use.
 */
package network;

import retrofit2.Call;

public class ApiCall<T> {

    private final Call<T> call;

    public ApiCall(Call<T> call) {
        this.call = call;
    }

    public boolean isExecuted() {
        return call.isExecuted();
    }

    public void cancel() {
        call.cancel();
    }
}
