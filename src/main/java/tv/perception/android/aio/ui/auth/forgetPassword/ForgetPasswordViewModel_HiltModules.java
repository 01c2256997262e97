/*
 * Makes ForgetPasswordViewModel known to Hilt. KeyModule contributes its fully qualified class
 * name into a string set, while BindsModule puts the view model into a map under that name.
 */
package tv.perception.android.aio.ui.auth.forgetPassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgetPasswordViewModel_HiltModules {
  private ForgetPasswordViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tv.perception.android.aio.ui.auth.forgetPassword.ForgetPasswordViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key duplicates the provide string, so both must change together to keep the key set
     * and the map in step.
     */
    @Binds
    @IntoMap
    @StringKey("tv.perception.android.aio.ui.auth.forgetPassword.ForgetPasswordViewModel")
    public abstract ViewModel binds(ForgetPasswordViewModel vm);
  }
}
