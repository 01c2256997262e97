/*
 * Creates MovieSeriesPopRepository objects for Dagger injection. The constructor keeps a Retrofit
 * provider; get() asks it for a Retrofit at call time and delegates construction to newInstance,
 * which takes the Retrofit directly.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MovieSeriesPopRepository_Factory implements Factory<MovieSeriesPopRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public MovieSeriesPopRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MovieSeriesPopRepository get() {
    // The provider's failure or null result is passed through unchanged, since the value is not
    // checked before construction.
    return newInstance(retrofitProvider.get());
  }

  public static MovieSeriesPopRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MovieSeriesPopRepository_Factory(retrofitProvider);
  }

  public static MovieSeriesPopRepository newInstance(Retrofit retrofit) {
    return new MovieSeriesPopRepository(retrofit);
  }
}
