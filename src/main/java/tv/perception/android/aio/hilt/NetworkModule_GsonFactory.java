/*
 * Provides the Gson from NetworkModule.INSTANCE.gson; it takes no inputs, so one shared factory
 * object serves every caller.
 */
package tv.perception.android.aio.hilt;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson();
  }

  public static NetworkModule_GsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson gson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.gson());
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the single factory is created
   * lazily and the JVM runs that initialization only once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_GsonFactory INSTANCE = new NetworkModule_GsonFactory();
  }
}
