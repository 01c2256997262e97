/*
 * Supplies ForgetPasswordViewModel instances to Dagger. It fetches a LoginRepository from the
 * stored provider and hands it to the static newInstance constructor helper.
 */
package tv.perception.android.aio.ui.auth.forgetPassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.perception.android.aio.repository.LoginRepository;

public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public ForgetPasswordViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    // The repository provider is consulted on every call, so each get returns a newly built view
    // model rather than a shared one.
    return newInstance(loginRepositoryProvider.get());
  }

  public static ForgetPasswordViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ForgetPasswordViewModel_Factory(loginRepositoryProvider);
  }

  public static ForgetPasswordViewModel newInstance(LoginRepository loginRepository) {
    return new ForgetPasswordViewModel(loginRepository);
  }
}
