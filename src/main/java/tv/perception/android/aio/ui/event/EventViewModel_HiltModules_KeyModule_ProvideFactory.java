/*
 * Exposes the EventViewModel key string through Dagger's Factory interface.
 */
package tv.perception.android.aio.ui.event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to provide(), so get() and the static path return the same value.
    return provide();
  }

  public static EventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, giving one lazily created shared factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(EventViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
