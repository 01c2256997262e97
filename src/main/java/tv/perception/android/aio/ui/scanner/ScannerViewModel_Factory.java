/*
 * Builds ScannerViewModel objects for Dagger. get fetches a ScannerRepository from the stored
 * provider and passes it to newInstance, creating a new view model on each call. create wraps a
 * provider in a new factory.
 */
package tv.perception.android.aio.ui.scanner;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.perception.android.aio.repository.ScannerRepository;

public final class ScannerViewModel_Factory implements Factory<ScannerViewModel> {
  /**
   * Queried anew on each get, so repository sharing follows the provider's scope.
   */
  private final Provider<ScannerRepository> scannerRepositoryProvider;

  public ScannerViewModel_Factory(Provider<ScannerRepository> scannerRepositoryProvider) {
    this.scannerRepositoryProvider = scannerRepositoryProvider;
  }

  @Override
  public ScannerViewModel get() {
    return newInstance(scannerRepositoryProvider.get());
  }

  public static ScannerViewModel_Factory create(
      Provider<ScannerRepository> scannerRepositoryProvider) {
    return new ScannerViewModel_Factory(scannerRepositoryProvider);
  }

  /**
   * Static and provider-free, so a caller holding a repository can build the view model directly.
   */
  public static ScannerViewModel newInstance(ScannerRepository scannerRepository) {
    return new ScannerViewModel(scannerRepository);
  }
}
