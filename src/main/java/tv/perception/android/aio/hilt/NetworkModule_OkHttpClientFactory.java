/*
 * Builds the OkHttpClient by combining a logging interceptor and a Context, each pulled from its
 * own provider, and passing them to NetworkModule.INSTANCE.okHttpClient. Its output in turn feeds
 * the two Retrofit factories, placing it between the interceptor and Retrofit in the network
 * chain.
 */
package tv.perception.android.aio.hilt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Context> provideContextProvider;

  public NetworkModule_OkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> provideContextProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.provideContextProvider = provideContextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read on each call in argument order: the interceptor first, then the
    // context.
    return okHttpClient(httpLoggingInterceptorProvider.get(), provideContextProvider.get());
  }

  public static NetworkModule_OkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> provideContextProvider) {
    return new NetworkModule_OkHttpClientFactory(httpLoggingInterceptorProvider, provideContextProvider);
  }

  public static OkHttpClient okHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
      Context provideContext) {
    // If the module returns a null client, this throws NullPointerException instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.okHttpClient(httpLoggingInterceptor, provideContext));
  }
}
