package tv.perception.android.aio.hilt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the application context on through NetworkModule.provideContext. The context is read from
 * the provider on every get().
 */
public final class NetworkModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(contextProvider.get());
  }

  public static NetworkModule_ProvideContextFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideContextFactory(contextProvider);
  }

  public static Context provideContext(Context context) {
    // A null context from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideContext(context));
  }
}
