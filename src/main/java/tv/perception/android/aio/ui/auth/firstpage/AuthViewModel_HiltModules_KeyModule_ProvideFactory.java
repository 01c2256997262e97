/*
 * Hands Dagger the auth view model's key string from KeyModule.provide(). get() and the static
 * provide() return the same value, and checkNotNullFromProvides throws if that value is null.
 */
package tv.perception.android.aio.ui.auth.firstpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so every create() returns one shared instance.
 */
public final class AuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first create(), so the JVM builds the instance lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
