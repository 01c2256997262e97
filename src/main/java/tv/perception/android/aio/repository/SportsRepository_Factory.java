/*
 * Creates SportsRepository objects for Dagger's graph. A Retrofit provider stored by the
 * constructor is resolved inside get(), and newInstance builds the repository from that Retrofit
 * on every call.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportsRepository_Factory implements Factory<SportsRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public SportsRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SportsRepository get() {
    return newInstance(retrofitProvider.get());
  }

  public static SportsRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    // The provider is stored here but not called until get() runs.
    return new SportsRepository_Factory(retrofitProvider);
  }

  public static SportsRepository newInstance(Retrofit retrofit) {
    return new SportsRepository(retrofit);
  }
}
