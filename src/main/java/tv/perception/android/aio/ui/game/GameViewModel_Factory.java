/*
 * Builds GameViewModel objects for Dagger from a stored GameRepository provider.
 */
package tv.perception.android.aio.ui.game;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameViewModel_Factory implements Factory<GameViewModel> {
  private final Provider<GameRepository> repositoryProvider;

  public GameViewModel_Factory(Provider<GameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GameViewModel get() {
    // Each call asks the provider for a repository and constructs a fresh view model, so view
    // models are never reused here even if the repository is.
    return newInstance(repositoryProvider.get());
  }

  public static GameViewModel_Factory create(Provider<GameRepository> repositoryProvider) {
    return new GameViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so callers holding a repository can skip the provider.
   */
  public static GameViewModel newInstance(GameRepository repository) {
    return new GameViewModel(repository);
  }
}
