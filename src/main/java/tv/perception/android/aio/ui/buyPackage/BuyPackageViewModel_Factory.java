/*
 * Builds BuyPackageViewModel instances for Dagger. It reads a BuyPackageRepository from the stored
 * provider and passes it to the static newInstance helper, which calls the constructor.
 */
package tv.perception.android.aio.ui.buyPackage;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.perception.android.aio.repository.BuyPackageRepository;

public final class BuyPackageViewModel_Factory implements Factory<BuyPackageViewModel> {
  private final Provider<BuyPackageRepository> buyPackageRepositoryProvider;

  public BuyPackageViewModel_Factory(
      Provider<BuyPackageRepository> buyPackageRepositoryProvider) {
    this.buyPackageRepositoryProvider = buyPackageRepositoryProvider;
  }

  @Override
  public BuyPackageViewModel get() {
    // The provider is queried on every call, so each get yields a fresh view model instead of
    // reusing an earlier one.
    return newInstance(buyPackageRepositoryProvider.get());
  }

  public static BuyPackageViewModel_Factory create(
      Provider<BuyPackageRepository> buyPackageRepositoryProvider) {
    return new BuyPackageViewModel_Factory(buyPackageRepositoryProvider);
  }

  public static BuyPackageViewModel newInstance(BuyPackageRepository buyPackageRepository) {
    return new BuyPackageViewModel(buyPackageRepository);
  }
}
