/*
 * Produces the AppService by handing a Retrofit from its provider to
 * NetworkModule.INSTANCE.provideSearchAppService, which returns the service for that Retrofit.
 */
package tv.perception.android.aio.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.perception.android.aio.api.AppService;

public final class NetworkModule_ProvideSearchAppServiceFactory implements Factory<AppService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSearchAppServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppService get() {
    // The Retrofit is fetched from the provider on every get, so the service follows whichever
    // Retrofit that provider supplies.
    return provideSearchAppService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSearchAppServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSearchAppServiceFactory(retrofitProvider);
  }

  public static AppService provideSearchAppService(Retrofit retrofit) {
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSearchAppService(retrofit));
  }
}
