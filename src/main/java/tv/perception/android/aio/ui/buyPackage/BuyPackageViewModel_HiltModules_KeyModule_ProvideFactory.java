/*
 * Wraps KeyModule.provide as a Dagger factory for the BuyPackageViewModel key string. It shares
 * one factory object held in a lazily loaded nested class.
 */
package tv.perception.android.aio.ui.buyPackage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyPackageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuyPackageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The Dagger not-null check throws if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(BuyPackageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access, so every create call returns the same
   * instance.
   */
  private static final class InstanceHolder {
    private static final BuyPackageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyPackageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
