/*
 * Supplies KeyModule's scanner view-model name to Dagger as a Factory. get and the static provide
 * both call KeyModule.provide, and checkNotNullFromProvides rejects a null result. create always
 * returns one shared instance.
 */
package tv.perception.android.aio.ui.scanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScannerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on first access, so INSTANCE is created lazily and
   * thread-safely without locks.
   */
  private static final class InstanceHolder {
    private static final ScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
