/*
 * Supplies CastRepository instances to Dagger. The stored Retrofit provider is read only inside
 * get(), which hands the Retrofit it obtains to newInstance.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CastRepository_Factory implements Factory<CastRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public CastRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CastRepository get() {
    return newInstance(retrofitProvider.get());
  }

  public static CastRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CastRepository_Factory(retrofitProvider);
  }

  // Being static, this can be called with a Retrofit directly, bypassing the provider and the
  // factory object.
  public static CastRepository newInstance(Retrofit retrofit) {
    return new CastRepository(retrofit);
  }
}
