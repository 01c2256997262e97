/*
 * Produces ScannerRepository objects for Dagger from a stored Retrofit provider. The provider is
 * resolved on every get() call, and newInstance constructs the repository from the resulting
 * Retrofit.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScannerRepository_Factory implements Factory<ScannerRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public ScannerRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScannerRepository get() {
    // No instance is cached here, so each call yields a new repository.
    return newInstance(retrofitProvider.get());
  }

  public static ScannerRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ScannerRepository_Factory(retrofitProvider);
  }

  public static ScannerRepository newInstance(Retrofit retrofit) {
    return new ScannerRepository(retrofit);
  }
}
