/*
 * Supplies a ViewPump configuration from NetworkModule.INSTANCE.provideCalligraphyDefaultConfig.
 * With no inputs, every create call returns a single, lazily created factory object.
 */
package tv.perception.android.aio.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.inflationx.viewpump.ViewPump;

public final class NetworkModule_ProvideCalligraphyDefaultConfigFactory implements Factory<ViewPump> {
  @Override
  public ViewPump get() {
    return provideCalligraphyDefaultConfig();
  }

  public static NetworkModule_ProvideCalligraphyDefaultConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewPump provideCalligraphyDefaultConfig() {
    // Each call delegates to the module again and rejects a null ViewPump with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCalligraphyDefaultConfig());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideCalligraphyDefaultConfigFactory INSTANCE = new NetworkModule_ProvideCalligraphyDefaultConfigFactory();
  }
}
