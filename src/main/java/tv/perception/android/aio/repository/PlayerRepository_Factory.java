/*
 * Builds PlayerRepository objects for Dagger. get() pulls a Retrofit from the provider captured at
 * construction and passes it to newInstance, so each call constructs a new repository.
 */
package tv.perception.android.aio.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerRepository_Factory implements Factory<PlayerRepository> {
  private final Provider<Retrofit> retrofitProvider;

  // The provider is stored as given and is not invoked until get().
  public PlayerRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayerRepository get() {
    return newInstance(retrofitProvider.get());
  }

  public static PlayerRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new PlayerRepository_Factory(retrofitProvider);
  }

  public static PlayerRepository newInstance(Retrofit retrofit) {
    return new PlayerRepository(retrofit);
  }
}
