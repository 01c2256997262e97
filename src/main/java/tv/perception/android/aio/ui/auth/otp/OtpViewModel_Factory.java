/*
 * Creates OtpViewModel objects for Dagger by taking a LoginRepository from the held provider and
 * passing it to the static newInstance helper.
 */
package tv.perception.android.aio.ui.auth.otp;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.perception.android.aio.repository.LoginRepository;

public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public OtpViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public OtpViewModel get() {
    // A new view model is built on every get call, and nothing here caches the result.
    return newInstance(loginRepositoryProvider.get());
  }

  public static OtpViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new OtpViewModel_Factory(loginRepositoryProvider);
  }

  public static OtpViewModel newInstance(LoginRepository loginRepository) {
    return new OtpViewModel(loginRepository);
  }
}
