/*
 * Registers OtpViewModel with Hilt through two modules. One adds the class-name string to a set,
 * and the other binds the view model into a map under that string.
 */
package tv.perception.android.aio.ui.auth.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtpViewModel_HiltModules {
  private OtpViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.perception.android.aio.ui.auth.otp.OtpViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match the return value of provide exactly.
     */
    @Binds
    @IntoMap
    @StringKey("tv.perception.android.aio.ui.auth.otp.OtpViewModel")
    public abstract ViewModel binds(OtpViewModel vm);
  }
}
