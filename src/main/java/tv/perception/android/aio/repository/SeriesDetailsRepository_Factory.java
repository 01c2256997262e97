/*
 * Dagger Factory for SeriesDetailsRepository. It keeps one Retrofit provider; on each get() call
 * it resolves a Retrofit and builds the repository through the static newInstance, so no instance
 * is reused across calls.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriesDetailsRepository_Factory implements Factory<SeriesDetailsRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public SeriesDetailsRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeriesDetailsRepository get() {
    return newInstance(retrofitProvider.get());
  }

  public static SeriesDetailsRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SeriesDetailsRepository_Factory(retrofitProvider);
  }

  // Lets a Retrofit be passed in directly, skipping any provider lookup.
  public static SeriesDetailsRepository newInstance(Retrofit retrofit) {
    return new SeriesDetailsRepository(retrofit);
  }
}
