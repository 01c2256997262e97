/*
 * Hands Dagger the cast view model's key, the class name returned by KeyModule.provide(). get()
 * delegates to the static provide(), which throws through checkNotNullFromProvides if the value is
 * null.
 */
package tv.perception.android.aio.ui.cast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so every create() returns one shared instance.
 */
public final class CastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first create(), so the JVM builds the instance lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CastViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
