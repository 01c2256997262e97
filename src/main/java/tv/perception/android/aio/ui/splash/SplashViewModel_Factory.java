/*
 * Builds SplashViewModel instances for Dagger. create wraps a repository Provider in a factory,
 * and each get call fetches a repository from it and passes that to newInstance, which runs the
 * constructor. Callers can also use newInstance directly.
 */
package tv.perception.android.aio.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.perception.android.aio.repository.SplashRepository;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  public SplashViewModel_Factory(Provider<SplashRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // The provider is queried on every call rather than once at construction.
    return newInstance(splashRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<SplashRepository> splashRepositoryProvider) {
    return new SplashViewModel_Factory(splashRepositoryProvider);
  }

  public static SplashViewModel newInstance(SplashRepository splashRepository) {
    return new SplashViewModel(splashRepository);
  }
}
