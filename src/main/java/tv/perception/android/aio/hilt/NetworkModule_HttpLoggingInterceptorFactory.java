/*
 * Supplies the HttpLoggingInterceptor built by NetworkModule.INSTANCE.httpLoggingInterceptor,
 * which the OkHttpClient factory takes as one of its inputs. create always returns the same
 * stateless factory object, but each get calls the module again.
 */
package tv.perception.android.aio.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return httpLoggingInterceptor();
  }

  public static NetworkModule_HttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor httpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.httpLoggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_HttpLoggingInterceptorFactory INSTANCE = new NetworkModule_HttpLoggingInterceptorFactory();
  }
}
