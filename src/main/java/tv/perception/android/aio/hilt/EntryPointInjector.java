package tv.perception.android.aio.hilt;

import dagger.hilt.internal.GeneratedComponentManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Injects an entry point through its {@code <Class>_GeneratedInjector} interface, found by name.
 * Classes annotated @AndroidEntryPoint that extend the app's base classes directly (instead of a
 * Hilt_ class) are injected this way by those bases, which is what the Hilt Gradle plugin's
 * generated Hilt_ superclass would do with a typed call. A class without such an interface is no
 * entry point and gets nothing; its component is then not even created.
 */
public final class EntryPointInjector {
  private EntryPointInjector() {
  }

  public static void inject(GeneratedComponentManager<?> componentManager, Object instance) {
    Class<?> type = instance.getClass();
    Class<?> injector;
    try {
      injector = Class.forName(type.getName() + "_GeneratedInjector", false, type.getClassLoader());
    } catch (ClassNotFoundException e) {
      return;
    }
    // Throws ClassCastException, as a generated Hilt_ class would, when the component does not
    // list this entry point.
    Object component = injector.cast(componentManager.generatedComponent());
    try {
      Method method = injector.getMethod("inject" + type.getSimpleName(), type);
      method.invoke(component, instance);
    } catch (NoSuchMethodException | IllegalAccessException e) {
      throw new IllegalStateException("Cannot inject " + type.getName(), e);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new IllegalStateException("Cannot inject " + type.getName(), cause);
    }
  }
}
