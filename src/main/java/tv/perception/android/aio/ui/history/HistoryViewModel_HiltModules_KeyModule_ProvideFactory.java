/*
 * Dagger factory for the string key that HistoryViewModel_HiltModules.KeyModule provides. get()
 * and provide() both return that key, and checkNotNullFromProvides throws if the module returns
 * null.
 */
package tv.perception.android.aio.ui.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so every create() returns one shared instance.
 */
public final class HistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: class initialization builds the instance on the first create(), once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final HistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
