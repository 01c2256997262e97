/*
 * Supplies SplashRepository instances for Dagger. The factory's only field is a Retrofit provider;
 * get() reads it and constructs a new repository through newInstance on every call.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public SplashRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashRepository get() {
    // Any exception from the provider leaves this method before construction.
    return newInstance(retrofitProvider.get());
  }

  public static SplashRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SplashRepository_Factory(retrofitProvider);
  }

  public static SplashRepository newInstance(Retrofit retrofit) {
    return new SplashRepository(retrofit);
  }
}
