/*
 * Builds AuthViewModel objects for Dagger. It pulls a LoginRepository from a provider on each
 * request and passes it to the constructor through the static newInstance helper.
 */
package tv.perception.android.aio.ui.auth.firstpage;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.perception.android.aio.repository.LoginRepository;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public AuthViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AuthViewModel get() {
    // Each call asks the provider again and constructs a fresh view model, so no instance is
    // cached here.
    return newInstance(loginRepositoryProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new AuthViewModel_Factory(loginRepositoryProvider);
  }

  public static AuthViewModel newInstance(LoginRepository loginRepository) {
    return new AuthViewModel(loginRepository);
  }
}
