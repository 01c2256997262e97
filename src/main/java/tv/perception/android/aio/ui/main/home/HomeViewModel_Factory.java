/*
 * Builds HomeViewModel instances for Dagger. get asks the stored provider for a MainRepository and
 * passes it to newInstance, which calls the constructor directly. create wraps a given provider in
 * a new factory.
 */
package tv.perception.android.aio.ui.main.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.perception.android.aio.repository.MainRepository;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public HomeViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // A new view model and a fresh repository lookup happen on every call, with nothing cached.
    return newInstance(mainRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new HomeViewModel_Factory(mainRepositoryProvider);
  }

  public static HomeViewModel newInstance(MainRepository mainRepository) {
    return new HomeViewModel(mainRepository);
  }
}
