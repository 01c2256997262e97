/*
 * Hands Dagger the channel view model's key, the class name returned by KeyModule.provide(). get()
 * delegates to the static provide(), and checkNotNullFromProvides throws if that value is null.
 */
package tv.perception.android.aio.ui.channel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so every create() returns one shared instance.
 */
public final class ChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first create(), so the one instance is built lazily and
    // thread-safely by the JVM.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChannelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
