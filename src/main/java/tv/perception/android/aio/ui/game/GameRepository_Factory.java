/*
 * Builds GameRepository objects for Dagger from a stored Retrofit provider.
 */
package tv.perception.android.aio.ui.game;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GameRepository_Factory implements Factory<GameRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public GameRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GameRepository get() {
    // Each call asks the provider for a Retrofit and constructs a fresh repository, so
    // repositories are never reused here even if the Retrofit is.
    return newInstance(retrofitProvider.get());
  }

  public static GameRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GameRepository_Factory(retrofitProvider);
  }

  /**
   * Static so callers holding a Retrofit can build a repository without a factory instance.
   */
  public static GameRepository newInstance(Retrofit retrofit) {
    return new GameRepository(retrofit);
  }
}
