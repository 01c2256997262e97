/*
 * Registers ProfileViewModel with Hilt through two Dagger modules. BindsModule adds the view model
 * to a ViewModel map keyed by its full class name. KeyModule adds that same name to a string set.
 */
package tv.perception.android.aio.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tv.perception.android.aio.ui.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text equals the @StringKey in BindsModule, and both entries pair up by this name, so
      // renaming the class means changing both.
      return "tv.perception.android.aio.ui.profile.ProfileViewModel";
    }
  }
}
