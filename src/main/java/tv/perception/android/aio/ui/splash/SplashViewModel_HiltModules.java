/*
 * Registers SplashViewModel with Hilt. BindsModule puts the instance into a ViewModel map under
 * its fully qualified class name, and KeyModule adds that name to a set of string keys.
 */
package tv.perception.android.aio.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule returns so the two registrations line up.
     */
    @Binds
    @IntoMap
    @StringKey("tv.perception.android.aio.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.perception.android.aio.ui.splash.SplashViewModel";
    }
  }
}
