/*
 * Builds MovieSeriesPopViewModel instances for Dagger. get pulls a MovieSeriesPopRepository from
 * the provider held in the field and passes it to newInstance, which invokes the constructor.
 * Callers can also use newInstance directly with a repository they already have.
 */
package tv.perception.android.aio.ui.main.popUp;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.perception.android.aio.repository.MovieSeriesPopRepository;

public final class MovieSeriesPopViewModel_Factory implements Factory<MovieSeriesPopViewModel> {
  private final Provider<MovieSeriesPopRepository> movieSeriesPopRepositoryProvider;

  public MovieSeriesPopViewModel_Factory(
      Provider<MovieSeriesPopRepository> movieSeriesPopRepositoryProvider) {
    this.movieSeriesPopRepositoryProvider = movieSeriesPopRepositoryProvider;
  }

  @Override
  public MovieSeriesPopViewModel get() {
    // The repository is fetched on each call, so whether it is shared depends on the provider's
    // scope, not on this factory.
    return newInstance(movieSeriesPopRepositoryProvider.get());
  }

  public static MovieSeriesPopViewModel_Factory create(
      Provider<MovieSeriesPopRepository> movieSeriesPopRepositoryProvider) {
    return new MovieSeriesPopViewModel_Factory(movieSeriesPopRepositoryProvider);
  }

  public static MovieSeriesPopViewModel newInstance(
      MovieSeriesPopRepository movieSeriesPopRepository) {
    return new MovieSeriesPopViewModel(movieSeriesPopRepository);
  }
}
