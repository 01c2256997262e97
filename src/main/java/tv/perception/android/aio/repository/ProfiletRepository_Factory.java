/*
 * Serves Dagger with ProfiletRepository instances. A Retrofit provider is kept from construction,
 * and each get() resolves it and hands the Retrofit to newInstance, which calls the repository
 * constructor.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfiletRepository_Factory implements Factory<ProfiletRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfiletRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfiletRepository get() {
    return newInstance(retrofitProvider.get());
  }

  // Static entry point equal to the constructor; the provider is not resolved at this point.
  public static ProfiletRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ProfiletRepository_Factory(retrofitProvider);
  }

  public static ProfiletRepository newInstance(Retrofit retrofit) {
    return new ProfiletRepository(retrofit);
  }
}
