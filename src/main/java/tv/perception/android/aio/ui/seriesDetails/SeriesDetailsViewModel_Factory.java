/*
 * Builds SeriesDetailsViewModel instances for Dagger. create wraps a repository Provider in a
 * factory, and each get call pulls a repository from that provider and hands it to newInstance,
 * which runs the constructor. newInstance can also be called directly when a repository is already
 * at hand.
 */
package tv.perception.android.aio.ui.seriesDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.perception.android.aio.repository.SeriesDetailsRepository;

public final class SeriesDetailsViewModel_Factory implements Factory<SeriesDetailsViewModel> {
  private final Provider<SeriesDetailsRepository> seriesDetailsRepositoryProvider;

  public SeriesDetailsViewModel_Factory(
      Provider<SeriesDetailsRepository> seriesDetailsRepositoryProvider) {
    this.seriesDetailsRepositoryProvider = seriesDetailsRepositoryProvider;
  }

  @Override
  public SeriesDetailsViewModel get() {
    // The provider is asked again on every call, so each view model receives whatever repository
    // the provider yields at that moment.
    return newInstance(seriesDetailsRepositoryProvider.get());
  }

  public static SeriesDetailsViewModel_Factory create(
      Provider<SeriesDetailsRepository> seriesDetailsRepositoryProvider) {
    return new SeriesDetailsViewModel_Factory(seriesDetailsRepositoryProvider);
  }

  public static SeriesDetailsViewModel newInstance(
      SeriesDetailsRepository seriesDetailsRepository) {
    return new SeriesDetailsViewModel(seriesDetailsRepository);
  }
}
