/*
 * Supplies MovieDetailRepository instances for Dagger. The single stored Retrofit provider is
 * resolved inside get(), and the result goes to the static newInstance, which calls the repository
 * constructor with that Retrofit.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MovieDetailRepository_Factory implements Factory<MovieDetailRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public MovieDetailRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MovieDetailRepository get() {
    // Nothing is memoized here, so repeated get() calls construct separate repositories.
    return newInstance(retrofitProvider.get());
  }

  public static MovieDetailRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MovieDetailRepository_Factory(retrofitProvider);
  }

  public static MovieDetailRepository newInstance(Retrofit retrofit) {
    return new MovieDetailRepository(retrofit);
  }
}
