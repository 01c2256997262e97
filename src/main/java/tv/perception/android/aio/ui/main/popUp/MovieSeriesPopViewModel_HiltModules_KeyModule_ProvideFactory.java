/*
 * Supplies the MovieSeriesPopViewModel key string as a Dagger Factory. create returns one shared
 * instance from a holder class, and get and provide both delegate to KeyModule.provide.
 */
package tv.perception.android.aio.ui.main.popUp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieSeriesPopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MovieSeriesPopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide ever yields null, instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(MovieSeriesPopViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MovieSeriesPopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovieSeriesPopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
