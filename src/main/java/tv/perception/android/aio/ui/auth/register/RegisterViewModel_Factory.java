/*
 * Produces RegisterViewModel instances for Dagger. Its get method fetches a LoginRepository from
 * the stored provider and hands it to the static newInstance helper, which calls the constructor.
 */
package tv.perception.android.aio.ui.auth.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.perception.android.aio.repository.LoginRepository;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public RegisterViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Because the provider is read on each call, repeated get calls yield separate view model
    // objects.
    return newInstance(loginRepositoryProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new RegisterViewModel_Factory(loginRepositoryProvider);
  }

  public static RegisterViewModel newInstance(LoginRepository loginRepository) {
    return new RegisterViewModel(loginRepository);
  }
}
