/*
 * Builds LoginRepository instances for Dagger's graph. The factory holds a Retrofit provider;
 * get() obtains a Retrofit from it on each call and forwards that Retrofit to newInstance for
 * construction.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public LoginRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginRepository get() {
    // The provider is consulted on each call, not once at factory creation.
    return newInstance(retrofitProvider.get());
  }

  public static LoginRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new LoginRepository_Factory(retrofitProvider);
  }

  public static LoginRepository newInstance(Retrofit retrofit) {
    return new LoginRepository(retrofit);
  }
}
