/*
 * Configures Glide so that GlideUrl loads go through an OkHttp client. applyOptions leaves the
 * builder untouched. registerComponents builds a client with two five-second settings and a
 * logging interceptor, then registers an OkHttpUrlLoader factory that maps GlideUrl to
 * InputStream.
 */
package tv.perception.android.helper.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import tv.perception.android.helper.Logger;

public class GlideModuleConfiguration implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // no-op
    }

    @Override
    public void registerComponents(Context context, Glide registry) {
        Logger.log("[glide] registerComponents");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Both a and b get the value 5 with TimeUnit.SECONDS, so each setting is five seconds.
        builder.a(5L, TimeUnit.SECONDS);
        builder.b(5L, TimeUnit.SECONDS);
        builder.b(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // The response is obtained before anything is logged, so both log lines appear
                // only after the call returns. An IOException thrown here propagates and skips
                // both logs.
                Response response = chain.a(chain.a());
                Logger.log("[glide] addNetworkInterceptor: " + chain.a().a());
                Logger.log("[glide] request:" + response.b());
                return response;
            }
        });

        // Registering GlideUrl to InputStream makes Glide fetch such URLs as streams through the
        // client returned by c().
        registry.register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.c()));
    }
}
