/*
 * Builds BuyPackageRepository objects for Dagger's injection graph. The constructor or create
 * stores a Retrofit provider, and each get() call asks that provider for a Retrofit and passes it
 * to newInstance.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyPackageRepository_Factory implements Factory<BuyPackageRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public BuyPackageRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuyPackageRepository get() {
    // The Retrofit is fetched only when get() runs, and every call yields a new repository object.
    return newInstance(retrofitProvider.get());
  }

  public static BuyPackageRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new BuyPackageRepository_Factory(retrofitProvider);
  }

  public static BuyPackageRepository newInstance(Retrofit retrofit) {
    return new BuyPackageRepository(retrofit);
  }
}
