/*
 * Builds MovieDetailsViewModel objects for Dagger. get asks the stored provider for a
 * MovieDetailRepository and hands it to newInstance, so every call creates a fresh view model.
 * create wraps a provider in a new factory.
 */
package tv.perception.android.aio.ui.movieDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.perception.android.aio.repository.MovieDetailRepository;

public final class MovieDetailsViewModel_Factory implements Factory<MovieDetailsViewModel> {
  /**
   * Each get asks this provider again, so whether view models share one repository depends on how
   * the provider is scoped.
   */
  private final Provider<MovieDetailRepository> movieDetailRepositoryProvider;

  public MovieDetailsViewModel_Factory(
      Provider<MovieDetailRepository> movieDetailRepositoryProvider) {
    this.movieDetailRepositoryProvider = movieDetailRepositoryProvider;
  }

  @Override
  public MovieDetailsViewModel get() {
    return newInstance(movieDetailRepositoryProvider.get());
  }

  public static MovieDetailsViewModel_Factory create(
      Provider<MovieDetailRepository> movieDetailRepositoryProvider) {
    return new MovieDetailsViewModel_Factory(movieDetailRepositoryProvider);
  }

  /**
   * Static and provider-free, so code that already holds a repository can build the view model
   * directly.
   */
  public static MovieDetailsViewModel newInstance(MovieDetailRepository movieDetailRepository) {
    return new MovieDetailsViewModel(movieDetailRepository);
  }
}
